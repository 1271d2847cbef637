/*
 * Binds the main_bottom_radio_button layout: a RelativeLayout holding two images, an inner
 * LinearLayout, a RadiusTextView and a text label. inflate produces the tree, and bind resolves
 * all five children by id before constructing the instance, so a binding built through bind never
 * holds a null field. The first child not found is reported by resource name in a
 * NullPointerException.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.RadiusTextView;

public final class MainBottomRadioButtonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView customRadioButtonImageBotom;

  @NonNull
  public final ImageView customRadioButtonImageTop;

  @NonNull
  public final LinearLayout customRadioButtonMain;

  /**
   * The layout's custom_radio_button_news element must be a RadiusTextView. Otherwise the
   * unchecked lookup in bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final RadiusTextView customRadioButtonNews;

  @NonNull
  public final TextView customRadioButtonText;

  public MainBottomRadioButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView customRadioButtonImageBotom,
      @NonNull ImageView customRadioButtonImageTop,
      @NonNull LinearLayout customRadioButtonMain,
      @NonNull RadiusTextView customRadioButtonNews,
      @NonNull TextView customRadioButtonText) {
    this.root = rootView;
    this.customRadioButtonImageBotom = customRadioButtonImageBotom;
    this.customRadioButtonImageTop = customRadioButtonImageTop;
    this.customRadioButtonMain = customRadioButtonMain;
    this.customRadioButtonNews = customRadioButtonNews;
    this.customRadioButtonText = customRadioButtonText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainBottomRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBottomRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only sets layout params. Attaching is then
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_bottom_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomRadioButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves this labeled block, id names
    // exactly the child that was not found.
    missingId: {
      id = R.id.custom_radio_button_image_botom;
      ImageView customRadioButtonImageBotom = ViewBindings.findChildViewById(rootView, id);
      if (customRadioButtonImageBotom == null) {
        break missingId;
      }

      id = R.id.custom_radio_button_image_top;
      ImageView customRadioButtonImageTop = ViewBindings.findChildViewById(rootView, id);
      if (customRadioButtonImageTop == null) {
        break missingId;
      }

      id = R.id.custom_radio_button_main;
      LinearLayout customRadioButtonMain = ViewBindings.findChildViewById(rootView, id);
      if (customRadioButtonMain == null) {
        break missingId;
      }

      id = R.id.custom_radio_button_news;
      RadiusTextView customRadioButtonNews = ViewBindings.findChildViewById(rootView, id);
      if (customRadioButtonNews == null) {
        break missingId;
      }

      id = R.id.custom_radio_button_text;
      TextView customRadioButtonText = ViewBindings.findChildViewById(rootView, id);
      if (customRadioButtonText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different root type throws
      // ClassCastException after all children resolved.
      return new MainBottomRadioButtonBinding((RelativeLayout) rootView,
          customRadioButtonImageBotom, customRadioButtonImageTop, customRadioButtonMain,
          customRadioButtonNews, customRadioButtonText);
    }
    // For example, if custom_radio_button_news is absent, both images and the main layout resolve,
    // and the fourth lookup breaks out. The message then ends with that view's resource name, and
    // custom_radio_button_text is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
