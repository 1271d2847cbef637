/*
 * Binds the two child views of the dialog_download_instructions layout, a LinearLayout and an
 * ImageView under a ConstraintLayout root, to final fields. inflate builds the tree and passes it
 * to bind, which finds both ids or throws with the name of the first one missing.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class DialogDownloadInstructionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A LinearLayout here, though DialogDownloadBinding binds download_desc as an ImageView; this
   * binding works only on a tree where that id is a LinearLayout.
   */
  @NonNull
  public final LinearLayout downloadDesc;

  @NonNull
  public final ImageView ican;

  public DialogDownloadInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout downloadDesc, @NonNull ImageView ican) {
    this.rootView = rootView;
    this.downloadDesc = downloadDesc;
    this.ican = ican;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but unattached; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_download_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadInstructionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // download_desc is tried before ican, so if both are missing only download_desc is named in
      // the exception.
      id = R.id.download_desc;
      LinearLayout downloadDesc = ViewBindings.findChildViewById(rootView, id);
      if (downloadDesc == null) {
        break missingId;
      }

      id = R.id.ican;
      ImageView ican = ViewBindings.findChildViewById(rootView, id);
      if (ican == null) {
        break missingId;
      }

      return new DialogDownloadInstructionsBinding((ConstraintLayout) rootView, downloadDesc, ican);
    }
    // Turns the failing id into its resource name for the exception text built from StringFog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("",
             "").concat(missingId));
  }
}
