package com.zb.sdk;

import android.content.Context;

import com.zb.sdk.adapter.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Notifications are no-ops until bindAdapter supplies a notifier.
 */
public abstract class BaseRecyclerAdapter<_ViewHolder extends AdapterDelegate.ViewHolder, _DATA> implements AdapterDelegate<_ViewHolder> {

	public RecyclerNotifier adapterNotifier;
	public List<_DATA> items;
	public Context context;
	
	
	/**
	 * A bad position or a null list is swallowed, and nothing is notified.
	 */
	public void setItem(int position, _DATA data) {
		try{
			this.items.set(position, data);
			notifyItemChanged(position);
	    }catch (Exception e) {
	    }
	}

	/**
	 * Keeps the caller's list instance rather than a new one. Null becomes an empty list.
	 */
	public void setItems(List<_DATA> data) {
		this.items = data == null ? new ArrayList<>() : data;
	    this.notifyDataChanged();
	}
	
	/**
	 * Appends into the current list, which may be the one passed to setItems.
	 */
	public void addItems(List<_DATA> data) {
		if (data == null) {
	        return;
	    }

	    if (this.items == null) {
	        this.items = new ArrayList<>();
	    }
	    this.items.addAll(data);
	    this.notifyDataChanged();
	}

	public void notifyItemInserted(int position) {
	    if (adapterNotifier != null) {
	        adapterNotifier.notifyItemInserted(position);
	    }
	}

	public void notifyItemChanged(int position) {
	    if (adapterNotifier != null) {
	        adapterNotifier.notifyItemChanged(position);
	    }
	}

	public void notifyDataChanged() {
	    if (adapterNotifier != null) {
	        adapterNotifier.notifyDataSetChanged();
	    }
	}

	public BaseRecyclerAdapter(Context context) {
	    this.context = context;
	}

	@Override
	public void bindAdapter(Object notifier) {
	    this.adapterNotifier = new RecyclerNotifier(notifier);
	}

	@Override
	public int getItemViewType(int position) {
	    // Every position reports the same view type.
	    return -1;
	}

	public Context getContext() {
	    return this.context;
	}

	@Override
	public int getItemCount() {
		// Created lazily, so items is non-null after the first count.
		if(items == null) {
	    	items = new ArrayList<>();
	    }
	    return items.size();
	}
}
