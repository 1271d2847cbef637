/*
 * Binds the views of the dialog_solution layout to typed fields. The inflate overloads build the
 * tree from that layout and pass its root to bind. bind finds a background image, a close icon, an
 * ok text and a content text under a ConstraintLayout root. It returns a binding only when all
 * four are present.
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

public final class DialogSolutionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView okRtv;

  @NonNull
  public final TextView tvContent;

  public DialogSolutionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView iconClose, @NonNull TextView okRtv, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.bg = bg;
    this.iconClose = iconClose;
    this.okRtv = okRtv;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root rather than parent, while parent
    // still shapes its layout params. The root is added to parent only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSolutionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the first missing
    // view. For example, if ok_rtv is absent, id stays R.id.ok_rtv and tv_content is never
    // checked.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.ok_rtv;
      TextView okRtv = ViewBindings.findChildViewById(rootView, id);
      if (okRtv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogSolutionBinding((ConstraintLayout) rootView, bg, iconClose, okRtv,
          tvContent);
    }
    // Builds the message from the StringFog result followed by the missing id's package-qualified
    // resource name.
    String missingId = StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
