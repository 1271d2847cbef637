/*
 * Binds the pop_picture layout, a LinearLayout holding a submit label and year and month wheel
 * pickers from the wheelpicker library. inflate builds the tree, and bind resolves the three
 * children in the order submit, month, year. If one is missing, bind throws a NullPointerException
 * with the resource name of the first one not found.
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

import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class PopPictureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The wp_month element must be a WheelMonthPicker. The lookup is unchecked, so a different view
   * type fails only at the assignment in bind.
   */
  @NonNull
  public final WheelMonthPicker wpMonth;

  @NonNull
  public final WheelYearPicker wpYear;

  public PopPictureBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSubmit,
      @NonNull WheelMonthPicker wpMonth, @NonNull WheelYearPicker wpYear) {
    this.root = rootView;
    this.tvSubmit = tvSubmit;
    this.wpMonth = wpMonth;
    this.wpYear = wpYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPictureBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still set, so the error names the
    // first missing child. For example, if only wp_year is absent, the message ends with its
    // resource name.
    missingId: {
      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.wp_month;
      WheelMonthPicker wpMonth = ViewBindings.findChildViewById(rootView, id);
      if (wpMonth == null) {
        break missingId;
      }

      id = R.id.wp_year;
      WheelYearPicker wpYear = ViewBindings.findChildViewById(rootView, id);
      if (wpYear == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException even though
      // all three children were found.
      return new PopPictureBinding((LinearLayout) rootView, tvSubmit, wpMonth, wpYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
