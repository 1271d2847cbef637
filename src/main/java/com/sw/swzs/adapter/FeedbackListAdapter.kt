package com.sw.swzs.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.common.utils.GlideUtils
import com.sw.swzs.R
import com.sw.swzs.base.adapter.BaseRvAdapter
import com.sw.swzs.net.bean.FeedbackListBean

/**
 * The user's feedback, one item per question with the answer under it once there is one; loads more pages.
 */
class FeedbackListAdapter(data: MutableList<FeedbackListBean>) :
    BaseRvAdapter<FeedbackListBean, BaseViewHolder>(R.layout.item_feedback_list, data) {
    override fun convert(holder: BaseViewHolder, item: FeedbackListBean) {
        super.convert(holder, item)
        GlideUtils.loadWithRadius(context, item.avatar ?: "", holder.getView<ImageView>(R.id.icon_user), -1, R.mipmap.ic_setting_avatar)
        holder.setText(R.id.tv_user_name, item.nickName)
        holder.setText(R.id.tv_user_time, item.createTimeStr)
        holder.setText(R.id.tv_question, item.content)
        holder.setText(R.id.tv_answer_content, item.answer)
        holder.setText(R.id.tv_answer_time, item.answerTimeStr)
        holder.setGone(R.id.rl_answer, item.answer.isNullOrEmpty())
    }
}
