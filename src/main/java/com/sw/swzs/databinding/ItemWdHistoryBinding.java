/*
 * Gives typed access to the views of the item_wd_history layout, a RelativeLayout root holding
 * three text views, one MultipleTextView and two image views. Either inflate overload creates the
 * layout and passes its root to bind. bind looks up each child by id and builds the holder, so
 * callers reach the views through final fields instead of repeated findViewById calls. A missing
 * child stops bind with an exception naming that id.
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
import com.sw.swzs.widegt.MultipleTextView;

public final class ItemWdHistoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final MultipleTextView goldTv;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView nameTitleTv;

  public ItemWdHistoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateTv,
      @NonNull TextView desTv, @NonNull MultipleTextView goldTv, @NonNull ImageView ivBg,
      @NonNull ImageView ivTag, @NonNull TextView nameTitleTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.desTv = desTv;
    this.goldTv = goldTv;
    this.ivBg = ivBg;
    this.ivTag = ivTag;
    this.nameTitleTv = nameTitleTv;
  }

  @NonNull
  public static ItemWdHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWdHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wd_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWdHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break id holds exactly the missing child's id.
    // Lookups after the first missing one are skipped.
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.des_tv;
      TextView desTv = ViewBindings.findChildViewById(rootView, id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.gold_tv;
      MultipleTextView goldTv = ViewBindings.findChildViewById(rootView, id);
      if (goldTv == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.name_title_tv;
      TextView nameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTitleTv == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ItemWdHistoryBinding((RelativeLayout) rootView, dateTv, desTv, goldTv, ivBg, ivTag,
          nameTitleTv);
    }
    // Turns the failed id into its full resource name, so the message identifies, for example,
    // des_tv when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt(""
        , "").concat(missingId));
  }
}
