/*
 * Binds the dialog_selelct_start_end_time layout: a LinearLayout holding two sets of day, month
 * and year wheels, one for a start value and one for an end value, plus cancel and submit views.
 * The inflate overloads create the view tree and pass its root to bind. bind looks up all eight
 * children by id and builds the binding only when each one is present. The end wheels are looked
 * up before the start wheels, so that order, not the screen layout, decides which id an error
 * names.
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

import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.RadiusTextView;
import com.sw.swzs.widegt.WheelDayPickerView;
import com.sw.swzs.widegt.WheelMonthPickerView;
import com.sw.swzs.widegt.WheelYearPickerView;

public final class DialogSelelctStartEndTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The end and start fields use the same three wheel classes, so the type alone does not tell a
   * start wheel from an end wheel; only the field name does.
   */
  @NonNull
  public final WheelDayPickerView endWpDay;

  @NonNull
  public final WheelMonthPickerView endWpMonth;

  @NonNull
  public final WheelYearPickerView endWpYear;

  @NonNull
  public final WheelDayPickerView startWpDay;

  @NonNull
  public final WheelMonthPickerView startWpMonth;

  @NonNull
  public final WheelYearPickerView startWpYear;

  /**
   * As in the address dialog binding, cancel is a RadiusTextView and submit is a plain TextView.
   */
  @NonNull
  public final RadiusTextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  public DialogSelelctStartEndTimeBinding(@NonNull LinearLayout rootView,
      @NonNull WheelDayPickerView endWpDay, @NonNull WheelMonthPickerView endWpMonth,
      @NonNull WheelYearPickerView endWpYear, @NonNull WheelDayPickerView startWpDay,
      @NonNull WheelMonthPickerView startWpMonth, @NonNull WheelYearPickerView startWpYear,
      @NonNull RadiusTextView tvCancel, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.endWpDay = endWpDay;
    this.endWpMonth = endWpMonth;
    this.endWpYear = endWpYear;
    this.startWpDay = startWpDay;
    this.startWpMonth = startWpMonth;
    this.startWpYear = startWpYear;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelelctStartEndTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelelctStartEndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind gets the layout's root;
    // the parent only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.dialog_selelct_start_end_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelelctStartEndTimeBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw after it can read which id was being looked up
    // when the break happened.
    int id;
    missingId: {
      id = R.id.end_wp_day;
      // The wheel type is inferred from the variable. A view with this id but of another class
      // throws ClassCastException here instead of being treated as missing.
      WheelDayPickerView endWpDay = ViewBindings.findChildViewById(rootView, id);
      if (endWpDay == null) {
        break missingId;
      }

      id = R.id.end_wp_month;
      WheelMonthPickerView endWpMonth = ViewBindings.findChildViewById(rootView, id);
      if (endWpMonth == null) {
        break missingId;
      }

      id = R.id.end_wp_year;
      WheelYearPickerView endWpYear = ViewBindings.findChildViewById(rootView, id);
      if (endWpYear == null) {
        break missingId;
      }

      id = R.id.start_wp_day;
      WheelDayPickerView startWpDay = ViewBindings.findChildViewById(rootView, id);
      if (startWpDay == null) {
        break missingId;
      }

      id = R.id.start_wp_month;
      WheelMonthPickerView startWpMonth = ViewBindings.findChildViewById(rootView, id);
      if (startWpMonth == null) {
        break missingId;
      }

      id = R.id.start_wp_year;
      WheelYearPickerView startWpYear = ViewBindings.findChildViewById(rootView, id);
      if (startWpYear == null) {
        break missingId;
      }

      // Here tv_cancel must be a RadiusTextView, while the date dialog binds the same id as a
      // plain TextView; the expected class follows the declared variable type.
      id = R.id.tv_cancel;
      RadiusTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a LinearLayout for the cast
      // to pass.
      return new DialogSelelctStartEndTimeBinding((LinearLayout) rootView, endWpDay, endWpMonth,
          endWpYear, startWpDay, startWpMonth, startWpYear, tvCancel, tvSubmit);
    }
    // Example: if both start_wp_day and tv_submit were missing, start_wp_day is reported, since
    // its lookup runs first and the break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
            "").concat(missingId));
  }
}
