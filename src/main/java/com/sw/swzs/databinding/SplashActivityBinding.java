/*
 * Wraps the splash_activity layout, a RelativeLayout root, with typed final references to ten of
 * its views: nested layouts, ad frames, text views, an image and a progress bar. inflate builds
 * the tree detached and passes its root to bind. bind resolves each view by id in a fixed order,
 * then either builds the binding or throws naming the first id not found.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.common.widegt.NoPaddingTextView2;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.sdk.SplashLoadTextView;
import com.sw.swzs.widegt.RadiusImageView;
import android.widget.TextView;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final FrameLayout adLayout2;

  @NonNull
  public final NoPaddingTextView desTv;

  @NonNull
  public final RadiusImageView icon;

  @NonNull
  public final SplashLoadTextView loadName;

  @NonNull
  public final ConstraintLayout mainRl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout reYiHopping;

  @NonNull
  public final NoPaddingTextView2 titleTv;

  @NonNull
  public final TextView versionText;

  /**
   * Stores the views as given without checking them; bind is the path that checks each one exists
   * below the root.
   */
  public SplashActivityBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adLayout,
      @NonNull FrameLayout adLayout2, @NonNull NoPaddingTextView desTv,
      @NonNull RadiusImageView icon, @NonNull SplashLoadTextView loadName,
      @NonNull ConstraintLayout mainRl, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout reYiHopping, @NonNull NoPaddingTextView2 titleTv, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adLayout2 = adLayout2;
    this.desTv = desTv;
    this.icon = icon;
    this.loadName = loadName;
    this.mainRl = mainRl;
    this.progressBar = progressBar;
    this.reYiHopping = reYiHopping;
    this.titleTv = titleTv;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the splash_activity root
    // itself. It is added to parent afterwards only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // id is overwritten before every lookup, in the order adLayout, adLayout2, des_tv, icon,
    // load_name, main_rl, progress_bar, re_yi_hopping, title_tv, version_text. The first null
    // breaks out with id still naming that view, and later views are not searched. For example, a
    // layout lacking main_rl stops after five successful lookups.
    missingId: {
      id = R.id.adLayout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.adLayout2;
      FrameLayout adLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (adLayout2 == null) {
        break missingId;
      }

      id = R.id.des_tv;
      NoPaddingTextView desTv = ViewBindings.findChildViewById(rootView, id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.icon;
      // Each result is assigned to its declared type, so a view with the right id but an
      // incompatible class fails with ClassCastException rather than the missing-view exception.
      RadiusImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.load_name;
      SplashLoadTextView loadName = ViewBindings.findChildViewById(rootView, id);
      if (loadName == null) {
        break missingId;
      }

      id = R.id.main_rl;
      ConstraintLayout mainRl = ViewBindings.findChildViewById(rootView, id);
      if (mainRl == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.re_yi_hopping;
      RelativeLayout reYiHopping = ViewBindings.findChildViewById(rootView, id);
      if (reYiHopping == null) {
        break missingId;
      }

      id = R.id.title_tv;
      NoPaddingTextView2 titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }
      // The root cast requires the splash_activity root to be a RelativeLayout.
      return new SplashActivityBinding((RelativeLayout) rootView, adLayout, adLayout2, desTv, icon,
          loadName, mainRl, progressBar, reYiHopping, titleTv, versionText);
    }
    // Reached only through a break, so id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
                "").concat(missingId));
  }
}
