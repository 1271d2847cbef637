/*
 * Routes the app's navigation and contact actions: starting activities, opening web pages or
 * external URIs, launching another app or a QQ chat, and picking a customer-service channel.
 * clickCustomer is the main decision point. It inspects a CustomerBean, which getCustomer fetches
 * from the server, and hands off to openUrl, openOnlineCustomer, launchAppByKey (guarded by
 * isAppInstalled) or a QR-code dialog. getAppAble chains two network calls and reports through a
 * Boolean callback whether the caller may proceed. The object keeps no mutable state, and the
 * activity-start helpers do nothing when the activity is null or destroyed.
 */
package com.sw.swzs.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import com.sw.common.net.rxjava.RxSchedulersHelper
import com.sw.core.utils.HttpParamsUtil
import com.sw.lib.xutil.common.RegexUtils
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.MVPActivityImpl
import com.sw.swzs.listener.DialogOkOrNotListener
import com.sw.swzs.mvp.ui.activity.OnlineWebViewActivity
import com.sw.swzs.mvp.ui.activity.WebViewActivity
import com.sw.swzs.mvp.ui.activity.WxLoginActivity
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.AppAbleBean
import com.sw.swzs.net.bean.AppBean
import com.sw.swzs.net.bean.CustomerBean
import com.sw.swzs.widegt.dialogs.CancelGuideDialog
import com.sw.swzs.widegt.dialogs.QrcodeCustomerDialog
import com.sw.swzs.widegt.dialogs.WxCustomerDialog
import java.util.HashMap

object IntentUtils {
    fun startBlankActivity(context: Context) {
        val intent = Intent(StringFog.decrypt("", ""))
        context.startActivity(intent)
    }

    /**
     * 打开网址
     */
    fun openWebView(activity: Context, title: String?, url: String?) {
        val intent = Intent(activity, WebViewActivity::class.java)
        val bundle = Bundle()
        bundle.putString(StringFog.decrypt("", ""), title)
        // When the title equals a decoded constant, the app's own name is appended to the URL
        // after a decoded separator. Any other title passes the URL through unchanged. Either way
        // the title is stored first under its own key.
        if (StringFog.decrypt("", "") == title) {
            bundle.putString(StringFog.decrypt("", ""), url + StringFog.decrypt("", "") + activity.getString(R.string.app_name))
        } else {
            bundle.putString(StringFog.decrypt("", ""), url)
        }
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    const val REQUEST_CODE = 1000

    /**
     * 跳转地址
     */
    fun openUrl(context: Context, url: String) {
        val intent = Intent()
        intent.action = StringFog.decrypt("", "")
        val uri = Uri.parse(url)
        intent.data = uri
        // resolveActivity returns null when no installed app can handle the URI. Checking it first
        // lets the user see a toast instead of the app crashing with an ActivityNotFoundException.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
        }
    }

    fun clickCustomer(
        context: Activity,
        customerBean: CustomerBean,
        isShowQrcodeCustomerDialog: Boolean
    ) {
        // The branches are tested in order, so the first match wins. A linkUrl containing the
        // first marker is opened as a plain URI even if it also contains the second. A non-empty
        // linkUrl with neither marker is treated as a launch key, but only if isAppInstalled
        // reports the fixed package. Otherwise the QR-code image decides between a dialog and a
        // toast.
        if (customerBean.linkUrl != null && customerBean.linkUrl.length != 0 && customerBean.linkUrl.contains(
                StringFog.decrypt("", "")
            )
        ) {
            openUrl(context, customerBean.linkUrl)
        } else if (customerBean.linkUrl != null && customerBean.linkUrl.length != 0 && customerBean.linkUrl.contains(
                StringFog.decrypt("", "")
            )
        ) {
            openOnlineCustomer(context, customerBean.linkUrl)
        } else if (customerBean.linkUrl != null && customerBean.linkUrl.length != 0 && isAppInstalled(
                context
            )
        ) {
            launchAppByKey(context, customerBean.linkUrl)
        } else {
            if (customerBean.qrCodeImg != null && customerBean.qrCodeImg.length != 0) {
                // The flag picks between two dialogs for the same QR image: the full customer
                // dialog, or a WeChat-style dialog whose listener ignores both the dismiss and
                // cancel outcomes.
                if (isShowQrcodeCustomerDialog) {
                    showQrcodeCustomerDialog(context, customerBean)
                } else {
                    WxCustomerDialog(
                        context,
                        StringFog.decrypt("", ""),
                        customerBean.qrCodeImg,
                        StringFog.decrypt("", ""),
                        object : DialogOkOrNotListener {
                            override fun onNotOk() {}
                            override fun onCancel() {}
                        }).show()
                }
            } else {
                ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
            }
        }
    }

    fun startActivityForResultSafely(activity: Activity?, intent: Intent?, request: Int) {
        // A null or destroyed activity makes the call a silent no-op, so the caller gets no result
        // and no error.
        if (activity != null && !activity.isDestroyed) {
            activity.startActivityForResult(intent, request)
        }
    }

