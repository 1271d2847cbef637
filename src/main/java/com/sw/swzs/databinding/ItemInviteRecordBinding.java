/*
 * Binds a RelativeLayout row containing four NoPaddingTextView children with ids item_desc,
 * item_title, tv_money and tv_status. Both inflate overloads delegate to bind, which finds each
 * child by id in that order. It constructs the binding only when all four are present; otherwise
 * it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class ItemInviteRecordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NoPaddingTextView itemDesc;

  @NonNull
  public final NoPaddingTextView itemTitle;

  @NonNull
  public final NoPaddingTextView tvMoney;

  @NonNull
  public final NoPaddingTextView tvStatus;

  public ItemInviteRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull NoPaddingTextView itemDesc, @NonNull NoPaddingTextView itemTitle,
      @NonNull NoPaddingTextView tvMoney, @NonNull NoPaddingTextView tvStatus) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemTitle = itemTitle;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params during inflation; the actual attach happens through
    // addView when requested.
    View root = inflater.inflate(R.layout.item_invite_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_desc;
      // The generic lookup result is cast to NoPaddingTextView at this assignment, so a view of
      // another class under item_desc throws ClassCastException rather than reaching the null
      // check.
      NoPaddingTextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_title;
      NoPaddingTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.tv_money;
      NoPaddingTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_status;
      NoPaddingTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when item_desc, item_title, tv_money and tv_status were all found, in that
      // order.
      return new ItemInviteRecordBinding((RelativeLayout) rootView, itemDesc, itemTitle, tvMoney,
          tvStatus);
    }
    // For example, if only tv_status is absent, id was last set to R.id.tv_status and that name
    // completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
