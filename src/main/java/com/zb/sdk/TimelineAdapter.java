/*
 * Binds TaskInfo2 items into horizontal timeline segments. Each holder builds a 0–10000 progress
 * bar chosen by lineType (1 gives RoundProgressBar3, 2 gives RoundedProgressBar) and styles its
 * views. onBindViewHolder shows the start circle and the 35dp margin only on the first row and
 * writes the segment's amount label. It then uses status to set the bar fill, the red-packet icon
 * and, for in-progress rows, a bubble text. Label and bubble positions depend on measured widths,
 * so they are set in posted runnables after layout, and row clicks pass a rapid-click guard before
 * reaching TaskClickListener.
 */
package com.zb.sdk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zb.sdk.adapter.AdapterDelegate;

/**
 * 时间轴适配器
 */
public class TimelineAdapter extends BaseRecyclerAdapter<TimelineAdapter.TimelineViewHolder, TaskInfo2> {

    /**
     * 任务点击监听
     */
    public interface TaskClickListener {
        /**
         * 任务线被点击
         */
        void onTaskClicked();
    }

    /**
     * 任务点击监听器
     */
    public TaskClickListener listener;

    /**
     * 1 builds a RoundProgressBar3 with white styling and 2 a RoundedProgressBar with red styling;
     * any other value builds no bar, so the bar width reads as 0. Holders keep the bar chosen when
     * they were created.
     */
    public int lineType; // 线条样式
    /**
     * Created once from the constructor's context and reused for every row.
     */
    public LayoutInflater inflater; // 渲染

