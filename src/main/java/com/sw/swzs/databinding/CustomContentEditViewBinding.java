/*
 * Binds the custom_content_edit_view layout: inflate() builds the tree, and bind() finds an
 * EmojiDisableEditText and a NoPaddingTextView by id and packages them with the root. The root is
 * exposed twice, as rootView and as customEditRootLayout, and both fields refer to the same
 * RelativeLayout object.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.widget.edittext.emoji.EmojiDisableEditText;
import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class CustomContentEditViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmojiDisableEditText contentEditTv;

  @NonNull
  public final RelativeLayout customEditRootLayout;

  @NonNull
  public final NoPaddingTextView titleEditTv;

  public CustomContentEditViewBinding(@NonNull RelativeLayout rootView,
      @NonNull EmojiDisableEditText contentEditTv,
      @NonNull RelativeLayout customEditRootLayout, @NonNull NoPaddingTextView titleEditTv) {
    this.rootView = rootView;
    this.contentEditTv = contentEditTv;
    this.customEditRootLayout = customEditRootLayout;
    this.titleEditTv = titleEditTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomContentEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomContentEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps parent's layout parameters; the add below runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_content_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomContentEditViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.content_edit_tv;
      EmojiDisableEditText contentEditTv = ViewBindings.findChildViewById(rootView, id);
      if (contentEditTv == null) {
        break missingId;
      }

      // No lookup is made for this field: the root itself is reused, because
      // ViewBindings.findChildViewById searches only the root's children and would not match the
      // root's own id.
      RelativeLayout customEditRootLayout = (RelativeLayout) rootView;

      // If content_edit_tv was found but title_edit_tv is missing, id is R.id.title_edit_tv when
      // the block is left, so the message names title_edit_tv.
      id = R.id.title_edit_tv;
      NoPaddingTextView titleEditTv = ViewBindings.findChildViewById(rootView, id);
      if (titleEditTv == null) {
        break missingId;
      }

      // Because of the cast at the alias above, a root that is not a RelativeLayout fails with
      // ClassCastException before the title lookup is ever made.
      return new CustomContentEditViewBinding((RelativeLayout) rootView, contentEditTv,
          customEditRootLayout, titleEditTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").concat(missingId));
  }
}
