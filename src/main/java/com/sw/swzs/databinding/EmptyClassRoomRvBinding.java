/*
 * Binds the views of the empty_class_room_rv layout. inflate turns the layout resource into a view
 * tree, and bind then looks up the one required child and wraps the root in a holder object. The
 * root LinearLayout is stored twice, as rootView and as emptyLayout, because bind casts the same
 * root for both fields, so the two fields refer to one view.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class EmptyClassRoomRvBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView refreshIv;

  public EmptyClassRoomRvBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLayout,
      @NonNull ImageView refreshIv) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.refreshIv = refreshIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyClassRoomRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyClassRoomRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while false defers
    // attaching so that it happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.empty_class_room_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyClassRoomRvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      LinearLayout emptyLayout = (LinearLayout) rootView;

      id = R.id.refresh_iv;
      ImageView refreshIv = ViewBindings.findChildViewById(rootView, id);
      if (refreshIv == null) {
        break missingId;
      }

      return new EmptyClassRoomRvBinding((LinearLayout) rootView, emptyLayout, refreshIv);
    }
    // Reached only through the break, with id naming the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").concat(missingId));
  }
}
