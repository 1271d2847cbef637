/*
 * Binds the item_feedback_list layout to eight child views under a ConstraintLayout root. inflate
 * builds the view tree without attaching it, optionally adds the root to parent, and passes it to
 * bind. bind looks up each id in turn and stops at the first one not found, reporting that id's
 * resource name in a NullPointerException. When all are present it casts the root and stores every
 * view in a final field through the constructor.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.RadiusImageView;

public final class ItemFeedbackListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView iconUser;

  /**
   * Held as a plain View, so any view class under R.id.line is accepted without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout rlAnswer;

  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final NoPaddingTextView tvAnswerTime;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final NoPaddingTextView tvUserName;

  @NonNull
  public final NoPaddingTextView tvUserTime;

  /**
   * Accepts the views unchecked; only bind verifies that each one was found before calling here.
   */
  public ItemFeedbackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView iconUser, @NonNull View line, @NonNull LinearLayout rlAnswer,
      @NonNull TextView tvAnswerContent, @NonNull NoPaddingTextView tvAnswerTime,
      @NonNull TextView tvQuestion, @NonNull NoPaddingTextView tvUserName,
      @NonNull NoPaddingTextView tvUserTime) {
    this.rootView = rootView;
    this.iconUser = iconUser;
    this.line = line;
    this.rlAnswer = rlAnswer;
    this.tvAnswerContent = tvAnswerContent;
    this.tvAnswerTime = tvAnswerTime;
    this.tvQuestion = tvQuestion;
    this.tvUserName = tvUserName;
    this.tvUserTime = tvUserTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root that bind expects, while parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.item_feedback_list, parent, false);
    // parent must be non-null when this branch runs, since it is dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Checks follow the order below, so with tv_answer_time and tv_user_time both missing, the
    // error names tv_answer_time, the earlier of the two.
    missingId: {
      id = R.id.icon_user;
      RadiusImageView iconUser = ViewBindings.findChildViewById(rootView, id);
      if (iconUser == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_answer;
      LinearLayout rlAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rlAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer_content;
      TextView tvAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerContent == null) {
        break missingId;
      }

      id = R.id.tv_answer_time;
      // Cast to NoPaddingTextView, so the view under tv_answer_time must be that class or the
      // assignment throws ClassCastException.
      NoPaddingTextView tvAnswerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTime == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      NoPaddingTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_time;
      NoPaddingTextView tvUserTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTime == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all eight lookups succeed; a different
      // root type throws ClassCastException here.
      return new ItemFeedbackListBinding((ConstraintLayout) rootView, iconUser, line, rlAnswer,
          tvAnswerContent, tvAnswerTime, tvQuestion, tvUserName, tvUserTime);
    }
    // Runs only after a break, with id still holding the failed lookup's value, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
            "").concat(missingId));
  }
}
