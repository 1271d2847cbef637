/*
 * Wraps the views of layout_drag_customer in typed fields. The inflate overloads build the layout
 * and pass its root to bind. bind looks up the close icon and the online customer icon in a fixed
 * order and reuses the root as rlCustomer. The first id it cannot find ends the search and is
 * reported by resource name in a NullPointerException.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class LayoutDragCustomerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView iconOnlineCustomer;

  @NonNull
  public final RelativeLayout rlCustomer;

  public LayoutDragCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconClose, @NonNull ImageView iconOnlineCustomer,
      @NonNull RelativeLayout rlCustomer) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.iconOnlineCustomer = iconOnlineCustomer;
    this.rlCustomer = rlCustomer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDragCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDragCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make matching layout params; attaching is left
    // to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_drag_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDragCustomerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a break jumps out it still holds the id of the
    // view that was missing.
    missingId: {
      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.icon_online_customer;
      ImageView iconOnlineCustomer = ViewBindings.findChildViewById(rootView, id);
      if (iconOnlineCustomer == null) {
        break missingId;
      }

      // No lookup is made for rlCustomer: it is the root cast to RelativeLayout, so it is the same
      // object as rootView.
      RelativeLayout rlCustomer = (RelativeLayout) rootView;

      return new LayoutDragCustomerBinding((RelativeLayout) rootView, iconClose, iconOnlineCustomer,
          rlCustomer);
    }
    // The resource name of the failing id is appended to the StringFog text, and that message goes
    // into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("",
            "").concat(missingId));
  }
}
