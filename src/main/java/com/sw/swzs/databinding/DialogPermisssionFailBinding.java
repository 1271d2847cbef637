/*
 * Binds the four required child views of the dialog_permisssion_fail layout to final fields under
 * a FrameLayout root. inflate builds the tree and hands it to bind. bind looks up each child in
 * order and either returns the binding or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.RadiusTextView;

/**
 * Dialog 弹框授权失败
 */
public final class DialogPermisssionFailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final NoPaddingTextView titleNtv;

  @NonNull
  public final RadiusTextView tvCancel;

  @NonNull
  public final TextView tvGetPermission;

  /**
   * Stores the views without checks; only bind confirms that each one exists in the tree.
   */
  public DialogPermisssionFailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView contentTv, @NonNull NoPaddingTextView titleNtv,
      @NonNull RadiusTextView tvCancel, @NonNull TextView tvGetPermission) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.titleNtv = titleNtv;
    this.tvCancel = tvCancel;
    this.tvGetPermission = tvGetPermission;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermisssionFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermisssionFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_permisssion_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermisssionFailBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the failed lookup. For example, if content_tv and title_ntv
    // resolve but tv_cancel does not, the message names tv_cancel.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.title_ntv;
      // With the custom view types here and at tv_cancel, a view of another class at those ids
      // fails with a ClassCastException on assignment, not through the null check.
      NoPaddingTextView titleNtv = ViewBindings.findChildViewById(rootView, id);
      if (titleNtv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RadiusTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_get_permission;
      TextView tvGetPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPermission == null) {
        break missingId;
      }

      // Requires the layout's root element to be a FrameLayout, or the cast throws
      // ClassCastException.
      return new DialogPermisssionFailBinding((FrameLayout) rootView, contentTv, titleNtv,
          tvCancel, tvGetPermission);
    }
    // getResourceName converts the failed numeric id into the resource name that is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("",
        "").concat(missingId));
  }
}
