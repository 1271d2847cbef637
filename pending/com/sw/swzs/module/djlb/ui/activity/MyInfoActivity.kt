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
import com.sw.swzs.module.djlb.presenter.MyInfoP
import com.sw.swzs.mvp.ui.activity.MainActivity
import com.sw.swzs.widegt.CustomContentEditView
import com.sw.swzs.widegt.dialogs.SaveInfoDialog
import java.io.File

class MyInfoActivity : MVPActivityImpl<ActivityMyInfoBinding, MyInfoP>() {

    private var hasChanges = false
    private var userId = ""
    private var qrCodeUrl = ""


    private val editViews = mutableListOf<CustomContentEditView>()

    /**
     * 接收传参，处理事务
     */
    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        getMyInfo()
    }

    private fun getMyInfo() {
        val map = mutableMapOf<String, Any>()
        map.put(StringFog.decrypt("", ""), MainActivity.Companion.mineInfo?.wxUserId ?: "")
        if ((MainActivity.Companion.mineInfo?.wxUserId ?: "").isEmpty()) {
            return
        }
        presenter?.loadMyInfo(map, { data ->
            if (data.avatar?.isNotEmpty() == true) {
                GlideUtils.loadRounded(this@MyInfoActivity, data.avatar, binding.avatarView)
            }
            binding.nicknameView.text = data.contactNickname
            binding.nameView.text = data.contactName
            binding.phoneView.text = data.contactPhone
            binding.qqView.text = data.contactQq
            binding.wxView.text = data.contactWx
            if (data.groupQrCode?.isNotEmpty() == true) {
                binding.qrCodeLayout.visibility = View.VISIBLE
                GlideUtils.loadImage(
                    this@MyInfoActivity,
                    data.groupQrCode,
                    binding.qrCodeImageView,
                    R.mipmap.qrcode_default_icon,
                    R.mipmap.qrcode_default_icon
                )
            }
            if (data.contactNickname?.isNotEmpty() != true && data.contactName?.isNotEmpty() != true && data.contactPhone?.isNotEmpty() != true
                && data.contactQq?.isNotEmpty() != true && data.contactWx?.isNotEmpty() != true && data.groupQrCode?.isNotEmpty() != true
            ) {
                return@loadMyInfo
            }
            binding.submitView.text = StringFog.decrypt("", "")
        }, {

        })
    }

    override fun initView() {
        setImmersiveStatus(true)
        super.initView()
        // 头像上传
        binding.avatarView.setOnSafeClick {
            PictureSelectorUtils.selectPicture(this, { result ->
                hasChanges = true
                val file = File(PictureSelectorUtils.getRealPath(result))
                presenter?.uploadAvatar(file, { data ->
                    userId = data[StringFog.decrypt("", "")] ?: ""
                    val imageUrl = PictureSelectorUtils.getDisplayPath(result)
                    GlideUtils.loadRounded(this@MyInfoActivity, imageUrl, binding.avatarView)
                    binding.submitView.text = StringFog.decrypt("", "")
                }, {
                })
            }, {
            })
        }

        // 二维码上传
        binding.qrCodeButton.setOnSafeClick {
            PictureSelectorUtils.selectPicture(this, { result ->
                hasChanges = true
                val file = File(PictureSelectorUtils.getRealPath(result))
                presenter?.uploadAvatar(file, { data ->
                    qrCodeUrl = data[StringFog.decrypt("", "")] ?: "" // 保存二维码地址
                    val imageUrl = PictureSelectorUtils.getDisplayPath(result)
                    GlideUtils.loadImage(
                        this@MyInfoActivity,
                        imageUrl,
                        binding.qrCodeImageView,
                        R.mipmap.qrcode_default_icon,
                        R.mipmap.qrcode_default_icon
                    )
                    binding.qrCodeLayout.visibility = View.VISIBLE
                    binding.submitView.text = StringFog.decrypt("", "")
                }, {
                })
            }, {
            })
        }

        // 可编辑信息初始化
        editViews.add(binding.nicknameView)
        editViews.add(binding.nameView)
        editViews.add(binding.phoneView)
        editViews.add(binding.qqView)
        editViews.add(binding.wxView)
        editViews.forEach {
            it.onTextChanged = {
                if (hasChanges || binding.nicknameView.hasText() || binding.nameView.hasText() || binding.phoneView.hasText()
                    || binding.qqView.hasText() || binding.wxView.hasText()
                ) {
                    binding.submitView.text = StringFog.decrypt("", "")
                }
            }
        }

        // 点击同样触发二维码上传
        binding.confirmButton.setOnSafeClick { binding.qrCodeButton.performClick() }

        // 点击同样触发二维码上传
        binding.secondConfirmButton.setOnSafeClick { binding.qrCodeButton.performClick() }

        // 保存信息，或定位到第一个未填写的输入框
        binding.submitView.setOnSafeClick {
            if (StringFog.decrypt("", "") == binding.submitView.text) {
                saveMyInfo()
            }
            if (StringFog.decrypt("", "") == binding.submitView.text) {
                for (it in editViews) {
                    if (it.text.isNullOrEmpty()) {
                        it.requestFocus()
                        return@setOnSafeClick
                    }
                }
            }
        }

        binding.phoneView.setInputType(InputType.TYPE_CLASS_PHONE)
        binding.qqView.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.wxView.setInputType(InputType.TYPE_CLASS_TEXT)
    }

    // 保存要提交的数据
    fun saveMyInfo() {
        val map = mutableMapOf<String, Any>()
        map.put(StringFog.decrypt("", ""), userId)
        map.put(StringFog.decrypt("", ""), binding.nicknameView.text)
        map.put(StringFog.decrypt("", ""), binding.nameView.text)
        map.put(StringFog.decrypt("", ""), binding.phoneView.text)
        map.put(StringFog.decrypt("", ""), binding.qqView.text)
        map.put(StringFog.decrypt("", ""), binding.wxView.text)
        map.put(StringFog.decrypt("", ""), qrCodeUrl)
        showDelayedMessage(StringFog.decrypt("", ""))
        presenter?.saveInfo(map, { data ->
            ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
            dismissLoadingDialog()
            hasChanges = false
            binding.nicknameView.setTextChange(false)
            binding.nameView.setTextChange(false)
            binding.phoneView.setTextChange(false)
            binding.qqView.setTextChange(false)
            binding.wxView.setTextChange(false)
            finish()
        }, {
            ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
            dismissLoadingDialog()
        })
    }

    override fun onBackPressed() {
        if (hasChanges || binding.nicknameView.hasText() || binding.nameView.hasText() || binding.phoneView.hasText()
            || binding.qqView.hasText() || binding.wxView.hasText()
        ) {
            SaveInfoDialog(
                this,
                object : DialogOkOrNotListener {
                    override fun onCancel() {
                    }

                    override fun onNotOk() {
                        saveMyInfo()
                    }
                }
            ).show()
        } else {
            super.onBackPressed()
        }
    }

    override fun pageTitle(): String {
        return StringFog.decrypt("", "")
    }

    override fun hasBackButton(): Boolean {
        return true
    }

}
