/*
 * Binds the views of the dialog_upload layout, which has a ConstraintLayout root, to typed final
 * fields. Both inflate overloads inflate the layout and pass the root to bind, which looks up six
 * children in a fixed order. If any child is absent, bind throws a NullPointerException naming
 * that ID, so no instance is built with a missing view. getRoot returns the stored
 * ConstraintLayout.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class DialogUploadBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so the layout root must be that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final TextView msg;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvUploadBack;

  @NonNull
  public final TextView tvUploadSubmit;

  /**
   * Plain field assignment; only bind checks that the views exist.
   */
  public DialogUploadBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llBtns,
      @NonNull TextView msg, @NonNull ScrollView sv, @NonNull TextView title,
      @NonNull TextView tvUploadBack, @NonNull TextView tvUploadSubmit) {
    this.rootView = rootView;
    this.llBtns = llBtns;
    this.msg = msg;
    this.sv = sv;
    this.title = title;
    this.tvUploadBack = tvUploadBack;
    this.tvUploadSubmit = tvUploadSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the root view, not the parent, is returned; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // A break leaves id at the failed lookup; for example, a missing tv_upload_back leaves id at
    // R.id.tv_upload_back, and the lookup of tv_upload_submit is never attempted.
    missingId: {
      id = R.id.ll_btns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_upload_back;
      TextView tvUploadBack = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadBack == null) {
        break missingId;
      }

      id = R.id.tv_upload_submit;
      TextView tvUploadSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadSubmit == null) {
        break missingId;
      }

      // All six lookups succeeded by this point.
      return new DialogUploadBinding((ConstraintLayout) rootView, llBtns, msg, sv, title,
          tvUploadBack, tvUploadSubmit);
    }
    // Turns the int ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringFog.decrypt result followed by that name.
    throw new NullPointerException(StringFog.decrypt("",
        "").concat(missingId));
  }
}
