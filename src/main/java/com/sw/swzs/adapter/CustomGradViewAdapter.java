package com.sw.swzs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a grid: each item is the layout given to it, filled by {@link #bindView}.
 */
public abstract class CustomGradViewAdapter<T> extends BaseAdapter {
    protected final Context context;
    private final int layoutId;
    private final List<T> items = new ArrayList<>();
    protected String itemLabel = "";

    public CustomGradViewAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public abstract void bindView(View v, T t, int position);

    public String getItemLabel() {
        return itemLabel;
    }

    public void replaceItems(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        bindView(view, getItem(position), position);
        return view;
    }
}
