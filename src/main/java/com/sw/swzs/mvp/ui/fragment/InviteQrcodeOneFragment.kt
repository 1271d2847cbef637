/*
 * Fills an invite poster. initData writes the app name, a QR code built from
 * MainActivity.deviceId, and the avatar, user name and WeChat ID from MainActivity.mineInfo. It
 * then sets an HTML title and finally loads the poster background from imageUrl. updatePoster may
 * run before or after initData: it always stores the URL, but redraws only once initData has set
 * isDataLoaded, since otherwise initData loads the stored URL itself.
 */
package com.sw.swzs.mvp.ui.fragment

import android.text.Html
import com.sw.common.extension.dpToPx
import com.sw.lib.xutil.app.AppUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.MVFragmentImp
import com.sw.swzs.databinding.FragmentInviteQrcodeOneBinding
import com.sw.swzs.mvp.ui.activity.MainActivity
import com.sw.swzs.utils.GlideUtils
import com.sw.swzs.utils.ZxingUtils

/**
 * 海报
 */
class InviteQrcodeOneFragment : MVFragmentImp<FragmentInviteQrcodeOneBinding>() {

    companion object {
        fun newInstance() = InviteQrcodeOneFragment()
    }

    var imageUrl: String = ""
    /**
     * Set only at the end of initData; it keeps updatePoster from loading into the views before
     * the first full setup.
     */
    private var isDataLoaded: Boolean = false

    /**
     * 修改海报
     */
    fun updatePoster(img: String) {
        imageUrl = img
        if (!isDataLoaded) {
            return
        }

        // Resets the background to the white rounded drawable first, so the previous poster is
        // cleared before the new load starts.
        binding.ivBg.setImageResource(R.drawable.bg_white_radius_all_16dp)

        val defaultW = com.sw.common.R.dimen.dp_16.dpToPx() - 2
        GlideUtils.loadImageWithDefault(context, imageUrl, binding.ivBg, defaultW, R.mipmap.posters)
    }


    override fun initData() {
        super.initData()
        // app名
        binding.tvAppName.text = StringFog.decrypt("", "") + getString(R.string.app_name)

        //二维码
        if (!MainActivity.deviceId.isNullOrEmpty()) {
            // Both sides use dp_87, so the QR bitmap is square; the whole step is skipped when
            // deviceId is null or empty.
            val rw = resources.getDimensionPixelOffset(com.sw.common.R.dimen.dp_87)
            val rh = resources.getDimensionPixelOffset(com.sw.common.R.dimen.dp_87)
            binding.ivQrcode.setImageBitmap(
                ZxingUtils.generateQrCode(
                    MainActivity.deviceId, rw, rh
                )
            )
        }

        //头像
        if (!MainActivity.mineInfo?.avatar.isNullOrEmpty()) {
            GlideUtils.loadImageWithDefault(
                context, MainActivity.mineInfo?.avatar, binding.userAvatar, -1, R.mipmap.ic_setting_avatar
            )
        }
        var wxUserId = ""
        // wxUserId stays empty unless mineInfo exists with a non-empty wxUserId, so the label is
        // set to an empty string rather than keeping its layout text.
        if (MainActivity.mineInfo != null && !MainActivity.mineInfo!!.wxUserId.isNullOrEmpty()) wxUserId =
            StringFog.decrypt("", "") + MainActivity.mineInfo!!.wxUserId
        // 用户名
        binding.userName.text = MainActivity.mineInfo?.userName
        // 微信ID
        binding.userVip.text = wxUserId

        // 标题
        binding.shareTitleTv.text = Html.fromHtml(
            String.format(
                resources.getString(R.string.invite_qrcode_title_text),
                AppUtils.getAppName(appCompatActivity),
                StringFog.decrypt("", "")
            ), Html.FROM_HTML_MODE_LEGACY
        )


        // 海报
        val defaultW = com.sw.common.R.dimen.dp_16.dpToPx() - 2
        GlideUtils.loadImageWithDefault(context, imageUrl, binding.ivBg, defaultW, R.mipmap.posters)
        isDataLoaded = true
    }
}
