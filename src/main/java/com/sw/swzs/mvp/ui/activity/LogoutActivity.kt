package com.sw.swzs.mvp.ui.activity

import android.app.ActivityManager
import android.view.View
import com.sw.common.exception.clickWithTrigger
import com.sw.common.utils.ClickRepeat
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.MVPActivityImpl
import com.sw.swzs.databinding.ActivityLogoutBinding
import com.sw.swzs.mvp.contract.LogoutContract
import com.sw.swzs.mvp.presenter.LogoutPresenter
import com.sw.swzs.utils.ActivityUtils
import com.sw.swzs.utils.EnumUtile
import kotlin.system.exitProcess

/**
 * Account-cancellation screen: it shows the cancel controls only if the server allows it, shows a
 * configured notice in tvSh, and on a confirmed cancel wipes the app's data and ends the process.
 */
class LogoutActivity : MVPActivityImpl<ActivityLogoutBinding, LogoutPresenter>(), LogoutContract.View {
    override fun isImmersiveMode(): Boolean {
        return true
    }

    override fun getDefaultUseBehavior(): EnumUtile.NewUseBehavior {
        return EnumUtile.NewUseBehavior.joinLogoutPage
    }

    override fun getPageBehavior(): EnumUtile.NewUseBehavior {
        return EnumUtile.NewUseBehavior.outLogoutPage
    }

    override fun getPageName(): String {
        return StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
    }

    override fun isNetworkCheckEnabled(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        // All cancel controls start hidden and only reappear when loadLogoutResult reports 1, so a
        // user who is not eligible, or whose request fails, cannot reach the cancel button.
        binding.noBtnLogout.visibility = View.GONE
        binding.warn.visibility = View.GONE
        binding.btnLogout.visibility = View.GONE
        binding.lyContext.visibility = View.GONE
        binding.agreeCb.visibility = View.GONE
        presenter?.let { logoutPresenter ->
            logoutPresenter.loadLogoutResult(HashMap(), {
                // Any value other than 1, including a missing key, leaves the controls hidden; the
                // failure callback only shows a toast.
                if (it[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")] == 1) {
                    binding.noBtnLogout.visibility = View.VISIBLE
                    binding.warn.visibility = View.VISIBLE
                    binding.btnLogout.visibility = View.VISIBLE
                    binding.lyContext.visibility = View.VISIBLE
                    binding.agreeCb.visibility = View.VISIBLE
                }
            }, { ToastUtils.showToastIfNotEmpty(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")) })
            val map = HashMap<String, String>().apply {
                this[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")] = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
            }
            // The request map holds one fixed key/value pair; the reply's settingVal picks the
            // tvSh text.
            logoutPresenter.commonCfg(map, { commonBean ->
                if (!commonBean.settingVal.isNullOrEmpty()) {
                    // Zero selects one fixed text; any other number, e.g. "7", is placed between
                    // two fixed strings. A non-numeric value makes toInt throw here.
                    if (commonBean.settingVal.toInt() == 0) {
                        binding.tvSh.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
                    } else {
                        binding.tvSh.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + commonBean.settingVal + StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
                    }
                }
            }, { _, _ -> ToastUtils.showToastIfNotEmpty(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")) })
        }
        initListener()
    }

    private fun initListener() {
        binding.iconBack.setOnClickListener(object : ClickRepeat() {
            override fun onSingleClick(v: View) {
                onBackPressed()
            }
        })
        binding.btnLogout.setOnClickListener(object : ClickRepeat() {
            override fun onSingleClick(v: View?) {
                // With the agreement box unchecked the click does nothing: no report and no
                // request.
                if (binding.agreeCb.isChecked) {
                    reportUseBehavior(EnumUtile.NewUseBehavior.logoutSubmit)
                    // The `!!` throws if the presenter is null when the button is tapped.
                    presenter!!.logout(HashMap(), {
                        //注销成功:清空机器的所有数据
                        ActivityUtils.finishAllActivities()
                        val activityManager = getSystemService(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")) as ActivityManager
                        activityManager.clearApplicationUserData()
                        exitProcess(0)
                    }, { ToastUtils.showToastIfNotEmpty(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")) })
                }
            }
        })
        // Checking the box reports the read behaviour and hides the warning; unchecking shows the
        // warning again.
        binding.agreeCb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                reportUseBehavior(EnumUtile.NewUseBehavior.read)
                binding.warn.visibility = View.GONE
            } else {
                binding.warn.visibility = View.VISIBLE
            }
        }
        // Declining reports notLogout before leaving, so the choice is recorded even though no
        // request is sent.
        binding.noBtnLogout.clickWithTrigger {
            reportUseBehavior(EnumUtile.NewUseBehavior.notLogout)
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
