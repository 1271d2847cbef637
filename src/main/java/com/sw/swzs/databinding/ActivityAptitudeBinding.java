/*
 * Binds the aptitude screen layout to typed fields. inflate builds the view tree and hands it to
 * bind, which looks up each required child by ID. bind either returns a binding holding all of
 * them or throws, naming the first one absent. getRoot gives back the root ConstraintLayout.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class ActivityAptitudeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvAptitude;

  @NonNull
  public final View statusBarHeightView;

  public ActivityAptitudeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconBack,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvAptitude,
      @NonNull View statusBarHeightView) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.rlTitle = rlTitle;
    this.rvAptitude = rvAptitude;
    this.statusBarHeightView = statusBarHeightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAptitudeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAptitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent still supplies layout params; attaching
    // happens only when asked, and asking with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_aptitude, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAptitudeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id on the first missing child;
    // full success returns from inside the block.
    missingId: {
      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_aptitude;
      RecyclerView rvAptitude = ViewBindings.findChildViewById(rootView, id);
      if (rvAptitude == null) {
        break missingId;
      }

      id = R.id.status_bar_height_view;
      View statusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAptitudeBinding((ConstraintLayout) rootView, iconBack, rlTitle,
          rvAptitude, statusBarHeightView);
    }
    // Reached only by a break: the ID is turned into its resource name and appended to the decoded
    // prefix as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
