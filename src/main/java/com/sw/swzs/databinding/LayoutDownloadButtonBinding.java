/*
 * Wraps the views of layout_download_button so callers can use typed fields instead of repeated id
 * lookups. The two inflate overloads build the layout and pass its root to bind. bind finds the
 * progress bar and the description text under that root and reuses the root itself as rlBack. It
 * throws a NullPointerException ending in the resource name of the first id it cannot find.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class LayoutDownloadButtonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbProgressbar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvDownloadDesc;

  public LayoutDownloadButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbProgressbar, @NonNull RelativeLayout rlBack,
      @NonNull TextView tvDownloadDesc) {
    this.rootView = rootView;
    this.pbProgressbar = pbProgressbar;
    this.rlBack = rlBack;
    this.tvDownloadDesc = tvDownloadDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make layout params that fit it, while false holds off
    // attaching so the addView below does it only on request; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_download_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadButtonBinding bind(@NonNull View rootView) {
    int id;
    // After each lookup id holds that view's id, so a break leaves it naming the first missing
    // view and skips all later lookups.
    missingId: {
      id = R.id.pb_progressbar;
      ProgressBar pbProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressbar == null) {
        break missingId;
      }

      // The root itself is rlBack, so rlBack and rootView point to the same RelativeLayout; a root
      // of any other class fails this cast with a ClassCastException.
      RelativeLayout rlBack = (RelativeLayout) rootView;

      id = R.id.tv_download_desc;
      TextView tvDownloadDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadDesc == null) {
        break missingId;
      }

      return new LayoutDownloadButtonBinding((RelativeLayout) rootView, pbProgressbar, rlBack,
          tvDownloadDesc);
    }
    // Reached only through a break; the missing id's full resource name is appended to the text
    // StringFog returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("",
                  "").concat(missingId));
  }
}
