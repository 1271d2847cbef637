/*
 * Binds each AddrBean row of a RecyclerView list into item_addr, with the bean's level shown as a
 * tag beside its formatted_address text.
 */
package com.sw.swzs.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sw.swzs.R;
import com.sw.swzs.base.adapter.BaseRvAdapter;
import com.sw.swzs.net.bean.AddrBean;

import java.util.List;

public class AddrAdapter extends BaseRvAdapter<AddrBean, BaseViewHolder> {

    public AddrAdapter(@NonNull List<AddrBean> data) {
        super(R.layout.item_addr, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder vh, AddrBean o) {
        // The base binding runs first, so the two texts set below win over anything it sets on the
        // same views.
        super.convert(vh, o);
        vh.setText(R.id.tv_tag, o.level);
        vh.setText(R.id.tv_addr, o.formatted_address);
    }
}
