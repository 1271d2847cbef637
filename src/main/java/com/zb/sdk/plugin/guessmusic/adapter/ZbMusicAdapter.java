/*
 * Shows a list of MusicItem rows in a RecyclerView, where each row has a video player, a
 * two-option guessing quiz and a feed ad slot. ContentHolder builds a row by inflating the quiz
 * layout into the cover container and giving both options a gray rounded background.
 * onBindViewHolder swaps in a fresh AdView, shuffles the options and routes each tap through
 * ClickGuard and AvailabilityGate to highlightOption. highlightOption restyles the row, stores its
 * views in shared fields and reports the result to answerListener. resetSelection acts only on the
 * views stored by the last answer.
 */
package com.zb.sdk.plugin.guessmusic.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zb.sdk.AvailabilityGate;
import com.zb.sdk.ClickGuard;
import com.zb.sdk.DisplayUtils;
import com.zb.sdk.DrawableUtils;
import com.zb.sdk.FeedAdView;
import com.zb.sdk.MusicItem;
import com.zb.sdk.AdView;
import com.zb.sdk.R;
import com.zb.sdk.DomainManager2;
import com.zb.sdk.TipMessages;
import com.zb.sdk.ToastUtil;
import com.zb.sdk.ActivityFinder;
import com.zb.sdk.ads.callback.OnFeedCallback;

import java.util.Collections;
import java.util.List;

public class ZbMusicAdapter extends RecyclerView.Adapter<ZbMusicAdapter.ContentHolder> {
    /**
     * Used for dip-to-pixel conversion and for each new AdView, so it must stay valid for as long
     * as rows are bound.
     */
    public Context context;
    public LayoutInflater inflater;
    /**
     * Holds the caller's list reference itself, so addItems grows that same list.
     */
    public List<MusicItem> items;
    /**
     * Replaced by every posted bind runnable, so it refers only to the most recently created
     * FeedAdView.
     */
    public FeedAdView feedManager;
    public OnAnswerListener answerListener;
    /**
     * Stays null until the first answer, which is why every use in resetSelection is null-checked.
     */
    public TextView selectedText, otherText;
    public ImageView selectedCheck, otherCheck;

    public interface OnAnswerListener {
        /**
         * isRight is true when the tapped option's text equals model.answer.
         */
        void onAnswer(int position, MusicItem model, boolean isRight);
    }

    public List<MusicItem> getItems() {
        return items;
    }

    public void setAnswerListener(OnAnswerListener listener) {
        this.answerListener = listener;
    }

    /**
     * Restores the same gray 22dp rounded background the holder sets at creation and hides both
     * check icons, so a row looks unanswered again; before any answer it does nothing.
     */
    public void resetSelection() {
        if (selectedCheck != null) {
            selectedCheck.setVisibility(View.GONE);
        }


        if (otherCheck != null) {
            otherCheck.setVisibility(View.GONE);
        }

        if (selectedText != null) {
            selectedText.setBackground(DrawableUtils.createSolid("#D7D7D7", DisplayUtils.dipToPx(context, 22f)));
        }
        if (otherText != null) {
            otherText.setBackground(DrawableUtils.createSolid("#D7D7D7", DisplayUtils.dipToPx(context, 22f)));
        }
    }

