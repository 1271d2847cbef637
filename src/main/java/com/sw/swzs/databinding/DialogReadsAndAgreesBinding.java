/*
 * Gives typed access to the four child views of the read-and-agree dialog layout, plus its root.
 * The inflate overloads create the tree and pass its root to bind. bind finds each child by id, in
 * the order the fields are declared, and returns a binding only when all four are present.
 * Otherwise it throws an exception naming the first id it could not find.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.RadiusTextView;

public final class DialogReadsAndAgreesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeContinueNtv;

  /**
   * Typed as RadiusTextView, so the layout's no_agree_ntv view must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final RadiusTextView noAgreeNtv;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final NoPaddingTextView titleNtv;

  public DialogReadsAndAgreesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreeContinueNtv, @NonNull RadiusTextView noAgreeNtv,
      @NonNull TextView privacy, @NonNull NoPaddingTextView titleNtv) {
    this.rootView = rootView;
    this.agreeContinueNtv = agreeContinueNtv;
    this.noAgreeNtv = noAgreeNtv;
    this.privacy = privacy;
    this.titleNtv = titleNtv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadsAndAgreesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadsAndAgreesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params and
    // returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.dialog_reads_and_agrees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadsAndAgreesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if only title_ntv is missing, the first three lookups succeed, id ends as
    // R.id.title_ntv, and the exception message ends with that id's resource name.
    missingId: {
      id = R.id.agree_continue_ntv;
      TextView agreeContinueNtv = ViewBindings.findChildViewById(rootView, id);
      if (agreeContinueNtv == null) {
        break missingId;
      }

      id = R.id.no_agree_ntv;
      RadiusTextView noAgreeNtv = ViewBindings.findChildViewById(rootView, id);
      if (noAgreeNtv == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.title_ntv;
      NoPaddingTextView titleNtv = ViewBindings.findChildViewById(rootView, id);
      if (titleNtv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new DialogReadsAndAgreesBinding((ConstraintLayout) rootView, agreeContinueNtv,
          noAgreeNtv, privacy, titleNtv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "").concat(missingId));
  }
}
