/*
 * Exposes the month and year wheels and the cancel and submit views of the dialog_selelct_date
 * layout as typed fields on a LinearLayout root. Inflation leads to bind, which fetches the four
 * children by id. It either returns a complete binding or throws an exception naming the id that
 * was not found.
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
import com.sw.swzs.widegt.WheelMonthPickerView;
import com.sw.swzs.widegt.WheelYearPickerView;

public final class DialogSelelctDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only month and year wheels are bound here; unlike the start and end time binding, there is no
   * day wheel.
   */
  @NonNull
  public final WheelMonthPickerView wpMonth;

  @NonNull
  public final WheelYearPickerView wpYear;

  public DialogSelelctDateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSubmit, @NonNull WheelMonthPickerView wpMonth,
      @NonNull WheelYearPickerView wpYear) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.wpMonth = wpMonth;
    this.wpYear = wpYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelelctDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelelctDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the inflater returns this layout's root rather
    // than the parent, and bind searches and casts the right view.
    View root = inflater.inflate(R.layout.dialog_selelct_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelelctDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_cancel and tv_submit are ids that other dialog layouts also use. The search runs only
      // under this rootView, so a match always comes from this dialog's own tree.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.wp_month;
      WheelMonthPickerView wpMonth = ViewBindings.findChildViewById(rootView, id);
      if (wpMonth == null) {
        break missingId;
      }

      id = R.id.wp_year;
      WheelYearPickerView wpYear = ViewBindings.findChildViewById(rootView, id);
      if (wpYear == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException even with all four children found.
      return new DialogSelelctDateBinding((LinearLayout) rootView, tvCancel, tvSubmit, wpMonth,
          wpYear);
    }
    // The message is the text from StringFog.decrypt followed by the resource name of the failed
    // id. For example, a missing wp_year puts its full resource name at the end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("wvSPvrEeoG/9+I24sQKiK6/rlaivULAm+/XchJxK5w==\n",
            "j538zdhwx08=\n").concat(missingId));
  }
}
