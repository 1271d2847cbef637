/*
 * Picks one of two callbacks by whether a download list has entries.
 */
package com.sw.swzs.mvp.ui.activity

import com.sw.swzs.net.bean.DownLoadBean

/**
 * 下载列表结果回调。
 * @param onFail 列表非空时调用
 * @param onSuccess 列表为空时调用
 */
class JudgmentListCallback(
    private val onFail: () -> Unit,
    private val onSuccess: () -> Unit
) : (List<DownLoadBean>) -> Unit {
    override fun invoke(downLoadBeans: List<DownLoadBean>) {
        // Exactly one callback runs per call; a list of size 1 already counts as failure.
        if (downLoadBeans.size > 0) onFail.invoke() else onSuccess.invoke()
    }
}
