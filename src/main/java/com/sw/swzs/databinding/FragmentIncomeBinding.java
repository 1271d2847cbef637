/*
 * Binds the views of the fragment_income layout to typed final fields so callers reach them
 * without repeated lookups. Both inflate methods inflate the layout and end in bind, while bind on
 * its own serves a root that was inflated elsewhere. bind looks up five children by id in a fixed
 * order and builds the binding only if every one is found; otherwise it throws.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentIncomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconNone;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView total;

  @NonNull
  public final NoPaddingTextView tvNone;

  public FragmentIncomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconNone,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView total, @NonNull NoPaddingTextView tvNone) {
    this.rootView = rootView;
    this.iconNone = iconNone;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.total = total;
    this.tvNone = tvNone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and attaching happens below; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Each step stores its id before the lookup, so after a break id names the view that failed:
    // if rv_list is absent, icon_none has passed and id is R.id.rv_list.
    missingId: {
      id = R.id.icon_none;
      ImageView iconNone = ViewBindings.findChildViewById(rootView, id);
      if (iconNone == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_none;
      NoPaddingTextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      return new FragmentIncomeBinding((ConstraintLayout) rootView, iconNone, rvList, swipeRefresh,
          total, tvNone);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
