/*
 * Wraps the views of layout_gold_anim_dj, whose root is a ConstraintLayout. The inflate overloads
 * build the layout, attach it only on request and pass the root to bind. bind checks six child ids
 * in a fixed order and reuses the root as goldLayoutCl. It shares the view types of the gold-anim
 * binding but has a standalone root, so its overloads and root type differ. A missing id ends in a
 * NullPointerException naming it.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.GoldAnimView;
import com.sw.swzs.widegt.MultipleTextView;
import com.sw.swzs.widegt.RadiusTextView;

public final class LayoutGoldAnimDjBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView animGoldBgRtv;

  @NonNull
  public final ImageView animGoldIv;

  @NonNull
  public final NoPaddingTextView animGoldTitleTv;

  @NonNull
  public final MultipleTextView animGoldTv;

  @NonNull
  public final GoldAnimView goldAnimV;

  @NonNull
  public final LinearLayout goldLayout;

  /**
   * Refers to the same ConstraintLayout as rootView; bind assigns both from one cast.
   */
  @NonNull
  public final ConstraintLayout goldLayoutCl;

  public LayoutGoldAnimDjBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView animGoldBgRtv, @NonNull ImageView animGoldIv,
      @NonNull NoPaddingTextView animGoldTitleTv, @NonNull MultipleTextView animGoldTv,
      @NonNull GoldAnimView goldAnimV, @NonNull LinearLayout goldLayout,
      @NonNull ConstraintLayout goldLayoutCl) {
    this.rootView = rootView;
    this.animGoldBgRtv = animGoldBgRtv;
    this.animGoldIv = animGoldIv;
    this.animGoldTitleTv = animGoldTitleTv;
    this.animGoldTv = animGoldTv;
    this.goldAnimV = goldAnimV;
    this.goldLayout = goldLayout;
    this.goldLayoutCl = goldLayoutCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoldAnimDjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoldAnimDjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching happens in the addView below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_gold_anim_dj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoldAnimDjBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this block leaves id set to the first
    // view that was missing.
    missingId: {
      id = R.id.anim_gold_bg_rtv;
      RadiusTextView animGoldBgRtv = ViewBindings.findChildViewById(rootView, id);
      if (animGoldBgRtv == null) {
        break missingId;
      }

      id = R.id.anim_gold_iv;
      ImageView animGoldIv = ViewBindings.findChildViewById(rootView, id);
      if (animGoldIv == null) {
        break missingId;
      }

      id = R.id.anim_gold_title_tv;
      NoPaddingTextView animGoldTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (animGoldTitleTv == null) {
        break missingId;
      }

      id = R.id.anim_gold_tv;
      MultipleTextView animGoldTv = ViewBindings.findChildViewById(rootView, id);
      if (animGoldTv == null) {
        break missingId;
      }

      id = R.id.gold_anim_v;
      GoldAnimView goldAnimV = ViewBindings.findChildViewById(rootView, id);
      if (goldAnimV == null) {
        break missingId;
      }

      id = R.id.gold_layout;
      LinearLayout goldLayout = ViewBindings.findChildViewById(rootView, id);
      if (goldLayout == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a root that is not a ConstraintLayout throws a
      // ClassCastException here, after all six lookups have passed.
      ConstraintLayout goldLayoutCl = (ConstraintLayout) rootView;

      return new LayoutGoldAnimDjBinding((ConstraintLayout) rootView, animGoldBgRtv, animGoldIv,
          animGoldTitleTv, animGoldTv, goldAnimV, goldLayout, goldLayoutCl);
    }
    // Only a break reaches this point; the full resource name of the failing id is appended to the
    // StringFog text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("",
                  "").concat(missingId));
  }
}
