/*
 * Binds the item_app_commend_dialog layout: a RelativeLayout root with seven named children, each
 * exposed as a public final field. The children are an icon, a nested RelativeLayout item, four
 * TextViews and a ProgressBar. The inflate overloads inflate the layout and pass the root to bind,
 * which resolves the children one by one in field order. The holder is built only if all seven are
 * found; otherwise a NullPointerException names the resource that failed.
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
import com.sw.swzs.widegt.RadiusImageView;

public final class ItemAppCommendDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RadiusImageView appIcon;

  /**
   * A RelativeLayout found by id among the root's descendants, so it is a separate view from
   * rootView.
   */
  @NonNull
  public final RelativeLayout appItem;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final TextView downBtn;

  @NonNull
  public final TextView downProgress;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final TextView nameTv;

  public ItemAppCommendDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusImageView appIcon, @NonNull RelativeLayout appItem, @NonNull TextView desTv,
      @NonNull TextView downBtn, @NonNull TextView downProgress, @NonNull ProgressBar mProgressBar,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appItem = appItem;
    this.desTv = desTv;
    this.downBtn = downBtn;
    this.downProgress = downProgress;
    this.mProgressBar = mProgressBar;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppCommendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppCommendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned value the inflated root. addView then attaches it when
    // requested, so bind always receives the item root.
    View root = inflater.inflate(R.layout.item_app_commend_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppCommendDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the view that failed. For
    // example, a layout lacking m_progressBar passes the first five checks, and the exception
    // names m_progressBar.
    missingId: {
      id = R.id.app_icon;
      RadiusImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_item;
      RelativeLayout appItem = ViewBindings.findChildViewById(rootView, id);
      if (appItem == null) {
        break missingId;
      }

      id = R.id.des_tv;
      TextView desTv = ViewBindings.findChildViewById(rootView, id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.down_btn;
      TextView downBtn = ViewBindings.findChildViewById(rootView, id);
      if (downBtn == null) {
        break missingId;
      }

      id = R.id.down_progress;
      TextView downProgress = ViewBindings.findChildViewById(rootView, id);
      if (downProgress == null) {
        break missingId;
      }

      id = R.id.m_progressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new ItemAppCommendDialogBinding((RelativeLayout) rootView, appIcon, appItem, desTv,
          downBtn, downProgress, mProgressBar, nameTv);
    }
    // Runs only after a break. The StringFog.decrypt result is prefixed to the resource name to
    // form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("","").concat(missingId));
  }
}
