package com.sw.swzs.base.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sw.swzs.net.bean.WithdrawHistoryBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseRvMultiAdapterTest {
    /** Rows of type 0 show the title in one line, month rows (type 1) in a two-line layout. */
    static class HistoryAdapter extends BaseRvMultiAdapter<WithdrawHistoryBean> {
        HistoryAdapter(List<WithdrawHistoryBean> data) {
            super(data);
            addItemType(0, android.R.layout.simple_list_item_1);
            addItemType(1, android.R.layout.simple_list_item_2);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, WithdrawHistoryBean item) {
            holder.setText(android.R.id.text1, item.getTitle());
        }
    }

    private static WithdrawHistoryBean bean(int type, String title) {
        WithdrawHistoryBean bean = new WithdrawHistoryBean(type);
        bean.setTitle(title);
        return bean;
    }

    private static RecyclerView show(RecyclerView.Adapter<?> adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
        layout(recyclerView);
        return recyclerView;
    }

    private static void layout(RecyclerView recyclerView) {
        shadowOf(Looper.getMainLooper()).idle();
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(RecyclerView recyclerView, int position) {
        View row = recyclerView.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(android.R.id.text1)).getText().toString();
    }

    @Test
    public void showsEachItemInTheLayoutOfItsTypeAndReportsClicks() {
        List<WithdrawHistoryBean> data = new ArrayList<>();
        data.add(bean(1, "March"));
        data.add(bean(0, "Withdrawal"));
        HistoryAdapter adapter = new HistoryAdapter(data);
        List<String> clicks = new ArrayList<>();
        adapter.addChildClickViewIds(android.R.id.text2);
        adapter.setOnItemClickListener((a, view, position) -> clicks.add("item " + position));
        adapter.setOnItemChildClickListener((a, view, position) -> clicks.add("child " + position));
        RecyclerView recyclerView = show(adapter);

        assertEquals(2, recyclerView.getChildCount());
        assertEquals("March", text(recyclerView, 0));
        assertEquals("Withdrawal", text(recyclerView, 1));
        View twoLines = recyclerView.findViewHolderForAdapterPosition(0).itemView;

        recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        twoLines.findViewById(android.R.id.text2).performClick();
        assertEquals(List.of("item 1", "child 0"), clicks);

        adapter.setList(List.of(bean(0, "Refund")));
        layout(recyclerView);
        assertEquals(1, recyclerView.getChildCount());
        assertEquals("Refund", text(recyclerView, 0));
    }

    @Test
    public void loadsTheNextPageAtTheEndUntilTheCallerSaysThereIsNoMore() {
        List<WithdrawHistoryBean> data = new ArrayList<>();
        data.add(bean(0, "first"));
        HistoryAdapter adapter = new HistoryAdapter(data);
        int[] requests = {0};
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            requests[0]++;
            data.add(bean(0, "page " + requests[0]));
            if (requests[0] < 2) adapter.getLoadMoreModule().loadMoreComplete();
            else adapter.getLoadMoreModule().loadMoreEnd();
            adapter.notifyDataSetChanged();
        });
        RecyclerView recyclerView = show(adapter);
        for (int i = 0; i < 4; i++) layout(recyclerView);

        assertEquals(2, requests[0]);
        assertEquals("page 2", text(recyclerView, 2));
        View endRow = recyclerView.findViewHolderForAdapterPosition(3).itemView;
        assertEquals(BaseRvMultiAdapter.LOAD_MORE_VIEW, recyclerView.getChildViewHolder(endRow).getItemViewType());
    }

    @Test
    public void showsTheEmptyViewWhileThereAreNoItems() {
        HistoryAdapter adapter = new HistoryAdapter(new ArrayList<>());
        adapter.setEmptyView(android.R.layout.simple_list_item_1);
        RecyclerView recyclerView = show(adapter);

        assertEquals(1, adapter.getItemCount());
        assertEquals(BaseRvMultiAdapter.EMPTY_VIEW, recyclerView.findViewHolderForAdapterPosition(0).getItemViewType());
    }
}
