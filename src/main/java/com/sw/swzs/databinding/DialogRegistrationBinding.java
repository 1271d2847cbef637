/*
 * Holds typed references to the views of the dialog_registration layout so callers can reach them
 * without their own lookups. Control runs from either inflate overload into bind, which finds each
 * required child by its id and hands all of them to the constructor, so bind only returns an
 * instance when every view was found. The fields are final and set once, so a binding always
 * refers to the one inflated tree it was built from. getRoot returns that tree's top view, the one
 * to place on screen.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.MultipleTextView;

public final class DialogRegistrationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRegistrationNo;

  @NonNull
  public final ImageView ivRegistrationOk;

  @NonNull
  public final TextView tvRegistrationContent;

  @NonNull
  public final TextView tvRegistrationContent2;

  /**
   * This field and tvRegistrationContent7 are typed as the app's MultipleTextView rather than
   * TextView, so bind expects views of that class under those ids.
   */
  @NonNull
  public final MultipleTextView tvRegistrationContent3;

  @NonNull
  public final TextView tvRegistrationContent4;

  @NonNull
  public final TextView tvRegistrationContent5;

  @NonNull
  public final TextView tvRegistrationContent6;

  @NonNull
  public final MultipleTextView tvRegistrationContent7;

  @NonNull
  public final TextView tvRegistrationContent8;

  @NonNull
  public final TextView tvRegistrationTitle;

  public DialogRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRegistrationNo, @NonNull ImageView ivRegistrationOk,
      @NonNull TextView tvRegistrationContent, @NonNull TextView tvRegistrationContent2,
      @NonNull MultipleTextView tvRegistrationContent3, @NonNull TextView tvRegistrationContent4,
      @NonNull TextView tvRegistrationContent5, @NonNull TextView tvRegistrationContent6,
      @NonNull MultipleTextView tvRegistrationContent7, @NonNull TextView tvRegistrationContent8,
      @NonNull TextView tvRegistrationTitle) {
    this.rootView = rootView;
    this.ivRegistrationNo = ivRegistrationNo;
    this.ivRegistrationOk = ivRegistrationOk;
    this.tvRegistrationContent = tvRegistrationContent;
    this.tvRegistrationContent2 = tvRegistrationContent2;
    this.tvRegistrationContent3 = tvRegistrationContent3;
    this.tvRegistrationContent4 = tvRegistrationContent4;
    this.tvRegistrationContent5 = tvRegistrationContent5;
    this.tvRegistrationContent6 = tvRegistrationContent6;
    this.tvRegistrationContent7 = tvRegistrationContent7;
    this.tvRegistrationContent8 = tvRegistrationContent8;
    this.tvRegistrationTitle = tvRegistrationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent, and the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with attaching on it would return the parent
    // instead of the layout's own root, and bind would then search and cast the wrong view. The
    // parent is still passed so the root gets layout params that suit it, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegistrationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, id still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.iv_registration_no;
      // findChildViewById returns null when no view under rootView carries the id. Its type is
      // inferred from the variable, so a view that has the id but is of another class fails here
      // with a ClassCastException and never reaches the null check.
      ImageView ivRegistrationNo = ViewBindings.findChildViewById(rootView, id);
      if (ivRegistrationNo == null) {
        break missingId;
      }

      id = R.id.iv_registration_ok;
      ImageView ivRegistrationOk = ViewBindings.findChildViewById(rootView, id);
      if (ivRegistrationOk == null) {
        break missingId;
      }

      id = R.id.tv_registration_content;
      TextView tvRegistrationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationContent == null) {
        break missingId;
      }

      id = R.id.tv_registration_content2;
      TextView tvRegistrationContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationContent2 == null) {
        break missingId;
      }

      id = R.id.tv_registration_content3;
      MultipleTextView tvRegistrationContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationContent3 == null) {
        break missingId;
      }

      id = R.id.tv_registration_content4;
      TextView tvRegistrationContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationContent4 == null) {
        break missingId;
      }

      id = R.id.tv_registration_content5;
      TextView tvRegistrationContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationContent5 == null) {
        break missingId;
      }

      id = R.id.tv_registration_content6;
      TextView tvRegistrationContent6 = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationContent6 == null) {
        break missingId;
      }

      id = R.id.tv_registration_content7;
      MultipleTextView tvRegistrationContent7 = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationContent7 == null) {
        break missingId;
      }

      id = R.id.tv_registration_content8;
      TextView tvRegistrationContent8 = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationContent8 == null) {
        break missingId;
      }

      id = R.id.tv_registration_title;
      TextView tvRegistrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the layout's top view to
      // be a ConstraintLayout, the type getRoot declares.
      return new DialogRegistrationBinding((ConstraintLayout) rootView, ivRegistrationNo,
          ivRegistrationOk, tvRegistrationContent, tvRegistrationContent2, tvRegistrationContent3,
          tvRegistrationContent4, tvRegistrationContent5, tvRegistrationContent6,
          tvRegistrationContent7, tvRegistrationContent8, tvRegistrationTitle);
    }
    // The order of lookups above decides which id is reported. If iv_registration_no and
    // tv_registration_title were both absent, only iv_registration_no would be named.
    // getResourceName turns the numeric id into its full package:type/entry name, which is
    // appended to the text from StringFog.decrypt to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
            "").concat(missingId));
  }
}
