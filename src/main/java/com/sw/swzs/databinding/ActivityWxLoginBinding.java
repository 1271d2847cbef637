/*
 * Gives typed, final access to the views of the activity_wx_login layout, among them a CheckBox, a
 * LottieAnimationView and two NoPaddingTextView2 instances. inflate builds the tree, and bind
 * resolves twelve child views by id in a fixed order before handing them and the ConstraintLayout
 * root to the constructor. A null lookup ends bind with a NullPointerException that names the
 * missing id, so no partly filled binding is ever returned.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sw.common.widegt.NoPaddingTextView2;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class ActivityWxLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ProjectedEarnings;

  @NonNull
  public final CheckBox agreeCb;

  @NonNull
  public final ImageView btnLogin;

  @NonNull
  public final ImageView customer;

  @NonNull
  public final TextView gold;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final LottieAnimationView lottieBtn;

  @NonNull
  public final LinearLayout reviewed;

  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final NoPaddingTextView2 titleTv;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final NoPaddingTextView2 wxAgreeContentTv;

  /**
   * Plain assignment of the thirteen references, root included. It does not check that they belong
   * to one layout; bind ensures that by finding them all under the same root.
   */
  public ActivityWxLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ProjectedEarnings, @NonNull CheckBox agreeCb,
      @NonNull ImageView btnLogin, @NonNull ImageView customer, @NonNull TextView gold,
      @NonNull ImageView iconIv, @NonNull LottieAnimationView lottieBtn,
      @NonNull LinearLayout reviewed, @NonNull View statusBarHeightView,
      @NonNull NoPaddingTextView2 titleTv, @NonNull TextView tvAppVersion,
      @NonNull NoPaddingTextView2 wxAgreeContentTv) {
    this.rootView = rootView;
    this.ProjectedEarnings = ProjectedEarnings;
    this.agreeCb = agreeCb;
    this.btnLogin = btnLogin;
    this.customer = customer;
    this.gold = gold;
    this.iconIv = iconIv;
    this.lottieBtn = lottieBtn;
    this.reviewed = reviewed;
    this.statusBarHeightView = statusBarHeightView;
    this.titleTv = titleTv;
    this.tvAppVersion = tvAppVersion;
    this.wxAgreeContentTv = wxAgreeContentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller places getRoot() in the hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Attaching is left to addView so that
    // inflate always returns the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_wx_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first id checked; if it is absent, bind fails before any other view is looked up.
      id = R.id.Projected_earnings;
      LinearLayout ProjectedEarnings = ViewBindings.findChildViewById(rootView, id);
      if (ProjectedEarnings == null) {
        break missingId;
      }

      id = R.id.agree_cb;
      CheckBox agreeCb = ViewBindings.findChildViewById(rootView, id);
      if (agreeCb == null) {
        break missingId;
      }

      id = R.id.btn_login;
      ImageView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.customer;
      ImageView customer = ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.gold;
      TextView gold = ViewBindings.findChildViewById(rootView, id);
      if (gold == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.lottie_btn;
      // findChildViewById is generic and casts to the declared type, so a view with this id of
      // another class fails with ClassCastException rather than producing null.
      LottieAnimationView lottieBtn = ViewBindings.findChildViewById(rootView, id);
      if (lottieBtn == null) {
        break missingId;
      }

      id = R.id.reviewed;
      LinearLayout reviewed = ViewBindings.findChildViewById(rootView, id);
      if (reviewed == null) {
        break missingId;
      }

      id = R.id.status_bar_height_view;
      View statusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      NoPaddingTextView2 titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.wx_agree_content_tv;
      NoPaddingTextView2 wxAgreeContentTv = ViewBindings.findChildViewById(rootView, id);
      if (wxAgreeContentTv == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the root is cast to ConstraintLayout, which throws if the
      // layout's top view is of another class.
      return new ActivityWxLoginBinding((ConstraintLayout) rootView, ProjectedEarnings, agreeCb,
          btnLogin, customer, gold, iconIv, lottieBtn, reviewed, statusBarHeightView, titleTv,
          tvAppVersion, wxAgreeContentTv);
    }
    // id still holds the lookup that failed. Its resource name, such as one ending in id/agree_cb
    // when the checkbox is missing, is appended to the StringFog.decrypt result to form the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
