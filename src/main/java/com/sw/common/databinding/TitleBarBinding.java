/*
 * Wraps the title_bar layout, whose root is itself a TitleRelative, so no children are looked up
 * by id. inflate creates the view unattached, optionally adds it to a parent, and passes it to
 * bind. bind only checks for null and casts the root into the single rootView field.
 */
package com.sw.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sw.common.R;
import com.sw.common.StringFog;
import com.sw.common.widegt.TitleRelative;

public final class TitleBarBinding implements ViewBinding {
    @NonNull
    public final TitleRelative rootView;

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public TitleRelative getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public TitleBarBinding(@NonNull TitleRelative titleRelative) {
        this.rootView = titleRelative;
    }

    @NonNull
    public static TitleBarBinding bind(@NonNull View view) {
        if (view != null) {
            // The cast is unchecked, so a root of any other type throws ClassCastException.
            return new TitleBarBinding((TitleRelative) view);
        }
        // Reached only for a null view. No id is involved, so the message is just the decrypted
        // text.
        throw new NullPointerException(StringFog.decrypt("", ""));
    }
}
