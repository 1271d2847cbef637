/*
 * Binds the tab_my_fans layout. inflate builds the view tree from the layout resource and passes
 * its root to bind, which looks up the tab icon and tab text by id. The root RelativeLayout fills
 * both the root field and the rlTab field. If a view is absent, the lookup stops there and the id
 * it was looking for is turned into a resource name for the NullPointerException.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class TabMyFansBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final TextView tvTab;

  public TabMyFansBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTab,
      @NonNull RelativeLayout rlTab, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.ivTab = ivTab;
    this.rlTab = rlTab;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. Attaching is done below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_my_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMyFansBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // The first lookup is the icon. If it is missing, the search ends and iv_tab is the name
      // reported.
      id = R.id.iv_tab;
      ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      // The root layout itself is rl_tab.
      RelativeLayout rlTab = (RelativeLayout) rootView;

      // rl_tab needs no lookup, so id is not set for it. A failure after this point names tv_tab.
      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as rlTab, so both fields hold the same layout
      // object.
      return new TabMyFansBinding((RelativeLayout) rootView, ivTab, rlTab, tvTab);
    }
    // Converts the id of the first view not found into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
        "").concat(missingId));
  }
}
