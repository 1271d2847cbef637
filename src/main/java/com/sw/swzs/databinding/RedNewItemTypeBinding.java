/*
 * Binds the red_new_item_type layout, a ConstraintLayout root with six required child views, to
 * final fields. inflate creates the tree and calls bind. bind finds each child by id under the
 * root and either builds the binding or throws with the name of the first id it could not find.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.RadiusImageView;

public final class RedNewItemTypeBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to ConstraintLayout, so the view passed in must
     * be the layout's root element.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView downPicIvItem;

    @NonNull
    public final RadiusImageView iconUser;

    @NonNull
    public final RelativeLayout rlRedItem;

    @NonNull
    public final TextView tvNameRed;

    @NonNull
    public final NoPaddingTextView tvUserName;

    @NonNull
    public final ImageView upPicIvItem;

    /**
     * Stores the given views without checks. Argument order must match the fields, since several
     * share a type and a swap would still compile.
     */
    public RedNewItemTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView downPicIvItem, @NonNull RadiusImageView iconUser,
            @NonNull RelativeLayout rlRedItem, @NonNull TextView tvNameRed,
            @NonNull NoPaddingTextView tvUserName, @NonNull ImageView upPicIvItem) {
        this.rootView = rootView;
        this.downPicIvItem = downPicIvItem;
        this.iconUser = iconUser;
        this.rlRedItem = rlRedItem;
        this.tvNameRed = tvNameRed;
        this.tvUserName = tvUserName;
        this.upPicIvItem = upPicIvItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root detached and its layout_ attributes unresolved. The caller must place
     * getRoot() in a container.
     */
    @NonNull
    public static RedNewItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only lends LayoutParams during inflation. With attachToParent true, the root is
     * appended as parent's last child, so parent must then be non-null.
     */
    @NonNull
    public static RedNewItemTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.red_new_item_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedNewItemTypeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // Lookups run by id name, down_pic_iv_item first and up_pic_iv_item last. id always
            // holds the id being searched, so a break leaves it on the missing one.
            id = R.id.down_pic_iv_item;
            ImageView downPicIvItem = ViewBindings.findChildViewById(rootView, id);
            if (downPicIvItem == null) {
                break missingId;
            }

            id = R.id.icon_user;
            RadiusImageView iconUser = ViewBindings.findChildViewById(rootView, id);
            if (iconUser == null) {
                break missingId;
            }

            id = R.id.rl_red_item;
            RelativeLayout rlRedItem = ViewBindings.findChildViewById(rootView, id);
            if (rlRedItem == null) {
                break missingId;
            }

            id = R.id.tv_name_red;
            TextView tvNameRed = ViewBindings.findChildViewById(rootView, id);
            if (tvNameRed == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            NoPaddingTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.up_pic_iv_item;
            ImageView upPicIvItem = ViewBindings.findChildViewById(rootView, id);
            if (upPicIvItem == null) {
                break missingId;
            }

            // Reached only if all six children were found. A root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new RedNewItemTypeBinding((ConstraintLayout) rootView, downPicIvItem, iconUser,
                    rlRedItem, tvNameRed, tvUserName, upPicIvItem);
        }
        // For a missing up_pic_iv_item, getResourceName yields a name such as
        // package:id/up_pic_iv_item. That name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("",
                "").concat(missingId));
    }
}
