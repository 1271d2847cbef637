/*
 * Binds the views of the activity_invite_qrcode_share layout: a ViewPager with a page-index label,
 * a tab strip, an ad container and a row of share actions, each held in a typed final field.
 * inflate creates the tree, and bind resolves fourteen child ids one by one. bind returns a
 * binding only if every view exists; otherwise it throws, naming the first absent id. The root
 * here is a RelativeLayout, so the view given to bind must have that type. Bindings share no state
 * and hold only view references.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.tab.TabsLayout;

public final class ActivityInviteQrcodeShareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final TabsLayout tabs;

  @NonNull
  public final ImageView titleIconShare;

  @NonNull
  public final TextView tvPageIndex;

  @NonNull
  public final TextView tvShareCopy;

  @NonNull
  public final TextView tvShareError;

  @NonNull
  public final TextView tvShareSave;

  @NonNull
  public final TextView tvShareWx;

  @NonNull
  public final TextView tvShareWxPyq;

  /**
   * The androidx.viewpager ViewPager, not the ViewPager2 used in the gold detail binding; code
   * driving it uses that class's adapter API.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Fourteen children follow the root, in the order bind looks them up; nothing is checked here.
   */
  public ActivityInviteQrcodeShareBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull ImageView iconBack, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlImg, @NonNull View statusBarHeightView, @NonNull TabsLayout tabs,
      @NonNull ImageView titleIconShare, @NonNull TextView tvPageIndex,
      @NonNull TextView tvShareCopy, @NonNull TextView tvShareError, @NonNull TextView tvShareSave,
      @NonNull TextView tvShareWx, @NonNull TextView tvShareWxPyq, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.iconBack = iconBack;
    this.llBottom = llBottom;
    this.rlImg = rlImg;
    this.statusBarHeightView = statusBarHeightView;
    this.tabs = tabs;
    this.titleIconShare = titleIconShare;
    this.tvPageIndex = tvPageIndex;
    this.tvShareCopy = tvShareCopy;
    this.tvShareError = tvShareError;
    this.tvShareSave = tvShareSave;
    this.tvShareWx = tvShareWx;
    this.tvShareWxPyq = tvShareWxPyq;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout cast from the view given to bind.
    return rootView;
  }

  @NonNull
  public static ActivityInviteQrcodeShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteQrcodeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to derive layout params, and attaching is left to
    // the branch below, so bind always gets this layout's own root.
    View root = inflater.inflate(R.layout.activity_invite_qrcode_share, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteQrcodeShareBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // The labelled block acts as a single exit for every lookup. After a break, id is the first id
    // not found; for example, with adLayout and icon_back present but ll_bottom absent, id is
    // R.id.ll_bottom.
    missingId: {
      // This id is written adLayout, not snake case like the others; the lookup uses the id
      // exactly as declared in R.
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

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.status_bar_height_view;
      View statusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      id = R.id.tabs;
      // TabsLayout is a custom view, so the layout must declare this id on that class or the
      // assignment throws ClassCastException.
      TabsLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title_icon_share;
      ImageView titleIconShare = ViewBindings.findChildViewById(rootView, id);
      if (titleIconShare == null) {
        break missingId;
      }

      id = R.id.tv_page_index;
      TextView tvPageIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPageIndex == null) {
        break missingId;
      }

      id = R.id.tv_share_copy;
      TextView tvShareCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCopy == null) {
        break missingId;
      }

      id = R.id.tv_share_error;
      TextView tvShareError = ViewBindings.findChildViewById(rootView, id);
      if (tvShareError == null) {
        break missingId;
      }

      id = R.id.tv_share_save;
      TextView tvShareSave = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSave == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      TextView tvShareWx = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWx == null) {
        break missingId;
      }

      id = R.id.tv_share_wx_pyq;
      TextView tvShareWxPyq = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWxPyq == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups returned views; a root that is not a RelativeLayout
      // fails the cast here instead.
      return new ActivityInviteQrcodeShareBinding((RelativeLayout) rootView, adLayout, iconBack,
          llBottom, rlImg, statusBarHeightView, tabs, titleIconShare, tvPageIndex, tvShareCopy,
          tvShareError, tvShareSave, tvShareWx, tvShareWxPyq, viewPager);
    }
    // getResourceName maps the failing id to its package:type/entry name, which identifies the
    // missing view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the StringFog.decrypt prefix followed by that
    // resource name.
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
