/*
 * Loads the feedback list. The integer query map becomes HTTP params and the response arrives as a
 * FeedbackTotalBean. Its entries are copied in response order into fresh FeedbackListBean objects,
 * and that new list goes to onSuccess. Any error only triggers onFailed.
 */
package com.sw.swzs.mvp.presenter

import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.BasePresenterImpl
import com.sw.swzs.mvp.contract.FeedbackListContract
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.FeedbackListBean
import com.sw.swzs.net.bean.FeedbackTotalBean

/**
 *    描述 : 意见反馈
 */
class FeedbackListPresenter : BasePresenterImpl<FeedbackListContract.View>(),
    FeedbackListContract.Presenter {

    override fun loadFeedbackList(
        map: Map<String, Int>,
        onSuccess: (List<FeedbackListBean>) -> Unit,
        onFailed: () -> Unit
    ) {

        Services.getInstance().api.getFeedbackList(HttpParamsUtil.toHttpParams(map))
            .`as`(autoDisposeConverter())
            .subscribe(object : DefaultConsumer<FeedbackTotalBean>(true, view = attachedView) {
                override fun onSuccess(data: FeedbackTotalBean) {

                    // This list is built even when the response has no entries, so an empty list
                    // still reaches onSuccess rather than the failure callback.
                    val httpList = arrayListOf<FeedbackListBean>()
                    StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
                    StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + data
                    data.apply {
                        if (list.isNotEmpty()) {
                            for (dramaItem in list) {
                                // Only these seven fields are copied. Any other FeedbackListBean
                                // property keeps the value set by its no-argument constructor.
                                val feedback = FeedbackListBean()
                                feedback.nickName = dramaItem.nickName
                                feedback.avatar = dramaItem.avatar
                                feedback.createTimeStr = dramaItem.createTimeStr
                                feedback.content = dramaItem.content
                                feedback.answer = dramaItem.answer
                                feedback.answerTimeStr = dramaItem.answerTimeStr
                                feedback.status = dramaItem.status

                                httpList.add(feedback)
                            }
                        }

                    }
                    onSuccess.invoke(httpList)
                }

                // No details of the error are forwarded, and the base onError is not called.
                override fun onError(code: String, msg: String?) {
                    onFailed.invoke()
                }

            })

    }
}
