/*
 * Binds the dialog_invite_record layout, whose root is a LinearLayout holding twelve child views,
 * among them a RecyclerView and several custom widgets. inflate creates the tree and passes its
 * root to bind. bind checks the twelve ids one after another and builds the binding only when
 * every one is found; otherwise it throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.common.widegt.NoPaddingTextView2;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.MultipleTextView;
import com.sw.swzs.widegt.RadiusImageView;

public final class DialogInviteRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView iconNone;

  @NonNull
  public final RadiusImageView iconUser;

  @NonNull
  public final RelativeLayout rlMyInviteMsg;

  /**
   * The RecyclerView is only referenced here and gets no adapter or layout manager in this class,
   * so the caller must set those before it can show items.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final MultipleTextView tvFriendMoney;

  @NonNull
  public final TextView tvHintMoney;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final MultipleTextView tvRewardsMoney;

  @NonNull
  public final NoPaddingTextView tvUserId;

  @NonNull
  public final NoPaddingTextView2 tvUserName;

  /**
   * Arguments follow the order of the fields and of the lookups in bind. Several share a type (two
   * ImageView, two TextView and two MultipleTextView), so swapping two of the same type compiles
   * but binds the wrong views.
   */
  public DialogInviteRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconClose,
      @NonNull ImageView iconNone, @NonNull RadiusImageView iconUser,
      @NonNull RelativeLayout rlMyInviteMsg, @NonNull RecyclerView rvList,
      @NonNull LinearLayout titleLayout, @NonNull MultipleTextView tvFriendMoney,
      @NonNull TextView tvHintMoney, @NonNull TextView tvNone,
      @NonNull MultipleTextView tvRewardsMoney, @NonNull NoPaddingTextView tvUserId,
      @NonNull NoPaddingTextView2 tvUserName) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.iconNone = iconNone;
    this.iconUser = iconUser;
    this.rlMyInviteMsg = rlMyInviteMsg;
    this.rvList = rvList;
    this.titleLayout = titleLayout;
    this.tvFriendMoney = tvFriendMoney;
    this.tvHintMoney = tvHintMoney;
    this.tvNone = tvNone;
    this.tvRewardsMoney = tvRewardsMoney;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the LinearLayout root, matching the cast in bind, rather than a general View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the result is the inflated LinearLayout root, not parent; parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.dialog_invite_record, parent, false);
    // Requires a non-null parent when true; the root joins parent only after inflation has
    // finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // With twelve lookups, the first gap wins. If tv_none were missing, the eight views before it
    // are found and then discarded, id keeps R.id.tv_none, and tv_rewards_money, tv_user_id and
    // tv_user_name are never searched.
    missingId: {
      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.icon_none;
      ImageView iconNone = ViewBindings.findChildViewById(rootView, id);
      if (iconNone == null) {
        break missingId;
      }

      id = R.id.icon_user;
      RadiusImageView iconUser = ViewBindings.findChildViewById(rootView, id);
      if (iconUser == null) {
        break missingId;
      }

      id = R.id.rl_my_invite_msg;
      RelativeLayout rlMyInviteMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMyInviteMsg == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_friend_money;
      MultipleTextView tvFriendMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendMoney == null) {
        break missingId;
      }

      id = R.id.tv_hint_money;
      TextView tvHintMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvHintMoney == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      id = R.id.tv_rewards_money;
      MultipleTextView tvRewardsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsMoney == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      NoPaddingTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      NoPaddingTextView2 tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new DialogInviteRecordBinding((LinearLayout) rootView, iconClose, iconNone, iconUser,
          rlMyInviteMsg, rvList, titleLayout, tvFriendMoney, tvHintMoney, tvNone, tvRewardsMoney,
          tvUserId, tvUserName);
    }
    // id holds the id whose lookup failed. getResourceName gives its full resource name, or throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
            "").concat(missingId));
  }
}
