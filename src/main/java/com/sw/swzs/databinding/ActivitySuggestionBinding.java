/*
 * Wraps the activity_suggestion layout in typed view references: ad container, submit button,
 * number field, emoji-blocking text field, a rounded background view, two icons, the title bar, a
 * scroll container and a status-bar spacer. inflate creates the tree, optionally adds it to a
 * parent, and passes the root to bind. bind finds the ten children in a fixed order and builds the
 * binding only when all of them exist. Otherwise it throws NullPointerException naming the first
 * missing id. After that the binding only exposes the final fields and getRoot.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.widget.edittext.emoji.EmojiDisableEditText;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.RadiusTextView;

public final class ActivitySuggestionBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etNumber;

  /**
   * Typed as the library's EmojiDisableEditText rather than a plain EditText, so the layout must
   * declare that class under et_text.
   */
  @NonNull
  public final EmojiDisableEditText etText;

  @NonNull
  public final RadiusTextView feedBackBgView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconList;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent false, so the caller must add getRoot to a container,
    // for example by setting it as the activity content.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater does not attach the view itself. A null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ActivitySuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull TextView btnSubmit, @NonNull EditText etNumber,
      @NonNull EmojiDisableEditText etText, @NonNull RadiusTextView feedBackBgView,
      @NonNull ImageView iconBack, @NonNull ImageView iconList, @NonNull RelativeLayout rlTitle,
      @NonNull NestedScrollView scrollView, @NonNull View statusBarHeightView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnSubmit = btnSubmit;
    this.etNumber = etNumber;
    this.etText = etText;
    this.feedBackBgView = feedBackBgView;
    this.iconBack = iconBack;
    this.iconList = iconList;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.statusBarHeightView = statusBarHeightView;
  }

  @NonNull
  public static ActivitySuggestionBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // adLayout is checked first, so a layout lacking every id reports adLayout.
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_number;
      // The generic lookup is cast at this assignment; a view of another type under et_number
      // throws ClassCastException, not the missing-id error.
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_text;
      EmojiDisableEditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.feed_back_bg_view;
      // RadiusTextView comes from the app's own widget package; the layout must use it under this
      // id or the assignment's cast fails.
      RadiusTextView feedBackBgView = ViewBindings.findChildViewById(rootView, id);
      if (feedBackBgView == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_list;
      ImageView iconList = ViewBindings.findChildViewById(rootView, id);
      if (iconList == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_bar_height_view;
      View statusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast then requires the layout root to
      // be a ConstraintLayout.
      return new ActivitySuggestionBinding((ConstraintLayout) rootView, adLayout, btnSubmit,
          etNumber, etText, feedBackBgView, iconBack, iconList, rlTitle, scrollView,
          statusBarHeightView);
    }
    // Reached only through a break, so id holds the first failed resource. For example, if
    // icon_list is missing, the message ends with icon_list's name even if later ids are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("",
                                    "").concat(missingId));
  }
}
