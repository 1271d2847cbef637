/*
 * Generic RecyclerView adapter base that holds a public item list and context. It creates and
 * binds no views itself, since onCreateViewHolder returns null. getItemCount replaces a null list
 * with an empty one before counting.
 */
package com.zb.sdk.plugin.djx.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BaseAdapter<T> extends RecyclerView.Adapter {

    public List<T> items;

    public Context context;

    public Context getContext() {
        return context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /***
     * 返回列表的长度
     */

    @Override
    public int getItemCount() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items.size();
    }
}
