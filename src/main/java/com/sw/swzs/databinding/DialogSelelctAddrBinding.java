/*
 * Binds the dialog_selelct_addr layout, whose root is a LinearLayout, to fields holding two
 * WheelPicker wheels, a container and two action views. The inflate overloads create the tree and
 * defer to bind. bind resolves each child by id and either builds the binding with all five or
 * throws, naming the first one missing.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.RadiusTextView;

public final class DialogSelelctAddrBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WheelPicker addrCity;

  @NonNull
  public final WheelPicker addrProvince;

  @NonNull
  public final LinearLayout llAddr;

  /**
   * tvCancel is a RadiusTextView while tvSubmit is a plain TextView, so the two action views
   * expose different APIs.
   */
  @NonNull
  public final RadiusTextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  public DialogSelelctAddrBinding(@NonNull LinearLayout rootView, @NonNull WheelPicker addrCity,
      @NonNull WheelPicker addrProvince, @NonNull LinearLayout llAddr,
      @NonNull RadiusTextView tvCancel, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.addrCity = addrCity;
    this.addrProvince = addrProvince;
    this.llAddr = llAddr;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelelctAddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelelctAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root itself; when attaching is asked
    // for, it happens afterwards through addView.
    View root = inflater.inflate(R.layout.dialog_selelct_addr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelelctAddrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order addr_city, addr_province, ll_addr, tv_cancel, tv_submit. When
      // several are missing, that order decides which id the error reports.
      id = R.id.addr_city;
      WheelPicker addrCity = ViewBindings.findChildViewById(rootView, id);
      if (addrCity == null) {
        break missingId;
      }

      id = R.id.addr_province;
      WheelPicker addrProvince = ViewBindings.findChildViewById(rootView, id);
      if (addrProvince == null) {
        break missingId;
      }

      id = R.id.ll_addr;
      LinearLayout llAddr = ViewBindings.findChildViewById(rootView, id);
      if (llAddr == null) {
        break missingId;
      }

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

      // Reached only after all five lookups succeed; the cast assumes the layout's root is a
      // LinearLayout, as getRoot's return type declares.
      return new DialogSelelctAddrBinding((LinearLayout) rootView, addrCity, addrProvince, llAddr,
          tvCancel, tvSubmit);
    }
    // The resource name of the failed id is appended to the decrypted prefix to form the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
            "").concat(missingId));
  }
}
