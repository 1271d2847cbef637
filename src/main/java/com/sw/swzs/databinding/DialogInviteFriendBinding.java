/*
 * Binds the dialog_invite_friend layout, a ConstraintLayout root with five children, one of which
 * is a NoPaddingTextView from the common widget package. inflate produces the tree, and bind then
 * finds each child in turn. bind either returns a binding holding all five views or throws, naming
 * the first one that is absent.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class DialogInviteFriendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScrollView contentSv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView iconTop;

  @NonNull
  public final NoPaddingTextView titleHintTv;

  /**
   * Callers normally get instances from inflate or bind. The constructor itself checks nothing, so
   * passing views from another layout goes unnoticed.
   */
  public DialogInviteFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView contentSv, @NonNull TextView contentTv, @NonNull ImageView iconClose,
      @NonNull ImageView iconTop, @NonNull NoPaddingTextView titleHintTv) {
    this.rootView = rootView;
    this.contentSv = contentSv;
    this.contentTv = contentTv;
    this.iconClose = iconClose;
    this.iconTop = iconTop;
    this.titleHintTv = titleHintTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take parent's layout params, while the
    // returned view stays the root that bind expects.
    View root = inflater.inflate(R.layout.dialog_invite_friend, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException before any
    // binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteFriendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.content_sv;
      ScrollView contentSv = ViewBindings.findChildViewById(rootView, id);
      if (contentSv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.icon_top;
      ImageView iconTop = ViewBindings.findChildViewById(rootView, id);
      if (iconTop == null) {
        break missingId;
      }

      id = R.id.title_hint_tv;
      // The generic result of findChildViewById is cast to the declared NoPaddingTextView type, so
      // a view of another class with this id would fail with ClassCastException on assignment.
      NoPaddingTextView titleHintTv = ViewBindings.findChildViewById(rootView, id);
      if (titleHintTv == null) {
        break missingId;
      }

      return new DialogInviteFriendBinding((ConstraintLayout) rootView, contentSv, contentTv,
          iconClose, iconTop, titleHintTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringFog.decrypt result followed by the full resource name of the
    // missing id.
    throw new NullPointerException(StringFog.decrypt("",
            "").concat(missingId));
  }
}
