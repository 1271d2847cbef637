/*
 * Shows a modal dialog for one goods item, filled either from a subsidy record or from a goods
 * details bean. initViews first hides the action buttons and the tag. It then binds from
 * goodsRecord when that is set, and otherwise from goodsDetails. Each binder sets the title, hint,
 * image, two price texts and a goods name with a platform icon in front, then reveals the buttons
 * that fit. loadContent wires the buttons so that a tap dismisses the dialog and then reports to
 * the listener, either through onCancel or through onResult with a code from 1 to 3.
 */
package com.sw.swzs.widegt.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sw.common.exception.setDebounceClick
import com.sw.common.utils.GlobalUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.listener.DialogListener
import com.sw.swzs.net.bean.GoodsDetailsBean
import com.sw.swzs.net.bean.GoodsRecordBean
import com.sw.swzs.utils.GlideUtils
import com.sw.swzs.widegt.CenterVerticalImageSpan
import com.sw.swzs.widegt.MultipleTextView
import com.sw.swzs.widegt.baseDialog.AdDialog
import sj.mblog.Logx

/**
 * 福利补贴Dialog
 */
class WelfareDialog : AdDialog {

    /**
     * goodsRecord takes priority when it is non-null. When it is null, goodsDetails must be
     * non-null, because bindGoodsDetails dereferences it with !!.
     */
    val goodsRecord: GoodsRecordBean?
    val goodsDetails: GoodsDetailsBean?
    val listener: DialogListener?
    val hostActivity: Activity

