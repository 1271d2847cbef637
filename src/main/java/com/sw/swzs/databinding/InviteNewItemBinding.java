/*
 * Binds the invite_new_item layout to four MultipleTextView children, held in public final fields
 * beside the ConstraintLayout root. Both inflate overloads inflate the layout and hand the root to
 * bind. bind resolves each child by id in a fixed order. It either builds the holder or throws
 * NullPointerException naming the first id it could not find.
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

public final class InviteNewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MultipleTextView apprenticeVipIdTv;

  @NonNull
  public final MultipleTextView rewardDesTv;

  @NonNull
  public final MultipleTextView rewardTv;

  @NonNull
  public final MultipleTextView wdTimeTv;

  /**
   * The parameters carry the inviteNew prefix of their view ids, while the fields drop it. Values
   * are stored without checks, so any caller other than bind must pass non-null views.
   */
  public InviteNewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultipleTextView inviteNewApprenticeVipIdTv,
      @NonNull MultipleTextView inviteNewRewardDesTv, @NonNull MultipleTextView inviteNewRewardTv,
      @NonNull MultipleTextView inviteNewWdTimeTv) {
    this.rootView = rootView;
    this.apprenticeVipIdTv = inviteNewApprenticeVipIdTv;
    this.rewardDesTv = inviteNewRewardDesTv;
    this.rewardTv = inviteNewRewardTv;
    this.wdTimeTv = inviteNewWdTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the call returns the
    // inflated root itself. Attaching happens afterwards through addView, so bind gets that root
    // and not the parent.
    View root = inflater.inflate(R.layout.invite_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteNewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.invite_new_apprentice_vip_id_tv;
      MultipleTextView inviteNewApprenticeVipIdTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteNewApprenticeVipIdTv == null) {
        break missingId;
      }

      id = R.id.invite_new_reward_des_tv;
      MultipleTextView inviteNewRewardDesTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteNewRewardDesTv == null) {
        break missingId;
      }

      id = R.id.invite_new_reward_tv;
      MultipleTextView inviteNewRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteNewRewardTv == null) {
        break missingId;
      }

      id = R.id.invite_new_wd_time_tv;
      MultipleTextView inviteNewWdTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteNewWdTimeTv == null) {
        break missingId;
      }

      return new InviteNewItemBinding((ConstraintLayout) rootView, inviteNewApprenticeVipIdTv,
          inviteNewRewardDesTv, inviteNewRewardTv, inviteNewWdTimeTv);
    }
    // This is reached only through a break, with id still holding the lookup that failed. If only
    // the reward view is absent, id is R.id.invite_new_reward_tv and getResourceName yields a name
    // ending in id/invite_new_reward_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("","").concat(missingId));
  }
}
