/*
 * Shows and edits the current user's contact profile: nickname, name, phone, QQ, WeChat, an avatar
 * and a group QR code. handleIntent starts a presenter load that fills the edit views and keeps
 * the avatar and QR code URLs in fields, and picking an image uploads it and replaces the stored
 * URL. The save button's label works as state: callbacks set it from decrypted strings, and its
 * click handler compares against them to choose between submitting and focusing the first blank
 * field. hasChanges, together with each view's hasText, decides whether leaving the screen first
 * shows SaveInfoDialog.
 */
package com.sw.swzs.module.djlb.ui.activity

import android.content.Intent
import android.text.InputType
import android.view.View
import com.sw.common.exception.setOnSafeClick
import com.sw.common.utils.GlideUtils
import com.sw.common.utils.PictureSelectorUtils
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.MVPActivityImpl
import com.sw.swzs.databinding.ActivityMyInfoBinding
import com.sw.swzs.listener.DialogOkOrNotListener
import com.sw.swzs.module.djlb.contract.MyInfoC
import com.sw.swzs.module.djlb.presenter.MyInfoP
import com.sw.swzs.mvp.ui.activity.MainActivity
import com.sw.swzs.widegt.CustomContentEditView
import com.sw.swzs.widegt.dialogs.SaveInfoDialog
import java.io.File

class MyInfoActivity : MVPActivityImpl<ActivityMyInfoBinding, MyInfoP>(), MyInfoC.View {

    /**
     * Set as soon as an image is picked, before its upload result arrives, and cleared only after
     * a successful submit; the back-press and save-listener checks read it.
     */
    private var hasChanges = false
    /**
     * Holds the avatar URL from the load or upload result, which saveMyInfo sends as is; it stays
     * empty when neither returns one.
     */
    private var userId = ""
    /**
     * QR code URL sent by saveMyInfo; it stays empty until a load returns one or an upload
     * succeeds.
     */
    private var qrCodeUrl = ""


    /**
     * Filled in initView in display order, and that order decides which blank field gets focus
     * when the save button is clicked.
     */
    private val editViews = mutableListOf<CustomContentEditView>()