    /**
     * Each view is looked up at first use, so that first use has to come after the layout from
     * getCustomLayoutId is set.
     */
    val ivZd by lazy { findViewById<ImageView>(R.id.iv_zd) }
    val ivFq by lazy { findViewById<ImageView>(R.id.iv_fq) }
    val ivLjxd by lazy { findViewById<ImageView>(R.id.iv_ljxd) }
    val ivLq by lazy { findViewById<ImageView>(R.id.iv_lq) }
    val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }

    val ivTag by lazy { findViewById<ImageView>(R.id.iv_tag) }
    val tvGoodsHint by lazy { findViewById<TextView>(R.id.tv_goods_hint) }
    val viewLine by lazy { findViewById<View>(R.id.view_line) }
    val tvGoodsName by lazy { findViewById<TextView>(R.id.tv_goods_name) }
    val ivGoods by lazy { findViewById<ImageView>(R.id.iv_goods) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    val tvPrice by lazy { findViewById<MultipleTextView>(R.id.tv_price) }
    val tvPriceReturn by lazy { findViewById<MultipleTextView>(R.id.tv_price_return) }

    constructor(
        context: Activity,
        goodsRecord: GoodsRecordBean?,
        goodsDetails: GoodsDetailsBean?,
        listener: DialogListener?
    ) : super(context) {
        this.hostActivity = context
        this.goodsRecord = goodsRecord
        this.goodsDetails = goodsDetails
        this.listener = listener
        // Both calls block cancelling by outside touch or the back key, so the dialog closes only
        // through the buttons wired in loadContent.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun loadContent() {
        // Each handler dismisses first and then notifies the listener. ivClose and ivZd both lead
        // to onCancel.
        ivClose.setDebounceClick {
            dismiss()
            listener?.onCancel()
        }
        ivZd.setDebounceClick {
            dismiss()
            listener?.onCancel()
        }
        // Result code 1 carries no data, while codes 2 and 3 pass goodsRecord, which is null on
        // the goodsDetails path.
        ivLq.setDebounceClick {
            dismiss()
            listener?.onResult(1, null)
        }
        ivLjxd.setDebounceClick {
            dismiss()
            listener?.onResult(2, goodsRecord)
        }
        ivFq.setDebounceClick {
            dismiss()
            listener?.onResult(3, goodsRecord)
        }
    }

    /**
     * On this path ivLq is the only action shown besides ivClose, so the listener can only get
     * onCancel or result 1.
     */
    fun bindGoodsDetails() {
        ivLq.visibility = View.VISIBLE
        ivClose.visibility = View.VISIBLE
        tvTitle.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
        GlideUtils.loadImageWithDefault(
            hostActivity,
            goodsDetails?.mainPic,
            ivGoods,
            12,
            R.mipmap.icon_default_goods_search
        )
        tvGoodsHint.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
        // tvPrice shows the formatted actual price, and tvPriceReturn shows a second amount worked
        // out from the price and the commission.
        val realGoldBean = GlobalUtils.formatPrice(goodsDetails?.actualPrice)
        tvPrice.setSuffixText("$realGoldBean")

        var customerBean =
            GlobalUtils.moneyStringToInt(goodsDetails?.actualPrice)
        var backBean =
            GlobalUtils.moneyStringToInt(goodsDetails?.estimateCommission.toString())
        // The difference is price minus commission, both in the integer units returned by
        // moneyStringToInt.
        var backBeanReal = customerBean - backBean
        Logx.logInfo(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + customerBean + StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + backBean + StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + backBeanReal)
        // A positive difference shows the commission, and anything else shows the price unchanged.
        // For example, price 3000 and commission 500 give 2500, so 500 is shown; price 300 and
        // commission 500 give -200, so 300 is shown.
        if (backBeanReal > 0) {
            if (backBeanReal > 0) {
                customerBean = backBean
            } else {
                customerBean = backBeanReal
            }
        }
        // The chosen integer is turned back into a money string before formatting.
        val customerBeanReal = GlobalUtils.formatPrice(GlobalUtils.formatGoldString(customerBean.toString()))
        Logx.logInfo(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + customerBeanReal)
        tvPriceReturn.setSuffixText("$customerBeanReal")
        // isTM is true when mallType equals a fixed string, and it matters only for the first
        // sourceType branch in showPlatformIcon.
        showPlatformIcon(
            goodsDetails!!.sourceType,
            StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") == goodsDetails?.mallType,
            goodsDetails?.goodsName
        )
    }

    override fun getCustomLayoutId(): Int {
        return R.layout.dialog_welfare
    }

    @SuppressLint("NonConstantResourceId")
    override fun initViews() {
        ivZd.visibility = View.GONE
        ivLq.visibility = View.GONE
        ivLjxd.visibility = View.GONE
        ivFq.visibility = View.GONE
        ivClose.visibility = View.INVISIBLE
        ivTag.visibility = View.GONE
        // goodsDetails is read only when goodsRecord is null.
        if (goodsRecord != null) {
            bindSubsidyRecord()
        } else {
            bindGoodsDetails()
        }
    }

    fun showPlatformIcon(iconType: String, isTM: Boolean, goodsName: String?) {
        // sourceType is matched against three fixed strings, each mapped to a small platform icon.
        // For the first one, isTM chooses between two icons.
        val iconRes = when (iconType) {
            StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") -> {
                if (isTM) {
                    R.mipmap.icon_tag_tinamao_small
                } else {
                    R.mipmap.icon_taobao_angle_small
                }
            }
            StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") -> R.mipmap.icon_jd_angle_small
            StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") -> R.mipmap.icon_pdd_angle_small
            else -> 0
        }
        // An unmatched sourceType returns before tvGoodsName is set, so the goods name text stays
        // as the layout left it.
        if (iconRes == 0) {
            return
        }
        val drawable = activity.resources.getDrawable(iconRes)
        val bitmap = (drawable as BitmapDrawable).bitmap
        val imageSpan = ImageSpan(hostActivity, bitmap, ImageSpan.ALIGN_BASELINE)
        // The text starts with two spaces: the span replaces index 0 with the icon, and the second
        // space keeps a gap before the name.
        val text = "  $goodsName"
        val spannable = SpannableString(text)
        // SPAN_INCLUSIVE_EXCLUSIVE over 0 to 1 covers only the first character.
        spannable.setSpan(CenterVerticalImageSpan(hostActivity, iconRes), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tvGoodsName.text = spannable
    }

    fun bindSubsidyRecord() {
        // Status 0 shows ivClose, a tag, and the ivLjxd and ivFq actions, which report results 2
        // and 3.
        if (goodsRecord?.subsidyStatus == 0) {
            ivClose.visibility = View.VISIBLE
            tvTitle.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
            ivTag.setImageResource(R.mipmap.icon_welfare_lq)
            ivTag.visibility = View.VISIBLE
            tvGoodsHint.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
            ivLjxd.visibility = View.VISIBLE
            ivFq.visibility = View.VISIBLE
        }
        // Status 1 shows a different tag and only ivZd, since ivClose stays INVISIBLE from
        // initViews. Any other status keeps the hidden state set by initViews and the layout's own
        // title and hint.
        if (goodsRecord?.subsidyStatus == 1) {
            tvTitle.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
            ivTag.setImageResource(R.mipmap.icon_welfare_yxd)
            ivTag.visibility = View.VISIBLE
            tvGoodsHint.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
            ivZd.visibility = View.VISIBLE
        }
        GlideUtils.loadImageWithDefault(
            hostActivity,
            goodsRecord?.goodsImage,
            ivGoods,
            12,
            R.mipmap.icon_default_goods_search
        )
        val realGoldBean =
            GlobalUtils.formatPrice(goodsRecord?.actualPrice)
        tvPrice.setSuffixText("$realGoldBean")

        // This follows the same rule as bindGoodsDetails, with rebateAmount in place of
        // estimateCommission: a positive price-minus-rebate difference shows the rebate, and
        // otherwise the price is shown.
        var customerBean =
            GlobalUtils.moneyStringToInt(goodsRecord?.actualPrice)
        var backBean =
            GlobalUtils.moneyStringToInt(goodsRecord?.rebateAmount.toString())
        var backBeanReal = customerBean - backBean
        Logx.logInfo(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + customerBean + StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + backBean + StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + backBeanReal)
        if (backBeanReal > 0) {
            if (backBeanReal > 0) {
                customerBean = backBean
            } else {
                customerBean = backBeanReal
            }
        }
        val customerBeanReal =
            GlobalUtils.formatPrice(GlobalUtils.formatGoldString(customerBean.toString()))
        Logx.logInfo(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + customerBeanReal)
        tvPriceReturn.setSuffixText("$customerBeanReal")
        // initViews calls this method only when goodsRecord is set, and the !! relies on that.
        showPlatformIcon(
            goodsRecord!!.sourceType,
            StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") == goodsRecord?.mallType,
            goodsRecord?.goodsName
        )
    }
}
