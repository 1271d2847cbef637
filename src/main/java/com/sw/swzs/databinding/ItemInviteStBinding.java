/*
 * Binds a ConstraintLayout row containing tv_desc, tv_money and tv_title, and keeps the root under
 * two fields. bind casts the root first, then resolves the three children in order. It either
 * returns the binding or throws, naming the first id not found.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.MultipleTextView;

public final class ItemInviteStBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llBg;

  @NonNull
  public final NoPaddingTextView tvDesc;

  @NonNull
  public final MultipleTextView tvMoney;

  @NonNull
  public final NoPaddingTextView tvTitle;

  /**
   * When built by bind, llBg and rootView receive the same object, so changes made through either
   * field affect one view.
   */
  public ItemInviteStBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llBg, @NonNull NoPaddingTextView tvDesc,
      @NonNull MultipleTextView tvMoney, @NonNull NoPaddingTextView tvTitle) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteStBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so it gets parent-derived layout
    // params even when attachToParent is false.
    View root = inflater.inflate(R.layout.item_invite_st, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteStBinding bind(@NonNull View rootView) {
    int id;
    // Because llBg is cast before any lookup, a root that is not a ConstraintLayout fails with
    // ClassCastException and no id is ever reported.
    missingId: {
      // The root layout itself serves as the background view.
      ConstraintLayout llBg = (ConstraintLayout) rootView;

      // From here on id tracks the current lookup, so a break leaves the missing view's id for the
      // message.
      id = R.id.tv_desc;
      NoPaddingTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_money;
      MultipleTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NoPaddingTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemInviteStBinding((ConstraintLayout) rootView, llBg, tvDesc, tvMoney, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_desc and tv_money exist but tv_title does not, id is R.id.tv_title when
    // control reaches here and its resource name ends the message.
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
