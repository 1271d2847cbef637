/*
 * Gives typed access to the views of the add_group_study_item layout, whose root is a
 * RelativeLayout. bind looks up four child views by id, reuses the root itself as bgBottom, and
 * passes all of them to the constructor. A missing child makes bind throw a NullPointerException
 * naming its id.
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

import com.sw.common.widegt.NoPaddingTextView2;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.RadiusImageView;

public final class AddGroupStudyItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView addIv;

  /**
   * Refers to the same RelativeLayout object as rootView.
   */
  @NonNull
  public final RelativeLayout bgBottom;

  @NonNull
  public final NoPaddingTextView2 desTv;

  @NonNull
  public final RadiusImageView funIconIv;

  @NonNull
  public final NoPaddingTextView2 titleTv;

  public AddGroupStudyItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addIv,
      @NonNull RelativeLayout bgBottom, @NonNull NoPaddingTextView2 desTv,
      @NonNull RadiusImageView funIconIv, @NonNull NoPaddingTextView2 titleTv) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.bgBottom = bgBottom;
    this.desTv = desTv;
    this.funIconIv = funIconIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGroupStudyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGroupStudyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_group_study_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated item root even when it was attached, so its lookups search only
    // this item's own subtree.
    return bind(root);
  }

  @NonNull
  public static AddGroupStudyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_iv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      // The root layout itself serves as the bottom background
      RelativeLayout bgBottom = (RelativeLayout) rootView;

      // bgBottom gets no id or null check, so id moves straight from add_iv to des_tv, and any
      // later failure names des_tv, fun_icon_iv or title_tv.
      id = R.id.des_tv;
      NoPaddingTextView2 desTv = ViewBindings.findChildViewById(rootView, id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.fun_icon_iv;
      RadiusImageView funIconIv = ViewBindings.findChildViewById(rootView, id);
      if (funIconIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      NoPaddingTextView2 titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is cast a second time, so the binding stores one RelativeLayout in both rootView
      // and bgBottom.
      return new AddGroupStudyItemBinding((RelativeLayout) rootView, addIv, bgBottom, desTv,
          funIconIv, titleTv);
    }
    // Maps the failed id to its resource name for the exception text; a missing title view would
    // give a name ending in id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
