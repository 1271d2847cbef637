/*
 * Binds the views of the dialog_download layout, rooted at a ConstraintLayout, to typed final
 * fields, with RadiusImageView and NoPaddingTextView used for some of them. Callers either
 * inflate, which builds the tree and passes it to bind, or call bind on a tree they already have.
 * bind resolves thirteen child ids in a fixed order and returns a binding only when all exist;
 * otherwise it throws with the resource name of the first one absent.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.RadiusImageView;

public final class DialogDownloadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView appBg;

  @NonNull
  public final RadiusImageView appIcon;

  @NonNull
  public final TextView canGetMoney;

  @NonNull
  public final TextView download;

  /**
   * An ImageView here, while DialogDownloadInstructionsBinding binds the same id name as a
   * LinearLayout; each binding casts by its own field type, so the shared id does not force one
   * type across layouts.
   */
  @NonNull
  public final ImageView downloadDesc;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final NoPaddingTextView nameTv;

  @NonNull
  public final ProgressBar pbDownloadMainProgress;

  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * Holds an ImageView despite its tv prefix, so TextView methods are not available on it; the
   * lookup below casts to ImageView.
   */
  @NonNull
  public final ImageView tvBottomTips;

  @NonNull
  public final NoPaddingTextView tvDesc;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Only assigns; all checking happens in bind, which is the path that guarantees every argument
   * is a found, non-null view.
   */
  public DialogDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appBg,
      @NonNull RadiusImageView appIcon, @NonNull TextView canGetMoney, @NonNull TextView download,
      @NonNull ImageView downloadDesc, @NonNull ImageView iconClose,
      @NonNull NoPaddingTextView nameTv, @NonNull ProgressBar pbDownloadMainProgress,
      @NonNull RelativeLayout progressLayout, @NonNull ImageView tvBottomTips,
      @NonNull NoPaddingTextView tvDesc, @NonNull TextView tvProgress, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.appBg = appBg;
    this.appIcon = appIcon;
    this.canGetMoney = canGetMoney;
    this.download = download;
    this.downloadDesc = downloadDesc;
    this.iconClose = iconClose;
    this.nameTv = nameTv;
    this.pbDownloadMainProgress = pbDownloadMainProgress;
    this.progressLayout = progressLayout;
    this.tvBottomTips = tvBottomTips;
    this.tvDesc = tvDesc;
    this.tvProgress = tvProgress;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not applied
    // to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the inflater from attaching; addView
    // below attaches only when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.app_bg;
      ImageView appBg = ViewBindings.findChildViewById(rootView, id);
      if (appBg == null) {
        break missingId;
      }

      id = R.id.app_icon;
      // A view with this id but of another class throws ClassCastException at this assignment,
      // before the null check is reached.
      RadiusImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.can_get_money;
      TextView canGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (canGetMoney == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.download_desc;
      ImageView downloadDesc = ViewBindings.findChildViewById(rootView, id);
      if (downloadDesc == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.name_tv;
      NoPaddingTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.pb_download_main_progress;
      ProgressBar pbDownloadMainProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadMainProgress == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tips;
      ImageView tvBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      NoPaddingTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups passed; casting the root throws ClassCastException
      // if it is not a ConstraintLayout.
      return new DialogDownloadBinding((ConstraintLayout) rootView, appBg, appIcon, canGetMoney,
          download, downloadDesc, iconClose, nameTv, pbDownloadMainProgress, progressLayout,
          tvBottomTips, tvDesc, tvProgress, tvSpeed);
    }
    // id still holds the id whose lookup returned null, so the name reported follows lookup order:
    // with both app_icon and tv_speed absent, app_icon is named.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is what StringFog returns, with the resource name joined onto its end.
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("",
             "").concat(missingId));
  }
}
