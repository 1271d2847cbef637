/*
 * Binds the views of the dialog_share_main layout to typed fields. Both inflate overloads build
 * the view tree and hand its root to bind. bind looks up the background image, the button and the
 * description text under a RelativeLayout root. It returns a binding only when all three are
 * found, and otherwise throws.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class DialogShareMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView tvDesc;

  public DialogShareMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull TextView btn, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.bg = bg;
    this.btn = btn;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the result is the layout's own root, not parent, while
    // parent still supplies layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_share_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareMainBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up, so a break leaves it at the first missing view: if bg is
    // found but btn is not, id stays R.id.btn.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new DialogShareMainBinding((RelativeLayout) rootView, bg, btn, tvDesc);
    }
    // Builds the message from the StringFog result followed by the missing view's full resource
    // name, such as com.sw.swzs:id/btn.
    String missingId = StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
