/*
 * Binds the main_activity layout. inflate builds the tree, and bind resolves the banner container,
 * tab card, bottom bar, footer navigation view and ViewPager2 by id. These are stored in final
 * fields alongside the root. A missing child stops binding with a NullPointerException naming that
 * child. The root RelativeLayout is exposed twice, as root and as mainRl.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.BottomNavView;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final CardView cvMainTab;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final BottomNavView mainFooter;

  /**
   * This is the same object as root, because bind takes it from the root view itself rather than
   * from a lookup.
   */
  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final ViewPager2 viewPager;

  public MainActivityBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bannerLayout,
      @NonNull CardView cvMainTab, @NonNull LinearLayout llBottom,
      @NonNull BottomNavView mainFooter, @NonNull RelativeLayout mainRl,
      @NonNull ViewPager2 viewPager) {
    this.root = rootView;
    this.bannerLayout = bannerLayout;
    this.cvMainTab = cvMainTab;
    this.llBottom = llBottom;
    this.mainFooter = mainFooter;
    this.mainRl = mainRl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. addView then attaches
    // the view, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first one that returns null breaks out with id still holding
    // its value, and the code after the block reports it.
    missingId: {
      id = R.id.banner_layout;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.cv_main_tab;
      CardView cvMainTab = ViewBindings.findChildViewById(rootView, id);
      if (cvMainTab == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.main_footer;
      BottomNavView mainFooter = ViewBindings.findChildViewById(rootView, id);
      if (mainFooter == null) {
        break missingId;
      }

      // main_rl is the root itself. findChildViewById searches only descendants and would return
      // null for it, so the root is cast instead. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout mainRl = (RelativeLayout) rootView;

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MainActivityBinding((RelativeLayout) rootView, bannerLayout, cvMainTab, llBottom,
          mainFooter, mainRl, viewPager);
    }
    // For example, if ll_bottom is absent, banner_layout and cv_main_tab resolve, the third lookup
    // breaks out, and the message ends with the resource name of ll_bottom. main_footer and
    // view_pager are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
