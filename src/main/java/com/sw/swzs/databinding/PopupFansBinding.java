/*
 * Binds the popup_fans layout, whose RelativeLayout root holds one required image, iv_msg. inflate
 * builds the tree, and bind looks that image up. If it is absent, bind throws a
 * NullPointerException ending with its resource name. Otherwise the constructor stores both the
 * root and the image.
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

public final class PopupFansBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivMsg;

  public PopupFansBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMsg) {
    this.root = rootView;
    this.ivMsg = ivMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only sets layout params. addView then attaches the
    // view, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFansBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means iv_msg was not found under the root.
    missingId: {
      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other root
      // type.
      return new PopupFansBinding((RelativeLayout) rootView, ivMsg);
    }
    // Reached only when iv_msg is missing. The message ends with its full resource name, such as
    // com.sw.swzs:id/iv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
