package com.zb.sdk.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows an AdapterDelegate's rows in a RecyclerView.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.Holder> {

    public static class Holder extends RecyclerView.ViewHolder {
        public final AdapterDelegate.ViewHolder delegateHolder;

        public Holder(AdapterDelegate.ViewHolder delegateHolder) {
            super(delegateHolder.itemView);
            this.delegateHolder = delegateHolder;
        }
    }

    @SuppressWarnings("rawtypes")
    public final AdapterDelegate delegate;

    @SuppressWarnings("rawtypes")
    public RecyclerViewAdapter(AdapterDelegate delegate) {
        this.delegate = delegate;
        delegate.bindAdapter(this);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(delegate.onCreateViewHolder(parent, viewType));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        delegate.onBindViewHolder(holder.delegateHolder, position);
    }

    @Override
    public int getItemCount() {
        return delegate.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return delegate.getItemViewType(position);
    }
}
