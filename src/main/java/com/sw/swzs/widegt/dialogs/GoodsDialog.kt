/*
 * Shows a goods card that cannot be cancelled by the user and reports button taps to a
 * DialogListener. It renders a bound GoodsBean into image, name, price, sales, shop and
 * platform-tag views. The overridden AdDialog hooks initViews, getCustomLayoutId and loadContent
 * find the views, name the layout and wire the clicks, and show then calls refreshContent. Callers
 * pass the data with bindGoods before show, since refreshContent reads goodsBean at that moment. A
 * flag read from SPUtilsApp at construction decides whether the commission plan row and the rebate
 * tag appear. Buy taps return code 0 with the bean, rebate-tag taps return code 1 with remark, and
 * close taps call onCancel.
 */
package com.sw.swzs.widegt.dialogs

import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.sw.common.exception.throttleClickWithInterval
import com.sw.lib.xutil.common.StringUtils
import com.sw.lib.xutil.net.JsonUtil
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.listener.DialogListener
import com.sw.swzs.net.bean.GoodsBean
import com.sw.swzs.utils.GlideUtils
import com.sw.swzs.utils.NumberUtil
import com.sw.swzs.utils.SPUtilsApp
import com.sw.swzs.widegt.MultipleTextView
import com.sw.swzs.widegt.baseDialog.AdDialog

import java.text.DecimalFormat

import sj.mblog.Logx

open class GoodsDialog(val context: Activity, var listener: DialogListener) : AdDialog(context) {
    private var sellText: TextView? = null
    private var shopText: TextView? = null
    private var nowPriceView: MultipleTextView? = null
    private var oldPriceText: TextView? = null

    private var priceView: MultipleTextView? = null
    private var hintText: TextView? = null
    private var goodsImage: ImageView? = null
    private var closeIcon: View? = null
    private var priceLayout: View? = null
    private var goodsBean: GoodsBean? = null
    private var goodsGoView: View? = null
    private var tagImage: ImageView? = null
    var isPlanEnabled = false
    private var planPriceText: TextView? = null
    private var planView: View? = null
    private var rebateTag: View? = null
    var remark = ""
    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // True only when the stored preference value equals a decrypted constant; it is read once
        // here, so a later change to the preference does not reach an existing dialog unless a
        // caller sets this public var.
        isPlanEnabled =
            StringFog.decrypt("", "") ==
                    SPUtilsApp.getString(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
        remark = ""
    }

    override fun initViews() {
        goodsImage = findViewById(R.id.iv_goods)

        hintText = findViewById(R.id.tv_goods_hint)
        priceView = findViewById(R.id.tv_goods_price)
        sellText = findViewById(R.id.tv_goods_sell)
        shopText = findViewById(R.id.tv_goods_shop)
        nowPriceView = findViewById(R.id.tv_goods_price_now)
        oldPriceText = findViewById(R.id.tv_goods_price_old)
        goodsGoView = findViewById(R.id.iv_goods_go)
        closeIcon = findViewById(R.id.icon_close)
        tagImage = findViewById(R.id.iv_tag)
        priceLayout = findViewById(R.id.rl_goods_price)
        planView = findViewById(R.id.rl_plan)
        planPriceText = findViewById(R.id.tv_plan_price)
        rebateTag = findViewById(R.id.iv_tag_rebate)
        // The rebate tag keeps this visibility, while planView is set again by refreshContent
        // according to the commission.
        planView?.visibility = if (isPlanEnabled) View.VISIBLE else View.GONE
        rebateTag?.visibility = if (isPlanEnabled) View.VISIBLE else View.GONE
    }

    override fun getCustomLayoutId(): Int {
        return R.layout.dialog_goods
    }

    override fun loadContent() {
        // Close, go and rebate-tag views are wired to the three handlers at the end of the file,
        // each passing this dialog.
        closeIcon?.throttleClickWithInterval { v: View ->
            onCancelClick(this@GoodsDialog, v)
        }
        goodsGoView?.throttleClickWithInterval { v: View ->
            onBuyClick(this@GoodsDialog, v)
        }
        rebateTag?.throttleClickWithInterval { v: View ->
            onConfirmClick(this@GoodsDialog, v)
        }
    }

    /**
     * Content is rebuilt from goodsBean on every show; with no bean bound, the views receive nulls
     * and zero prices, which hides the price block.
     */
    override fun show() {
        super.show()
        refreshContent()
    }

    /**
     * Only stores the bean and logs it as JSON; the views change on the next show.
     */
    fun bindGoods(bean: GoodsBean) {
        this.goodsBean = bean
        Logx.logInfo(StringFog.decrypt("", "") + JsonUtil.toJson(
            bean
        )
        )
    }

