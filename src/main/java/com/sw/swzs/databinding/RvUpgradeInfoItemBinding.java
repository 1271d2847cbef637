/*
 * Wraps the rv_upgrade_info_item layout in an object with one final field per view. The layout is
 * a RelativeLayout root holding a content text, an icon and a title text. inflate builds the tree
 * and passes its root to bind. bind also works on a tree inflated elsewhere: it finds each child
 * by id and throws if any is absent.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class RvUpgradeInfoItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NoPaddingTextView upgradeInfoContent;

  @NonNull
  public final ImageView upgradeInfoIcon;

  @NonNull
  public final NoPaddingTextView upgradeInfoTitle;

  public RvUpgradeInfoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull NoPaddingTextView upgradeInfoContent, @NonNull ImageView upgradeInfoIcon,
      @NonNull NoPaddingTextView upgradeInfoTitle) {
    this.rootView = rootView;
    this.upgradeInfoContent = upgradeInfoContent;
    this.upgradeInfoIcon = upgradeInfoIcon;
    this.upgradeInfoTitle = upgradeInfoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvUpgradeInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvUpgradeInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Inflating detached returns the layout's own
    // root, which is added below only when attachToParent is true, and in that case parent must
    // not be null.
    View root = inflater.inflate(R.layout.rv_upgrade_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvUpgradeInfoItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // Lookups run content, icon, title, and id is set before each one. A break therefore leaves id
    // at the first missing view; if the icon is missing, the title is never searched.
    missingId: {
      id = R.id.upgrade_info_content;
      NoPaddingTextView upgradeInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (upgradeInfoContent == null) {
        break missingId;
      }

      id = R.id.upgrade_info_icon;
      ImageView upgradeInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (upgradeInfoIcon == null) {
        break missingId;
      }

      id = R.id.upgrade_info_title;
      NoPaddingTextView upgradeInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (upgradeInfoTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new RvUpgradeInfoItemBinding((RelativeLayout) rootView, upgradeInfoContent,
          upgradeInfoIcon, upgradeInfoTitle);
    }
    // getResourceName gives the id's package:type/entry name, which is appended to the message so
    // the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
                "").concat(missingId));
  }
}
