package com.zb.sdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bytedance.sdk.djx.model.DJXDrama;

import com.zb.sdk.adapter.AdapterDelegate;

/**
 * One theater category's dramas as grid cells (cover, name, episode count). A tap reports the
 * cell's position, drama and view type.
 */
public class DramaAdapter extends BaseRecyclerAdapter<DramaAdapter.DramaViewHolder, DJXDrama> {

    public interface OnDramaClickListener {
        void onDramaClick(int position, DJXDrama drama, int type);
    }

    public LayoutInflater inflater;
    public OnDramaClickListener listener;

    public DramaAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    public void setListener(OnDramaClickListener listener) {
        this.listener = listener;
    }

    @Override
    public DramaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DramaViewHolder(inflater.inflate(R.layout.zb_djx_item_drama_history, parent, false));
    }

    @Override
    public void onBindViewHolder(DramaViewHolder holder, final int position) {
        final DJXDrama drama = items.get(position);
        if (drama == null) {
            return;
        }
        try {
            Glide.with(getContext())
                    .load(drama.coverImage)
                    .transform(new CenterCrop(), new RoundedCorners(DisplayUtils.dipToPx(getContext(), 6.0F)))
                    .placeholder(R.drawable.zb_djx_img_default_drama)
                    .dontAnimate()
                    .into(holder.posterImage);
        } catch (Throwable ignored) {
        }
        holder.nameText.setText(drama.title);
        holder.episodeText.setText(drama.total + "集");
        final int type = getItemViewType(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDramaClick(position, drama, type);
                }
            }
        });
    }

    public static class DramaViewHolder extends AdapterDelegate.ViewHolder {
        public TextView episodeText;
        public ImageView posterImage;
        public TextView nameText;

        public DramaViewHolder(View itemView) {
            super(itemView);
            episodeText = itemView.findViewById(R.id.zb_tv_drama_episode);
            posterImage = itemView.findViewById(R.id.zb_iv_drama_poster);
            nameText = itemView.findViewById(R.id.zb_tv_drama_name);
        }
    }
}
