/*
 * Wraps the views of layout_gold_anim in typed fields. Unlike its siblings, it has no one-argument
 * inflate. Its only inflate adds the layout's views straight into a required parent and binds the
 * parent, so the binding's root is the caller's group. bind looks up six views in a fixed order,
 * and the first missing one aborts it with a NullPointerException naming that id.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.GoldAnimView;
import com.sw.swzs.widegt.MultipleTextView;
import com.sw.swzs.widegt.RadiusTextView;

public final class LayoutGoldAnimBinding implements ViewBinding {
  /**
   * Typed as plain View because bind may receive the parent group rather than a root from this
   * layout.
   */
  @NonNull
  public final View rootView;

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

  public LayoutGoldAnimBinding(@NonNull View rootView, @NonNull RadiusTextView animGoldBgRtv,
      @NonNull ImageView animGoldIv, @NonNull NoPaddingTextView animGoldTitleTv,
      @NonNull MultipleTextView animGoldTv, @NonNull GoldAnimView goldAnimV,
      @NonNull LinearLayout goldLayout) {
    this.rootView = rootView;
    this.animGoldBgRtv = animGoldBgRtv;
    this.animGoldIv = animGoldIv;
    this.animGoldTitleTv = animGoldTitleTv;
    this.animGoldTv = animGoldTv;
    this.goldAnimV = goldAnimV;
    this.goldLayout = goldLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoldAnimBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order; id tracks the current one, so a break leaves the id of
    // the first view not found.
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

      return new LayoutGoldAnimBinding(rootView, animGoldBgRtv, animGoldIv, animGoldTitleTv,
          animGoldTv, goldAnimV, goldLayout);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to the
    // StringFog text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("",
                  "").concat(missingId));
  }

  @NonNull
  public static LayoutGoldAnimBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced when the code runs, so a null parent is rejected here before
    // inflate is reached.
    if (parent == null) {
      throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent and returns parent, so nothing here keeps a separate root view.
    inflater.inflate(R.layout.layout_gold_anim, parent);
    // Binding against parent makes the lookups search the parent's children, and parent becomes
    // rootView of the result.
    return bind(parent);
  }
}
