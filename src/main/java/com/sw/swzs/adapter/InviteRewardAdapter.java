/*
 * Renders the reward conditions of an InviteTotalBean as item_invite_reward rows holding a title,
 * a description and a formatted reward amount.
 */
package com.sw.swzs.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sw.lib.xutil.common.NumberFormatUtils;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.base.adapter.BaseRvAdapter;
import com.sw.swzs.net.bean.InviteTotalBean;
import com.sw.swzs.widegt.MultipleTextView;

import java.util.List;

public class InviteRewardAdapter extends BaseRvAdapter<InviteTotalBean.ConditionListDTO, BaseViewHolder> {
    public InviteRewardAdapter(@NonNull List<InviteTotalBean.ConditionListDTO> data) {
        super(R.layout.item_invite_reward, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder vh, InviteTotalBean.ConditionListDTO o) {
        super.convert(vh, o);
        vh.setText(R.id.tv_title,o.getTitle());
        vh.setText(R.id.tv_desc,o.getRewardDesc());
        // findView returns null when the layout has no tv_money view; the check then skips only
        // the amount, while title and description are still set.
        MultipleTextView tvMoney = vh.findView(R.id.tv_money);
        if (tvMoney != null) {
            // The amount is formatted by NumberFormatUtils.formatDecimal with 2 as its second
            // argument, then appended after a StringFog.decrypt prefix before going to
            // setContentText.
            String value = NumberFormatUtils.formatDecimal(o.getRewardAmount(), 2);
            tvMoney.setContentText(StringFog.decrypt("", "") + value);
        }
    }
}
