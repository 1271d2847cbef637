/*
 * Wraps an inflated dialog_earnings_des layout, holding its LinearLayout root, four pairs of title
 * and content text views and the okTv view. Callers either inflate the layout through one of the
 * inflate overloads, which end in bind, or call bind on a view they already have. bind looks up
 * each child by id in a fixed order and fails on the first one that is absent. After construction
 * every field is final and non-null, so the views can be used without further checks.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class DialogEarningsDesBinding implements ViewBinding {
  /**
   * The top view of the layout; bind casts the view it is given to LinearLayout, so a root of a
   * different type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView des1ContentTv;

  @NonNull
  public final NoPaddingTextView des1TitleTv;

  @NonNull
  public final TextView des2ContentTv;

  @NonNull
  public final NoPaddingTextView des2TitleTv;

  @NonNull
  public final TextView des3ContentTv;

  @NonNull
  public final NoPaddingTextView des3TitleTv;

  @NonNull
  public final TextView des4ContentTv;

  @NonNull
  public final NoPaddingTextView des4TitleTv;

  @NonNull
  public final TextView okTv;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one was
   * found.
   */
  public DialogEarningsDesBinding(@NonNull LinearLayout rootView, @NonNull TextView des1ContentTv,
      @NonNull NoPaddingTextView des1TitleTv, @NonNull TextView des2ContentTv,
      @NonNull NoPaddingTextView des2TitleTv, @NonNull TextView des3ContentTv,
      @NonNull NoPaddingTextView des3TitleTv, @NonNull TextView des4ContentTv,
      @NonNull NoPaddingTextView des4TitleTv, @NonNull TextView okTv) {
    this.rootView = rootView;
    this.des1ContentTv = des1ContentTv;
    this.des1TitleTv = des1TitleTv;
    this.des2ContentTv = des2ContentTv;
    this.des2TitleTv = des2TitleTv;
    this.des3ContentTv = des3ContentTv;
    this.des3TitleTv = des3TitleTv;
    this.des4ContentTv = des4ContentTv;
    this.des4TitleTv = des4TitleTv;
    this.okTv = okTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static DialogEarningsDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEarningsDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the view is added by hand below, so bind always receives the
    // inflated root rather than the parent that inflate returns when it attaches. Passing the
    // parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.dialog_earnings_des, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEarningsDesBinding bind(@NonNull View rootView) {
    // Any child view that is not found ends in the exception below, naming its id.
    int id;
    // Leaving this block with break skips the return, and id still holds the id of the lookup that
    // failed. If des_2_title_tv and ok_tv are both absent, the message names des_2_title_tv
    // because it is checked first.
    missingId: {
      id = R.id.des_1_content_tv;
      TextView des1ContentTv = ViewBindings.findChildViewById(rootView, id);
      if (des1ContentTv == null) {
        break missingId;
      }

      id = R.id.des_1_title_tv;
      NoPaddingTextView des1TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (des1TitleTv == null) {
        break missingId;
      }

      id = R.id.des_2_content_tv;
      TextView des2ContentTv = ViewBindings.findChildViewById(rootView, id);
      if (des2ContentTv == null) {
        break missingId;
      }

      id = R.id.des_2_title_tv;
      NoPaddingTextView des2TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (des2TitleTv == null) {
        break missingId;
      }

      id = R.id.des_3_content_tv;
      TextView des3ContentTv = ViewBindings.findChildViewById(rootView, id);
      if (des3ContentTv == null) {
        break missingId;
      }

      id = R.id.des_3_title_tv;
      NoPaddingTextView des3TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (des3TitleTv == null) {
        break missingId;
      }

      id = R.id.des_4_content_tv;
      TextView des4ContentTv = ViewBindings.findChildViewById(rootView, id);
      if (des4ContentTv == null) {
        break missingId;
      }

      id = R.id.des_4_title_tv;
      NoPaddingTextView des4TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (des4TitleTv == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      return new DialogEarningsDesBinding((LinearLayout) rootView, des1ContentTv, des1TitleTv,
          des2ContentTv, des2TitleTv, des3ContentTv, des3TitleTv, des4ContentTv, des4TitleTv,
          okTv);
    }
    // getResourceName gives the full name in the form package:type/entry, ending in id/ok_tv for
    // the okTv lookup. It is appended to the StringFog result to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("",
        "").concat(missingId));
  }
}
