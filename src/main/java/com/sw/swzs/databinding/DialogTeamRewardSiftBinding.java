/*
 * Binds the views of the dialog_team_reward_sift layout to typed final fields so callers can use
 * them without repeated lookups. Both inflate overloads end in bind, and bind is the only place
 * child views are resolved. The constructor only stores what bind passes in. bind resolves ten
 * children in a fixed order and stops at the first one not found, so a binding it returns holds no
 * null view. getRoot hands back the LinearLayout that bind expects as the layout root.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.RadiusTextView;

public final class DialogTeamRewardSiftBinding implements ViewBinding {
  /**
   * Layout root; bind casts the given view to LinearLayout, so the XML root must be a LinearLayout
   * or that cast throws ClassCastException after all children have been found.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView eTeamRewardDateTitleTv;

  @NonNull
  public final RadiusTextView eTeamRewardDateTv;

  @NonNull
  public final TextView sTeamRewardDateTitleTv;

  @NonNull
  public final RadiusTextView sTeamRewardDateTv;

  @NonNull
  public final RadiusTextView teamRewardResetTv;

  @NonNull
  public final TextView teamRewardSearchTv;

  @NonNull
  public final ImageView teamRewardSelectDateIv;

  /**
   * The only editable input among the bound views; the other text fields here are TextView or
   * RadiusTextView.
   */
  @NonNull
  public final EditText teamRewardWdUserIdEt;

  @NonNull
  public final TextView teamRewardWdUserIdTitleTv;

  /**
   * Stores the views without any checks; the non-null guarantee comes from bind, so building an
   * instance directly bypasses it.
   */
  public DialogTeamRewardSiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView eTeamRewardDateTitleTv, @NonNull RadiusTextView eTeamRewardDateTv,
      @NonNull TextView sTeamRewardDateTitleTv, @NonNull RadiusTextView sTeamRewardDateTv,
      @NonNull RadiusTextView teamRewardResetTv, @NonNull TextView teamRewardSearchTv,
      @NonNull ImageView teamRewardSelectDateIv, @NonNull EditText teamRewardWdUserIdEt,
      @NonNull TextView teamRewardWdUserIdTitleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.eTeamRewardDateTitleTv = eTeamRewardDateTitleTv;
    this.eTeamRewardDateTv = eTeamRewardDateTv;
    this.sTeamRewardDateTitleTv = sTeamRewardDateTitleTv;
    this.sTeamRewardDateTv = sTeamRewardDateTv;
    this.teamRewardResetTv = teamRewardResetTv;
    this.teamRewardSearchTv = teamRewardSearchTv;
    this.teamRewardSelectDateIv = teamRewardSelectDateIv;
    this.teamRewardWdUserIdEt = teamRewardWdUserIdEt;
    this.teamRewardWdUserIdTitleTv = teamRewardWdUserIdTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeamRewardSiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without a container, so its XML layout_ attributes
    // are not resolved against any parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamRewardSiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the inflated root itself is returned (passing true
    // would return the parent instead); attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_team_reward_sift, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamRewardSiftBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed; for example, if close_iv is found but e_team_reward_date_title_tv is not, id stays
    // at R.id.e_team_reward_date_title_tv and only that name is reported.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.e_team_reward_date_title_tv;
      TextView eTeamRewardDateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (eTeamRewardDateTitleTv == null) {
        break missingId;
      }

      id = R.id.e_team_reward_date_tv;
      RadiusTextView eTeamRewardDateTv = ViewBindings.findChildViewById(rootView, id);
      if (eTeamRewardDateTv == null) {
        break missingId;
      }

      id = R.id.s_team_reward_date_title_tv;
      TextView sTeamRewardDateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sTeamRewardDateTitleTv == null) {
        break missingId;
      }

      id = R.id.s_team_reward_date_tv;
      RadiusTextView sTeamRewardDateTv = ViewBindings.findChildViewById(rootView, id);
      if (sTeamRewardDateTv == null) {
        break missingId;
      }

      id = R.id.team_reward_reset_tv;
      RadiusTextView teamRewardResetTv = ViewBindings.findChildViewById(rootView, id);
      if (teamRewardResetTv == null) {
        break missingId;
      }

      id = R.id.team_reward_search_tv;
      TextView teamRewardSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (teamRewardSearchTv == null) {
        break missingId;
      }

      id = R.id.team_reward_select_date_iv;
      ImageView teamRewardSelectDateIv = ViewBindings.findChildViewById(rootView, id);
      if (teamRewardSelectDateIv == null) {
        break missingId;
      }

      id = R.id.team_reward_wd_user_id_et;
      EditText teamRewardWdUserIdEt = ViewBindings.findChildViewById(rootView, id);
      if (teamRewardWdUserIdEt == null) {
        break missingId;
      }

      id = R.id.team_reward_wd_user_id_title_tv;
      TextView teamRewardWdUserIdTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (teamRewardWdUserIdTitleTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every constructor argument is non-null
      // here.
      return new DialogTeamRewardSiftBinding((LinearLayout) rootView, closeIv, eTeamRewardDateTitleTv,
          eTeamRewardDateTv, sTeamRewardDateTitleTv, sTeamRewardDateTv, teamRewardResetTv,
          teamRewardSearchTv, teamRewardSelectDateIv, teamRewardWdUserIdEt,
          teamRewardWdUserIdTitleTv);
    }
    // getResourceName turns the int ID into its full package:type/entry name, such as
    // com.sw.swzs:id/close_iv, which is more readable in a crash log than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the string returned by StringFog.decrypt, followed by the missing
    // resource name.
    throw new NullPointerException(StringFog.decrypt("",
        "").concat(missingId));
  }
}
