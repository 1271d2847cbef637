/*
 * Binds the item_text layout's ConstraintLayout root and its three children to final fields.
 * inflate creates the tree and calls bind. bind resolves content, icon_user and tv_user_name in
 * that order, returning a binding only if all three exist and otherwise throwing with the missing
 * view's resource name.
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

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.RadiusImageView;

public final class ItemTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RadiusImageView iconUser;

  @NonNull
  public final NoPaddingTextView tvUserName;

  public ItemTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull RadiusImageView iconUser, @NonNull NoPaddingTextView tvUserName) {
    this.rootView = rootView;
    this.content = content;
    this.iconUser = iconUser;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is a separate addView call below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block by break skips the return, so the code after the block runs only
    // on a failed lookup, and id holds the view that failed.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon_user;
      RadiusImageView iconUser = ViewBindings.findChildViewById(rootView, id);
      if (iconUser == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      NoPaddingTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after the three lookups succeed, and a root of
      // another type throws ClassCastException.
      return new ItemTextBinding((ConstraintLayout) rootView, content, iconUser, tvUserName);
    }
    // If tv_user_name were missing, for example, this would look up that id's resource name and
    // append it to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