    public ZbMusicAdapter(Context context, List<MusicItem> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Calls notifyDataSetChanged, so every visible row is rebound even when the added list is
     * empty.
     */
    public void addItems(List<MusicItem> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public ContentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so no layout params are applied here; ContentHolder sets
        // MATCH_PARENT on the item view itself.
        ContentHolder holder = new ContentHolder(inflater.inflate(R.layout.zb_guess_music_info, null, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ContentHolder holder, final int position) {
        // Made final so the click listeners below report the position and model of this bind.
        final MusicItem model = items.get(position);
        try {
            // Releases the previous row's player before its view is dropped, so a recycled holder
            // does not keep the old video running. Any failure here, including a child that is not
            // an AdView, is swallowed so rebinding still goes ahead.
            if (holder.videoContainer.getChildCount() > 0) {
                ((AdView) holder.videoContainer.getChildAt(0)).release();
            }
        } catch (Throwable ignore) {
        }

        // The old player has already been released above, so clearing the container leaves room
        // for exactly one new AdView.
        holder.videoContainer.removeAllViews();

        AdView search = new AdView(context);
        holder.videoContainer.addView(search);
        // The URL is the report domain followed by the item's videoPath, so domain "D" with path
        // "/a" gives "D/a".
        search.setVideoUrl(DomainManager2.getReportDomain() + model.videoPath);
        search.initDefaultViews();
        search.attachAdHelper();

        // Shuffles model.options in place, so the two shown options can change order on every
        // rebind; the list needs at least two entries, or get(1) throws IndexOutOfBoundsException.
        Collections.shuffle(model.options);
        holder.optionZero.setText(model.options.get(0));
        holder.optionOne.setText(model.options.get(1));

        holder.optionZero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps are filtered before the network check, so a double tap neither
                // answers twice nor shows the message twice.
                if (ClickGuard.isRapidViewClick(v)) {
                    return;
                }
                // When the gate is closed the tap only shows a message, and the row keeps its
                // unanswered look.
                if (!AvailabilityGate.isAvailable()) {
                    ToastUtil.show2(TipMessages.unavailableTip());
                    return;
                }
                highlightOption(position, model, v, holder.optionZero, holder.optionOne, holder.checkZero, holder.checkOne);
            }
        });

        // Empties the slot so a recycled row does not keep the previous row's ad next to the new
        // one.
        if (holder.feedContainer.getChildCount() > 0) {
            holder.feedContainer.removeAllViews();
        }

        // Runs after this bind returns, on a later main-thread pass, and the Activity is then
        // found from the container view.
        holder.feedContainer.post(new Runnable() {
            @Override
            public void run() {
                feedManager = new FeedAdView(new OnFeedCallback());
                Activity activity = ActivityFinder.findActivity(holder.feedContainer);
                // The 130, null and "cg_3009" arguments are passed unchanged to
                // FeedAdView.showInto.
                feedManager.showInto(activity, holder.feedContainer, 130, null, "cg_3009");
            }
        });
        // Uses the same gating and handler as optionZero, so which option was tapped is worked out
        // only inside highlightOption from v.
        holder.optionOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isRapidViewClick(v)) {
                    return;
                }
                if (!AvailabilityGate.isAvailable()) {
                    ToastUtil.show2(TipMessages.unavailableTip());
                    return;
                }

