/*
 * Holds typed references to the views of one contact_item row: a RelativeLayout root, two
 * TextViews, a LinearLayout, a RadiusImageView and two NoPaddingTextViews. inflate() creates the
 * row from the layout, optionally adds it to parent, and delegates to bind(). bind() resolves the
 * six children by id in a fixed order and constructs the binding only once every one is found. All
 * fields are final and set once, so a binding keeps pointing at the tree it was built from.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.RadiusImageView;

public final class ContactItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView contactTv;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusLevelTv;

  @NonNull
  public final RadiusImageView userAvatarIv;

  @NonNull
  public final NoPaddingTextView userIdTv;

  @NonNull
  public final NoPaddingTextView userNameTv;

  /**
   * Arguments are positional and several share a type, so swapping userIdTv and userNameTv, both
   * NoPaddingTextView, would compile and silently cross the two fields.
   */
  public ContactItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView contactTv,
      @NonNull LinearLayout statusLayout, @NonNull TextView statusLevelTv,
      @NonNull RadiusImageView userAvatarIv, @NonNull NoPaddingTextView userIdTv,
      @NonNull NoPaddingTextView userNameTv) {
    this.rootView = rootView;
    this.contactTv = contactTv;
    this.statusLayout = statusLayout;
    this.statusLevelTv = statusLevelTv;
    this.userAvatarIv = userAvatarIv;
    this.userIdTv = userIdTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is added to it below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each id is stored before its lookup, so breaking out leaves id naming the first missing
    // view; with contact_tv present but status_layout absent, the error names status_layout and
    // the last four lookups never run.
    missingId: {
      id = R.id.contact_tv;
      TextView contactTv = ViewBindings.findChildViewById(rootView, id);
      if (contactTv == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_level_tv;
      TextView statusLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (statusLevelTv == null) {
        break missingId;
      }

      id = R.id.user_avatar_iv;
      RadiusImageView userAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarIv == null) {
        break missingId;
      }

      id = R.id.user_id_tv;
      NoPaddingTextView userIdTv = ViewBindings.findChildViewById(rootView, id);
      if (userIdTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      NoPaddingTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of another type throws
      // ClassCastException even after all six lookups succeed.
      return new ContactItemBinding((RelativeLayout) rootView, contactTv, statusLayout,
          statusLevelTv, userAvatarIv, userIdTv, userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").concat(missingId));
  }
}
