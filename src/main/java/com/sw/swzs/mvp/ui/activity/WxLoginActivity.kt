package com.sw.swzs.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import com.sw.lib.xutil.app.AppUtils
import com.sw.swzs.base.mvp.MVPActivityImpl
import com.sw.swzs.databinding.ActivityWxLoginBinding
import com.sw.swzs.listener.CarouseLoader
import com.sw.swzs.listener.DialogOkOrNotListener
import com.sw.swzs.mvp.contract.WxLoginContract
import com.sw.swzs.mvp.presenter.WxLoginPresenter
import com.sw.swzs.mvp.ui.fragment.CarouselForFragment
import com.sw.swzs.sdk.ZBInitUtils
import com.sw.swzs.utils.AppListUtils
import com.sw.swzs.utils.IntentUtils
import com.sw.swzs.widegt.dialogs.WxLoginDialog
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * The WeChat login page that the splash page opens when no WeChat account is bound: the onboarding
 * carousel first, then the agreement checkbox and the login button (WeChat sign-in, then the
 * server's bind, the ZB SDK's user data and the main page).
 */
class WxLoginActivity : MVPActivityImpl<ActivityWxLoginBinding, WxLoginPresenter>(), WxLoginContract.View {

    override fun initView() {
        super.initView()
        binding.tvAppVersion.text = AppUtils.getAppVersionName2(this)
        binding.btnLogin.setOnClickListener {
            if (binding.agreeCb.isChecked) {
                login()
            } else {
                WxLoginDialog(this, object : DialogOkOrNotListener {
                    override fun onNotOk() {
                        binding.agreeCb.isChecked = true
                        login()
                    }

                    override fun onCancel() {}
                }).show()
            }
        }
        binding.customer.setOnClickListener {
            IntentUtils.getCustomer({ IntentUtils.clickCustomer(this, it, true) }, {})
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null && !isFinishing) {
            val carousel = CarouselForFragment.newInstance()
            CarouseLoader.setListener { if (!isDestroyed) supportFragmentManager.beginTransaction().remove(carousel).commitAllowingStateLoss() }
            supportFragmentManager.beginTransaction().add(android.R.id.content, carousel).commit()
        }
    }

    private fun login() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onStart(media: SHARE_MEDIA) {}
            override fun onComplete(media: SHARE_MEDIA, i: Int, data: Map<String, String>) = bindWechat(data)
            override fun onError(media: SHARE_MEDIA, i: Int, throwable: Throwable) = showToast(throwable.message ?: "")
            override fun onCancel(media: SHARE_MEDIA, i: Int) {}
        })
    }

    private fun bindWechat(data: Map<String, String>) {
        presenter?.bindWechat(data.toMutableMap(), AppListUtils(this).installedAppInfos, { wxUserId ->
            presenter?.loadExtraInfo({ ZBInitUtils.refresh(wxUserId, it) { openMain() } }, { openMain() })
        }, { _, msg -> showToast(msg) })
    }

    private fun openMain() {
        val main = Intent(this, MainActivity::class.java)
        intent.extras?.let { main.putExtras(it) }
        startActivity(main)
        finish()
    }
}
