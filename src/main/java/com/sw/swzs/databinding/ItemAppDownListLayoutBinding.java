/*
 * Binds the item_app_down_list_layout layout to typed, final fields. Either inflate overload
 * builds the view tree and hands its root to bind, which looks up thirteen child views by id and
 * passes them, with the root, to the constructor. getRoot returns the root, and every other field
 * points at one view inside that tree. If any child id is absent, bind throws a
 * NullPointerException naming the first missing id, so dropping or renaming one of these ids in
 * the layout fails at bind time.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.RadiusImageView;

public final class ItemAppDownListLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to RelativeLayout, so a root of
   * any other type fails with ClassCastException before construction.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RadiusImageView appIcon;

  @NonNull
  public final RelativeLayout appItem;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final ConstraintLayout canGetMoney;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final ImageView doneTaskBtn;

  @NonNull
  public final TextView getGold;

  @NonNull
  public final LottieAnimationView lq;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RadiusImageView raIcon;

  @NonNull
  public final TextView receiveGold;

  @NonNull
  public final TextView redGet;

  /**
   * Stores the views as given without checking them; bind is the path that rejects nulls, so a
   * direct caller must supply real views itself.
   */
  public ItemAppDownListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusImageView appIcon, @NonNull RelativeLayout appItem, @NonNull ImageView bg,
      @NonNull TextView btnText, @NonNull ConstraintLayout canGetMoney, @NonNull TextView desTv,
      @NonNull ImageView doneTaskBtn, @NonNull TextView getGold,
      @NonNull LottieAnimationView lq, @NonNull TextView nameTv,
      @NonNull RadiusImageView raIcon, @NonNull TextView receiveGold,
      @NonNull TextView redGet) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appItem = appItem;
    this.bg = bg;
    this.btnText = btnText;
    this.canGetMoney = canGetMoney;
    this.desTv = desTv;
    this.doneTaskBtn = doneTaskBtn;
    this.getGold = getGold;
    this.lq = lq;
    this.nameTv = nameTv;
    this.raIcon = raIcon;
    this.receiveGold = receiveGold;
    this.redGet = redGet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppDownListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppDownListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind needs; passing parent still lets the inflater build layout params for that root.
    View root = inflater.inflate(R.layout.item_app_down_list_layout, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true; the
    // one-argument inflate always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppDownListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run in the fixed order below, so with several ids absent the error names the
    // earliest: if both des_tv and red_get are missing, id still holds R.id.des_tv when the break
    // runs.
    missingId: {
      id = R.id.app_icon;
      // findChildViewById searches the children of rootView and returns null when none has the id;
      // the result is cast to the variable's type, so a view of another class under this id throws
      // ClassCastException.
      RadiusImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_item;
      RelativeLayout appItem = ViewBindings.findChildViewById(rootView, id);
      if (appItem == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_text;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.can_get_money;
      ConstraintLayout canGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (canGetMoney == null) {
        break missingId;
      }

      id = R.id.des_tv;
      TextView desTv = ViewBindings.findChildViewById(rootView, id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.done_task_btn;
      ImageView doneTaskBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneTaskBtn == null) {
        break missingId;
      }

      id = R.id.get_gold;
      TextView getGold = ViewBindings.findChildViewById(rootView, id);
      if (getGold == null) {
        break missingId;
      }

      id = R.id.lq;
      LottieAnimationView lq = ViewBindings.findChildViewById(rootView, id);
      if (lq == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.ra_icon;
      RadiusImageView raIcon = ViewBindings.findChildViewById(rootView, id);
      if (raIcon == null) {
        break missingId;
      }

      id = R.id.receive_gold;
      TextView receiveGold = ViewBindings.findChildViewById(rootView, id);
      if (receiveGold == null) {
        break missingId;
      }

      id = R.id.red_get;
      TextView redGet = ViewBindings.findChildViewById(rootView, id);
      if (redGet == null) {
        break missingId;
      }

      return new ItemAppDownListLayoutBinding((RelativeLayout) rootView, appIcon, appItem, bg,
          btnText, canGetMoney, desTv, doneTaskBtn, getGold, lq, nameTv, raIcon, receiveGold,
          redGet);
    }
    // Reached only through a break; getResourceName turns the int id held at that moment into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
            "").concat(missingId));
  }
}
