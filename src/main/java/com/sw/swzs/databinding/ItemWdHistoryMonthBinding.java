/*
 * Binds the item_wd_history_month layout, a FrameLayout root holding a MultipleTextView and a
 * TextView, to two typed fields. The inflate overloads create the layout and pass its root to
 * bind. bind finds both children by id and throws if either is absent.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.MultipleTextView;

public final class ItemWdHistoryMonthBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MultipleTextView monthTotalTv;

  @NonNull
  public final TextView tvPictureMonth;

  public ItemWdHistoryMonthBinding(@NonNull FrameLayout rootView,
      @NonNull MultipleTextView monthTotalTv, @NonNull TextView tvPictureMonth) {
    this.rootView = rootView;
    this.monthTotalTv = monthTotalTv;
    this.tvPictureMonth = tvPictureMonth;
  }

  @NonNull
  public static ItemWdHistoryMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWdHistoryMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the root is added only when attachToParent is true. In
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_wd_history_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWdHistoryMonthBinding bind(@NonNull View rootView) {
    int id;
    // monthTotalTv is searched first. If it is missing, tv_picture_month is never looked up and id
    // still holds month_total_tv for the message.
    missingId: {
      id = R.id.month_total_tv;
      MultipleTextView monthTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTotalTv == null) {
        break missingId;
      }

      id = R.id.tv_picture_month;
      TextView tvPictureMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureMonth == null) {
        break missingId;
      }

      return new ItemWdHistoryMonthBinding((FrameLayout) rootView, monthTotalTv, tvPictureMonth);
    }
    // getResourceName gives the full resource name of the id that failed, and it is appended to
    // the decrypted prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt(""
        , "").concat(missingId));
  }
}
