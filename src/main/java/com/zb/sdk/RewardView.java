package com.zb.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The welfare centre: the user's earnings above the task list; a failed load shows a retry text.
 * pageType is the WelfareCenterType the page was opened with.
 */
public class RewardView extends RelativeLayout {

    public final Activity activity;
    public final int pageType;
    public final TextView statsView;
    public final TextView errorView;
    public final List<AppInfo3> tasks = new ArrayList<>();
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public RewardView(Activity activity, int pageType) {
        super(activity);
        this.activity = activity;
        this.pageType = pageType;
        setBackgroundColor(Color.WHITE);
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        statsView = new TextView(activity);
        statsView.setTextSize(18);
        statsView.setTextColor(Color.parseColor("#FF4222"));
        int pad = DisplayUtils.dipToPx(activity, 16);
        statsView.setPadding(pad, pad, pad, pad);
        column.addView(statsView);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setTextSize(15);
                row.setTextColor(Color.parseColor("#333333"));
                int p = DisplayUtils.dipToPx(parent.getContext(), 14);
                row.setPadding(p, p, p, p);
                row.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final AppInfo3 task = tasks.get(position);
                ((TextView) holder.itemView).setText(task.title + "  " + (task.buttonText == null ? "" : task.buttonText));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DramaNavigator2.openTask(RewardView.this.activity, task, RewardView.this.pageType);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return tasks.size();
            }
        };
        list.setAdapter(adapter);
        column.addView(list, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        errorView = new TextView(activity);
        errorView.setTextSize(15);
        errorView.setVisibility(GONE);
        LayoutParams errorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        errorParams.addRule(CENTER_IN_PARENT);
        addView(errorView, errorParams);
    }

    public void setRetryClick(View.OnClickListener listener) {
        errorView.setOnClickListener(listener);
    }

    public void bindList(List<AppInfo3> list) {
        tasks.clear();
        if (list != null) {
            tasks.addAll(list);
        }
        adapter.notifyDataSetChanged();
        errorView.setVisibility(GONE);
    }

    public void bindStats(TaskData data) {
        try {
            String[] today = data.getTodayAmounts();
            String[] total = data.getTotalAmounts();
            String unit = MoneyFormatter.getCurrencyUnit();
            statsView.setText(today[0] + today[1] + unit + " / " + total[0] + total[1] + unit);
        } catch (Exception ignored) {
        }
    }

    /** Reloads the earnings. */
    public void loadData() {
        DataRequests.requestAccount(new ResultCallback2<TaskData>() {
            @Override
            public void onSuccess(TaskData data) {
                bindStats(data);
            }

            @Override
            public void fail(int errorCode, String errorMessage) {
            }
        });
    }

    /** A positive status is a failed load: the retry text shows. */
    public void onStatus(int status) {
        if (status > 0) {
            errorView.setText(ActivityHelper.getErrorTip() + " (" + status + ")");
            errorView.setVisibility(VISIBLE);
        }
    }

    /** No animation runs in this view, so there is nothing to stop. */
    public void releaseAnimation() {
    }
}
