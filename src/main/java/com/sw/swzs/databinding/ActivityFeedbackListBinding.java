/*
 * Binds the views of the activity_feedback_list layout to typed final fields, so callers reach
 * them without repeated lookups. inflate inflates the layout and hands its root to bind, and bind
 * can also be called on a root inflated elsewhere. bind searches under the root for seven child
 * ids in a fixed order and builds the object only when all of them are found, so every field set
 * this way is non-null. The root itself must be a ConstraintLayout, because bind casts it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class ActivityFeedbackListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconNone;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final NoPaddingTextView tvNone;

  public ActivityFeedbackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull ImageView iconBack, @NonNull ImageView iconNone,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvList,
      @NonNull View statusBarHeightView, @NonNull NoPaddingTextView tvNone) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.iconBack = iconBack;
    this.iconNone = iconNone;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.statusBarHeightView = statusBarHeightView;
    this.tvNone = tvNone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToParent false and then added by hand; parent still supplies
   * the root's layout parameters. When attachToParent is true, parent must be non-null, because
   * addView is called on it.
   */
  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the first id that was not found;
    // e.g. if only tv_none is absent, the first six lookups pass and id is R.id.tv_none at the
    // break.
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_none;
      ImageView iconNone = ViewBindings.findChildViewById(rootView, id);
      if (iconNone == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.status_bar_height_view;
      View statusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      id = R.id.tv_none;
      NoPaddingTextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      return new ActivityFeedbackListBinding((ConstraintLayout) rootView, adLayout, iconBack,
          iconNone, rlTitle, rvList, statusBarHeightView, tvNone);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").concat(missingId));
  }
}