    fun isAppInstalled(context: Context): Boolean {
        val packageManager = context.packageManager
        try {
            // Checks one fixed, decoded package name, not the package of the link. A missing
            // package throws NameNotFoundException, which is caught so the method returns false.
            val info = packageManager.getPackageInfo(
                StringFog.decrypt("", ""),
                131072
            )
            if (info != null) {
                return true
            }

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return false
    }

    fun hasSpecialLinkUrl(customerBean: CustomerBean):Boolean{
        var b = false
        // Applies the same null, empty and contains test as clickCustomer's branches, but only
        // reports the result without opening anything.
        if (customerBean.linkUrl != null && customerBean.linkUrl.length != 0 && customerBean.linkUrl.contains(StringFog.decrypt("", ""))) {
            b = true
        }
        return b
    }

    /**
     * 启动QQ和好友聊天
     */
    fun openQqChat(context: Context, qqNum: String) {
        // A number rejected by RegexUtils.isQQ returns without any feedback. Only a failure while
        // starting the activity shows a toast.
        if (!RegexUtils.isQQ(qqNum)) {
            return
        }
        try {
            val uri = StringFog.decrypt("", "") + qqNum
            context.startActivity(Intent(StringFog.decrypt("", ""), Uri.parse(uri)))
        } catch (e: Exception) {
            ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
        }
    }

    fun startActivitySafely(activity: Activity?, intent: Intent?) {
        if (activity != null && !activity.isDestroyed) {
            activity.startActivity(intent)
        }
    }

    fun showMessage(activity: Activity?) {}
    /**
     * 拉起app
     */
    fun launchAppByKey(context: Context, key: String): Boolean {
        val intent = Intent()
        // The intent carries only data and no action, so the system resolves it from the URI built
        // from the decoded prefix plus the key. Any start failure is caught, a "not installed" tip
        // is shown, and false is returned.
        intent.data = Uri.parse(StringFog.decrypt("", "") + key)
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            ToastUtils.showToastRes(R.string.hzwz_tips_qq_not_installed)
            false
        }
    }

    fun startActivityForResultClass(activity: Activity?, clz: Class<*>?, request: Int) {
        if (activity != null && !activity.isDestroyed) {
            activity.startActivityForResult(Intent(activity, clz), request)
        }
    }

    fun startActivityClass(activity: Activity?, clz: Class<*>?) {
        if (activity != null && !activity.isDestroyed) {
            activity.startActivity(Intent(activity, clz))
        }
    }

    /**
     * 打开在线客服
     */
    fun openOnlineCustomer(activity: Context, url: String) {
        val intent = Intent(activity, OnlineWebViewActivity::class.java)
        val bundle = Bundle()
        // The screen title always comes from a fixed string resource. Only the URL varies between
        // calls.
        bundle.putString(
            StringFog.decrypt("", ""),
            ResUtils.getStringById(R.string.activity_online_customer_title)
        )
        bundle.putString(StringFog.decrypt("", ""), url)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    /**
     * 显示二维码客服对话窗
     */
    fun showQrcodeCustomerDialog(context: Activity, customerBean: CustomerBean) {
        QrcodeCustomerDialog(context, customerBean).show()
    }

    fun getAppAble(
        activity: MVPActivityImpl<*, *>,
        eventCallback: () -> Unit = {},
        callBack: (Boolean) -> Unit) {
        // The request is bound to the activity through RxSchedulersHelper.bindLifecycle. A failure
        // of this first call invokes callBack(true), so a network error lets the caller proceed.
        Services.getInstance().api.activeVersion(HttpParamsUtil.buildParams())
            .`as`(RxSchedulersHelper.bindLifecycle(activity))
            .subscribe(object : DefaultConsumer<AppAbleBean>(true, view = activity) {
                override fun onError(code: String, msg: String?) {
                    super.onError(code, msg)
                    callBack.invoke(true)
                }

                override fun onSuccess(data: AppAbleBean) {
                    // An active value of 1 allows the caller to proceed immediately. Any other
                    // value, including 0 or an unknown code, triggers a second request for the
                    // distribution details.
                    if (data.active == 1) {
                        callBack.invoke(true)
                    }else{
                        Services.getInstance().api.getDistDetail(HttpParamsUtil.buildParams()).`as`(RxSchedulersHelper.bindLifecycle(activity))
                            .subscribe(object : DefaultConsumer<AppBean>(true, view = activity) {
                                override fun onError(code: String, msg: String?) {
                                    super.onError(code, msg)
                                    callBack.invoke(true)
                                }

                                override fun onSuccess(data: AppBean) {
                                    // The guide dialog needs both a download URL and a name. When
                                    // either is missing or empty, only a toast is shown.
                                    if (!data.downloadUrl.isNullOrEmpty() && !data.name.isNullOrEmpty()){
                                        CancelGuideDialog(activity, data, eventCallback).show()
                                    }else{
                                        ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
                                    }
                                    // callBack(false) is skipped when the activity's simple class
                                    // name matches WxLoginActivity, so that screen receives no
                                    // callback on this path. A failure of this second request
                                    // still reports true.
                                    if (activity.javaClass.simpleName != WxLoginActivity::class.java.simpleName){
                                        callBack.invoke(false)
                                    }
                                }
                            })
                    }
                }
            })
    }

    fun getCustomer(success:(customerBean: CustomerBean)->Unit, failed:()->Unit) {
        val map = HashMap<String, Any>()
        // The request map holds a single decoded key set to 4, and buildMapParams adds the common
        // parameters.
        map[StringFog.decrypt("", "")] = 4
        // Unlike getAppAble, this request is not bound to any lifecycle and has no view. The
        // success and failure lambdas may therefore run after the screen that asked for them has
        // gone.
        Services.getInstance().api.getCustomerCfg(HttpParamsUtil.buildMapParams(
            map
        )).subscribe(object: DefaultConsumer<CustomerBean>(view = null){
            override fun onError(code: String, msg: String?) {
                super.onError(code, msg)
                failed()
            }
            override fun onSuccess(data: CustomerBean) {
                success(data)
            }
        })
    }
}
