/*
 * Binds the views of the fragment_class_room_main layout to typed final fields, so callers reach
 * them without their own findViewById calls. A binding comes from inflate, which inflates the
 * layout and hands its root to bind, or straight from bind on a view already inflated from that
 * layout. bind looks up every required child in a fixed order. It either builds the instance with
 * all of them or throws, naming the first id it could not find. The fields are set once in the
 * constructor and never change, so one binding holds references into exactly one view tree.
 */
package com.sw.swzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sw.common.widegt.NoPaddingTextView;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.widegt.RadiusImageView;
import com.sw.swzs.widegt.RadiusTextView;

/**
 * Every field is set to a found view because bind calls the constructor only after all seventeen
 * child lookups have returned non-null; root is the inflated layout root cast to NestedScrollView.
 */
public final class FragmentClassRoomMainBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView root;

    /**
     * Held as a nested binding rather than a plain View, so the children of the view found under
     * R.id.empty_layout are reached through emptyLayout's own fields.
     */
    @NonNull
    public final EmptyClassRoomRvBinding emptyLayout;

    @NonNull
    public final NoPaddingTextView footerBottomView;

    @NonNull
    public final RadiusTextView graphicClassBg;

    @NonNull
    public final ImageView graphicMoreIv;

    @NonNull
    public final RecyclerView graphicRv;

    @NonNull
    public final TextView graphicTitleTv;

    @NonNull
    public final LottieAnimationView liveButtonLav;

    @NonNull
    public final LottieAnimationView liveCornerMarkersLav;

    @NonNull
    public final RadiusImageView liveIconIv;

    @NonNull
    public final LinearLayout liveLabelLayout;

    @NonNull
    public final TextView liveStatueTv;

    @NonNull
    public final ImageView liveTabIv;

    @NonNull
    public final TextView liveTitleTv;

    @NonNull
    public final RadiusTextView videoClassBg;

    @NonNull
    public final ImageView videoMoreIv;

    @NonNull
    public final RecyclerView videoRv;

    @NonNull
    public final TextView videoTitleTv;

    /**
     * Passes a null parent, so the root's layout params from the XML are not applied; the caller
     * must add getRoot() to a container itself for it to be shown.
     */
    @NonNull
    public static FragmentClassRoomMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the same NestedScrollView instance that bind received and cast, on every call.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * The parent is given to the inflater only as the source of layout params, and attaching is
     * always false, so inflate returns the layout root rather than the parent; when attachToParent
     * is true the root is added by hand, which requires a non-null parent.
     */
    @NonNull
    public static FragmentClassRoomMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_class_room_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a required view is missing the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Each lookup runs only if the previous one found its view, and id is reassigned just before
     * each lookup, so it always holds the id currently being checked.
     */
    @NonNull
    public static FragmentClassRoomMainBinding bind(@NonNull View rootView) {
        int id;
        // A failed null check falls out through the closing braces of this labeled block, skipping
        // the return and reaching the error path below with id still set to the id that failed.
        missingId: {
            id = R.id.empty_layout;
            View emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout != null) {
                // EmptyClassRoomRvBinding.bind runs here, before footer_bottom_view is looked up,
                // so anything it throws comes ahead of every check below.
                EmptyClassRoomRvBinding emptyClassRoomRvBinding = EmptyClassRoomRvBinding.bind(emptyLayout);
                id = R.id.footer_bottom_view;
                // findChildViewById returns the type inferred from the assigned variable, so a
                // view of another class under this id fails with ClassCastException at this
                // assignment instead of producing null.
                NoPaddingTextView footerBottomView = ViewBindings.findChildViewById(rootView, id);
                if (footerBottomView != null) {
                    id = R.id.graphic_class_bg;
                    RadiusTextView graphicClassBg = ViewBindings.findChildViewById(rootView, id);
                    if (graphicClassBg != null) {
                        id = R.id.graphic_more_iv;
                        ImageView graphicMoreIv = ViewBindings.findChildViewById(rootView, id);
                        if (graphicMoreIv != null) {
                            id = R.id.graphic_rv;
                            RecyclerView graphicRv = ViewBindings.findChildViewById(rootView, id);
                            if (graphicRv != null) {
                                id = R.id.graphic_title_tv;
                                TextView graphicTitleTv = ViewBindings.findChildViewById(rootView, id);
                                if (graphicTitleTv != null) {
                                    id = R.id.live_button_lav;
                                    LottieAnimationView liveButtonLav = ViewBindings.findChildViewById(rootView, id);
                                    if (liveButtonLav != null) {
                                        id = R.id.live_corner_markers_lav;
                                        LottieAnimationView liveCornerMarkersLav = ViewBindings.findChildViewById(rootView, id);
                                        if (liveCornerMarkersLav != null) {
                                            id = R.id.live_icon_iv;
                                            RadiusImageView liveIconIv = ViewBindings.findChildViewById(rootView, id);
                                            if (liveIconIv != null) {
                                                id = R.id.live_label_layout;
                                                LinearLayout liveLabelLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (liveLabelLayout != null) {
                                                    id = R.id.live_statue_tv;
                                                    TextView liveStatueTv = ViewBindings.findChildViewById(rootView, id);
                                                    if (liveStatueTv != null) {
                                                        id = R.id.live_tab_iv;
                                                        ImageView liveTabIv = ViewBindings.findChildViewById(rootView, id);
                                                        if (liveTabIv != null) {
                                                            id = R.id.live_title_tv;
                                                            TextView liveTitleTv = ViewBindings.findChildViewById(rootView, id);
                                                            if (liveTitleTv != null) {
                                                                id = R.id.video_class_bg;
                                                                RadiusTextView videoClassBg = ViewBindings.findChildViewById(rootView, id);
                                                                if (videoClassBg != null) {
                                                                    id = R.id.video_more_iv;
                                                                    ImageView videoMoreIv = ViewBindings.findChildViewById(rootView, id);
                                                                    if (videoMoreIv != null) {
                                                                        id = R.id.video_rv;
                                                                        RecyclerView videoRv = ViewBindings.findChildViewById(rootView, id);
                                                                        if (videoRv != null) {
                                                                            id = R.id.video_title_tv;
                                                                            TextView videoTitleTv = ViewBindings.findChildViewById(rootView, id);
                                                                            if (videoTitleTv != null) {
                                                                                // The cast assumes the layout's root element is a
                                                                                // NestedScrollView; any other root type throws
                                                                                // ClassCastException here even when every child was
                                                                                // found.
                                                                                return new FragmentClassRoomMainBinding((NestedScrollView) rootView, emptyClassRoomRvBinding, footerBottomView, graphicClassBg, graphicMoreIv, graphicRv, graphicTitleTv, liveButtonLav, liveCornerMarkersLav, liveIconIv, liveLabelLayout, liveStatueTv, liveTabIv, liveTitleTv, videoClassBg, videoMoreIv, videoRv, videoTitleTv);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if live_icon_iv is absent, the chain stops at its null check with id equal to
        // R.id.live_icon_iv, so that id's full resource name is what gets reported.
        String resourceName = rootView.getResources().getResourceName(id);
        // The message is the StringFog.decrypt result with the resource name appended, and the
        // type is NullPointerException, so callers that catch by type must catch that.
        throw new NullPointerException(StringFog.decrypt("", "").concat(resourceName));
    }

    /**
     * Assigns each argument to its field with no lookup or validation; the guarantee that the
     * views exist under one root comes from bind, not from here.
     */
    public FragmentClassRoomMainBinding(@NonNull NestedScrollView rootView,
            @NonNull EmptyClassRoomRvBinding emptyLayout,
            @NonNull NoPaddingTextView footerBottomView, @NonNull RadiusTextView graphicClassBg,
            @NonNull ImageView graphicMoreIv, @NonNull RecyclerView graphicRv,
            @NonNull TextView graphicTitleTv, @NonNull LottieAnimationView liveButtonLav,
            @NonNull LottieAnimationView liveCornerMarkersLav,
            @NonNull RadiusImageView liveIconIv, @NonNull LinearLayout liveLabelLayout,
            @NonNull TextView liveStatueTv, @NonNull ImageView liveTabIv,
            @NonNull TextView liveTitleTv, @NonNull RadiusTextView videoClassBg,
            @NonNull ImageView videoMoreIv, @NonNull RecyclerView videoRv,
            @NonNull TextView videoTitleTv) {
        this.root = rootView;
        this.emptyLayout = emptyLayout;
        this.footerBottomView = footerBottomView;
        this.graphicClassBg = graphicClassBg;
        this.graphicMoreIv = graphicMoreIv;
        this.graphicRv = graphicRv;
        this.graphicTitleTv = graphicTitleTv;
        this.liveButtonLav = liveButtonLav;
        this.liveCornerMarkersLav = liveCornerMarkersLav;
        this.liveIconIv = liveIconIv;
        this.liveLabelLayout = liveLabelLayout;
        this.liveStatueTv = liveStatueTv;
        this.liveTabIv = liveTabIv;
        this.liveTitleTv = liveTitleTv;
        this.videoClassBg = videoClassBg;
        this.videoMoreIv = videoMoreIv;
        this.videoRv = videoRv;
        this.videoTitleTv = videoTitleTv;
    }
}
