/*
 * Fills item_invite rows from InviteBean entries, each row an icon taken from the bean's drawable
 * resource id and a label from its name.
 */
package com.sw.swzs.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sw.swzs.R;
import com.sw.swzs.base.adapter.BaseRvAdapter;
import com.sw.swzs.net.bean.InviteBean;

import java.util.List;

public class InviteAdapter extends BaseRvAdapter<InviteBean, BaseViewHolder> {

    public InviteAdapter(@NonNull List<InviteBean> data) {
        super(R.layout.item_invite, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder vh, InviteBean o) {
        super.convert(vh, o);
        // getIconRes() is used directly as a resource id, not as a URL or file path.
        vh.setImageResource(R.id.icon, o.getIconRes());
        vh.setText(R.id.text, o.getName());
    }
}
