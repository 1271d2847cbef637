package com.zb.sdk.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * A list's rows, independent of the RecyclerView that shows them (RecyclerViewAdapter hands them
 * on to it).
 */
public interface AdapterDelegate<VH extends AdapterDelegate.ViewHolder> {

    /** A row's views. */
    class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Receives the adapter to notify of data changes. */
    void bindAdapter(Object notifier);

    int getItemCount();

    int getItemViewType(int position);

    VH onCreateViewHolder(ViewGroup parent, int viewType);

    void onBindViewHolder(VH holder, int position);

    default boolean isSticky() {
        return false;
    }
}
