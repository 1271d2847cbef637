/*
 * Binds the classroom main layout to typed fields. inflate builds the tree and passes it to bind,
 * which checks ten children in a fixed order. The included empty-state layout becomes its own
 * EmptyClassRoomRvBinding, so its children are reached through emptyInclude. The first child not
 * found stops the search, and the exception names its resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityClassRoomMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final ImageView customer;

  /**
   * A nested binding built from the included layout's root, not a View itself.
   */
  @NonNull
  public final EmptyClassRoomRvBinding emptyInclude;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final ImageView studyIv;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the views as given, with no checks of its own; bind is where missing views are caught.
   */
  public ActivityClassRoomMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannerLayout, @NonNull ImageView customer,
      @NonNull EmptyClassRoomRvBinding emptyInclude, @NonNull ImageView iconBack,
      @NonNull MagicIndicator magicIndicator, @NonNull ConstraintLayout rlTitle,
      @NonNull View statusBarHeightView, @NonNull ImageView studyIv, @NonNull TextView title,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.customer = customer;
    this.emptyInclude = emptyInclude;
    this.iconBack = iconBack;
    this.magicIndicator = magicIndicator;
    this.rlTitle = rlTitle;
    this.statusBarHeightView = statusBarHeightView;
    this.studyIv = studyIv;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassRoomMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassRoomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_class_room_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassRoomMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup so that, on a break, it holds the child that was missing, for
    // the message below.
    missingId: {
      id = R.id.banner_layout;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.customer;
      ImageView customer = ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.empty_include;
      // The include's ID is looked up as a plain View, then wrapped; if
      // EmptyClassRoomRvBinding.bind throws on the include's own children, that exception
      // propagates rather than going through missingId.
      View emptyInclude = ViewBindings.findChildViewById(rootView, id);
      if (emptyInclude == null) {
        break missingId;
      }
      EmptyClassRoomRvBinding binding_emptyInclude = EmptyClassRoomRvBinding.bind(emptyInclude);

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // Here rlTitle is a ConstraintLayout, unlike the RelativeLayout under the same ID in the
      // aptitude binding; the lookup's generic type is only a cast, so a mismatched view throws
      // ClassCastException.
      ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.status_bar_height_view;
      View statusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      id = R.id.study_iv;
      ImageView studyIv = ViewBindings.findChildViewById(rootView, id);
      if (studyIv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root cast requires a
      // ConstraintLayout root.
      return new ActivityClassRoomMainBinding((ConstraintLayout) rootView, bannerLayout, customer,
          binding_emptyInclude, iconBack, magicIndicator, rlTitle, statusBarHeightView, studyIv,
          title, viewPager);
    }
    // Reached only by a break: the missing ID's resource name is appended to the decoded prefix
    // and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
