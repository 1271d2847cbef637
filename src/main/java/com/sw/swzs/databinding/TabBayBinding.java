/*
 * Wraps the tab_bay layout, a RelativeLayout root holding two images, two text views and a
 * LinearLayout, in an object with a final field for each. inflate builds the tree detached from
 * parent and hands its root to bind. bind resolves each view by id and throws if any is missing,
 * so a returned binding has every field set.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class TabBayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView tabBgIv;

  @NonNull
  public final LinearLayout tabHintRl;

  @NonNull
  public final NoPaddingTextView tabHintTv;

  @NonNull
  public final ImageView tabIv;

  @NonNull
  public final NoPaddingTextView tabTitleTv;

  /**
   * Fields are final and set once here; bind is the path that checks every view exists before
   * calling this.
   */
  public TabBayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tabBgIv,
      @NonNull LinearLayout tabHintRl, @NonNull NoPaddingTextView tabHintTv,
      @NonNull ImageView tabIv, @NonNull NoPaddingTextView tabTitleTv) {
    this.rootView = rootView;
    this.tabBgIv = tabBgIv;
    this.tabHintRl = tabHintRl;
    this.tabHintTv = tabHintTv;
    this.tabIv = tabIv;
    this.tabTitleTv = tabTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false returns the tab_bay root rather than parent. When
    // attachToParent is true, the root is added on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_bay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBayBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // Lookups run tab_bg_iv, tab_hint_rl, tab_hint_tv, tab_iv, tab_title_tv, with id set before
    // each. If tab_hint_tv is absent, two lookups succeed, id is left at R.id.tab_hint_tv and the
    // last two are skipped.
    missingId: {
      id = R.id.tab_bg_iv;
      ImageView tabBgIv = ViewBindings.findChildViewById(rootView, id);
      if (tabBgIv == null) {
        break missingId;
      }

      id = R.id.tab_hint_rl;
      LinearLayout tabHintRl = ViewBindings.findChildViewById(rootView, id);
      if (tabHintRl == null) {
        break missingId;
      }

      id = R.id.tab_hint_tv;
      NoPaddingTextView tabHintTv = ViewBindings.findChildViewById(rootView, id);
      if (tabHintTv == null) {
        break missingId;
      }

      id = R.id.tab_iv;
      ImageView tabIv = ViewBindings.findChildViewById(rootView, id);
      if (tabIv == null) {
        break missingId;
      }

      id = R.id.tab_title_tv;
      NoPaddingTextView tabTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tab_bay root is not a RelativeLayout.
      return new TabBayBinding((RelativeLayout) rootView, tabBgIv, tabHintRl, tabHintTv, tabIv,
          tabTitleTv);
    }
    // The resource name of the first missing id is appended to the decrypted message text before
    // the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
                "").concat(missingId));
  }
}
