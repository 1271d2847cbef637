/*
 * Wraps the activity_user_invitation layout: a ConstraintLayout root with one FrameLayout child
 * found by id. inflate builds the tree, attaches it to a parent if asked, and calls bind. bind
 * returns the binding or throws naming fragment_view if that child is absent.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class ActivityUserInvitationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentView;

  @NonNull
  public static ActivityUserInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; with attachToParent true a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_user_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ActivityUserInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentView) {
    this.rootView = rootView;
    this.fragmentView = fragmentView;
  }

  @NonNull
  public static ActivityUserInvitationBinding bind(@NonNull View rootView) {
    // Looks up the child view; if it is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.fragment_view;
      // A view of another type under fragment_view makes this assignment throw ClassCastException.
      FrameLayout fragmentView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityUserInvitationBinding((ConstraintLayout) rootView, fragmentView);
    }
    // Here id can only be fragment_view, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("",
                                    "").concat(missingId));
  }
}
