/*
 * Binds the classroom "more" layout in the same way as the main screen's binding, but with eight
 * children, no included empty-state layout and no title text. inflate builds the tree, bind
 * resolves every child by ID in a fixed order, and the finished object exposes them as final
 * fields. getRoot returns the ConstraintLayout root.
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
import androidx.viewpager2.widget.ViewPager2;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityClassRoomMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final ImageView customer;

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
  public final ViewPager2 viewPager;

  /**
   * Fields are assigned exactly as passed; the constructor does no null checks, since bind
   * performs them before calling it.
   */
  public ActivityClassRoomMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannerLayout, @NonNull ImageView customer,
      @NonNull ImageView iconBack, @NonNull MagicIndicator magicIndicator,
      @NonNull ConstraintLayout rlTitle, @NonNull View statusBarHeightView,
      @NonNull ImageView studyIv, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.customer = customer;
    this.iconBack = iconBack;
    this.magicIndicator = magicIndicator;
    this.rlTitle = rlTitle;
    this.statusBarHeightView = statusBarHeightView;
    this.studyIv = studyIv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassRoomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root tag are not generated, so whichever
    // container later receives the root decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent, if any, only shapes layout params; the explicit
    // addView attaches the root when asked.
    View root = inflater.inflate(R.layout.activity_class_room_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassRoomMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labeled block stands in for nested ifs: any null lookup breaks out with id still holding
    // the ID being searched for.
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
      // The lookup expects a ConstraintLayout; a different view type under this ID throws
      // ClassCastException rather than taking the missing-ID path.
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

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException on the cast.
      return new ActivityClassRoomMoreBinding((ConstraintLayout) rootView, bannerLayout, customer,
          iconBack, magicIndicator, rlTitle, statusBarHeightView, studyIv, viewPager);
    }
    // getResourceName turns the failed ID into its resource name, which is appended to the decoded
    // prefix and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
