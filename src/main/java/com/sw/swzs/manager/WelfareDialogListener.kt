/*
 * Turns dialog results into LinkManager actions. Event 1 resets the type and dispatches. Event 2
 * swaps in the chosen goods record and then either handles its transfer link directly or
 * dispatches. Event 3 submits the record's free-goods config detail id.
 */
package com.sw.swzs.manager

import android.text.TextUtils
import com.sw.lib.xutil.net.JsonUtil
import com.sw.swzs.StringFog
import com.sw.swzs.listener.DialogListener
import com.sw.swzs.net.bean.GoodsRecordBean
import com.sw.swzs.net.bean.LinkBean
import sj.mblog.Logx

class WelfareDialogListener(private val manager: LinkManager) : DialogListener {
    override fun onCancel() {
    }

    override fun onResult(typeEvent: Int, obj: Any?) {
        when (typeEvent) {
            1 -> {
                manager.setType(LinkManager.getLinkType(manager))
                manager.dispatchByType()
            }
            2 -> {
                manager.setType(LinkManager.getLinkType(manager))
                // The old configId is read before the details are replaced, then copied onto the
                // new record so it carries over the swap.
                val configId = manager.getGoodsDetails()?.configId
                // Casts obj to GoodsRecordBean, which throws for any other type.
                manager.setGoodsDetails(obj as GoodsRecordBean)
                manager.getGoodsDetails()!!.configId = configId
                manager.getGoodsDetails()!!.configName = manager.getGoodsDetails()!!.goodsName
                manager.getGoodsDetails()!!.orderScene = StringFog.decrypt("", "")
                // Built from the carried-over configId and the record's freeGoodsConfigDetailId,
                // joined by fixed strings.
                manager.getGoodsDetails()!!.orderSceneParam = StringFog.decrypt("", "") +
                        manager.getGoodsDetails()!!.configId + StringFog.decrypt("", "") +
                        obj.freeGoodsConfigDetailId + StringFog.decrypt("", "")
                manager.setPlatformType(manager.getGoodsDetails()!!.shopType)
                Logx.e(StringFog.decrypt("", "") + JsonUtil.toJson(manager.getGoodsDetails()))
                // A transfer link is used as both the long and the short URL and goes to
                // handleLinkResult, which skips dispatchByType.
                if (!TextUtils.isEmpty(obj.transferLink)) {
                    val linkBean = LinkBean()
                    linkBean.longUrl = obj.transferLink
                    linkBean.shortUrl = linkBean.longUrl
                    LinkManager.handleLinkResult(manager, linkBean)
                } else {
                    manager.dispatchByType()
                }
            }
            3 -> {
                LinkManager.submitConfigDetailFor(
                    manager, (obj as GoodsRecordBean).freeGoodsConfigDetailId
                )
            }
        }
    }
}