    /**
     * 接收传参，处理事务
     */
    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        // The load runs on every handleIntent call, after the base class has handled the intent.
        getMyInfo()
    }

    private fun getMyInfo() {
        val map = mutableMapOf<String, Any>()
        // The map is filled before the emptiness check; with a null mineInfo the value is "" and
        // the next line returns without any request.
        map.put(StringFog.decrypt("", ""), MainActivity.Companion.mineInfo?.wxUserId ?: "")
        if ((MainActivity.Companion.mineInfo?.wxUserId ?: "").isEmpty()) {
            return
        }
        // The failure callback is empty, so a failed load leaves the views and both URL fields
        // unchanged.
        presenter?.loadMyInfo(map, { data ->
            if (data.avatar?.isNotEmpty() == true) {
                userId = data.avatar
                GlideUtils.loadRounded(this@MyInfoActivity, data.avatar, binding.userAvatarTitleIv)
            }
            binding.identityView.text = data.contactNickname
            binding.userNameView.text = data.contactName
            binding.userPhoneView.text = data.contactPhone
            binding.userQqView.text = data.contactQq
            binding.userWxView.text = data.contactWx
            if (data.groupQrCode?.isNotEmpty() == true) {
                qrCodeUrl = data.groupQrCode
                // The QR layout is shown only when a URL exists; otherwise it keeps its layout
                // visibility.
                binding.groupQrCodeLayout.visibility = View.VISIBLE
                GlideUtils.loadImageCenterCrop(
                    this@MyInfoActivity,
                    data.groupQrCode,
                    binding.qrCodeIv,
                    R.mipmap.qrcode_default_icon,
                    R.mipmap.qrcode_default_icon
                )
            }
            // Returns before the label changes when all six fields are null or empty; for example,
            // a profile with only an avatar keeps the initial label, while a single non-empty
            // phone number is enough to change it.
            if (data.contactNickname?.isNotEmpty() != true && data.contactName?.isNotEmpty() != true && data.contactPhone?.isNotEmpty() != true
                && data.contactQq?.isNotEmpty() != true && data.contactWx?.isNotEmpty() != true && data.groupQrCode?.isNotEmpty() != true
            ) {
                return@loadMyInfo
            }
            binding.saveIv.text = StringFog.decrypt("", "")
        }, {

        })
    }

    override fun initView() {
        applyImmersiveMode()
        super.initView()
        // 头像上传
        binding.userAvatarTitleIv.setOnSafeClick {
            PictureSelectorUtils.selectPicture(this, { result ->
                hasChanges = true
                // getRealPath gives the file to upload, while the preview at the following lines
                // uses getDisplayPath, not the server URL.
                val file = File(PictureSelectorUtils.getRealPath(result))
                // The result map is read with a decrypted key, and a missing key stores "", which
                // clears userId.
                presenter?.uploadAvatar(file, { data ->
                    userId = data[StringFog.decrypt("", "")] ?: ""
                    val imageUrl = PictureSelectorUtils.getDisplayPath(result)
                    GlideUtils.loadRounded(this@MyInfoActivity, imageUrl, binding.userAvatarTitleIv)
                    binding.saveIv.text = StringFog.decrypt("", "")
                }, {
                })
            }, {
            })
        }

        // 二维码上传
        binding.addQrCodeIv.setOnSafeClick {
            PictureSelectorUtils.selectPicture(this, { result ->
                hasChanges = true
                val file = File(PictureSelectorUtils.getRealPath(result))
                // Uses the same upload call as the avatar; the result goes into qrCodeUrl, is
                // shown center-cropped, and makes the QR layout visible.
                presenter?.uploadAvatar(file, { data ->
                    qrCodeUrl = data[StringFog.decrypt("", "")] ?: "" // 保存二维码地址
                    val imageUrl = PictureSelectorUtils.getDisplayPath(result)
                    GlideUtils.loadImageCenterCrop(
                        this@MyInfoActivity,
                        imageUrl,
                        binding.qrCodeIv,
                        R.mipmap.qrcode_default_icon,
                        R.mipmap.qrcode_default_icon
                    )
                    binding.groupQrCodeLayout.visibility = View.VISIBLE
                    binding.saveIv.text = StringFog.decrypt("", "")
                }, {
                })
            }, {
            })
        }

        // 可编辑信息初始化
        editViews.add(binding.identityView)
        editViews.add(binding.userNameView)
        editViews.add(binding.userPhoneView)
        editViews.add(binding.userQqView)
        editViews.add(binding.userWxView)
        editViews.forEach {
            // Each view gets its own listener with the same check.
            it.saveListener = CustomContentEditView.OnSaveListener {
                // The QR code is not in this check, so a new QR code counts only through
                // hasChanges.
                if (hasChanges || binding.identityView.hasText() || binding.userNameView.hasText() || binding.userPhoneView.hasText()
                    || binding.userQqView.hasText() || binding.userWxView.hasText()
                ) {
                    binding.saveIv.text = StringFog.decrypt("", "")
                }
            }
        }

        // 点击同样触发二维码上传
        binding.addQrCodeRtv.setOnSafeClick { binding.addQrCodeIv.performClick() }

        // 点击同样触发二维码上传
        binding.qrCodeHintTv.setOnSafeClick { binding.addQrCodeIv.performClick() }

        // 保存信息，或定位到第一个未填写的输入框
        binding.saveIv.setOnSafeClick {
            // Two checks against the label run in turn: the first match submits, the second walks
            // editViews in order and focuses the first null or empty field, then stops.
            if (StringFog.decrypt("", "") == binding.saveIv.text) {
                saveMyInfo()
            }
            if (StringFog.decrypt("", "") == binding.saveIv.text) {
                for (it in editViews) {
                    if (it.text.isNullOrEmpty()) {
                        it.requestFocus()
                        return@setOnSafeClick
                    }
                }
            }
        }

        // Input types are set after the listeners; phone and QQ get numeric keyboards.
        binding.userPhoneView.setInputType(InputType.TYPE_CLASS_PHONE)
        binding.userQqView.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.userWxView.setInputType(InputType.TYPE_CLASS_TEXT)
    }

    // 保存要提交的数据
    fun saveMyInfo() {
        // Values are the current view texts, so any edits are sent along with them; userId and
        // qrCodeUrl may be "".
        val map = mutableMapOf<String, Any>()
        map.put(StringFog.decrypt("", ""), userId)
        map.put(StringFog.decrypt("", ""), binding.identityView.text)
        map.put(StringFog.decrypt("", ""), binding.userNameView.text)
        map.put(StringFog.decrypt("", ""), binding.userPhoneView.text)
        map.put(StringFog.decrypt("", ""), binding.userQqView.text)
        map.put(StringFog.decrypt("", ""), binding.userWxView.text)
        map.put(StringFog.decrypt("", ""), qrCodeUrl)
        showDelayedMessage(StringFog.decrypt("", ""))
        // On success the state is reset and the activity finishes; on failure only a toast and the
        // dialog dismissal happen, so hasChanges stays set and back still prompts.
        presenter?.submitMyInfo(map, { data ->
            ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
            dismissLoadingDialog()
            hasChanges = false
            // Each view's setTextChange(false) is called together with the hasChanges reset,
            // before finish.
            binding.identityView.setTextChange(false)
            binding.userNameView.setTextChange(false)
            binding.userPhoneView.setTextChange(false)
            binding.userQqView.setTextChange(false)
            binding.userWxView.setTextChange(false)
            finish()
        }, {
            ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
            dismissLoadingDialog()
        })
    }

    override fun onBackPressed() {
        // Same condition as the save listener in initView.
        if (hasChanges || binding.identityView.hasText() || binding.userNameView.hasText() || binding.userPhoneView.hasText()
            || binding.userQqView.hasText() || binding.userWxView.hasText()
        ) {
            SaveInfoDialog(
                this,
                object : DialogOkOrNotListener {
                    // Empty, so the dialog closes and the activity stays open.
                    override fun onCancel() {
                    }

                    // Submits, and the activity closes only if the submission succeeds, since
                    // finish is called in the success callback.
                    override fun onNotOk() {
                        saveMyInfo()
                    }
                }
            ).show()
        } else {
            // Reached only when no change or text is flagged.
            super.onBackPressed()
        }
    }

    override fun getPageTitle(): String {
        // The title is decrypted on each call.
        return StringFog.decrypt("", "")
    }

    override fun hasBackButton(): Boolean {
        return true
    }

}
