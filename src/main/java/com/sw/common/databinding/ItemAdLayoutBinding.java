/*
 * Wraps the item_ad_layout layout, whose root is a GeneralRoundFrameLayout with no children looked
 * up by id. inflate creates the view, optionally attaches it, and passes it to bind. bind only
 * casts the root and stores it twice, as rootView and itemAdLayout.
 */
package com.sw.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minminaya.widget.GeneralRoundFrameLayout;
import com.sw.common.R;
import com.sw.common.StringFog;

public final class ItemAdLayoutBinding implements ViewBinding {
    @NonNull
    public final GeneralRoundFrameLayout rootView;

    @NonNull
    public final GeneralRoundFrameLayout itemAdLayout;

    @NonNull
    public static ItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public GeneralRoundFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.item_ad_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ItemAdLayoutBinding(@NonNull GeneralRoundFrameLayout generalRoundFrameLayout, @NonNull GeneralRoundFrameLayout generalRoundFrameLayout2) {
        this.rootView = generalRoundFrameLayout;
        this.itemAdLayout = generalRoundFrameLayout2;
    }

    @NonNull
    public static ItemAdLayoutBinding bind(@NonNull View view) {
        // Despite the NonNull annotation, null is checked here, and it leads to the exception
        // below rather than a cast failure.
        if (view != null) {
            GeneralRoundFrameLayout generalRoundFrameLayout = (GeneralRoundFrameLayout) view;
            // One cast object fills both fields, so rootView and itemAdLayout are always the same
            // view.
            return new ItemAdLayoutBinding(generalRoundFrameLayout, generalRoundFrameLayout);
        }
        // No id is involved, so unlike the other bindings this message carries only the decrypted
        // text, with no resource name.
        throw new NullPointerException(StringFog.decrypt("", ""));
    }
}
