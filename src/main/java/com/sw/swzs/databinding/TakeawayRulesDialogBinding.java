/*
 * Binds the takeaway_rules_dialog layout, which has one view reached by id. inflate builds the
 * tree from the layout resource and passes the root to bind. bind finds the ok image by id and
 * pairs it with the root ConstraintLayout, or throws a NullPointerException naming the id when the
 * image is absent.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class TakeawayRulesDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView okIv;

  public TakeawayRulesDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView okIv) {
    this.rootView = rootView;
    this.okIv = okIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeawayRulesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeawayRulesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses the parent for the root's layout params.
    // The addView below attaches the view and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.takeaway_rules_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeawayRulesDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // findChildViewById returns null when no view with this id is found, which sends control to
      // the error path below.
      id = R.id.ok_iv;
      ImageView okIv = ViewBindings.findChildViewById(rootView, id);
      if (okIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new TakeawayRulesDialogBinding((ConstraintLayout) rootView, okIv);
    }
    // getResourceName turns the numeric id into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
        "").concat(missingId));
  }
}
