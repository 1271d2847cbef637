/*
 * Binds the fragment_other_team layout, whose whole tree is one RecyclerView, so rootView and
 * dataRv hold the same object. inflate builds the view detached, optionally adds it to a parent,
 * then hands it to bind, which only checks for null and casts.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

public final class FragmentOtherTeamBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView dataRv;

    public FragmentOtherTeamBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView dataRv) {
        this.rootView = rootView;
        this.dataRv = dataRv;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOtherTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOtherTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_other_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOtherTeamBinding bind(@NonNull View rootView) {
        // Guards against a null argument despite the annotation, raising a NullPointerException
        // whose message comes from StringFog.
        if (rootView == null) {
            throw new NullPointerException(StringFog.HxMXg6ĀHxMXg6ႉĀ("", ""));
        }

        // dataRv is the root itself, so the layout's top element must be a RecyclerView, or this
        // cast throws ClassCastException.
        RecyclerView dataRv = (RecyclerView) rootView;

        return new FragmentOtherTeamBinding((RecyclerView) rootView, dataRv);
    }
}
