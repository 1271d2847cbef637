/*
 * Binds the team_rewards_item layout, whose four fields are all MultipleTextView. inflate builds
 * the view tree and passes its root to bind. bind looks up the amount, lower-user, wd time and wd
 * user views in that order, then stores them with the ConstraintLayout root. A null lookup breaks
 * out of the labeled block, and only the id of that first absent view reaches the error message.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.MultipleTextView;

public final class TeamRewardsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MultipleTextView teamRewardAmountTv;

  @NonNull
  public final MultipleTextView teamRewardLowerUserTv;

  @NonNull
  public final MultipleTextView teamRewardWdTimeTv;

  @NonNull
  public final MultipleTextView teamRewardWdUserTv;

  public TeamRewardsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultipleTextView teamRewardAmountTv, @NonNull MultipleTextView teamRewardLowerUserTv,
      @NonNull MultipleTextView teamRewardWdTimeTv, @NonNull MultipleTextView teamRewardWdUserTv) {
    this.rootView = rootView;
    this.teamRewardAmountTv = teamRewardAmountTv;
    this.teamRewardLowerUserTv = teamRewardLowerUserTv;
    this.teamRewardWdTimeTv = teamRewardWdTimeTv;
    this.teamRewardWdUserTv = teamRewardWdUserTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamRewardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamRewardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. If attachToParent is true, the
    // addView below attaches the root and so needs a non-null parent.
    View root = inflater.inflate(R.layout.team_rewards_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamRewardsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // id is set before each lookup so it always holds the id being searched. The error path
      // relies on this after a break.
      id = R.id.team_reward_amount_tv;
      // The generic return type is resolved by this assignment. A view with this id that is not a
      // MultipleTextView throws ClassCastException instead of reaching the error path.
      MultipleTextView teamRewardAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (teamRewardAmountTv == null) {
        break missingId;
      }

      id = R.id.team_reward_lower_user_tv;
      MultipleTextView teamRewardLowerUserTv = ViewBindings.findChildViewById(rootView, id);
      if (teamRewardLowerUserTv == null) {
        break missingId;
      }

      // Runs only after the amount and lower-user views were found. If both those views were
      // absent, the message would name team_reward_amount_tv alone.
      id = R.id.team_reward_wd_time_tv;
      MultipleTextView teamRewardWdTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (teamRewardWdTimeTv == null) {
        break missingId;
      }

      id = R.id.team_reward_wd_user_tv;
      MultipleTextView teamRewardWdUserTv = ViewBindings.findChildViewById(rootView, id);
      if (teamRewardWdUserTv == null) {
        break missingId;
      }

      // All four views exist by this point. The cast needs the root to be a ConstraintLayout.
      return new TeamRewardsItemBinding((ConstraintLayout) rootView, teamRewardAmountTv,
          teamRewardLowerUserTv, teamRewardWdTimeTv, teamRewardWdUserTv);
    }
    // The resource name of the missing id is appended to the decrypted prefix to form the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
        "").concat(missingId));
  }
}
