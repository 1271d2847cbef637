/*
 * Binds the team_member_item layout to seven typed fields. inflate builds the view tree and passes
 * its root to bind, which fetches six child views by id in a fixed order, ending with the avatar,
 * user id and user name views. All six go into one constructor call together with the
 * RelativeLayout root. The first absent view stops the search, and its id is named in a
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

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.RadiusImageView;

public final class TeamMemberItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView lableIv;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusLevelTv;

  @NonNull
  public final RadiusImageView userAvatarIv;

  @NonNull
  public final NoPaddingTextView userIdTv;

  @NonNull
  public final NoPaddingTextView userNameTv;

  public TeamMemberItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView lableIv,
      @NonNull LinearLayout statusLayout, @NonNull TextView statusLevelTv,
      @NonNull RadiusImageView userAvatarIv, @NonNull NoPaddingTextView userIdTv,
      @NonNull NoPaddingTextView userNameTv) {
    this.rootView = rootView;
    this.lableIv = lableIv;
    this.statusLayout = statusLayout;
    this.statusLevelTv = statusLevelTv;
    this.userAvatarIv = userAvatarIv;
    this.userIdTv = userIdTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.team_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamMemberItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so after a break, id still names the view that was
      // missing.
      id = R.id.lable_iv;
      ImageView lableIv = ViewBindings.findChildViewById(rootView, id);
      if (lableIv == null) {
        break missingId;
      }

      id = R.id.status_layout;
      // findChildViewById is generic, so the type is fixed by this assignment. A view with this id
      // but a class other than LinearLayout would throw ClassCastException here, not take the
      // missing-view path.
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_level_tv;
      TextView statusLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (statusLevelTv == null) {
        break missingId;
      }

      id = R.id.user_avatar_iv;
      // The avatar is typed as RadiusImageView, so the layout must use that class for this id.
      RadiusImageView userAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarIv == null) {
        break missingId;
      }

      id = R.id.user_id_tv;
      // The user id and user name views are both NoPaddingTextView, so each gets the same type
      // check when assigned.
      NoPaddingTextView userIdTv = ViewBindings.findChildViewById(rootView, id);
      if (userIdTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      NoPaddingTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must be a RelativeLayout for the cast.
      return new TeamMemberItemBinding((RelativeLayout) rootView, lableIv, statusLayout,
          statusLevelTv, userAvatarIv, userIdTv, userNameTv);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
        "").concat(missingId));
  }
}
