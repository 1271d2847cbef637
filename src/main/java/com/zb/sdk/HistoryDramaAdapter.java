/*
 * Shows watch-history dramas as fixed-width cards, sized so that four fit across the screen.
 * onBindViewHolder loads each cover through Glide, sets the episode and title text, and stores the
 * position and the DJXDrama as view tags. The one shared click listener reads those tags back and
 * forwards them to the OnDramaClickListener given to setListener, so setListener has to be called
 * before a card is tapped.
 */
package com.zb.sdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.zb.sdk.adapter.AdapterDelegate;

public class HistoryDramaAdapter extends BaseRecyclerAdapter<HistoryDramaAdapter.DramaViewHolder, DJXDrama> {

    public LayoutInflater inflater;
    public OnDramaClickListener listener;
    /**
     * Shared by every card; it depends on the R.id.position and R.id.bean tags written in
     * onBindViewHolder.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int position = (int) view.getTag(R.id.position);
            DJXDrama dataBean = (DJXDrama) view.getTag(R.id.bean);
            listener.onDramaClick(position, dataBean);
        }
    };

    public void setListener(OnDramaClickListener listener) {
        this.listener = listener;
    }

    public HistoryDramaAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public DramaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.zb_djx_item_drama_history, parent, false);
        return new DramaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DramaViewHolder holder, int position) {
        int screenWidth = DisplayUtils.getScreenWidth(getContext());
        int dp24 = DisplayUtils.dipToPx(getContext(), 24.0F);
        int dp8 = DisplayUtils.dipToPx(getContext(), 8.0F);
        // Leaves room for four cards after two 24dp side paddings and three 8dp gaps. Example: a
        // 1080px screen at density 3 gives dp24 = 72 and dp8 = 24, so (1080 - 144 - 72) / 4 =
        // 216px.
        int itemWidth = (screenWidth - dp24 * 2 - dp8 * 3) / 4;

        DJXDrama dramaBean = items.get(position);

        ViewGroup.MarginLayoutParams itemLayoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // Only the last card has no right gap, so the gaps add up to the three 8dp counted in
        // itemWidth.
        itemLayoutParams.rightMargin = position < items.size() - 1 ? dp8 : 0;
        holder.itemView.setLayoutParams(itemLayoutParams);

        if (dramaBean != null) {
            // A failed image load is swallowed, so the texts and click handling below are still
            // bound.
            try {
                int radius = DisplayUtils.dipToPx(getContext(), 6.0F);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.posterImage.getLayoutParams();
                layoutParams.width = itemWidth;
                holder.posterImage.setLayoutParams(layoutParams);
                Glide.with(getContext())
                        .load(dramaBean.coverImage)
                        .transform(new CenterCrop(), new RoundedCorners(radius))
                        .placeholder(R.drawable.zb_djx_img_default_drama)
                        .dontAnimate()
                        .into(holder.posterImage);
            } catch (Throwable throwable) {
            }
            RelativeLayout.LayoutParams episodeLayoutParams = (RelativeLayout.LayoutParams) holder.episodeText.getLayoutParams();
            episodeLayoutParams.width = itemWidth;
            holder.episodeText.setLayoutParams(episodeLayoutParams);
            // Reads as "caught up to" index/total episodes, for example 追至3/20集.
            holder.episodeText.setText("追至" + dramaBean.index + "/" + dramaBean.total + "集");

            RelativeLayout.LayoutParams nameLayoutParams = (RelativeLayout.LayoutParams) holder.nameText.getLayoutParams();
            nameLayoutParams.width = itemWidth;
            holder.nameText.setLayoutParams(nameLayoutParams);
            holder.nameText.setText(dramaBean.title);
            holder.itemView.setTag(R.id.position, position);
            holder.itemView.setTag(R.id.bean, dramaBean);
            holder.itemView.setOnClickListener(itemClickListener);

        }

    }

    public static class DramaViewHolder extends AdapterDelegate.ViewHolder {

        public TextView episodeText;
        public ImageView posterImage;
        public TextView nameText;

        public DramaViewHolder(View itemView) {
            super(itemView);
            episodeText = itemView.findViewById(R.id.zb_tv_drama_episode);
            // Gives the episode label a semi-transparent black background (alpha 0x60) from
            // createTopBottomRounded.
            episodeText.setBackground(DrawableUtils.createTopBottomRounded("#60000000", 0, 6));
            posterImage = itemView.findViewById(R.id.zb_iv_drama_poster);
            nameText = itemView.findViewById(R.id.zb_tv_drama_name);
        }

    }

    public interface OnDramaClickListener {
        void onDramaClick(int position, DJXDrama dataBean);
    }


}
