/*
 * Binds the check_in_cap_dialog_app layout to typed fields: inflate() builds the view tree and
 * hands its root to bind(), which looks up three ImageViews by id and stores them with the root in
 * fields set once by the constructor. Callers either inflate a fresh tree or pass an already
 * inflated root to bind(), and both paths end in the same lookup and fail the same way when an id
 * is absent.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class CheckInCapDialogAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkInTitleIm;

  @NonNull
  public final ImageView checkInTopIm;

  @NonNull
  public final ImageView close;

  public CheckInCapDialogAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkInTitleIm, @NonNull ImageView checkInTopIm,
      @NonNull ImageView close) {
    this.rootView = rootView;
    this.checkInTitleIm = checkInTitleIm;
    this.checkInTopIm = checkInTopIm;
    this.close = close;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInCapDialogAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInCapDialogAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view; the add happens below only on request, so attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.check_in_cap_dialog_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInCapDialogAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.check_in_title_im;
      ImageView checkInTitleIm = ViewBindings.findChildViewById(rootView, id);
      if (checkInTitleIm == null) {
        break missingId;
      }

      id = R.id.check_in_top_im;
      ImageView checkInTopIm = ViewBindings.findChildViewById(rootView, id);
      if (checkInTopIm == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups have succeeded.
      return new CheckInCapDialogAppBinding((ConstraintLayout) rootView, checkInTitleIm,
          checkInTopIm, close);
    }
    // Example: if only close is absent, id still holds R.id.close and getResourceName yields a
    // name of the form package:id/close, which is appended to the StringFog message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").concat(missingId));
  }
}
