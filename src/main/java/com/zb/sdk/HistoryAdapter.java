/*
 * Shows a watch-history list of dramas in which null entries become feed ad slots. getItemViewType
 * maps a null item to type 1 and any other item to 0, and onCreateViewHolder inflates the ad
 * layout or the drama layout to match. onBindViewHolder either shows a feed ad inside the card
 * container or fills in the cover, title, progress, episode count and last-watched time. Drama
 * rows store their position and bean as view tags, which the one shared click listener reads back
 * before calling ItemClickListener. setListener must be called before any row is clicked, because
 * the click handler uses the listener without a null check.
 */
package com.zb.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.zb.sdk.adapter.AdapterDelegate;
import com.zb.sdk.ads.callback.OnFeedCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class HistoryAdapter extends BaseRecyclerAdapter<AdapterDelegate.ViewHolder, DJXDrama> {
    public LayoutInflater inflater;
    public ItemClickListener listener;

    /**
     * One listener serves every drama row and reads position and bean from tags instead of
     * capturing them, so a recycled view reports the row it was last bound to.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag(R.id.position);
            DJXDrama bean = (DJXDrama) v.getTag(R.id.bean);
            listener.onItemClick(position,bean);
        }
    };

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public HistoryAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // These two type values must stay in step with the switch in onCreateViewHolder, where 1
        // selects the ad holder and anything else the drama holder.
        return items.get(position) == null ? 1:0;
    }

    @Override
    public void onBindViewHolder(AdapterDelegate.ViewHolder holder, int position) {

        if (holder instanceof AdViewHolder) {

            AdViewHolder adHolder = (AdViewHolder) holder;

            Context context = adHolder.itemView.getContext();

            // The item view's context is cast to Activity, so this row only works in an adapter
            // created from an Activity context.
            adHolder.adLoader.showInto((Activity) context, adHolder.adContainer, 120, null,"dj_3013");

        } else if (holder instanceof DramaViewHolder) {
            DramaViewHolder vh = (DramaViewHolder) holder;
            DJXDrama bean = items.get(position);
            if(bean == null) return;
            int radius = DisplayUtils.dipToPx(getContext(), 6);
            // Image loading errors are swallowed so that the text fields below are still bound.
            try {
                Glide.with(getContext())
                        .load(bean.coverImage)
                        .transform(new CenterCrop(), new RoundedCorners(radius))
                        .into(vh.posterView);
            } catch (Throwable ignored) {
            }
            vh.titleView.setText(bean.title);
            // For example, index 3 and total 20 give "看至3/20集".
            vh.progressView.setText("看至" + bean.index + "/" + bean.total + "集");
            vh.episodeView.setText(String.format("共%d集", bean.total));

            // 将时间戳转换为Date对象
            long timestampInSeconds = bean.actionTime;
            // actionTime holds seconds, and Date expects milliseconds, hence the factor of 1000.
            long timestampInMilliseconds = timestampInSeconds * 1000;
            Date date = new Date(timestampInMilliseconds);

            // 创建SimpleDateFormat对象，并设置格式和时区
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The time is always printed in GMT+8, whatever the device's own time zone is.
            TimeZone timeZone = TimeZone.getTimeZone("GMT+8"); // 设置为北京时区
            sdf.setTimeZone(timeZone);

            // 转换时间戳为北京时间
            String beijingTime = sdf.format(date);
            vh.dateView.setText("最近观看时间：" + beijingTime);

            // These tags are what clickListener reads, so they must be set again on every bind.
            vh.itemView.setTag(R.id.position,position);
            vh.itemView.setTag(R.id.bean,bean);
            vh.itemView.setOnClickListener(clickListener);
        }
    }

    @Override
    public AdapterDelegate.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new AdViewHolder(inflater.inflate(R.layout.zb_djx_item_history_feed, parent, false));
            default:
                return new DramaViewHolder(inflater.inflate(R.layout.zb_djx_item_second_page_history, parent, false));
        }
    }

    /**
     * Each ad holder creates its own FeedAdView once, and every bind of that holder reuses it.
     */
    public static class AdViewHolder extends AdapterDelegate.ViewHolder {
        public CardView adContainer;
        public FeedAdView adLoader;

        public AdViewHolder(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.zb_frame_ad_container);
            adContainer.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
            adContainer.setRadius(8);
            adContainer.setElevation(0);
            adLoader = new FeedAdView(new OnFeedCallback());
        }
    }

    /**
     * Looks up the row's views once and styles the episode badge and the continue label when the
     * holder is created.
     */
    public static class DramaViewHolder extends AdapterDelegate.ViewHolder {
        public ImageView posterView;
        public TextView titleView;
        public TextView progressView;
        public TextView episodeView;
        public TextView dateView;

        public DramaViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.zb_tv_drama_title);
            progressView = itemView.findViewById(R.id.zb_tv_drama_progress);
            episodeView = itemView.findViewById(R.id.zb_tv_drama_episode);
            episodeView.setBackground(DrawableUtils.createTopBottomRounded("#60000000", 0, 24));
            dateView = itemView.findViewById(R.id.zb_tv_drama_date);
            posterView = itemView.findViewById(R.id.zb_iv_drama_poster);
            View tvContinue = itemView.findViewById(R.id.zb_tv_drama_continue);
            tvContinue.setBackground(DrawableUtils.createStrokedRounded(Color.parseColor("#FF0C0C"), 16, 1));
        }
    }

    public interface ItemClickListener{
        void onItemClick(int position,DJXDrama bean);
    }
}
