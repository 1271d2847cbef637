/*
 * Gives typed access to the six required child views of the dialog_save_info layout under a
 * ConstraintLayout root. Either inflate overload builds the tree and passes its root to bind. bind
 * looks up each child by id in a fixed order and constructs the binding only when all six are
 * present; otherwise it throws, naming the first missing id.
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

public final class DialogSaveInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  /**
   * finishTv and saveRtv are ImageViews despite their names, so only ImageView methods are
   * available on them.
   */
  @NonNull
  public final ImageView finishTv;

  @NonNull
  public final ImageView iconTop;

  @NonNull
  public final ImageView saveIconClose;

  @NonNull
  public final ImageView saveRtv;

  @NonNull
  public final TextView titleHintTv;

  public DialogSaveInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTv,
      @NonNull ImageView finishTv, @NonNull ImageView iconTop, @NonNull ImageView saveIconClose,
      @NonNull ImageView saveRtv, @NonNull TextView titleHintTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.finishTv = finishTv;
    this.iconTop = iconTop;
    this.saveIconClose = saveIconClose;
    this.saveRtv = saveRtv;
    this.titleHintTv = titleHintTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is the layout's own root, which bind
    // requires. When a parent is given, it only shapes the root's layout params until addView
    // below.
    View root = inflater.inflate(R.layout.dialog_save_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveInfoBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call straight to the throw, while
    // id keeps the value set just before that lookup.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.finish_tv;
      ImageView finishTv = ViewBindings.findChildViewById(rootView, id);
      if (finishTv == null) {
        break missingId;
      }

      id = R.id.icon_top;
      ImageView iconTop = ViewBindings.findChildViewById(rootView, id);
      if (iconTop == null) {
        break missingId;
      }

      id = R.id.save_icon_close;
      ImageView saveIconClose = ViewBindings.findChildViewById(rootView, id);
      if (saveIconClose == null) {
        break missingId;
      }

      id = R.id.save_rtv;
      ImageView saveRtv = ViewBindings.findChildViewById(rootView, id);
      if (saveRtv == null) {
        break missingId;
      }

      id = R.id.title_hint_tv;
      TextView titleHintTv = ViewBindings.findChildViewById(rootView, id);
      if (titleHintTv == null) {
        break missingId;
      }

      // A layout whose top view is not a ConstraintLayout would throw ClassCastException here,
      // even with every child found.
      return new DialogSaveInfoBinding((ConstraintLayout) rootView, contentTv, finishTv, iconTop,
          saveIconClose, saveRtv, titleHintTv);
    }
    // Example: if save_rtv is absent, content_tv through save_icon_close succeed, id is left at
    // R.id.save_rtv, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
            "").concat(missingId));
  }
}