    public TimelineAdapter(Context context, int lineType) {
        super(context);
        this.lineType = lineType;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Static accessors used by the posted runnables and the click listener; they read the field
     * when those run, so a listener set after binding still receives clicks.
     */
    public static int getLineType(TimelineAdapter adapter) {
        return adapter.lineType;
    }

    public static TaskClickListener getTaskClickListener(TimelineAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public TimelineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is used only for layout params and the row is not attached; the holder then
        // adds the bar matching lineType.
        View view = this.inflater.inflate(R.layout.zb_djx_item_timeline, parent, false);
        return new TimelineViewHolder(view,this.lineType);
    }

    @Override
    public void onBindViewHolder(TimelineViewHolder holder, final int position) {
        // Reads the item straight from the base class's items list, so position must lie within
        // its current size.
        final TaskInfo2 value = this.items.get(position);

        // 只有第一项显示起点圆圈
        try {
            // Both branches are needed because holders are recycled: a row reused from position 0
            // would otherwise keep its start circle.
            if (position > 0) {
                if (holder.ballView != null) {
                    holder.ballView.setVisibility(View.GONE);
                }
            } else {
                if (holder.ballView != null) {
                    holder.ballView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {

        }

        // The casts require the row's layout params to be MarginLayoutParams; resetting to 0 keeps
        // a recycled first row's 35dp margin from carrying over to later rows.
        if (position == 0) {
            // 第一项左边距 35dp
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            lp.leftMargin = DisplayUtils.dipToPx(getContext(), 35f);
            holder.itemView.setLayoutParams(lp);
        } else {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            lp.leftMargin = 0;
            holder.itemView.setLayoutParams(lp);
        }

        // 显示金钱
        try {
            // The label shows the segment's target amount, taken from imageUrl, buttonText or
            // subTitle for types 1, 2 and 3, as formatBalance's first two parts plus the currency
            // unit. Other types, or an empty field, leave the text from the previous bind.
            if (value.type == 1 && !StringUtils2.isEmpty(value.imageUrl)) {
                String[] strings = MoneyFormatter.formatBalance(value.imageUrl);
                holder.moneyText.setText(strings[0] + strings[1] + MoneyFormatter.getCurrencyUnit());
            } else if (value.type == 2 && !StringUtils2.isEmpty(value.buttonText)) {
                String[] strings = MoneyFormatter.formatBalance(value.buttonText);
                holder.moneyText.setText(strings[0] + strings[1] + MoneyFormatter.getCurrencyUnit());
            } else if (value.type == 3 && !StringUtils2.isEmpty(value.subTitle)) {
                String[] strings = MoneyFormatter.formatBalance(value.subTitle);
                holder.moneyText.setText(strings[0] + strings[1] + MoneyFormatter.getCurrencyUnit());
            }
            // Posting defers positioning until after layout, when getWidth returns measured sizes
            // rather than 0; the run reads lineType and the holder's views at that later time.
            holder.moneyText.post(new Runnable() {
                @Override
                public void run() {
                    // 计算金额文本位置
                    //获取总的宽度
                    int progressBarWidth = 0;
                    if (getLineType(TimelineAdapter.this) == 1) {
                        // 如果是主线
                        progressBarWidth = holder.primaryBar.getWidth();
                    } else if (getLineType(TimelineAdapter.this) == 2) {
                        // 如果是红色副线
                        progressBarWidth = holder.secondaryBar.getWidth();
                    }
                    // 加上末尾圆圈的长度
                    int ballViewWidth = holder.ballView.getWidth();
                    // 对齐到红包图标的中心
                    int redIconOffsetX = holder.redPacketIcon.getWidth() / 2;
                    // Centres the label under the red-packet icon past the bar end, e.g. bar 200,
                    // ball 10, icon 40, label 60: the first row gets x = 200 + 10 + 20 - 30 = 200,
                    // and other rows omit the circle width and get 190.
                    if (position == 0) {
                        // 如果是第一个
                        holder.moneyText.setX(progressBarWidth + ballViewWidth + redIconOffsetX - holder.moneyText.getWidth() / 2);
                    } else {
                        // 如果不是第一个
                        holder.moneyText.setX(progressBarWidth + redIconOffsetX - holder.moneyText.getWidth() / 2);
                    }
                }
            });
        } catch (Exception exception) {

        }

        // All status-driven work shares this try: a value that fails Double.parseDouble throws to
        // the empty catch and skips the bubble text and positioning, so the bubble stays hidden.
        // Hiding it first stops a recycled row from showing a stale bubble.
        try {
            // 先隐藏进度气泡
            holder.progressContainer.setVisibility(View.INVISIBLE);
            // status acts as the state: 1 completed, 2 in progress, anything else not started.
            switch (value.status) {
                // Completed rows fill the bar to its 10000 maximum, use the finished icon and
                // leave the bubble hidden.
                case 1:
                    //已完成
                    // 设置中间的进度
                    if (lineType == 1) {
                        holder.primaryBar.setProgress(10000);
                    } else if (lineType == 2) {
                        holder.secondaryBar.setProgress(10000);
                    }
                    holder.redPacketIcon.setImageResource(R.drawable.zb_djx_task_red_packet_finished);
                    break;
                case 2:
                    holder.redPacketIcon.setImageResource(R.drawable.zb_djx_task_red_packet);
                    if (value.type == 1) {
                        // Progress is subtract2(current, start) over subtract2(imageUrl, start),
                        // scaled to the bars' 0–10000 range, with current from getTaskName() and
                        // start from getSourceId(). The int cast truncates, e.g. a ratio of
                        // 0.49997 becomes 4999.
                        double current = Double.parseDouble(value.getTaskName());
                        double start = Double.parseDouble(value.getSourceId());
                        int port = (int) (DecimalMath.subtract2(current, start)
                                / DecimalMath.subtract2(Double.parseDouble(value.imageUrl), start) * 10000.0);
                        // 设置中间的进度
                        if (this.lineType == 1) {
                            holder.primaryBar.setProgress(port);
                        } else if (this.lineType == 2) {
                            holder.secondaryBar.setProgress(port);
                        }
                    } else if (value.type == 2) {
                        // Type 2's segment runs from imageUrl to buttonText: the numerator nests
                        // subtract2 of current and of imageUrl, each against sourceId, and the
                        // denominator is subtract2(buttonText, imageUrl).
                        double range = DecimalMath.subtract2(Double.parseDouble(value.buttonText), Double.parseDouble(value.imageUrl));
                        int port = (int) (DecimalMath.subtract2(
                                DecimalMath.subtract2(Double.parseDouble(value.getTaskName()), Double.parseDouble(value.getSourceId())),
                                DecimalMath.subtract2(Double.parseDouble(value.imageUrl), Double.parseDouble(value.getSourceId())))
                                / range * 10000.0);
                        // 设置中间的进度
                        if (this.lineType == 1) {
                            holder.primaryBar.setProgress(port);
                        } else if (this.lineType == 2) {
                            holder.secondaryBar.setProgress(port);
                        }
                    } else if (value.type == 3) {
                        // Type 3 repeats the type 2 shape one segment later, from buttonText to
                        // subTitle. Types outside 1–3 leave the bar at whatever progress the
                        // recycled holder had.
                        double range = DecimalMath.subtract2(Double.parseDouble(value.subTitle), Double.parseDouble(value.buttonText));
                        int port = (int) (DecimalMath.subtract2(
                                DecimalMath.subtract2(Double.parseDouble(value.getTaskName()), Double.parseDouble(value.getSourceId())),
                                DecimalMath.subtract2(Double.parseDouble(value.buttonText), Double.parseDouble(value.getSourceId())))
                                / range * 10000.0);
                        // 设置中间的进度
                        if (lineType == 1) {
                            holder.primaryBar.setProgress(port);
                        } else if (lineType == 2) {
                            holder.secondaryBar.setProgress(port);
                        }
                    }
                    // 设置文字进度
                    try {
                        // stage picks the bubble text: 1 and 3 show the current amount, 2 shows
                        // total minus progress ads, e.g. total 5, progress 2 gives 3. Other stages keep
                        // the previous text.
                        switch (value.stage) {
                            case 1:
                                String[] strings = MoneyFormatter.formatBalance(value.getTaskName());
                                holder.progressText.setText(strings[0] + strings[1] + MoneyFormatter.getCurrencyUnit());
                                break;
                            case 2:
                                int alreadyLookAdsCount = value.total - value.progress;
                                holder.progressText.setText("再看" + alreadyLookAdsCount + "个广告");
                                break;
                            case 3:
                                String[] strings_ = MoneyFormatter.formatBalance(value.getTaskName());
                                holder.progressText.setText(strings_[0] + strings_[1] + MoneyFormatter.getCurrencyUnit());
                                break;
                        }
                    } catch (Exception e) {

                    }
                    // 计算进度气泡的位置
                    holder.progressContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            // Recomputes the same ratios as the bar but keeps them as fractions,
                            // e.g. 0.5 rather than 5000. Types outside 1–3 use 0, so x comes only
                            // from the width offsets.
                            double progress;
                            if (value.type == 1) {
                                double target = Double.parseDouble(value.imageUrl);
                                progress = Double.parseDouble(value.getTaskName());
                                double start = Double.parseDouble(value.getSourceId());
                                progress = DecimalMath.subtract2(progress, start);
                                //某笔金额/上限
                                progress = progress / DecimalMath.subtract2(Double.parseDouble(value.imageUrl), Double.parseDouble(value.getSourceId()));
                            } else if (value.type == 2) {
                                double range = DecimalMath.subtract2(Double.parseDouble(value.buttonText), Double.parseDouble(value.imageUrl));
                                double start = Double.parseDouble(value.getSourceId());
                                progress = DecimalMath.subtract2(DecimalMath.subtract2(Double.parseDouble(value.getTaskName()), start),
                                        DecimalMath.subtract2(Double.parseDouble(value.imageUrl), start));
                                //某笔金额/上限
                                progress = progress / range;
                            } else if (value.type == 3) {
                                double range = DecimalMath.subtract2(Double.parseDouble(value.subTitle), Double.parseDouble(value.buttonText));
                                double start = Double.parseDouble(value.getSourceId());
                                progress = DecimalMath.subtract2(DecimalMath.subtract2(Double.parseDouble(value.getTaskName()), start),
                                        DecimalMath.subtract2(Double.parseDouble(value.buttonText), start));
                                //某笔金额/上限
                                progress = progress / range;
                            } else {
                                progress = 0;
                            }
                            //获取总的宽度
                            int progressBarWidth = 0;
                            if (getLineType(TimelineAdapter.this) == 1) {
                                // 如果是主线
                                progressBarWidth = holder.primaryBar.getWidth();
                            } else if (getLineType(TimelineAdapter.this) == 2) {
                                // 如果是红色副线
                                progressBarWidth = holder.secondaryBar.getWidth();
                            }
                            // 末尾圆圈的一半长度
                            int ballHalfWidth = holder.ballView.getWidth() / 2;
                            // 红包图标的一半宽度
                            int redIconOffsetX = holder.redPacketIcon.getWidth() / 2;
                            // Places the bubble's centre at the progress point, e.g. bar 200, icon
                            // 40, progress 0.5, text 60: rows after the first get (200 + 40) * 0.5
                            // - 30 - 20 = 70, and the first row also adds half the start circle
                            // inside the scaled span. Centring uses progressText's width, not the
                            // container's.
                            if (position == 0) {
                                // 如果是第一个
                                holder.progressContainer.setX((float) ((progressBarWidth + ballHalfWidth + redIconOffsetX) * progress - holder.progressText.getWidth() / 2));
                            } else {
                                // 如果不是第一个
                                holder.progressContainer.setX(
                                        (float) (((progressBarWidth + (redIconOffsetX * 2)) * progress) - (holder.progressText.getWidth() / 2) - redIconOffsetX));
                            }
                            // The bubble is shown only after x is set, so it never appears at its
                            // old position first.
                            holder.progressContainer.setVisibility(View.VISIBLE);
                        }
                    });
                    break;
                // Not-started rows reset the bar to 0, which a recycled holder needs, and end with
                // the plain red-packet resource as their icon.
                default:
                    // 设置中间的进度
                    if (lineType == 1) {
                        holder.primaryBar.setProgress(0);
                    } else if (lineType == 2) {
                        holder.secondaryBar.setProgress(0);
                    }
                    holder.redPacketIcon.setImageBitmap(DisplayUtils.decodeBitmap("iVBORw0KGgoAAAANSUhEUgAAAFEAAABRCAMAAACdUboEAAAC/VBMVEUAAAD/v6//vLD/u7H/vLH/u6//vLH/vLH/v5b/vLL/vLH/vLD/u6//t7H/vKr/vLH/vLH/vbH/vLH/7Ob9u6z/vLH//fj/xqr/6Nb5qZ//9dP/vLD/vLH/v7P/vLH/5sj9tKn/+Ob3taDodW3/u7H/uq3/u7D/u7D/v7/8tar7raP/u7D+uq//vLD/vLH/u7D7xr/zlYzviYD3pZvxk4v62NP/vLL2pJv/vLP/vbP/vLH/u7D/uq//9M3/9dX/8sX+ua7/99z/8L7/+eP+t639t6z/+uv8tKn9tqv7r6T6raP5qJ//7nn+2mz/8Lf4ppz//PL8sqj9tar/6nb/5nT/4nD+3W790mb5qqD/9H3+6Hb/5XL7sKb/8Hr//vn3opjobWb9zmP/7a/6q6HzlYz/8YH/6HT+32782W7+12r812n+yF/8xFz7wVr8saf4pJr1m5LykYnyjob/6Hr+3nPqc23kY131vFn7uVT//9f//8n+vKr3opb2npTwioL/+ID+5oD/8nvtgHn94Xb+5HHreHH91Gn//77//qv+wKj4sKf82aP8y6L//Z3//Jj7xpf0mI/sjHbsfnbrenPncGjmaWH6tE7//vv+6tr71Mz//7D+wa///pX7yZP61o7+64T+7Hz81HLoeGz+y2fncmT1yGP9zGDwtFT/+vf++c76zsT71cL6x7v//rb+7LX95bP/+bL+9LD5uq/4zqr7tqP++Zv9wJr1r5H+8Yv//Yn+9on//YP3uXvug3v75Xj1wG77zWbmamP+9/T+8/D//+X//9//9tz83tr/8dT83cz//sT++r395r383a//6q783qn+9ab70KH9uaH4uZr945X+75T4vZL0to//+Y771on50ojzrYX5yITwoYTvh4Duhn7vnH3uhX382nb4zHLpgWz802voeGj5yF/+8+T+7t///dH96tH+7Lv+xrD91K396Kj/6qfwporylIbvjoD93X78037xxnbxoHP1yGjyumfqkmTurWP2xGDxsWDxrlDUB/jAAAAAOnRSTlMAEK9P74Dg+QT1i3tcJAvy59vTr62ggAmvr4BZPxW7r6+AgIBUNS0gCPDw7+/BtrWvr6+AgG5mVFBGXhdDPwAABWFJREFUWMPt2HVUU1EcB3ATxe7u7s4Ne3Nv8ZzrsQ23yQZLgW2OESICklIqJiGI2N3d3d3d3R3H+3yK4LsGG3r8Y9//tnPf53zvu+f8dnaLEFKhRdn2lUuR/iyVXKr3alm6yK/Sqnj1iqSCpXLJFr8SS5YgFTilXIr/1KvfgGRXSjT7yc4rlClFsi8u9eBiM1eSvalSHwbWrEKyP2Vh+y5HciAu5SFiA0fEinWJYHkXkiMpQ9x280oOidVrEsTeJRwSixUliMWdolN0ik7RKf4FkQwT25IdAN1gYjs3Mplsp9efUg0itqZS+7vBzaBViWlpiauCoBzmcTmNiGLPNjIaF2rGpK9ZN9rd3cN87UIMpJ8bBeHQmbWJYndXBpMxgoZQfkCnxx2Jmpa6dj0wx7DC04Ly9yPjHjO2E1GsMWf3gli2J52DFf3+Sh8u3rdzZ1Q8LnqwJGdj8nL9qVwOXcxetntOVYg4efKc7VOZPmI6XhRXpw8MCNgREK0W6DSb1O4eLBbvbBCuAQ73fNhTt02eDBOHYdk+NVbM9MRRsP3piwJ3BASeFClFSr0+RzMDiOZzQThHQWgjGEx27Lxt2IMwcejXTJm3jMn2BK+Ui1AfRS+MWvLColbzI9APSpFuE4vnFZoIylG5NBnYLmPB3sH4UxCx8eDc3JkyjyFng6orHk+Lis60JKSqZ7h7zPIXiSI38bz451bQOHTQTh479e6gb8/UgoiD8mXK/GUM8al1CwNPiBLiz0iAKJlt1OtFEj5fs1rMZIpp86fkXQ8R6wz4Ibv27E1fnxofaY5fqZZg56wRKW/bdFKpYMP0BfPv78q/Gib2JSbUfbSHQXgyeu1oAIJX6BXxKSdCILi+h7i0IUTsQ4yFNUZgiwxNGO2OgTwvqW62wVvg/QayFCI2WX6g34/R8FjoJBEqwRsC0N/fIPQWziIsPLAcMimaTpx44+nyBwPz5qaUB0QtGgEKgiPxnu1vyPEG4sB8OXg8OSurC0ScMFKx1WpNXn304OJFQ/BkRvCFk5RaVMCTePH5UiDqlUIhunnI1yxafHjcxVvWlIljwzoTxW5+IZfCJoycuDUlK/nK6cS4Q8OHD38pkAqMRi3qLZHwpeCQ/f31OiGqezUcy6Gjpy8mZ6coRo4Nu2xSQWZPV59g3yQ/06WN48eOVCgU2TeunD+VruHzdZOUaARfqtVrBILbRr1FiM5KfxKXdj75VrYCaOOvhvipfIPZELGJjOHJ9AkelaQyhVzFyipSrCmbzWaJYZJIKLw5E0RptGVaUO3HbKvVuhXTNmLaKDlbzJBBJm5JKkLjYCpbPspX5WcK2Rg2fsLrDLV6hsEmCg/NCLVolcbr4ah2y7ussRPGh10OMamSvmh0Dg2hVoOIbmC6UxAubQTdU8wGZX2TVH7PLiSkJqwR2YyajDXhOYZr4Siqff/cZPJTJWHdmAwZ0CjYkC4GEckgX1QqF5SlM8RMto88+MSShdPiQ7cYbTZDZLhAiEa+9Q2Wy33AHMG6calUCj6fYeK3uQxUMK0QwI6Q0enHDu/fFzVtydKlR1auM1vQyM2rGQy6DFTDNDBCv417uIgn16WAuggSFLc0MPBeQEBg9BmzcMuGFVwEQahgo3l/On4j4iiuYn37x8QNmTt37v6VGZkbjoOPWK/car8TCSgeUsw4kMRVx3K/wbnfigWLU3SKTvH/F8uSC1vs4eqQWPj/4qpXKOS7PXJJyJVmMUfEinUL+460cstCv8ctAks9V/srVvgn9+Eg9e08nBLlsIOGp0zFgnulXPBzhqdmuY4F3XmlMuWL/DJFm5ftUOlPVdcq1cqVb5Xv+c9BYVPPObuGUwAAAABJRU5ErkJggg=="));
                    holder.redPacketIcon.setImageResource(R.drawable.zb_djx_task_red_packet);
                    break;
            }
        } catch (Exception exception) {

        }

        // A fresh listener replaces the previous one on each bind; the task listener receives no
        // position or item.
        if (holder.itemView != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click that the guard classes as rapid shows a cached toast text and is
                    // dropped before reaching the listener.
                    if (ClickGuard.isRapidViewClick(v)) {
                        ToastUtil.show2(StringTable.getCachedB());
                        return;
                    }
                    // With no listener set, clicks do nothing beyond the guard.
                    if (getTaskClickListener(TimelineAdapter.this) != null) {
                        getTaskClickListener(TimelineAdapter.this).onTaskClicked();
                    }
                }
            });
        }
    }

    /**
     * 设置任务点击监听器
     */
    public void setTaskClickListener(TaskClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * 时间轴ViewHolder
     */
    public static class TimelineViewHolder extends AdapterDelegate.ViewHolder {

        /**
         * Only the bar matching lineType is created; the other field stays null, and both stay
         * null for other lineType values, so binds check lineType before touching either.
         */
        public RoundProgressBar3 primaryBar;
        public RoundedProgressBar secondaryBar;
        public TextView progressText;
        public TextView moneyText;
        public View ballView;
        public ImageView redPacketIcon;
        public LinearLayout progressContainer;

        public TimelineViewHolder(View itemView, int lineType) {
            super(itemView);
            // 时间轴内容
            RelativeLayout content = itemView.findViewById(R.id.zb_djx_item_timeline_content);
            // Views are built with the SDK-wide context from SdkCore, not with itemView's context.
            Context context = SdkCore.getContext();
            // 主线和副线
            if (lineType == 1) {
                // 主进度
                primaryBar = new RoundProgressBar3(context);
                // A full-width bar 2dp high with max 10000, matching the scale of the progress
                // values set in onBindViewHolder.
                FrameLayout.LayoutParams lap = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dipToPx(context, 2));
                primaryBar.setLayoutParams(lap);
                primaryBar.setMax(10000);
                primaryBar.setProgress(0);
                content.addView(primaryBar);
            } else if (lineType == 2) {
                // 副 进度
                secondaryBar = new RoundedProgressBar(context);
                FrameLayout.LayoutParams lap = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dipToPx(context, 2));
                secondaryBar.setLayoutParams(lap);
                secondaryBar.setMax(10000);
                secondaryBar.setProgress(0);
                content.addView(secondaryBar);
            }
            // 进度文本
            progressText = itemView.findViewById(R.id.zb_djx_item_timeline_progress);
            // 如果是主进度
            if (lineType == 1) {
                // Line type 1 gets a white, 6dp-rounded bubble with red text, and type 2 a
                // red-to-orange gradient bubble with white text; other values keep the layout's
                // styling.
                progressText.setBackground(DrawableUtils.createSolid("#FFFFFF", DisplayUtils.dipToPx(context, 6)));
                progressText.setTextColor(Color.parseColor("#FF4222"));
            } else if (lineType == 2) {
                progressText.setBackground(DrawableUtils.createOrientedGradient(GradientDrawable.Orientation.RIGHT_LEFT, Color.parseColor("#FF0C0C"),
                        Color.parseColor("#FFA435"),
                        DisplayUtils.dipToPx(context, 6)));
                progressText.setTextColor(Color.parseColor("#FFFFFF"));
            }
            // 起点圆圈
            ballView = itemView.findViewById(R.id.zb_djx_oval_ball);
            // The start circle and the amount text follow the same split: a white circle and white
            // text for 1, a red circle and black text for 2.
            if (lineType == 1) {
                ballView.setBackground(DrawableUtils.createOval("#FFFFFF"));
            } else if (lineType == 2) {
                ballView.setBackground(DrawableUtils.createOval("#FF0C0C"));
            }
            // 金额文本
            moneyText = itemView.findViewById(R.id.zb_djx_item_timeline_money);
            if (lineType == 1) {
                moneyText.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (lineType == 2) {
                moneyText.setTextColor(Color.parseColor("#000000"));
            }
            // 红包图标
            redPacketIcon = itemView.findViewById(R.id.zb_djx_item_timeline_red_packet);
            // 进度容器
            progressContainer = itemView.findViewById(R.id.zb_djx_item_timeline_progress_container);
            // 进度下方的 三角形
            ImageView triangleIcon = itemView.findViewById(R.id.zb_djx_item_timeline_triangle_icon);
            // The triangle under the bubble switches to a red variant for line type 2.
            if (lineType == 1) {
                triangleIcon.setImageResource(R.drawable.zb_djx_task_triangle_icon);
            } else if (lineType == 2) {
                triangleIcon.setImageResource(R.drawable.zb_djx_task_triangle_red_icon);
            }
        }
    }
}
