/*
 * Binds the views of the activity_my_invite layout to typed final fields, so callers can reach
 * them without repeated id lookups. Both inflate overloads end in bind, and a caller holding an
 * already inflated tree can call bind directly. bind resolves every child by id in a fixed order.
 * It either builds a binding holding all twelve child views plus the root, or throws as soon as
 * one view is absent, naming that view's resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the single view
 * tree it was built from.
 */
public final class ActivityMyInviteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clTop;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconNone;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as plain View, so any view class with the status_bar_height_view id satisfies the lookup
   * in bind.
   */
  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEarnMoney;

  @NonNull
  public final NoPaddingTextView tvNone;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvSearch;

  /**
   * Stores the views as given without checking them; only bind ensures every argument came from
   * the same inflated tree.
   */
  public ActivityMyInviteBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clTop,
      @NonNull EditText edSearch, @NonNull ImageView iconBack, @NonNull ImageView iconNone,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvList,
      @NonNull View statusBarHeightView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvEarnMoney, @NonNull NoPaddingTextView tvNone, @NonNull TextView tvPerson,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.edSearch = edSearch;
    this.iconBack = iconBack;
    this.iconNone = iconNone;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.statusBarHeightView = statusBarHeightView;
    this.swipeRefresh = swipeRefresh;
    this.tvEarnMoney = tvEarnMoney;
    this.tvNone = tvNone;
    this.tvPerson = tvPerson;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received as its root, already typed by the cast made there.
    return rootView;
  }

  @NonNull
  public static ActivityMyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters suited to it, but attaching
    // is always left to the step below, whatever the caller's flag.
    View root = inflater.inflate(R.layout.activity_my_invite, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInviteBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call and falling
    // to the throw below with id still holding the failing id; e.g. if cl_top is found but
    // ed_search is not, id is R.id.ed_search when the block exits.
    missingId: {
      id = R.id.cl_top;
      // Searches the descendants of rootView; because views are checked in this fixed order, only
      // the first absent one is reported when several are missing.
      LinearLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_none;
      ImageView iconNone = ViewBindings.findChildViewById(rootView, id);
      if (iconNone == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.status_bar_height_view;
      View statusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_earn_money;
      TextView tvEarnMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnMoney == null) {
        break missingId;
      }

      id = R.id.tv_none;
      NoPaddingTextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast assumes the layout's root element
      // is a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityMyInviteBinding((ConstraintLayout) rootView, clTop, edSearch, iconBack,
          iconNone, rlTitle, rvList, statusBarHeightView, swipeRefresh, tvEarnMoney, tvNone,
          tvPerson, tvSearch);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message identifies
    // the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException whose message is the text returned by StringFog.decrypt
    // with the resource name appended.
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
