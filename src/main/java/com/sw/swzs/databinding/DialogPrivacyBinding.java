/*
 * Holds typed references to the views of the privacy dialog layout so callers skip repeated id
 * lookups. An instance comes from one of the inflate overloads or from bind on a root that is
 * already inflated. Both routes end in bind, which finds each child by id and passes them to the
 * constructor. Every field is final and set once, so the references stay tied to the one view tree
 * they were found in.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeContinueNtv;

  @NonNull
  public final TextView contactTv;

  @NonNull
  public final ScrollView contentSv;

  @NonNull
  public final TextView noAgreeNtv;

  @NonNull
  public final TextView privacyUserTv;

  @NonNull
  public final View rvBg;

  @NonNull
  public final NoPaddingTextView titleNtv;

  /**
   * Only stores the views it is given and checks none of them; bind is the path that confirms each
   * view exists before calling this.
   */
  public DialogPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreeContinueNtv, @NonNull TextView contactTv,
      @NonNull ScrollView contentSv, @NonNull TextView noAgreeNtv,
      @NonNull TextView privacyUserTv, @NonNull View rvBg, @NonNull NoPaddingTextView titleNtv) {
    this.rootView = rootView;
    this.agreeContinueNtv = agreeContinueNtv;
    this.contactTv = contactTv;
    this.contentSv = contentSv;
    this.noAgreeNtv = noAgreeNtv;
    this.privacyUserTv = privacyUserTv;
    this.rvBg = rvBg;
    this.titleNtv = titleNtv;
  }

  /**
   * Returns the same object as the public rootView field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while
    // inflate still returns the layout's own root. With true, LayoutInflater would return the
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the one-argument overload passes null
      // with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and the first one that returns null breaks out with id still
    // holding that view's id. If none is missing, the method returns before reaching the throw.
    missingId: {
      id = R.id.agree_continue_ntv;
      TextView agreeContinueNtv = ViewBindings.findChildViewById(rootView, id);
      if (agreeContinueNtv == null) {
        break missingId;
      }

      id = R.id.contact_tv;
      TextView contactTv = ViewBindings.findChildViewById(rootView, id);
      if (contactTv == null) {
        break missingId;
      }

      id = R.id.content_sv;
      ScrollView contentSv = ViewBindings.findChildViewById(rootView, id);
      if (contentSv == null) {
        break missingId;
      }

      id = R.id.no_agree_ntv;
      TextView noAgreeNtv = ViewBindings.findChildViewById(rootView, id);
      if (noAgreeNtv == null) {
        break missingId;
      }

      id = R.id.privacy_user_tv;
      TextView privacyUserTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyUserTv == null) {
        break missingId;
      }

      id = R.id.rv_bg;
      View rvBg = ViewBindings.findChildViewById(rootView, id);
      if (rvBg == null) {
        break missingId;
      }

      id = R.id.title_ntv;
      NoPaddingTextView titleNtv = ViewBindings.findChildViewById(rootView, id);
      if (titleNtv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogPrivacyBinding((ConstraintLayout) rootView, agreeContinueNtv, contactTv,
          contentSv, noAgreeNtv, privacyUserTv, rvBg, titleNtv);
    }
    // Example: if agree_continue_ntv is found but contact_tv is not, id is R.id.contact_tv here,
    // and getResourceName gives a name ending in id/contact_tv, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("JiDEnpPamOgZLMaYk8aarEs/3oiNlIihHyGXpL6O3w==\n", "a0m37fq0/8g=\n").concat(missingId));
  }
}
