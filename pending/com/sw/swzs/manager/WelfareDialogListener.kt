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

    override fun onEvent(typeEvent: Int, obj: Any?) {
        when (typeEvent) {
            1 -> {
                manager.setType(LinkManager.getLinkType(manager))
                manager.dispatchByType()
            }
            2 -> {
                manager.setType(LinkManager.getLinkType(manager))
                val configId = manager.goodsDetails?.configId
                manager.setGoodsDetails(obj as GoodsRecordBean)
                manager.goodsDetails!!.configId = configId
                manager.goodsDetails!!.configName = manager.goodsDetails!!.goodsName
                manager.goodsDetails!!.orderScene = StringFog.decrypt("", "")
                manager.goodsDetails!!.orderSceneParam = StringFog.decrypt("", "") +
                        manager.goodsDetails!!.configId + StringFog.decrypt("", "") +
                        obj.freeGoodsConfigDetailId + StringFog.decrypt("", "")
                manager.setPlatformType(manager.goodsDetails!!.shopType)
                Logx.e(StringFog.decrypt("", "") + JsonUtil.toJson(manager.goodsDetails))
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
