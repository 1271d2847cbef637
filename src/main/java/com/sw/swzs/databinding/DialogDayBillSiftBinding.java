/*
 * Binds the views of the dialog_day_bill_sift layout, whose root is a LinearLayout, to typed final
 * fields. inflate builds the tree and passes it to bind, and bind looks up each child id in turn,
 * either returning a fully filled binding or throwing with the name of the first id not found.
 * Several fields are RadiusTextView, so the layout must declare those ids with that class or a
 * subclass of it.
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
import com.sw.swzs.widegt.RadiusTextView;

public final class DialogDayBillSiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView eDateTitleTv;

  @NonNull
  public final RadiusTextView eDateTv;

  @NonNull
  public final RadiusTextView resetTv;

  @NonNull
  public final TextView sDateTitleTv;

  @NonNull
  public final RadiusTextView sDateTv;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final ImageView selectDateIv;

  public DialogDayBillSiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView eDateTitleTv, @NonNull RadiusTextView eDateTv,
      @NonNull RadiusTextView resetTv, @NonNull TextView sDateTitleTv,
      @NonNull RadiusTextView sDateTv, @NonNull TextView searchTv,
      @NonNull ImageView selectDateIv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.eDateTitleTv = eDateTitleTv;
    this.eDateTv = eDateTv;
    this.resetTv = resetTv;
    this.sDateTitleTv = sDateTitleTv;
    this.sDateTv = sDateTv;
    this.searchTv = searchTv;
    this.selectDateIv = selectDateIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDayBillSiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDayBillSiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_day_bill_sift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDayBillSiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.e_date_title_tv;
      TextView eDateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (eDateTitleTv == null) {
        break missingId;
      }

      id = R.id.e_date_tv;
      // The assignment casts the found view to RadiusTextView, so if e_date_tv were a plain
      // TextView this line would throw ClassCastException instead of reaching the null check.
      RadiusTextView eDateTv = ViewBindings.findChildViewById(rootView, id);
      if (eDateTv == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      RadiusTextView resetTv = ViewBindings.findChildViewById(rootView, id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.s_date_title_tv;
      TextView sDateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sDateTitleTv == null) {
        break missingId;
      }

      id = R.id.s_date_tv;
      RadiusTextView sDateTv = ViewBindings.findChildViewById(rootView, id);
      if (sDateTv == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.select_date_iv;
      ImageView selectDateIv = ViewBindings.findChildViewById(rootView, id);
      if (selectDateIv == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root has another type, but only
      // once every child was found, so missing ids are reported ahead of a wrong root.
      return new DialogDayBillSiftBinding((LinearLayout) rootView, closeIv, eDateTitleTv, eDateTv,
          resetTv, sDateTitleTv, sDateTv, searchTv, selectDateIv);
    }
    // Resolves the id left from the failed lookup to its resource name, which is appended to the
    // StringFog text to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("",
             "").concat(missingId));
  }
}
