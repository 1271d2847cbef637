/*
 * Holds typed references to the views of the dialog_withdrawal_information layout. Either inflate
 * overload builds the layout and passes its root to bind, and bind can also wrap a view tree that
 * was inflated elsewhere. bind finds each child by id and passes them all to the constructor, so
 * every field is set once and refers to that single tree.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.RadiusTextView;

public final class DialogWithdrawalInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeContinueNtv;

  @NonNull
  public final TextView contentNtv;

  /**
   * Declared as RadiusTextView, so the view under no_agree_ntv must be of that type, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadiusTextView noAgreeNtv;

  @NonNull
  public final TextView titleNtv;

  @NonNull
  public final TextView tvAction;

  public DialogWithdrawalInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreeContinueNtv, @NonNull TextView contentNtv,
      @NonNull RadiusTextView noAgreeNtv, @NonNull TextView titleNtv, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.agreeContinueNtv = agreeContinueNtv;
    this.contentNtv = contentNtv;
    this.noAgreeNtv = noAgreeNtv;
    this.titleNtv = titleNtv;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from the
    // parent's type. The view is added below only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_withdrawal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawalInformationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a null result breaks out with id naming that
    // view. If several are missing, only the first in this order is reported.
    missingId: {
      id = R.id.agree_continue_ntv;
      TextView agreeContinueNtv = ViewBindings.findChildViewById(rootView, id);
      if (agreeContinueNtv == null) {
        break missingId;
      }

      id = R.id.content_ntv;
      TextView contentNtv = ViewBindings.findChildViewById(rootView, id);
      if (contentNtv == null) {
        break missingId;
      }

      id = R.id.no_agree_ntv;
      RadiusTextView noAgreeNtv = ViewBindings.findChildViewById(rootView, id);
      if (noAgreeNtv == null) {
        break missingId;
      }

      id = R.id.title_ntv;
      TextView titleNtv = ViewBindings.findChildViewById(rootView, id);
      if (titleNtv == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogWithdrawalInformationBinding((ConstraintLayout) rootView, agreeContinueNtv,
          contentNtv, noAgreeNtv, titleNtv, tvAction);
    }
    // If agree_continue_ntv is found but content_ntv is not, this resolves the full resource name
    // of content_ntv and appends it to the StringFog result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").concat(missingId));
  }
}
