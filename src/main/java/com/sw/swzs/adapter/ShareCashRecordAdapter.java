/*
 * Lists cash records as item_cash rows: a title, a creation time formatted with a fixed
 * Locale.CHINA pattern, the shown amount after a prefix, a unit label, and a status text whose
 * value also decides whether the problem icon appears.
 */
package com.sw.swzs.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.base.adapter.BaseRvAdapter;
import com.sw.swzs.net.bean.CashListBean;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class ShareCashRecordAdapter extends BaseRvAdapter<CashListBean, BaseViewHolder> {
    public ShareCashRecordAdapter(@NonNull List<CashListBean> data) {
        super(R.layout.item_cash, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder vh, CashListBean o) {
        super.convert(vh, o);
        vh.setText(R.id.tv_title,o.getTitle());
        // Long.valueOf turns getCreateTime() into a Long, which SimpleDateFormat.format reads as
        // milliseconds since the epoch; a new formatter is built on each bind.
        vh.setText(R.id.tv_time,new SimpleDateFormat(StringFog.decrypt("", ""), Locale.CHINA).format(Long.valueOf(o.getCreateTime())));
        vh.setText(R.id.tv_money,StringFog.decrypt("", "")+o.getShowAmount());
        vh.setText(R.id.tv_unit,StringFog.decrypt("", ""));
        // Statuses 1 and 3 show icon_problem, while 0 and 2 hide it with setGone so it takes no
        // space in the row.
        if(o.getStatus()==0){
            vh.setText(R.id.tv_status,StringFog.decrypt("", ""));
            vh.setGone(R.id.icon_problem,true);
        }else if(o.getStatus()==1) {
            vh.setText(R.id.tv_status,StringFog.decrypt("", ""));
            vh.setVisible(R.id.icon_problem,true);
        }else if(o.getStatus()==2){
            vh.setText(R.id.tv_status,StringFog.decrypt("", ""));
            vh.setGone(R.id.icon_problem,true);
        }else if(o.getStatus()==3){
            vh.setText(R.id.tv_status,StringFog.decrypt("", ""));
            vh.setVisible(R.id.icon_problem,true);
        }
    }
}
