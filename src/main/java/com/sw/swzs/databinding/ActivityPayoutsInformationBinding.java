/*
 * Binds the payouts-information screen's layout to typed view references. inflate builds the tree
 * from R.layout.activity_payouts_information and hands its root to bind. bind looks up sixteen
 * child views by id and passes them, with the root, to the constructor. bind can also be called on
 * a tree that is already inflated. The fields are final and set once, so a binding always points
 * at the tree it was made from. If any child is absent, bind throws instead of returning a partial
 * binding.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Implementing ViewBinding lets generic code reach the layout through getRoot without knowing this
 * concrete class.
 */
public final class ActivityPayoutsInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etCar;

  @NonNull
  public final EditText etIdentity;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etZfbAccount;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llIdentity;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNameInput;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llZfbAccount;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references and does no lookup or null check, so anyone calling it directly must
   * pass views from one tree; bind is the path that verifies each view exists.
   */
  public ActivityPayoutsInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCar, @NonNull EditText etIdentity, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etZfbAccount, @NonNull ImageView iconBack,
      @NonNull LinearLayout llCar, @NonNull LinearLayout llIdentity, @NonNull LinearLayout llName,
      @NonNull LinearLayout llNameInput, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llZfbAccount, @NonNull RelativeLayout rlTitle,
      @NonNull View statusBarHeightView, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCar = etCar;
    this.etIdentity = etIdentity;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etZfbAccount = etZfbAccount;
    this.iconBack = iconBack;
    this.llCar = llCar;
    this.llIdentity = llIdentity;
    this.llName = llName;
    this.llNameInput = llNameInput;
    this.llPhone = llPhone;
    this.llZfbAccount = llZfbAccount;
    this.rlTitle = rlTitle;
    this.statusBarHeightView = statusBarHeightView;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayoutsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given parent-derived layout params, so
    // the caller must place getRoot() in the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayoutsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; the parent
    // is still passed so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.activity_payouts_information, parent, false);
    // When attachToParent is true the parent must be non-null because addView is called on it; the
    // root is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayoutsInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was not
    // found; the check order decides which one is reported, e.g. with et_car and tv_title both
    // absent, et_car is named.
    missingId: {
      id = R.id.et_car;
      // findChildViewById returns null when no view under rootView has this id; the result is
      // assigned to the declared type, so a view of another class with the same id fails with
      // ClassCastException rather than null.
      EditText etCar = ViewBindings.findChildViewById(rootView, id);
      if (etCar == null) {
        break missingId;
      }

      id = R.id.et_identity;
      EditText etIdentity = ViewBindings.findChildViewById(rootView, id);
      if (etIdentity == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_zfb_account;
      EditText etZfbAccount = ViewBindings.findChildViewById(rootView, id);
      if (etZfbAccount == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_identity;
      LinearLayout llIdentity = ViewBindings.findChildViewById(rootView, id);
      if (llIdentity == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_name_input;
      LinearLayout llNameInput = ViewBindings.findChildViewById(rootView, id);
      if (llNameInput == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_zfb_account;
      LinearLayout llZfbAccount = ViewBindings.findChildViewById(rootView, id);
      if (llZfbAccount == null) {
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

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; if rootView is not a ConstraintLayout
      // this cast throws ClassCastException.
      return new ActivityPayoutsInformationBinding((ConstraintLayout) rootView, etCar, etIdentity,
          etName, etPhone, etZfbAccount, iconBack, llCar, llIdentity, llName, llNameInput, llPhone,
          llZfbAccount, rlTitle, statusBarHeightView, tvSave, tvTitle);
    }
    // Turns the id left by the break into its resource name, so the exception message is the
    // StringFog call's result followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("",
        "").concat(missingId));
  }
}
