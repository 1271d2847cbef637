/*
 * Shows one contact's details, fetched through the presenter with an id taken from the launching
 * intent, and lets the user save the group QR code to storage. handleIntent reads the id and calls
 * loadMyInfo. loadMyInfo hides the QR panel, sends the id as a request parameter, and passes the
 * result to showInfo, which fills the views and shows the panel only when a QR image URL exists.
 * Tapping the panel runs saveQrCode, which checks storage permissions, renders the QR view into a
 * bitmap with captureView, saves it through ImageUtils, and reports the result in a toast.
 */
package com.sw.swzs.module.djlb.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.sw.common.exception.dispatchClickIfDue
import com.sw.common.utils.GlideUtils
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.MVPActivityImpl
import com.sw.swzs.databinding.ActivityContactBinding
import com.sw.swzs.module.djlb.contract.ContactC
import com.sw.swzs.module.djlb.presenter.ContactP
import com.sw.swzs.net.bean.MyInfoBean
import com.sw.swzs.utils.ImageUtils
import com.sw.swzs.utils.PermissionUtils

/**
 * @Description 通讯录
 */
class ContactActivity : MVPActivityImpl<ActivityContactBinding, ContactP>(), ContactC.View {

    companion object {
        /**
         * Extra name that handleIntent reads the contact id from.
         */
        val extraContactIdKey: String = StringFog.decode("", "")
        val tagKey: String = StringFog.decode("", "")
    }

    /**
     * Stays empty when the intent is null or has no such extra; the empty value is still sent as
     * the request parameter.
     */
    private var contactId: String = ""

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        if (intent != null) {
            contactId = intent.getStringExtra(extraContactIdKey) ?: ""
        }
        // Runs even when the intent is null, so a request always goes out, possibly with an empty
        // id.
        loadMyInfo()
    }


    override fun getPageTitle(): String {
        return StringFog.decode("", "")
    }

    override fun hasBackButton(): Boolean = true


    override fun initView() {
        super.initView()

        // Tapping the QR panel starts the save flow; the panel is only visible once a QR code has
        // been loaded.
        binding.qrCodeBgRtv.dispatchClickIfDue {
            saveQrCode()
        }
        // 昵称使用资源中的字体并加粗
        binding.identityView.setTypeface(
            Typeface.createFromAsset(
                assets,
                StringFog.decode("", "")
            ),
            Typeface.BOLD
        )

    }

    private fun loadMyInfo() {
        // Hidden before each request so it reappears only when showInfo finds a QR URL; the
        // failure callback below does nothing, so on failure it stays hidden.
        binding.qrCodeBgRtv.visibility = View.GONE
        val params = mutableMapOf<String, Any>()
        params[StringFog.decode("", "")] = contactId
        presenter?.loadContactInfo(params, { myInfo ->
            showInfo(myInfo)
        }) {
        }
    }

    private fun showInfo(myInfo: MyInfoBean) {
        // 显示昵称
        binding.identityView.text = myInfo.showName.toString()
        // 当昵称为空时隐藏昵称，否则显示昵称
        if (TextUtils.isEmpty(myInfo.showName)) {
            // INVISIBLE keeps the view's space in the layout, and tvNickname is left with its
            // previous text in this branch.
            binding.identityView.visibility = View.INVISIBLE
        } else {
            // 确保昵称可见
            binding.identityView.visibility = View.VISIBLE
            binding.tvNickname.text = myInfo.contactNickname
        }
        // 显示联系人姓名
        myInfo.contactName.let { binding.userNameView.setText(it) }
        // 根据手机号是否为空，决定是否显示手机号
        if (myInfo.contactPhone.isNullOrEmpty()) {
            // GONE collapses the phone row entirely when there is no number.
            binding.userPhoneView.visibility = View.GONE
        } else {
            binding.userPhoneView.setText(myInfo.contactPhone)
            binding.userPhoneView.visibility = View.VISIBLE
        }
        // 显示QQ号码
        myInfo.contactQq.let { binding.userQqView.setText(it) }
        // 显示微信号
        myInfo.contactWx.let { binding.userWxView.setText(it) }
        // 加载用户头像
        if (!myInfo.avatar.isNullOrEmpty()) {
            // The avatar is only requested for a non-empty URL; otherwise the view keeps whatever
            // the layout gave it.
            GlideUtils.loadWithRadius(this, myInfo.avatar, binding.userAvatarTitleIv, R.mipmap.ic_setting_avatar, R.mipmap.ic_setting_avatar)
        }

        // 加载群二维码
        if (!myInfo.groupQrCode.isNullOrEmpty()) {
            GlideUtils.loadImageCenterCrop(this, myInfo.groupQrCode, binding.qrCodeIv)
            binding.qrCodeBgRtv.visibility = View.VISIBLE
        } else {
            // 当没有群二维码时，隐藏二维码布局
            binding.qrCodeBgRtv.visibility = View.GONE
        }



    }

    /**
     * 保存二维码图片（带权限申请）
     */
    private fun saveQrCode() {
        // The try covers the permission check and the already-granted save; onGranted runs later
        // from the permission callback, outside this try.
        try {
            val permissions = PermissionUtils.getRequiredPermissions(this)
            if (!XXPermissions.isGranted(this, *permissions)) {
                // 权限未授予，发起权限申请
                XXPermissions.with(this)
                    .permission(*permissions)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            // Captures what the QR view currently draws, so the saved image is
                            // whatever Glide has rendered into it at that moment.
                            val bitmap = captureView(binding.qrCodeIv)
                            val savedPath = ImageUtils.saveBitmap(this@ContactActivity, bitmap)
                            // An empty path from saveBitmap is treated as a failed save and gets
                            // the second message.
                            if (!TextUtils.isEmpty(savedPath)) {
                                ToastUtils.showToastIfNotEmpty(StringFog.decode("", "") + savedPath)
                            } else {
                                ToastUtils.showToastIfNotEmpty(StringFog.decode("", ""))
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            // A toast appears only when the permission was permanently denied; an
                            // ordinary denial ends silently.
                            if (never) {
                                Toast.makeText(this@ContactActivity, StringFog.decode("", ""), Toast.LENGTH_SHORT).show()
                            }
                        }
                    })
            } else {
                // 权限已授予，直接保存
                val bitmap = captureView(binding.qrCodeIv)
                val savedPath = ImageUtils.saveBitmap(this, bitmap)
                if (!TextUtils.isEmpty(savedPath)) {
                    ToastUtils.showToastIfNotEmpty(StringFog.decode("", "") + savedPath)
                } else {
                    ToastUtils.showToastIfNotEmpty(StringFog.decode("", ""))
                }
            }
        } catch (e: Exception) {
            ToastUtils.showToastIfNotEmpty(StringFog.decode("", ""))
        }
    }

    /**
     * @Description 捕获View为Bitmap
     * @param view 要捕获的View
     * @return 捕获的Bitmap
     */
    private fun captureView(view: View): Bitmap {
        // The bitmap matches the view's laid-out size; for example, a 600×600 view gives a 600×600
        // ARGB_8888 bitmap of 600·600·4 = 1,440,000 bytes.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // draw renders the view's background and content onto the canvas, so the saved image
        // includes the view's own background.
        view.draw(canvas)
        return bitmap
    }
}
