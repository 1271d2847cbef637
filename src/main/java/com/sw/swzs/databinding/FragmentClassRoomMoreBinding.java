/*
 * Binds the views of the fragment_class_room_more layout to typed final fields. inflate inflates
 * the layout and passes the root to bind, or bind can be called directly on an already inflated
 * view. bind checks the six required children in a fixed order, wraps the included layout in its
 * own binding, and either constructs the instance or throws naming the first missing id.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.swzs.R;
import com.sw.swzs.StringFog;

/**
 * All six child fields are non-null because bind constructs the instance only after every lookup
 * succeeds; root is the layout root cast to ConstraintLayout.
 */
public final class FragmentClassRoomMoreBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout bannerLayout;

    @NonNull
    public final RecyclerView dataRv;

    /**
     * A nested binding built from the view under R.id.empty_include, so that view's children are
     * reached through its own fields.
     */
    @NonNull
    public final EmptyClassRoomRvBinding emptyInclude;

    @NonNull
    public final RadioButton graphicRb;

    @NonNull
    public final RadioGroup rgLayout;

    @NonNull
    public final RadioButton videoRb;

    @NonNull
    public static FragmentClassRoomMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without attaching so the layout root, not the parent, is returned; a true
     * attachToParent then adds the root by hand and needs a non-null parent.
     */
    @NonNull
    public static FragmentClassRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_class_room_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClassRoomMoreBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.banner_layout;
            LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout != null) {
                id = R.id.data_rv;
                RecyclerView dataRv = ViewBindings.findChildViewById(rootView, id);
                if (dataRv != null) {
                    id = R.id.empty_include;
                    View emptyInclude = ViewBindings.findChildViewById(rootView, id);
                    if (emptyInclude != null) {
                        // EmptyClassRoomRvBinding.bind runs before graphic_rb is looked up, so
                        // anything it throws precedes the remaining checks.
                        EmptyClassRoomRvBinding emptyClassRoomRvBinding = EmptyClassRoomRvBinding.bind(emptyInclude);
                        id = R.id.graphic_rb;
                        RadioButton graphicRb = ViewBindings.findChildViewById(rootView, id);
                        if (graphicRb != null) {
                            id = R.id.rg_layout;
                            RadioGroup rgLayout = ViewBindings.findChildViewById(rootView, id);
                            if (rgLayout != null) {
                                id = R.id.video_rb;
                                RadioButton videoRb = ViewBindings.findChildViewById(rootView, id);
                                if (videoRb != null) {
                                    // The cast requires the layout root to be a ConstraintLayout;
                                    // any other type throws ClassCastException even after all
                                    // lookups pass.
                                    return new FragmentClassRoomMoreBinding((ConstraintLayout) rootView, bannerLayout, dataRv, emptyClassRoomRvBinding, graphicRb, rgLayout, videoRb);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name of the failed id, appended to the StringFog.decrypt result, forms the
        // message of the NullPointerException.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("", "").concat(resourceName));
    }

    public FragmentClassRoomMoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bannerLayout, @NonNull RecyclerView dataRv,
            @NonNull EmptyClassRoomRvBinding emptyInclude, @NonNull RadioButton graphicRb,
            @NonNull RadioGroup rgLayout, @NonNull RadioButton videoRb) {
        this.root = rootView;
        this.bannerLayout = bannerLayout;
        this.dataRv = dataRv;
        this.emptyInclude = emptyInclude;
        this.graphicRb = graphicRb;
        this.rgLayout = rgLayout;
        this.videoRb = videoRb;
    }
}
