/*
 * Binds the views of the item_sign_in layout to typed final fields so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up seven child views by id in a fixed order and either builds the binding from all of
 * them or throws. The binding holds only references set once in the constructor. It can also be
 * built from any view already inflated from the same layout by calling bind directly.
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

import com.airbnb.lottie.LottieAnimationView;
import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class ItemSignInBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RelativeLayout rlGold2;

  @NonNull
  public final NoPaddingTextView tvGold1;

  @NonNull
  public final NoPaddingTextView tvGold2;

  @NonNull
  public final TextView tvSignIndex;

  public ItemSignInBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSign, @NonNull LottieAnimationView lottieView,
      @NonNull RelativeLayout rlGold2, @NonNull NoPaddingTextView tvGold1,
      @NonNull NoPaddingTextView tvGold2, @NonNull TextView tvSignIndex) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSign = ivSign;
    this.lottieView = lottieView;
    this.rlGold2 = rlGold2;
    this.tvGold1 = tvGold1;
    this.tvGold2 = tvGold2;
    this.tvSignIndex = tvSignIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_* attributes are not applied until some caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root, and
    // attaching is done separately below. With attachToParent true the parent must therefore be
    // non-null.
    View root = inflater.inflate(R.layout.item_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before testing, so a break leaves id naming the first view that was
    // not found. For example, if iv_icon is found but iv_sign is not, the second check breaks with
    // id still set to iv_sign, and the later views are never searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.rl_gold2;
      RelativeLayout rlGold2 = ViewBindings.findChildViewById(rootView, id);
      if (rlGold2 == null) {
        break missingId;
      }

      id = R.id.tv_gold1;
      NoPaddingTextView tvGold1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold1 == null) {
        break missingId;
      }

      id = R.id.tv_gold2;
      NoPaddingTextView tvGold2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold2 == null) {
        break missingId;
      }

      id = R.id.tv_sign_index;
      TextView tvSignIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIndex == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeeded. The cast requires the layout
      // root to be a LinearLayout and throws ClassCastException otherwise.
      return new ItemSignInBinding((LinearLayout) rootView, ivIcon, ivSign, lottieView, rlGold2,
          tvGold1, tvGold2, tvSignIndex);
    }
    // getResourceName turns the stored id into its full package:type/entry name, which is appended
    // to the exception message so the failure identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
