/*
 * Attaches a RecyclerViewAdapter built from an AdapterDelegate to a RecyclerView and keeps it, so
 * later change notifications can reach it. Each notify method does nothing before bind has run,
 * and it swallows any exception the adapter throws.
 */
package com.zb.sdk.recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.zb.sdk.adapter.AdapterDelegate;
import com.zb.sdk.adapter.RecyclerViewAdapter;

public class RecyclerViewBinder {

    private RecyclerViewAdapter recyclerViewAdapter;

    public void bind(RecyclerView recyclerView, AdapterDelegate delegate){
        // Binding again replaces the stored adapter, so later notifications reach only the most
        // recently bound RecyclerView.
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(delegate);
        recyclerViewAdapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    public void notifyDataSetChanged(){
        try {
            if (recyclerViewAdapter != null) {
                recyclerViewAdapter.notifyDataSetChanged();
            }
        }catch (Exception e){

        }
    }

    public void notifyItemChanged(int position){
        try {
            if (recyclerViewAdapter != null) {
                recyclerViewAdapter.notifyItemChanged(position);
            }
        }catch (Exception e){

        }
    }

    /**
     * positionStart and count are passed through unchecked, and any resulting error is swallowed
     * below.
     */
    public void notifyItemRangeChanged(int positionStart, int count){
        try {
            if (recyclerViewAdapter != null) {
                recyclerViewAdapter.notifyItemRangeChanged(positionStart, count);
            }
        }catch (Exception e){

        }
    }
}
