/*
 * Turns the dialog_add_group_study resource into a holder of typed views. The inflate overloads
 * build the tree and pass it to bind, which resolves the children and returns the instance, or
 * throws if a required child is absent.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class DialogAddGroupStudyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout bgBottom;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final RecyclerView rvList;

  public DialogAddGroupStudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgBottom, @NonNull ImageView btnCancel,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.btnCancel = btnCancel;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddGroupStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddGroupStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a parent only lends layout params. Adding to the parent afterwards
    // keeps the value passed to bind equal to the layout's top view.
    View root = inflater.inflate(R.layout.dialog_add_group_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddGroupStudyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // Casting the root first means a root of another type throws ClassCastException before
      // either child lookup runs. bgBottom needs no null check because it is the root itself.
      ConstraintLayout bgBottom = (ConstraintLayout) rootView;

      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new DialogAddGroupStudyBinding((ConstraintLayout) rootView, bgBottom, btnCancel,
          rvList);
    }
    // Only the first missing child is reported: if btn_cancel is absent, rv_list is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
        "").concat(missingId));
  }
}
