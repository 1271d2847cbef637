/*
 * Binds the views of the activity_my_setting layout to typed final fields, giving callers direct
 * access to the fifteen child views and the root. Inflating goes through inflate, which always
 * ends in bind; a tree inflated elsewhere can be passed to bind on its own. bind looks each child
 * up by id in a set order. It returns a complete binding only when every view is found; otherwise
 * it throws, naming the first id that failed.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * The binding is fixed at construction: all sixteen fields are final and refer to views of one
 * inflated tree.
 */
public final class ActivityMySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout agreement;

  @NonNull
  public final LinearLayout aptitude;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final TextView exitView;

  /**
   * Typed as RadiusImageView, so the icon_user element must be that class; the generic lookup in
   * bind would otherwise throw ClassCastException when its result is assigned.
   */
  @NonNull
  public final RadiusImageView iconUser;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final LinearLayout suggestion;

  @NonNull
  public final NoPaddingTextView tvUserId;

  @NonNull
  public final NoPaddingTextView userNameView;

  @NonNull
  public final TextView version;

  /**
   * Assigns each argument to its field without any null or type check; the guarantees about these
   * views come from bind, which is the only caller shown here.
   */
  public ActivityMySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout agreement, @NonNull LinearLayout aptitude, @NonNull ImageView backIv,
      @NonNull LinearLayout bannerLayout, @NonNull TextView exitView,
      @NonNull RadiusImageView iconUser, @NonNull LinearLayout llUserInfo,
      @NonNull LinearLayout logout, @NonNull LinearLayout privacy, @NonNull RelativeLayout rlTitle,
      @NonNull View statusBarHeightView, @NonNull LinearLayout suggestion,
      @NonNull NoPaddingTextView tvUserId, @NonNull NoPaddingTextView userNameView,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.aptitude = aptitude;
    this.backIv = backIv;
    this.bannerLayout = bannerLayout;
    this.exitView = exitView;
    this.iconUser = iconUser;
    this.llUserInfo = llUserInfo;
    this.logout = logout;
    this.privacy = privacy;
    this.rlTitle = rlTitle;
    this.statusBarHeightView = statusBarHeightView;
    this.suggestion = suggestion;
    this.tvUserId = tvUserId;
    this.userNameView = userNameView;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the root exactly as bind received it, narrowed to ConstraintLayout by the cast
    // there.
    return rootView;
  }

  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is created without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here even when the caller asks for it; the parent only supplies
    // layout parameters, and adding the view happens in a separate step.
    View root = inflater.inflate(R.layout.activity_my_setting, parent, false);
    // A true attachToParent needs a non-null parent, as addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the root after any attaching, so bind sees the same tree in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityMySettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Every null lookup below leaves this labeled block with break, bypassing the return so the id
    // of the view just looked up reaches the throw; e.g. with agreement and aptitude present but
    // back_iv absent, id is R.id.back_iv on exit.
    missingId: {
      id = R.id.agreement;
      // Searches rootView's descendants for the id; the order of these checks decides which id is
      // reported when more than one view is missing.
      LinearLayout agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.aptitude;
      LinearLayout aptitude = ViewBindings.findChildViewById(rootView, id);
      if (aptitude == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.exit_view;
      TextView exitView = ViewBindings.findChildViewById(rootView, id);
      if (exitView == null) {
        break missingId;
      }

      id = R.id.icon_user;
      RadiusImageView iconUser = ViewBindings.findChildViewById(rootView, id);
      if (iconUser == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.logout;
      LinearLayout logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.privacy;
      LinearLayout privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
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

      id = R.id.suggestion;
      LinearLayout suggestion = ViewBindings.findChildViewById(rootView, id);
      if (suggestion == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      NoPaddingTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.user_name_view;
      NoPaddingTextView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Runs only when all fifteen views were found; the layout's root must be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new ActivityMySettingBinding((ConstraintLayout) rootView, agreement, aptitude, backIv,
          bannerLayout, exitView, iconUser, llUserInfo, logout, privacy, rlTitle, statusBarHeightView,
          suggestion, tvUserId, userNameView, version);
    }
    // Resolves the failing numeric id into its full resource name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying the text returned by StringFog.decrypt followed
    // by that resource name.
    throw new NullPointerException(StringFog.decrypt("ETfFVD2+d9QuO8dSPaJ1kHwo30Ij8GedKDaWbhDqMA==\n", "XF62J1TQEPQ=\n").concat(missingId));
  }
}
