/*
 * Wraps the activity_server layout in typed view references. inflate builds the view tree,
 * attaches it to a parent if asked, and passes the root to bind. bind finds the back image,
 * status-bar spacer and title text by id and either builds the binding or throws with the name of
 * the first id it could not find. The fields are final after construction, and getRoot returns the
 * same root view that bind received.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class ActivityServerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public static ActivityServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so the parent only supplies layout params and
    // attaching happens below. A null parent with attachToParent true throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ActivityServerBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull View statusBarHeightView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.statusBarHeightView = statusBarHeightView;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityServerBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.status_bar_height_view;
      View statusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException, but only after all three lookups succeed.
      return new ActivityServerBinding((LinearLayout) rootView, backIv, statusBarHeightView,
          titleTv);
    }
    // This is reached only through a break, so id names the lookup that failed. For example, if
    // back_iv was found but status_bar_height_view was not, the message ends with the spacer's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("",
                                    "").concat(missingId));
  }
}
