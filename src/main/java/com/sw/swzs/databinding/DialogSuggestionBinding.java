/*
 * Binds the views of the dialog_suggestion layout to typed fields. The inflate overloads create
 * the tree from that layout and pass its root to bind. bind finds a FrameLayout with the id
 * adLayout, a button text and two NoPaddingTextView texts under a ConstraintLayout root. It throws
 * on the first view it cannot find, so a returned binding always has all four fields set.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class DialogSuggestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final TextView btnEarn;

  @NonNull
  public final NoPaddingTextView tvContent;

  @NonNull
  public final NoPaddingTextView tvTitle;

  public DialogSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adLayout, @NonNull TextView btnEarn, @NonNull NoPaddingTextView tvContent,
      @NonNull NoPaddingTextView tvTitle) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnEarn = btnEarn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout's root, not parent, then adds it to
    // parent only when asked; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each break leaves id at the view that was missing: with
    // adLayout present but btn_earn absent, id ends as R.id.btn_earn.
    missingId: {
      id = R.id.adLayout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.btn_earn;
      TextView btnEarn = ViewBindings.findChildViewById(rootView, id);
      if (btnEarn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // A view with this id whose class is not NoPaddingTextView makes the assignment fail with
      // ClassCastException instead of reaching the missing-id path.
      NoPaddingTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NoPaddingTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSuggestionBinding((ConstraintLayout) rootView, adLayout, btnEarn, tvContent,
          tvTitle);
    }
    // Builds the message from the StringFog result and the resource name of the missing view, in
    // package:type/entry form.
    String missingId = StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
