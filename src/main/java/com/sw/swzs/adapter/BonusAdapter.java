/*
 * Shows FunctionBean.TypeBean entries as item_bonus rows, each an icon loaded through GlideUtils
 * from the bean's imageUrl plus its name as text; the Context given at construction is kept for
 * those image loads.
 */
package com.sw.swzs.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sw.swzs.R;
import com.sw.swzs.base.adapter.BaseRvAdapter;
import com.sw.swzs.net.bean.FunctionBean;
import com.sw.swzs.utils.GlideUtils;

import java.util.List;

public class BonusAdapter  extends BaseRvAdapter<FunctionBean.TypeBean, BaseViewHolder> {
    public Context mContext;
    public BonusAdapter(Context content,@NonNull List<FunctionBean.TypeBean> data) {
        super(R.layout.item_bonus, data);
        this.mContext=content;
    }

    @Override
    public void convert(@NonNull BaseViewHolder vh, FunctionBean.TypeBean o) {
        super.convert(vh, o);
        // The image is requested again on every bind, so a recycled row's icon view is pointed at
        // the new item's imageUrl, with R.mipmap.icon_bouns_img also handed over.
        GlideUtils.loadAssetImageWithDefault(mContext,o.imageUrl,vh.findView(R.id.icon),-1,R.mipmap.icon_bouns_img);
        vh.setText(R.id.name, o.name);
    }
}
