/*
 * Binds the item_task_daily_list_layout layout to ten final view references: its ConstraintLayout
 * root and nine children. inflate builds the view tree and delegates to bind. bind resolves the
 * children one by one in a fixed order, stops at the first missing one and reports it by resource
 * name. Two children, btnTaskBg and finish, are typed as plain View, so for them only presence
 * matters, not class. Nothing is shared between instances, and all fields are set once in the
 * constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.RadiusImageView;

public final class ItemTaskDailyListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView appIcon;

  @NonNull
  public final View btnTaskBg;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final TextView doneTaskBtn;

  @NonNull
  public final View finish;

  @NonNull
  public final LottieAnimationView lq;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView reward;

  @NonNull
  public final TextView taskBtn;

  public ItemTaskDailyListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView appIcon, @NonNull View btnTaskBg, @NonNull TextView desTv,
      @NonNull TextView doneTaskBtn, @NonNull View finish, @NonNull LottieAnimationView lq,
      @NonNull TextView nameTv, @NonNull TextView reward, @NonNull TextView taskBtn) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.btnTaskBg = btnTaskBg;
    this.desTv = desTv;
    this.doneTaskBtn = doneTaskBtn;
    this.finish = finish;
    this.lq = lq;
    this.nameTv = nameTv;
    this.reward = reward;
    this.taskBtn = taskBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskDailyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_* attributes get no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDailyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachToParent decides attaching on the
    // next lines. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_task_daily_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDailyListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in the same order as the constructor parameters. The id is written
    // before each check so the code after the block can name whichever view broke the chain. If
    // desTv and reward were both absent, only des_tv would be reported, because the block exits at
    // the first failure.
    missingId: {
      id = R.id.app_icon;
      RadiusImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.btn_task_bg;
      // Any view class with the btn_task_bg id passes this lookup, since the result is held as
      // View and no narrower cast is applied.
      View btnTaskBg = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskBg == null) {
        break missingId;
      }

      id = R.id.des_tv;
      TextView desTv = ViewBindings.findChildViewById(rootView, id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.done_task_btn;
      TextView doneTaskBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneTaskBtn == null) {
        break missingId;
      }

      id = R.id.finish;
      // As with btn_task_bg, the finish lookup accepts a view of any type and only checks that it
      // exists.
      View finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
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

      id = R.id.reward;
      TextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.task_btn;
      TextView taskBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskBtn == null) {
        break missingId;
      }

      // This line is reached only after every child was found. The cast to ConstraintLayout
      // assumes the layout's root type and throws ClassCastException for any other root.
      return new ItemTaskDailyListLayoutBinding((ConstraintLayout) rootView, appIcon, btnTaskBg,
          desTv, doneTaskBtn, finish, lq, nameTv, reward, taskBtn);
    }
    // The resource name of the first missing id becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
