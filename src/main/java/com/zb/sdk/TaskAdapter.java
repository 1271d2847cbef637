/*
 * RecyclerView adapter that shows task rows from one layout: a border image chosen by iconType, a
 * title, a description and an action button. Task type 23 gets a disabled "completed" button;
 * every other type gets an enabled gradient button. Taps go through the shared clickListener,
 * which reads the position and item from the button's tags, answers rapid taps with a toast, shows
 * an order toast for task type 22 and otherwise forwards to OnItemClickListener2. Binding records
 * the position of the most recently bound type-21 row, and findViewAtPosition looks that row's
 * view up.
 */
package com.zb.sdk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zb.sdk.adapter.AdapterDelegate;

public class TaskAdapter extends BaseRecyclerAdapter<TaskAdapter.ItemViewHolder, TaskItem> {
    public LayoutInflater inflater;
    public OnItemClickListener2 itemClickListener;
    /**
     * One listener shared by all rows; each row's data arrives through the tags set in
     * onBindViewHolder.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The rapid-tap check comes first, so the toast appears even when no item listener is
            // set.
            if (ClickGuard.isRapidViewClick(v)) {
                ToastUtil.show2(StringTable.getCachedB());
            } else if (itemClickListener != null) {
                // These casts rely on onBindViewHolder having set both tags on the button.
                int position = (int) v.getTag(R.id.position);
                TaskItem itemData = (TaskItem) v.getTag(R.id.bean);
                if (itemData.taskType == 22) {
                    ToastUtil.show2("请按顺序观看广告");
                } else {
                    itemClickListener.onItemClick(position, itemData);
                }
            }
        }
    };
    /**
     * Stays 0 until a type-21 row has been bound, so before that findViewAtPosition looks up the
     * first row.
     */
    public int unlockPosition;

    public TaskAdapter(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Returns null when the layout manager is missing, when the lookup throws, or when that
     * position is not currently laid out.
     */
    public View findViewAtPosition(RecyclerView recyclerView) {
        try {
            return recyclerView.getLayoutManager().findViewByPosition(unlockPosition);
        } catch (Throwable t) {
            return null;
        }
    }

    public int getUnlockPosition() {
        return unlockPosition;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.zb_item_guess_music_content, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        TaskItem taskItem = this.items.get(position);
        // Updated only when such a row is bound, so it reflects the most recent bind after
        // scrolling.
        if (taskItem.taskType == 21) {
            unlockPosition = position;
        }
        int itemCount = getItemCount();
        ViewGroup.MarginLayoutParams layoutParams;
        // The extra 150dp bottom margin goes only on the last row, and only when there are at
        // least 5 rows. For example, with 6 rows position 5 gets it; with 4 rows no row does. The
        // margin is reset to 0 in the other case because recycled holders could still carry it.
        if (itemCount < 5 || position != itemCount - 1) {
            layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            layoutParams.bottomMargin = 0;
        } else {
            layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            layoutParams.bottomMargin = DisplayUtils.dipToPx(getContext(), 150.0f);
        }
        holder.itemView.setLayoutParams(layoutParams);
        // Only iconType 11 to 15 set a border; any other value keeps whatever image the recycled
        // holder last showed.
        if (taskItem.iconType == 11) {
            holder.borderView.setImageResource(R.drawable.zb_guess_music_img_item_ad_border_1);
        } else if (taskItem.iconType == 12) {
            holder.borderView.setImageResource(R.drawable.zb_guess_music_img_item_ad_border_2);
        } else if (taskItem.iconType == 13) {
            holder.borderView.setImageResource(R.drawable.zb_guess_music_img_item_ad_border_3);
        } else if (taskItem.iconType == 14) {
            holder.borderView.setImageResource(R.drawable.zb_guess_music_img_item_ad_border_4);
        } else if (taskItem.iconType == 15) {
            holder.borderView.setImageResource(R.drawable.zb_guess_music_img_item_ad_border_5);
        }
        // Both branches set the enabled state, colour, background and text, so a recycled holder
        // never keeps the other state's styling.
        if (taskItem.taskType == 23) {
            holder.goView.setEnabled(false);
            holder.goView.setTextColor(Color.parseColor("#FF0C0C"));
            holder.goView.setBackground(DrawableUtils.createDpRoundedSolid(Color.parseColor("#12FF0C0C"), 14.0f));
            holder.goView.setText("已完成");
        } else {
            holder.goView.setEnabled(true);
            // The gradient corner radius of 14dp is converted to pixels for the current display.
            GradientDrawable gradientDrawable = DrawableUtils.createOrientedGradient(GradientDrawable.Orientation.LEFT_RIGHT, Color.parseColor("#FF804E"), Color.parseColor("#FF0C69"), DisplayUtils.dipToPx(getContext(), 14.0f));
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            holder.goView.setBackground(gradientDrawable);
            holder.goView.setTextColor(Color.WHITE);
            holder.goView.setText("观看");
        }
        holder.titleView.setText(taskItem.title);
        holder.descView.setText(taskItem.desc);
        // The position is stored as an Integer so the int cast in clickListener can unbox it.
        holder.goView.setTag(R.id.position, Integer.valueOf(position));
        holder.goView.setTag(R.id.bean, taskItem);
        holder.goView.setOnClickListener(this.clickListener);
    }

    public void setOnItemClickListener(OnItemClickListener2 listener2) {
        this.itemClickListener = listener2;
    }

    public static class ItemViewHolder extends AdapterDelegate.ViewHolder {
        public ImageView borderView;
        public TextView descView;
        public TextView goView;
        public TextView titleView;

        public ItemViewHolder(View view) {
            super(view);
            this.borderView = (ImageView) view.findViewById(R.id.zb_task_iv_border);
            this.titleView = (TextView) view.findViewById(R.id.zb_task_tv_title);
            this.descView = (TextView) view.findViewById(R.id.zb_task_tv_desc);
            this.goView = (TextView) view.findViewById(R.id.zb_task_tv_go);
        }
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position, TaskItem taskItem);
    }
}
