// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library), which no registry serves:
// the load-more row at the end of an adapter. When the row is bound while the status is Complete it
// asks the listener for the next page; the caller reports back with loadMoreComplete/End/Fail, and a
// tap on the row retries after a failure.
package com.chad.library.adapter.base.module;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BaseLoadMoreModule {
    private enum Status { Complete, Loading, Fail, End }

    private static final String[] TEXTS = {"点击加载更多", "正在加载...", "加载失败，请点我重试", "没有更多数据"};

    private final BaseQuickAdapter<?, ?> adapter;
    private OnLoadMoreListener listener;
    private boolean enableLoadMore;
    private boolean enableLoadMoreIfNotFullPage = true;
    private boolean endGone;
    private Status status = Status.Complete;

    public BaseLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
        setEnableLoadMore(true);
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    public void setEnableLoadMore(boolean value) {
        boolean had = hasLoadMoreView();
        int position = adapter.getItemCount() - 1;
        enableLoadMore = value;
        boolean has = hasLoadMoreView();
        if (had && !has) {
            adapter.notifyItemRemoved(position);
        } else if (!had && has) {
            status = Status.Complete;
            adapter.notifyItemInserted(adapter.getItemCount() - 1);
        }
    }

    public boolean isEnableLoadMoreIfNotFullPage() {
        return enableLoadMoreIfNotFullPage;
    }

    public void setEnableLoadMoreIfNotFullPage(boolean value) {
        enableLoadMoreIfNotFullPage = value;
    }

    public boolean hasLoadMoreView() {
        if (listener == null || !enableLoadMore || adapter.hasEmptyView()) return false;
        if (status == Status.End && endGone) return false;
        return !adapter.getData().isEmpty();
    }

    public void loadMoreComplete() {
        setStatus(Status.Complete);
    }

    public void loadMoreFail() {
        setStatus(Status.Fail);
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    public void loadMoreEnd(boolean gone) {
        if (!hasLoadMoreView()) return;
        int position = adapter.getItemCount() - 1;
        endGone = gone;
        status = Status.End;
        if (gone) adapter.notifyItemRemoved(position);
        else adapter.notifyItemChanged(position);
    }

    /** A new data set starts paging again. */
    public void reset() {
        status = Status.Complete;
        endGone = false;
    }

    private void setStatus(Status value) {
        if (!hasLoadMoreView()) return;
        status = value;
        adapter.notifyItemChanged(adapter.getItemCount() - 1);
    }

    private void loadMoreToLoading() {
        setStatus(Status.Loading);
        listener.onLoadMore();
    }

    public View createView(ViewGroup parent) {
        Context context = parent.getContext();
        LinearLayout root = new LinearLayout(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        root.setPadding(0, padding, 0, padding);
        root.setGravity(Gravity.CENTER);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(new ProgressBar(context, null, android.R.attr.progressBarStyleSmall));
        root.addView(new TextView(context));
        root.setOnClickListener(v -> {
            if (status == Status.Fail || status == Status.Complete) loadMoreToLoading();
        });
        return root;
    }

    public void convert(BaseViewHolder holder) {
        boolean autoLoad = status == Status.Complete;
        if (autoLoad) status = Status.Loading;
        show(holder);
        if (!autoLoad) return;
        holder.itemView.post(() -> {
            if (status != Status.Loading) return;
            View parent = (View) holder.itemView.getParent();
            boolean fullPage = parent != null && (parent.canScrollVertically(1) || parent.canScrollVertically(-1));
            if (!enableLoadMoreIfNotFullPage && !fullPage) {
                status = Status.Complete;
                show(holder);
            } else {
                listener.onLoadMore();
            }
        });
    }

    private void show(BaseViewHolder holder) {
        ViewGroup root = (ViewGroup) holder.itemView;
        root.getChildAt(0).setVisibility(status == Status.Loading ? View.VISIBLE : View.GONE);
        ((TextView) root.getChildAt(1)).setText(TEXTS[status.ordinal()]);
    }
}
