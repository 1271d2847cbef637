/*
 * Wraps the item_share_cash layout, a ConstraintLayout root with three text views. inflate creates
 * the tree and hands its root to bind. In bind the container field is not looked up: it is the
 * root itself, while the three text views are searched by id in order. The first absent id ends
 * the search with an exception, so every built instance holds all views.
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

public final class ItemShareCashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind fills it from the root by cast and not by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NoPaddingTextView tvDesc;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final NoPaddingTextView tvTitle;

  public ItemShareCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull NoPaddingTextView tvDesc,
      @NonNull TextView tvTips, @NonNull NoPaddingTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.tvDesc = tvDesc;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that parent but still
    // returns the root; attachToParent true needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_share_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareCashBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id that was not found.
    int id;
    missingId: {
      // Taking the root by cast means a non-ConstraintLayout root fails here with
      // ClassCastException before any child is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // If tv_desc is missing, the block breaks at once with id equal to R.id.tv_desc, and tv_tips
      // and tv_title are never searched.
      id = R.id.tv_desc;
      NoPaddingTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NoPaddingTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemShareCashBinding((ConstraintLayout) rootView, container, tvDesc, tvTips,
          tvTitle);
    }
    // Reached only by a break; the exception message ends with the resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
            "").concat(missingId));
  }
}
