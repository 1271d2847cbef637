/*
 * A RelativeLayout holding a horizontal RecyclerView of three tier cards built from an
 * EpisodeConfig. The constructor stores the item count and builds the list and its
 * TimelineAdapter, whose task clicks are forwarded to the listener set with
 * setOnClickItemListener. setData turns the config into three TaskInfo2 entries and hands them to
 * the adapter. Exceptions while building the views or the data are swallowed.
 */
package com.zb.sdk;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zb.sdk.recycler.RecyclerViewBinder;

import java.util.ArrayList;

public class CardListView extends RelativeLayout {
    public TimelineAdapter adapter;
    public int itemCount;
    public OnItemClickListener2 listener;
    public RecyclerView recyclerView;

    public interface OnItemClickListener2 {
        void onClick();
    }

    /**
     * Static accessor used by the adapter's click callback; it reads the field at click time, so a
     * listener set after construction is still used.
     */
    public static OnItemClickListener2 getListener(CardListView cardListView) {
        return cardListView.listener;
    }

    public final void initViews(Context context) {
        try {
            this.recyclerView = new RecyclerView(getContext());
            // Lets the children draw outside the RecyclerView's own bounds.
            this.recyclerView.setClipChildren(false);
            this.recyclerView.setId(View.generateViewId());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // A 23 dp top margin converted to pixels for the current screen density.
            layoutParams.topMargin = DisplayUtils.dipToPx(getContext(), 23.0f);
            this.recyclerView.setLayoutParams(layoutParams);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            this.recyclerView.setLayoutManager(linearLayoutManager);
            this.adapter = new TimelineAdapter(context, this.itemCount);
            // With no listener set, task clicks are ignored.
            this.adapter.setTaskClickListener(new TimelineAdapter.TaskClickListener() { // from class: com.zb.sdk.CardListView.1
                @Override // com.zb.sdk.TimelineAdapter.TaskClickListener
                public void onTaskClicked() {
                    if (CardListView.getListener(CardListView.this) != null) {
                        CardListView.getListener(CardListView.this).onClick();
                    }
                }
            });
            new RecyclerViewBinder().bind(this.recyclerView, this.adapter);
            addView(this.recyclerView);
        } catch (Exception unused) {
        }
    }

    public final void bindData(EpisodeConfig episodeConfig) {
        if (episodeConfig != null) {
            try {
                // gear is the 1-based index of the current tier; a gear above 3 marks every item
                // status 1, and a gear of 0 or below marks every item status 3.
                int i = episodeConfig.gear;
                ArrayList arrayList = new ArrayList();
                arrayList.add(episodeConfig.gearOneAmount);
                arrayList.add(episodeConfig.gearTwoAmount);
                arrayList.add(episodeConfig.gearThreeAmount);
                ArrayList arrayList2 = new ArrayList();
                // Always runs three times because the list has exactly three entries, even when
                // some amounts are null.
                for (int i2 = 1; i2 <= arrayList.size(); i2++) {
                    TaskInfo2 taskInfo2 = new TaskInfo2();
                    if (!StringUtils2.isEmpty(episodeConfig.improveAmount)) {
                        taskInfo2.setSourceId(episodeConfig.improveAmount);
                    }
                    // Items that are not current carry only their own tier's amount, each in a
                    // different field: item 1 in imageUrl, item 2 in buttonText, item 3 in
                    // subtitle.
                    taskInfo2.type = i2;
                    if (i2 == 1) {
                        taskInfo2.setImageUrl(episodeConfig.gearOneAmount);
                    } else if (i2 == 2) {
                        taskInfo2.setButtonText(episodeConfig.gearTwoAmount);
                    } else if (i2 == 3) {
                        taskInfo2.setSubtitle(episodeConfig.gearThreeAmount);
                    }
                    // status marks each item against the current tier: 1 before it, 2 at it, 3
                    // after. E.g. gear 2 gives 1, 2, 3 for items 1 to 3.
                    if (i2 < i) {
                        taskInfo2.status = 1;
                    } else if (i2 == i) {
                        // The current item gets the progress (completeNum out of gearAdNum), its
                        // stage and task name, and all three amounts, replacing the single amount
                        // set above.
                        taskInfo2.status = 2;
                        taskInfo2.setTaskName(episodeConfig.processAmount);
                        taskInfo2.setStage(episodeConfig.status);
                        taskInfo2.total = episodeConfig.gearAdNum;
                        taskInfo2.progress = episodeConfig.completeNum;
                        taskInfo2.setImageUrl(episodeConfig.gearOneAmount);
                        taskInfo2.setButtonText(episodeConfig.gearTwoAmount);
                        taskInfo2.setSubtitle(episodeConfig.gearThreeAmount);
                    } else {
                        taskInfo2.status = 3;
                    }
                    arrayList2.add(taskInfo2);
                }
                // Replaces whatever items the adapter held before.
                this.adapter.setItems(arrayList2);
            } catch (Exception unused) {
            }
        }
    }

    public CardListView(Context context, int i) {
        super(context);
        // itemCount must be set before initViews, which passes it to the TimelineAdapter
        // constructor.
        this.itemCount = i;
        initViews(context);
    }

    public void setData(EpisodeConfig episodeConfig) {
        // bindData also checks for null, so a null config leaves the list as it was.
        if (episodeConfig != null) {
            bindData(episodeConfig);
        }
    }

    public void setOnClickItemListener(OnItemClickListener2 onItemClickListener2) {
        this.listener = onItemClickListener2;
    }
}
