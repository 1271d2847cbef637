/*
 * Connects the views of the activity_logout layout to typed final fields so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind, and bind can also be called directly on a tree that is already inflated. bind looks up ten
 * child ids in a fixed order and only constructs the binding once every one is found. Otherwise it
 * throws NullPointerException naming the first missing id. All fields are final, so a binding
 * never changes after construction.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class ActivityLogoutBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind casts the view it is given to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field and the nine after it each hold the view bind found under the matching layout id;
   * none can be null, because bind stops before constructing if any lookup fails.
   */
  @NonNull
  public final CheckBox agreeCb;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final LinearLayout lyContext;

  @NonNull
  public final TextView noBtnLogout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final TextView tvSh;

  @NonNull
  public final TextView unBtnLogout;

  @NonNull
  public final TextView warn;

  /**
   * Assigns only and checks nothing, so a caller other than bind must pass views that really match
   * the layout itself.
   */
  public ActivityLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox agreeCb,
      @NonNull TextView btnLogout, @NonNull ImageView iconBack, @NonNull LinearLayout lyContext,
      @NonNull TextView noBtnLogout, @NonNull RelativeLayout rlTitle,
      @NonNull View statusBarHeightView, @NonNull TextView tvSh, @NonNull TextView unBtnLogout,
      @NonNull TextView warn) {
    this.rootView = rootView;
    this.agreeCb = agreeCb;
    this.btnLogout = btnLogout;
    this.iconBack = iconBack;
    this.lyContext = lyContext;
    this.noBtnLogout = noBtnLogout;
    this.rlTitle = rlTitle;
    this.statusBarHeightView = statusBarHeightView;
    this.tvSh = tvSh;
    this.unBtnLogout = unBtnLogout;
    this.warn = warn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout parameters are generated for the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets its layout parameters apply while inflate still
    // returns the layout's own root rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Example: if agree_cb is found but btn_logout is not, id still holds R.id.btn_logout at the
      // break, so that name goes into the exception and the later ids are never looked up.
      id = R.id.agree_cb;
      CheckBox agreeCb = ViewBindings.findChildViewById(rootView, id);
      if (agreeCb == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.ly_context;
      LinearLayout lyContext = ViewBindings.findChildViewById(rootView, id);
      if (lyContext == null) {
        break missingId;
      }

      id = R.id.no_btn_logout;
      TextView noBtnLogout = ViewBindings.findChildViewById(rootView, id);
      if (noBtnLogout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.status_bar_height_view;
      View statusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      id = R.id.tv_sh;
      TextView tvSh = ViewBindings.findChildViewById(rootView, id);
      if (tvSh == null) {
        break missingId;
      }

      id = R.id.un_btn_logout;
      TextView unBtnLogout = ViewBindings.findChildViewById(rootView, id);
      if (unBtnLogout == null) {
        break missingId;
      }

      id = R.id.warn;
      TextView warn = ViewBindings.findChildViewById(rootView, id);
      if (warn == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other view type here raises
      // ClassCastException.
      return new ActivityLogoutBinding((ConstraintLayout) rootView, agreeCb, btnLogout, iconBack,
          lyContext, noBtnLogout, rlTitle, statusBarHeightView, tvSh, unBtnLogout, warn);
    }
    // Turns the numeric id into its full resource name so the failure identifies the view; the
    // thrown text is that name appended to the result of StringFog.decrypt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
