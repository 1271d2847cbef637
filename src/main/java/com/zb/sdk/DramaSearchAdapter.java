/*
 * Displays drama search results in a RecyclerView. Each row inflates the search-result layout,
 * loads the cover through Glide with rounded corners, and fills the title, type, an episode-count
 * label and the description from a DJXDrama in the inherited items list. Binding stores the row's
 * position and drama as view tags. One shared click listener reads those tags back and passes them
 * to the OnItemClickListener2 set through setItemClickListener, so that listener must be set
 * before a row is clicked.
 */
package com.zb.sdk;

import android.content.Context;
import android.graphics.Color;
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

public class DramaSearchAdapter extends BaseRecyclerAdapter<DramaSearchAdapter.DramaViewHolder, DJXDrama> {

    public LayoutInflater inflater;
    /**
     * Receives the position and drama of a tapped row from the shared onItemClickListener below.
     */
    public OnItemClickListener2 itemClickListener;

       public void setItemClickListener(OnItemClickListener2 itemClickListener) {
            this.itemClickListener = itemClickListener;
        }
    
        /**
         * 构造函数
         *
         * @param context 上下文
         */
        public DramaSearchAdapter(Context context) {
            super(context);
            // The inflater is created once here and reused by every onCreateViewHolder call.
            inflater = LayoutInflater.from(context);
        }
    
        @Override
        public DramaViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Passing the parent with attachToRoot false lets the layout's params resolve against
            // the RecyclerView while leaving attachment to it.
            View view = inflater.inflate(R.layout.zb_djx_item_short_video_search_result, viewGroup, false);
            return new DramaViewHolder(view);
        }
    
        @Override
        public void onBindViewHolder(DramaViewHolder viewHolder, int position) {
            DJXDrama dramaContent = items.get(position);
            // A null entry leaves the recycled holder untouched, so it keeps the text and tags of
            // whatever row it showed before.
            if (dramaContent != null) {
                // Any failure while loading the image is swallowed, so the text fields below are
                // still bound.
                try {
                    // Corner radius is 6 dp converted to pixels for the current display.
                    int radius = DisplayUtils.dipToPx(getContext(), 6);
                    Glide.with(getContext())
                            .load(dramaContent.coverImage)
                            .transform(new CenterCrop(), new RoundedCorners(radius))
                            .into(viewHolder.logoImage);
                } catch (Throwable ignored) {
                }
                viewHolder.nameText.setText(dramaContent.title);
                viewHolder.tagText.setText(dramaContent.type);
                // Example: a drama with total 80 gives the label 共80集.
                String total = "共" + dramaContent.total + "集";
                viewHolder.totalCountText.setText(total);
                viewHolder.descText.setText(dramaContent.desc);
    
                // Position and bean are stored as tags so the single shared listener can tell rows
                // apart; the position is the one at bind time.
                viewHolder.itemView.setTag(R.id.position, position);
                viewHolder.itemView.setTag(R.id.bean, dramaContent);
                viewHolder.itemView.setOnClickListener(onItemClickListener);
            }
        }
    
           /**
            * One listener instance serves every row; the int cast of the position tag relies on
            * onBindViewHolder having set it first.
            */
           public View.OnClickListener onItemClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int index = (int) view.getTag(R.id.position);
                    DJXDrama dramaContent = (DJXDrama) view.getTag(R.id.bean);
                    itemClickListener.onItemClick(index, dramaContent);
                }
            };

         public interface OnItemClickListener2 {
        
            /**
             * 点击回调
             *
             * @param index 点击位置索引
             * @param bean  点击的数据项
             */
            void onItemClick(int index, DJXDrama bean);
        }
  

          /**
           * Looks up the five row views once per holder so binding never searches the hierarchy
           * again.
           */
          public static class DramaViewHolder extends AdapterDelegate.ViewHolder {
          
              public ImageView logoImage;
              public TextView nameText;
              public TextView tagText;
              public TextView totalCountText;
              public TextView descText;
          
              /**
               * 构造函数
               *
               * @param itemView 列表项视图
               */
              public DramaViewHolder(View itemView) {
                  super(itemView);
                  logoImage = (ImageView) itemView.findViewById(R.id.zb_iv_logo);
                  nameText = (TextView) itemView.findViewById(R.id.zb_tv_name);
                  tagText = (TextView) itemView.findViewById(R.id.zb_tv_tag);
                  // The tag label's red stroked, rounded background is built in code here, so
                  // every row gets it regardless of the layout file.
                  tagText.setBackground(DrawableUtils.createStrokedRounded(Color.parseColor("#FF0C0C"), 3, 1));
                  totalCountText = (TextView) itemView.findViewById(R.id.zb_tv_total_count);
                  descText = (TextView) itemView.findViewById(R.id.zb_tv_description);
              }
          }
}