    private fun refreshContent() {
        val estimateCommission = goodsBean?.estimateCommission
        // The plan row appears only if the flag is set and a commission of at least 0.01 is
        // present; a commission of 0.005 or null hides it, while 0.5 shows it formatted with a
        // decrypted DecimalFormat pattern.
        if (isPlanEnabled && estimateCommission != null && estimateCommission >= 0.01f) {
            val decimalFormat = DecimalFormat(StringFog.decrypt("", ""))
            planPriceText?.text = decimalFormat.format(estimateCommission) + ""
            planView?.visibility = View.VISIBLE
        } else {
            planView?.visibility = View.GONE
        }

        GlideUtils.loadAssetImageWithDefault(context, goodsBean?.mainPic, goodsImage,
             0, R.mipmap.icon_default_goods_search)

        hintText?.text = goodsBean?.itemName
        var priceStr = StringUtils.toDouble(goodsBean?.couponPrice, .0)
        val oldPriceStr = StringUtils.toDouble(goodsBean?.originalPrice, .0)
        val nowPrice =  StringUtils.toDouble(goodsBean?.actualPrice, .0)
        // Without a coupon price, derive it from the original and the actual price
        if (priceStr <= 0f && oldPriceStr > nowPrice) {
            // With no coupon price, originalPrice 30 and actualPrice 25, priceStr becomes the
            // parsed result of subtractAmounts("30.0", "25.0"); if the original is not above the
            // actual price, it stays at 0.
            priceStr = StringUtils.toDouble(
                NumberUtil.subtractAmounts(oldPriceStr.toString(), nowPrice.toString()), .0)
        }
        // A coupon amount of zero or less, including one left at the 0.0 default, hides the whole
        // coupon price block.
        if (priceStr <= 0f) {
            priceLayout?.visibility = View.GONE
        }else{
            priceLayout?.visibility = View.VISIBLE
        }
        priceView?.setContentText(NumberUtil.formatAmount(priceStr.toString()))
        // Monthly sales are preferred; TextUtils.isEmpty treats null and empty alike, so either
        // one falls back to the total sales figure.
        var sellText = goodsBean?.monthSales
        if (TextUtils.isEmpty(sellText)) {
            sellText = goodsBean?.sales
        }
        this.sellText?.text = StringFog.decrypt("", "") + sellText

        val nowPriceStr = goodsBean?.actualPrice ?: ""
        var suffix = ""
        // Kotlin's split always yields at least one part, so priceStrs[0] exists even for an empty
        // price. Only exactly two parts produce a suffix: parts "12" and "50" show "12" with
        // suffix ".50", while three or more parts show only the first.
        val priceStrs = nowPriceStr.split(StringFog.decrypt("", "")).toTypedArray()
        if (priceStrs.size == 2) {
            suffix = "." + priceStrs[1]
        }
        nowPriceView?.setContentText(priceStrs[0])
        nowPriceView?.setSuffixText(suffix)
        oldPriceText?.text = Html.fromHtml(StringFog.decrypt("", "") + goodsBean?.originalPrice + StringFog.decrypt("", ""))
        shopText?.text = goodsBean?.shopName
        // The tmall field takes priority over platType; a platType matching none of the four
        // decrypted constants leaves tagImage with its previous image.
        if (StringFog.decrypt("", "") == goodsBean?.tmall) {
            tagImage?.setImageResource(R.mipmap.icon_tag_tinamao)
        } else {
            when (goodsBean?.platType) {
                StringFog.decrypt("", "") -> {
                    tagImage?.setImageResource(R.mipmap.icon_taobao_angle)
                }
                StringFog.decrypt("", "") -> {
                    tagImage?.setImageResource(R.mipmap.icon_jd_angle)
                }
                StringFog.decrypt("", "") -> {
                    tagImage?.setImageResource(R.mipmap.icon_ks_angle)
                }
                StringFog.decrypt("", "") -> {
                    tagImage?.setImageResource(R.mipmap.icon_pdd_angle)
                }
            }
        }
    }


    /**
     * None of these handlers dismisses the dialog, and back presses and outside touches are
     * disabled in init.
     */
    private fun onCancelClick(dialog: GoodsDialog, v: View) {
        dialog.listener.onCancel()
    }

    private fun onConfirmClick(dialog: GoodsDialog, v: View) {
        // Result code 1 carries remark, a public string that callers may set before the tap.
        dialog.listener.onResult(1, dialog.remark)
    }

    private fun onBuyClick(dialog: GoodsDialog, v: View) {
        // Result code 0 carries the bound bean, which is null if bindGoods was never called.
        dialog.listener.onResult(0, dialog.goodsBean)
    }
}