                highlightOption(position, model, v, holder.optionZero, holder.optionOne, holder.checkZero, holder.checkOne);
            }
        });
    }

    /**
     * Finds which option was tapped by comparing v with option0, gives that option the
     * orange-to-cream gradient and the other the gray fill, shows only its check icon, and then
     * puts the right or wrong icon on that check.
     */
    public final void highlightOption(int position, MusicItem model, View v, TextView option0, TextView option1, ImageView check0, ImageView check1) {
        TextView selectedOption = (TextView) v;
        // Checked before any styling, so the result depends only on the tapped view's current
        // text.
        boolean isCorrect = selectedOption.getText().equals(model.answer);
        ImageView checkView;

        // Any view that is not option0 falls into the else branch and is treated as option1.
        if (selectedOption.equals(option0)) {
            check0.setVisibility(View.VISIBLE);
            check1.setVisibility(View.GONE);
            selectedOption.setBackground(DrawableUtils.createOrientedGradient(
                    GradientDrawable.Orientation.RIGHT_LEFT,
                    Color.parseColor("#F1B782"),
                    Color.parseColor("#F3F1ED"),
                    DisplayUtils.dipToPx(context, 22f)
            ));
            option1.setBackground(DrawableUtils.createSolid("#D7D7D7", DisplayUtils.dipToPx(context, 22f)));
            checkView = check0;
        } else {
            check1.setVisibility(View.VISIBLE);
            check0.setVisibility(View.GONE);
            option1.setBackground(DrawableUtils.createOrientedGradient(
                    GradientDrawable.Orientation.RIGHT_LEFT,
                    Color.parseColor("#F1B782"),
                    Color.parseColor("#F3F1ED"),
                    DisplayUtils.dipToPx(context, 22f)
            ));
            option0.setBackground(DrawableUtils.createSolid("#D7D7D7", DisplayUtils.dipToPx(context, 22f)));
            checkView = check1;
        }

        // isCorrect picks which of the two encoded icons is drawn on the chosen check.
        String base64Icon = isCorrect ?
                "UklGRlgDAABXRUJQVlA4WAoAAAAQAAAALwAALwAAQUxQSCsCAAABkGtb2/Ioz/evGdzdYVwrLHRjFQ6l/h1uXVKnwzqHW3CI4e5WuUPG3fUjeZHPuYGIcOA2kiIlC3eXY+p9A3SyCVmrwvHXzSle8/HsgaqsiR6sHFESvJgkpcnIrkCGBYXHv3HS2ldzZq4hbMqeRjK0JzSZmVCW4GTsUKTMgA0NabIw3bBBR4bfTpZ2bc1Qs7WerK331bWLHNiuiKysgZzYUMZEJkfSbkgnpoiEhsiRfI/A3B5yZmMhgIwzZEv3D8WncHwEEKix5dvarGXP5edQAm9Xn+Wb+z4LwPJWKQfZxIjl+qAUfymtJtGLE7KSdrwvZf9YIW0omVVlderXmyz8M/sWya46YLUmcsSfr2ql8FkbnuUwYX1BKuIfFbQdXX+kVXn62TS5Knmt+NT79mcgw282qmqauUztYgDeqmaDqiGVkmlZyf4tfrO26uCqFx6ZDeBf1FQtNa9VT/nGaIhRWfV8jJPKGzMhxJuKasDZsPpNOTtTiOPlasKBVUSkj5CqEVVZSSJtNKuK7/mEi0S6aFOJIhNZkJM2WlTq2+Wh5BvpvFk4beFDMqQmAIw4rv8tV9+vIVPOZAAobCRn9ogTaw93xVAIAlMSrv6HI5P/1/88sKHdBV3q0ea7mFNbNXNwa5f1lPIzXM9ZkzkeGTKHJ8qMjhMmh3qMx82eKQxmzj1T02dwjW/HC2FuRmBXRHecczFYMgJWehOzqg6c/VjDU82v4+FVWRO09wMAVlA4IAYBAAAQBwCdASowADAAPpE+lEelpqGhMdM8ANASCWwArDOhhFfAfgBhBnANsB4gHUA3gD0APLa9i391PSUAQQwCawJhgAD+3yIoZHhciAn19bnQlyt/ZSkeL0jNp4B3FYV9pUR76Kgde00G/VyZuIU233F+LzKQCA5yd0juJ0mjVSFsuO0URgWkT5NpRXyNmnDKOqR7OGWtnZT9EaT0bajjS3pjo5HC1YAbQNlc0uO1xHhpuoZTxBzTqsCUURYsxS+U1nDvUGH3Dcs9sq7D4fdV7c31gm+F3Bwf679kuFy5esEzmN02XH8vuIgk6rtrZ2ojMV37DMUcOxvJnmVFOK83zk++sCpmAAAA"
               :
                "UklGRrIDAABXRUJQVlA4WAoAAAAQAAAALwAALwAAQUxQSGkBAAABgFtr29rm+3U0gKkNkzYIg8YwdqrC2GsFl14hYPYY7sMc2YeZBH9Akf7/myAiJgDcEs+MrBaKFdOs3F6q8pxHAL7SRfKNOtaSx8siByn+qFPXw4/EBCMS2CtTxt1dP2GxmdUp83F2hUGwZFCO1lfQjRhrUM5tRXSmaJS7FnMUbFOEjeB/ZOWLoixtEjt/1sJhZAN2u2OKVN+zmehStGUJAMQERRwHgOUPTI8SCMdDTPoF8SQp6qRnTsP1NiNT5LKKTb3EVrjFVqxgq5jYTHwVbJUittsCtksVmypjk2fecGlzniSupIdc6JiGxwJIj5g+lgEgjikhAoBUxtOdgL97OpbxLtgGsgYOK+u3I5slHF8rxA4g2MDQDoLTmMZPU8CxqLR5NWKiM4Dgl8XDKAXB/Up2zE7PbgJD4t/tsirvBQgLAJhIfAzd6Y9xCdiLy8dJzdlb8kICvoJnTlYvbyumWSkWVHnGQ8AtAFZQOCAiAgAA0A0AnQEqMAAwAD6NOJZHpSOiITHIAKARiWwAnTKEeL+efIB8glS/qv4L2hE9N1X0AeJL0gPMBz2HqAftp1gHoAdJL/Ff997AH8Q/uurUbXW4C3ivnPoAEA/gRfRJMaWQLkz2RqojTSSyPsvbJjPdWPOhYh/KUAAA/vitlxzxZn15xMNDcq+S/pyzQugsMdJpwk/k7+5UEhx2xfC5/OO/eylpQzgMHx8zXp6uPzddvlDguWY/BIt4zuCKlgOdwiXmOju9FjQRouD3cavwg1LLdubTyo5D6YYD+3xSGJFUB9D2CDJhsQSuRMU8030cfNd5H/4mMBgmEL2S/qTQ99gIj0wX1bosE6ZlGJ0j0ynL2Me4X90LuyssGcUWUAzCdm1GT8PJ1uJ4FxqhGKlMy0J3ViAP6LwEtpmkdDfqjRAW4D7LQ8AD43Oyrwb8McMDIEHakdP8/6RPIXRFLKj/2EDrUMgQkIvLM5M5W2JiBCU1n3mh/ZFz4UcI3Uf2H5/QYuG0mU5lJ+aH9kZimyz9kPBVx6vNuSF3IP8hnctfHEVrQ4VSpLkE2xH8ReSwHva5qS0jUl14YU77zDBiemcf/mHRNSME8o+vqyHNrjaH9LNQHlPqzt+CkEUO8Xu2ujkTluCAf9cat4awrjrwe0cw1JVEz79ALRsvDk+6sUAWp5rd84SWUXaGQD6Gv1rk8OP84n2rKxgvxO/coxfGZPUDXPEkEgAA";
        // The chosen icon is decoded again on every tap.
        checkView.setImageBitmap(DisplayUtils.decodeBitmap(base64Icon));
        checkView.setVisibility(View.VISIBLE);

        // Remember the views so that resetSelection() can clear them later
        selectedText = option0;
        otherText = option1;
        selectedCheck = check0;
        otherCheck = check1;
        // With no listener set, the row still changes its look but the result is not reported.
        if (answerListener != null) {
            answerListener.onAnswer(position, model, isCorrect);
        }
    }

    @Override
    public int getItemCount() {
        // Read from the shared list, so items added directly to it do not show until a notify call
        // is made.
        return items.size();
    }

    /**
     * Inner class, so it reads the adapter's context when it sizes the rounded backgrounds and the
     * card radius.
     */
    public class ContentHolder extends RecyclerView.ViewHolder {
        public FrameLayout videoContainer;
        public TextView optionZero, optionOne;
        public ImageView checkZero, checkOne;
        public CardView feedContainer;

        public ContentHolder(View itemView) {
            super(itemView);
            // Replaces whatever params the item view had with MATCH_PARENT in both directions, so
            // each row fills the RecyclerView.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The quiz layout is inflated apart from the row and added into zb_cover_container, so
            // the option views below are found inside quizView and not itemView.
            View quizView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.zb_guess_music_media_layout_quiz, null, false);
            FrameLayout container = (FrameLayout) itemView.findViewById(R.id.zb_cover_container);
            videoContainer = (FrameLayout) itemView.findViewById(R.id.zb_video_container);
            container.addView(quizView);

            optionZero = (TextView) quizView.findViewById(R.id.zb_quiz_option0);
            optionOne = (TextView) quizView.findViewById(R.id.zb_quiz_option1);
            // The same gray 22dp fill that resetSelection and the unchosen option use, so a new
            // row starts out looking unanswered.
            optionZero.setBackground(DrawableUtils.createSolid("#D7D7D7", DisplayUtils.dipToPx(ZbMusicAdapter.this.context, 22f)));
            optionOne.setBackground(DrawableUtils.createSolid("#D7D7D7", DisplayUtils.dipToPx(ZbMusicAdapter.this.context, 22f)));
            checkZero = (ImageView) quizView.findViewById(R.id.zb_quiz_option0_check);
            checkOne = (ImageView) quizView.findViewById(R.id.zb_quiz_option1_check);
            // Hidden until highlightOption shows one of them.
            checkZero.setVisibility(View.GONE);
            checkOne.setVisibility(View.GONE);
            feedContainer = (CardView) quizView.findViewById(R.id.zb_fl_feed_container);
            feedContainer.setCardBackgroundColor(Color.WHITE);
            // Rounds the ad card's corners by 8dp, converted to pixels, and the card's white
            // background sets it apart from the quiz.
            feedContainer.setRadius(DisplayUtils.dipToPx(ZbMusicAdapter.this.context, 8f));
        }
    }
}
