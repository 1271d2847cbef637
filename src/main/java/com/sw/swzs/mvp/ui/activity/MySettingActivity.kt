/*
 * Builds the settings screen for the current user: initView fills name, avatar, ids, version and
 * an optional banner from the cached MainActivity.mineInfo and the dynamic config, then wires
 * throttled click handlers. Most rows report a NewUseBehavior and open another activity, or open a
 * web page built from the H5 domain. The exit row first runs recommendDialog, which may fetch one
 * download item from the presenter, then shows ClearExitDialog. Confirming there ends all
 * activities, wipes app data and kills the process.
 */
package com.sw.swzs.mvp.ui.activity

import android.app.ActivityManager
import android.content.Intent
import android.graphics.Color
import com.sw.common.exception.throttleClick
import com.sw.lib.xutil.app.AppUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.BannerActivityImpl
import com.sw.swzs.databinding.ActivityMySettingBinding
import com.sw.swzs.listener.DialogOkOrNotListener
import com.sw.swzs.manager.DynamicConfigManager
import com.sw.swzs.mvp.contract.MySettingContract
import com.sw.swzs.mvp.presenter.MySettingPresenter
import com.sw.swzs.net.bean.DownLoadBean
import com.sw.swzs.utils.ActivityUtils
import com.sw.swzs.utils.CompanyUtils
import com.sw.swzs.utils.EnumUtile.NewUseBehavior
import com.sw.swzs.utils.GlideUtils
import com.sw.swzs.utils.IntentUtils
import com.sw.swzs.utils.SDKInit
import com.sw.swzs.widegt.dialogs.ClearExitDialog
import kotlin.system.exitProcess

/**
 * 我的设置页面
 */
class MySettingActivity : BannerActivityImpl<ActivityMySettingBinding, MySettingPresenter>(), MySettingContract.View {


    /**
     * Passes at most one item to the callback. When scenarioRecommendation is 1, it asks the
     * presenter for list type 4 and passes the first entry, or null for an empty list or a failed
     * load. Any other setting passes null at once. If presenter is null, the callback is never
     * called, so no dialog appears.
     */
    private fun recommendDialog(callback: (item: DownLoadBean?) -> Unit) {
        val e = DynamicConfigManager.instance.getConfig()
        if (e?.appIn?.easyBuyApp?.scenarioRecommendation == 1) {
            presenter?.loadDownloadList(4, {
                if (it.isEmpty()) {
                    callback.invoke(null)
                } else {
                    callback.invoke(it[0])
                }
            }, { callback.invoke(null) })
        } else {
            callback.invoke(null)
        }
    }

    override fun isFullScreen()=false

    override fun hasBackButton()=true

    override fun isImmersiveMode()=true

    override fun getPageBehavior(): NewUseBehavior {
        return NewUseBehavior.outMySettingsPage
    }

    override fun getDefaultUseBehavior(): NewUseBehavior {
        return NewUseBehavior.joinMySettingsPage
    }

    override fun getPageTitle(): String {
        return StringFog.decrypt("", "")
    }

    override fun initView() {
        super.initView()
        // The banner is attached only when the config's closeBanner collection contains the
        // decrypted token. A missing config leaves it off.
        if ( DynamicConfigManager.instance.getConfig()?.appIn?.easyBuyApp?.closeBanner?.contains(StringFog.decrypt("", "")) == true) {
            setBannerView(binding.bannerLayout)
        }
        setStatusBar(true, true, Color.parseColor(StringFog.decrypt("", "")))
        binding.userNameView.text = MainActivity.mineInfo?.userName ?: ""
        binding.exitView.throttleClick {
            reportUseBehavior(NewUseBehavior.outAccount)
            recommendDialog {
                ClearExitDialog(this@MySettingActivity, it, object : DialogOkOrNotListener {
                    override fun onNotOk() {
                        // Activities are finished first. Then clearApplicationUserData wipes the
                        // app's stored data, and exitProcess(0) ends the process so no in-memory
                        // state outlives the wipe.
                        ActivityUtils.finishAllActivities()
                        val manager = getSystemService(StringFog.decrypt("", "")) as ActivityManager
                        manager.clearApplicationUserData()
                        exitProcess(0)
                    }

                    override fun onCancel() {
                        reportUseBehavior(NewUseBehavior.cancelExit)
                    }
                }).show()
            }
        }
        val bean = MainActivity.mineInfo
        if (bean != null) {
            // A null bean leaves the icon as laid out. An empty avatar uses the default mipmap,
            // which is also the fallback passed to Glide.
            if ( bean.avatar.isNullOrEmpty()) {
                binding.iconUser.setImageResource(R.mipmap.ic_setting_avatar)
            } else {
                bean.avatar?.let {
                    GlideUtils.loadAssetImageWithDefault(this@MySettingActivity,
                        it, binding.iconUser, -1, R.mipmap.ic_setting_avatar)
                }
            }
        }

        // Both ids are shown only when the parent id is non-empty and differs from the decrypted
        // value it is compared to. Otherwise only wxUserId follows the prefix.
        if ( MainActivity.mineInfo != null && !bean?.parentWxUserId.isNullOrEmpty() && bean?.parentWxUserId != StringFog.decrypt("", "")) {
            binding.tvUserId.text = StringFog.decrypt("", "") + bean?.wxUserId + StringFog.decrypt("", "") + bean?.parentWxUserId
        }else{
            binding.tvUserId.text = StringFog.decrypt("", "") + bean?.wxUserId
        }
        binding.version.text = "${AppUtils.getAppVersionName(this@MySettingActivity)}"

        binding.agreement.throttleClick {
            // The URL joins admin_domain_h5, a decrypted path and the company name with no
            // separators added here. The privacy link below also inserts the app name.
            IntentUtils.openWebView(this@MySettingActivity, StringFog.decrypt("", ""),
                SDKInit.otherConfig.baseDTO.admin_domain_h5 + StringFog.decrypt("", "") + CompanyUtils.getCompanyName())

        }
        binding.privacy.throttleClick {
            IntentUtils.openWebView(this@MySettingActivity, StringFog.decrypt("", ""),
                SDKInit.otherConfig.baseDTO.admin_domain_h5 + StringFog.decrypt("", "") + getString(R.string.app_name) + StringFog.decrypt("", "") + CompanyUtils.getCompanyName())

        }
        binding.suggestion.throttleClick {
            reportUseBehavior(NewUseBehavior.suggestion)
            startActivity(Intent(this@MySettingActivity, SuggestionsActivity::class.java))
        }
        binding.logout.throttleClick {
            reportUseBehavior(NewUseBehavior.logout)
            startActivity(Intent(this@MySettingActivity, LogoutActivity::class.java))
        }
        binding.aptitude.throttleClick {
            startActivity(Intent(this@MySettingActivity, AptitudeActivity::class.java))
        }
    }


}
