/*
 * Routes navigation requests from whichever Activity is currently in front to native screens, web
 * views, RN-named pages, other apps, share sheets and WeChat mini programs. Every entry point
 * looks up the Activity through ActivityUtils.currentActivity at call time instead of holding one.
 * Several methods return quietly when it is null or destroyed, while the install-checking openers
 * dereference it with !! and so require one. openTypeBean sorts a FunctionBean.TypeBean by its
 * forwardFunction code into openPageByKey, openRnPage or the URL openers. Most URL openers end in
 * openUrl, and several post DailyTaskEvent(1) on the event bus before launching.
 */
package com.sw.swzs.manager

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.sw.common.utils.EventBusUtils
import com.sw.core.utils.HttpParamsUtil
import com.sw.lib.xutil.net.JsonUtil
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.App
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.ebus.DailyTaskEvent
import com.sw.swzs.module.djlb.ui.activity.FissionMarkActivity
import com.sw.swzs.module.djlb.ui.activity.MyEarningsActivity
import com.sw.swzs.module.djlb.ui.activity.MyFansActivity
import com.sw.swzs.module.normal.ui.activity.NormalEquityActivity
import com.sw.swzs.mvp.ui.activity.CustomerActivity
import com.sw.swzs.mvp.ui.activity.MainActivity
import com.sw.swzs.mvp.ui.activity.MySettingActivity
import com.sw.swzs.mvp.ui.activity.RecruitActivity
import com.sw.swzs.mvp.ui.activity.SuggestionsActivity
import com.sw.swzs.mvp.ui.activity.money.DetailActivity
import com.sw.swzs.mvp.ui.activity.money.GoldDisburseActivity
import com.sw.swzs.mvp.ui.fragment.InviteTransitFragment
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.AuthBean
import com.sw.swzs.net.bean.FunctionBean
import com.sw.swzs.net.bean.GoodsDetailsBean
import com.sw.swzs.utils.ActivityUtils
import com.sw.swzs.utils.CompanyUtils
import com.sw.swzs.utils.IntentUtils
import com.sw.swzs.utils.SDKInit
import com.sw.swzs.widegt.dialogs.AccreditStateDialog
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import java.io.File
import java.net.URLEncoder
import java.util.Date
import sj.mblog.Logx

class OpenAppManager {
    companion object {
        @JvmStatic
        val instance: OpenAppManager
            get() = ManagerHolder.holder
    }

    /**
     * holder is built when ManagerHolder is first touched, and JVM class initialisation runs that
     * only once, so the singleton is created lazily without explicit locking.
     */
    object ManagerHolder {
        val holder = OpenAppManager()
    }

    /**
     * This is looked up on every call, so each method acts on whichever Activity is current at
     * that moment, and the result may be null.
     */
    private fun getActivity(): Activity? {
        return ActivityUtils.currentActivity
    }

    /**
     * 功能类转发
     *
     * @param key 转发key
     */
    fun openPageByKey(key: String) {
        if (TextUtils.isEmpty(key)) return
        val forwardActivity = getActivity()
        // A destroyed Activity cannot start new screens, so the request is dropped instead of
        // being launched from it.
        if (forwardActivity == null || forwardActivity.isDestroyed) {
            return
        }
        // Keys are compared with decrypted constants. Kotlin's when runs only the first matching
        // branch, and a key that matches none falls to else and does nothing.
        when (key) {
            StringFog.decrypt("", "") -> forwardActivity.startActivity(
                Intent(forwardActivity, CustomerActivity::class.java)
            )
            // This key matches but starts nothing, which also keeps any later branch from handling
            // it.
            StringFog.decrypt("", "") -> {}
            // A cached mineInfo with multiType 1 opens the earnings screen with no extra. A null
            // mineInfo or any other value adds InviteTransitFragment.typeTwo under argKey. Both
            // paths use request code 160005, so the caller's onActivityResult sees the same code
            // either way.
            StringFog.decrypt("", "") -> if (MainActivity.mineInfo != null && MainActivity.mineInfo!!.multiType == 1) {
                forwardActivity.startActivityForResult(
                    Intent(
                        forwardActivity,
                        MyEarningsActivity::class.java
                    ), 160005
                )
            } else {
                val intent = Intent(forwardActivity, MyEarningsActivity::class.java)
                intent.putExtra(
                    InviteTransitFragment.argKey,
                    InviteTransitFragment.typeTwo
                )
                forwardActivity.startActivityForResult(
                    intent,
                    160005
                )
            }
            StringFog.decrypt("", "") -> forwardActivity.startActivity(
                Intent(
                    forwardActivity,
                    RecruitActivity::class.java
                )
            )
            StringFog.decrypt("", "") -> {
                val intent = Intent(forwardActivity, GoldDisburseActivity::class.java)
                // Passes the integer 1 to GoldDisburseActivity under a decrypted extra name.
                intent.putExtra(StringFog.decrypt("", ""), 1)
                forwardActivity.startActivity(intent)
            }
            // Inside MainActivity the invite tab is switched in place instead of stacking another
            // MainActivity. Otherwise MainActivity is started with 4 under a decrypted extra name.
            StringFog.decrypt("", "") -> if (forwardActivity is MainActivity) {
                forwardActivity.switchToInviteTab()
            } else {
                forwardActivity.startActivity(Intent(forwardActivity, MainActivity::class.java).putExtra(StringFog.decrypt("", ""), 4))
            }
            // The web view address is admin_domain_h5 from SDKInit, then a decrypted path, then
            // CompanyUtils' company name, and the title is decrypted.
            StringFog.decrypt("", "") -> IntentUtils.openWebView(
                forwardActivity,
                StringFog.decrypt("", ""),
                SDKInit.otherConfig.baseDTO.admin_domain_h5
                        + StringFog.decrypt("", "") + CompanyUtils.getCompanyName()
            )
            // This uses the same base address, with the app_name resource and the company name
            // spliced between decrypted fragments.
            StringFog.decrypt("", "") -> IntentUtils.openWebView(
                forwardActivity,
                StringFog.decrypt("", ""),
                (SDKInit.otherConfig.baseDTO.admin_domain_h5
                        + StringFog.decrypt("", "") + forwardActivity.getString(R.string.app_name)
                        + StringFog.decrypt("", "")
                        + CompanyUtils.getCompanyName())
            )
            // Request code 15002 lets the launching Activity recognise the DetailActivity result.
            StringFog.decrypt("", "") -> {
                forwardActivity.startActivityForResult(
                    Intent(forwardActivity, DetailActivity::class.java),
                    15002
                )
            }
            StringFog.decrypt("", "") -> forwardActivity.startActivity(
                Intent(
                    forwardActivity,
                    SuggestionsActivity::class.java
                )
            )
            // This branch and the next launch through IntentUtils.startActivitySafely, whereas the
            // branches above call startActivity on the Activity directly.
            StringFog.decrypt("", "") -> IntentUtils.startActivitySafely(
                forwardActivity,
                Intent(forwardActivity, MySettingActivity::class.java)
            )
            StringFog.decrypt("", "") -> IntentUtils.startActivitySafely(
                forwardActivity, Intent(
                    forwardActivity,
                    MyFansActivity::class.java
                )
            )
            else -> {}
        }
    }

    /**
     * Rn 转发
     *
     * @param rnName rn 页面name
     * @param rnJson json
     */
    fun openRnPage(rnName: String, rnJson: String) {
        // The guards match openPageByKey: an empty name or a missing or destroyed Activity aborts
        // before anything is logged.
        if (TextUtils.isEmpty(rnName)) return
        val forwardActivity = getActivity()
        if (forwardActivity == null || forwardActivity.isDestroyed) {
            return
        }
        // rnJson is only logged here; no branch passes it to the screen it starts.
        Logx.logTagged(StringFog.decrypt("", "") + rnName + "" + rnJson)
        // Each branch either assigns an Intent or, for the in-place tab switch, leaves it null so
        // no second launch happens below.
        var intent: Intent? = null
        when (rnName) {
            StringFog.decrypt("", "") -> intent = Intent(forwardActivity, CustomerActivity::class.java)
            // multiType 1 picks FissionMarkActivity, while a null mineInfo or any other value
            // picks NormalEquityActivity.
            StringFog.decrypt("", "") -> intent = if (MainActivity.mineInfo != null && MainActivity.mineInfo!!.multiType == 1) {
                Intent(forwardActivity, FissionMarkActivity::class.java)
            } else {
                Intent(forwardActivity, NormalEquityActivity::class.java)
            }
            StringFog.decrypt("", "") -> if (forwardActivity is MainActivity) {
                forwardActivity.switchToInviteTab()
            } else {
                intent = Intent(forwardActivity, MainActivity::class.java)
                intent.putExtra(StringFog.decrypt("", ""), 4)
            }
            StringFog.decrypt("", "") -> intent = Intent(forwardActivity, MainActivity::class.java)
            else -> {}
        }
        // Unknown names and the in-place tab switch both arrive here with intent null and stop.
        if (intent == null) return
        forwardActivity.startActivity(intent)
    }

    /**
     * 根据是否安装指定应用 打开应用地址或网页地址
     *
     * @param inInstall 是否只能通过已安装的应用打开
     * @param appScheme 应用地址
     * @param goodsUrl  网页版地址
     */
    fun openAppOrGoods(inInstall: Boolean, appScheme: String, goodsUrl: String) {
        // Installation is checked against a fixed decrypted package name, not one taken from
        // appScheme. If inInstall is true and the app is missing, a toast is shown and the method
        // stops. If the app is missing otherwise, goodsUrl opens. If it is installed,
        // DailyTaskEvent(1) is posted and then appScheme opens.
        val forwardActivity = getActivity()
        // With no current Activity the !! throws NullPointerException before any check runs.
        val isInstalled = isAppInstalled(forwardActivity!!, StringFog.decrypt("", ""))
        if (inInstall && !isInstalled) {
            ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
            return
        }
        if (!isInstalled) {
            openUrl(goodsUrl)
            return
        }
        EventBusUtils.post(DailyTaskEvent(1))
        Logx.logTagged(StringFog.decrypt("", ""), appScheme)
        openUrl(appScheme)
    }

    /**
     * 权限弹框
     */
    fun showAccreditDialog(type: Int, msg: String?) {
        val forwardActivity = getActivity()
        // type and msg are handed to AccreditStateDialog unchanged, and a current Activity is
        // required because of the !!.
        val dialog = AccreditStateDialog(forwardActivity!!, type, msg)
        dialog.show()
    }

    /**
     * 分享图片
     *
     * @param share_media 分享类型
     */
    fun shareImage(imagePath: String?, share_media: SHARE_MEDIA?) {
        try {
            // The same file is wrapped twice, once as the shared image and once as its thumbnail.
            // A null imagePath makes the File constructor throw, and the catch below logs that.
            val image = UMImage(App.getContext(), File(imagePath))
            val thumb = UMImage(App.getContext(), File(imagePath))
            image.setThumb(thumb)
            // The callbacks only log the result, the error message or the cancellation, so nothing
            // is reported back to the caller.
            ShareAction(getActivity()).withMedia(image).setPlatform(share_media)
                .setCallback(object : UMShareListener {
                    override fun onStart(share_media: SHARE_MEDIA) {}
                    override fun onResult(share_media: SHARE_MEDIA) {
                        Log.d(StringFog.decrypt("", ""), StringFog.decrypt("", "") + share_media)
                    }

                    override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                        Log.d(
                            StringFog.decrypt("", ""),
                            StringFog.decrypt("", "") + throwable.message
                        )
                    }

                    override fun onCancel(share_media: SHARE_MEDIA) {
                        Log.d(
                            StringFog.decrypt("", ""),
                            StringFog.decrypt("", "") + share_media
                        )
                    }
                }).share()
        } catch (e: Exception) {
            // Any exception while building or starting the share is logged with its stack trace
            // and swallowed.
            Log.e(StringFog.decrypt("", ""), Log.getStackTraceString(e))
        }
    }


    /**
     * 根据是否安装指定应用 打开应用地址或网页地址
     *
     * @param inInstall 是否只能通过已安装的应用打开
     * @param appScheme 应用地址
     * @param goodsUrl  网页版地址
     */
    fun openAppOrGoodsUrl(inInstall: Boolean, appScheme: String, goodsUrl: String) {
        // The steps and outcomes are the same as openAppOrGoods: a toast when the app is required
        // but missing, goodsUrl when it is missing, and otherwise DailyTaskEvent(1) followed by
        // appScheme.
        val forwardActivity = getActivity()
        val isInstalled = isAppInstalled(forwardActivity!!, StringFog.decrypt("", ""))
        if (inInstall && !isInstalled) {
            ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
            return
        }
        if (!isInstalled) {
            openUrl(goodsUrl)
            return
        }
        EventBusUtils.post(DailyTaskEvent(1))
        Logx.logTagged(StringFog.decrypt("", ""), appScheme)
        openUrl(appScheme)
    }

    /**
     * 打开app
     *
     * @param packageName app 包名
     * @param appScheme   将要跳转的app地址
     */
    fun openAppIfInstalled(packageName: String, appScheme: String) {
        val forwardActivity = getActivity()
        // Here the package name comes from the caller. If it is not installed, only a toast is
        // shown, and no DailyTaskEvent is posted on either path.
        val isInstall = isAppInstalled(forwardActivity!!, packageName)
        if (!isInstall) {
            ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
            return
        }
        openUrl(appScheme)
    }

    /**
     * 应用内链接打开
     *
     * @param inInstall 是否只能APP打开
     * @param isHD      未使用
     * @param url       将要打开的链接
     */
    fun openUrlInApp(inInstall: Boolean, isHD: Boolean, url: String) {
        // An empty url is ignored before the Activity is even looked up.
        if (TextUtils.isEmpty(url)) return
        val forwardActivity = getActivity()
        val isInstalled = isAppInstalled(forwardActivity!!, StringFog.decrypt("", ""))
        if (inInstall && !isInstalled) {
            ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
            return
        }
        // The event is posted after the inInstall gate but before the install branch, so it fires
        // whether the url then opens in the browser or in the app.
        EventBusUtils.post(DailyTaskEvent(1))
        if (!isInstalled) {
            //没安裝
            openUrl(url)
            return
        }

        // This rewrites the url for the installed app. If the url lacks the decrypted prefix held
        // in replace and splitting on a decrypted separator gives exactly two parts, the prefix is
        // joined to the second part. For example, A<sep>B becomes prefix+B, while zero or several
        // separators leave the url unchanged.
        var targetUrl = url
        var replace = StringFog.decrypt("", "")
        if (!targetUrl.contains(replace)) {
            val urlArray = targetUrl.split(StringFog.decrypt("", ""))
            if (urlArray.size == 2) targetUrl = replace + urlArray[1]
        }
        // When the rewritten url contains a decrypted marker, replace is reused for a decrypted
        // suffix plus the current epoch milliseconds. For example, at 1000 ms the url gains
        // suffix+1000.
        if (targetUrl.contains(StringFog.decrypt("", ""))) {
            replace = StringFog.decrypt("", "") + Date().time
            targetUrl += replace
        }

        // The incoming url and the rewritten one are both logged before opening.
        Logx.logTagged(StringFog.decrypt("", ""), url)
        Logx.logTagged(
            StringFog.decrypt("", ""),
            targetUrl
        )
        openUrl(targetUrl)
    }

    /**
     * 请求授权链接并打开
     */
    fun requestPddAuth() {
        // This fetches an auth link using the common HTTP params. On success it routes through
        // openUrlInApp with inInstall false, so the link still opens in the browser when the app
        // is missing. Both outcomes clear LinkManager's isLoading flag.
        Services.getInstance().api.getPddAuth(HttpParamsUtil.getCommonParams())
            .subscribe(object : DefaultConsumer<AuthBean?>(false, 0, null) {
                override fun onSuccess(data: AuthBean?) {
                    Logx.logTagged(
                        StringFog.decrypt("", ""),
                        StringFog.decrypt("", "") + data
                    )
                    LinkManager.obtainInstance().isLoading = false
                    // isLoading is already cleared before this line. data!! throws if the response
                    // body is null.
                    openUrlInApp(false, false, data!!.pddAuthUrl)
                }

                override fun onError(code: String, msg: String?) {
                    Logx.logTagged(
                        StringFog.decrypt("", ""),
                        StringFog.decrypt("", "") + msg
                    )
                    // The server's message is passed to the toast helper as it is.
                    ToastUtils.showToastIfNotEmpty(msg)
                    LinkManager.obtainInstance().isLoading = false
                }
            })
    }

    /**
     * 分享字符串
     *
     * @param str 分享的内容
     */
    fun shareText(str: String, share_media: SHARE_MEDIA?) {
        Logx.logTagged(StringFog.decrypt("", ""), "")
        // This is a plain-text share on the given platform whose callbacks only log. Unlike
        // shareImage there is no try/catch, so exceptions from ShareAction reach the caller.
        ShareAction(getActivity()).setPlatform(share_media)
            .withText(str).setCallback(object : UMShareListener {
                override fun onStart(share_media: SHARE_MEDIA) {}
                override fun onResult(share_media: SHARE_MEDIA) {
                    Logx.logTagged(
                        StringFog.decrypt("", ""),
                        StringFog.decrypt("", "") + share_media
                    )
                }

                override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                    Logx.logTagged(
                        StringFog.decrypt("", ""),
                        StringFog.decrypt("", "") + throwable.message
                    )
                }

                override fun onCancel(share_media: SHARE_MEDIA) {
                    Logx.logTagged(
                        StringFog.decrypt("", ""),
                        StringFog.decrypt("", "") + share_media
                    )
                }
            }).share()
    }

    /**
     * Shares url as a web link through UMWeb on the given platform. The callbacks only log, and
     * exceptions from ShareAction propagate to the caller.
     */
    fun shareUrl(url: String, share_media: SHARE_MEDIA?) {
        val web = UMWeb(url)
        ShareAction(getActivity()).withMedia(web).setPlatform(share_media)
            .setCallback(object : UMShareListener {
                override fun onStart(share_media: SHARE_MEDIA) {}
                override fun onResult(share_media: SHARE_MEDIA) {
                    Logx.logTagged(
                        StringFog.decrypt("", ""),
                        StringFog.decrypt("", "") + share_media
                    )
                }

                override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                    Logx.logTagged(
                        StringFog.decrypt("", ""),
                        StringFog.decrypt("", "") + throwable.message
                    )
                }

                override fun onCancel(share_media: SHARE_MEDIA) {
                    Logx.logTagged(
                        StringFog.decrypt("", ""),
                        StringFog.decrypt("", "") + share_media
                    )
                }
            }).share()
    }

    /**
     * 根据url类型 转发
     *
     * @param inInstall 是否需要安装指定的app
     * @param url       转发地址
     */
    fun openByUrlType(inInstall: Boolean, url: String) {
        // Routing uses substring checks in a fixed order, so a url containing several decrypted
        // markers takes the earliest matching branch.
        val forwardActivity = getActivity()
        val isInstalled = isAppInstalled(forwardActivity!!, StringFog.decrypt("", ""))
        if (inInstall && !isInstalled) {
            ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
            return
        }
        // The event is posted for every url that passes the inInstall gate, before any routing
        // decision.
        EventBusUtils.post(DailyTaskEvent(1))
        // The first two markers prefix the url with a decrypted string before openUrl, and the
        // next two hand it unchanged to openAppByUri.
        if (url.contains(StringFog.decrypt("", ""))) {
            openUrl(StringFog.decrypt("", "") + url)
            return
        }
        if (url.contains(StringFog.decrypt("", ""))) {
            openUrl(StringFog.decrypt("", "") + url)
            return
        }
        if (url.contains(StringFog.decrypt("", ""))) {
            openAppByUri(url)
            return
        }
        if (url.contains(StringFog.decrypt("", ""))) {
            openAppByUri(url)
            return
        }
        // A url that reaches this point and starts with the decrypted prefix is dropped when the
        // app is installed. Otherwise it opens unchanged through openUrl.
        if (isInstalled && url.startsWith(StringFog.decrypt("", ""))) return
        openUrl(url)
    }

    fun openAppByUri(url: String) {
        val forwardActivity = getActivity()
        if (forwardActivity == null || forwardActivity.isDestroyed) {
            return
        }
        Logx.logTagged(StringFog.decrypt("", ""), url)
        // The Intent names a fixed component through a decrypted package and class, so
        // startActivity throws ActivityNotFoundException if that component does not exist.
        val uri = Uri.parse(url)
        val intent = Intent()
        intent.data = uri
        // FLAG_ACTIVITY_NEW_TASK starts the target in its own task instead of on the current
        // Activity's back stack.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addCategory(StringFog.decrypt("", ""))
        intent.setClassName(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
        forwardActivity.startActivity(intent)
    }

    /**
     * 根据scheme打开链接
     *
     * @param url scheme
     */
    fun openUrl(url: String) {
        val forwardActivity = getActivity()
        if (forwardActivity == null || forwardActivity.isDestroyed) {
            return
        }
        // Builds the Intent from a decrypted action and category plus the parsed Uri. Most URL
        // openers here end in this call, and a failed startActivity is not caught.
        val uri = Uri.parse(url)
        val intent = Intent(StringFog.decrypt("", ""), uri)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addCategory(StringFog.decrypt("", ""))
        forwardActivity.startActivity(intent)
    }

    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param act         Activity
     * @param packageName 应用包名
     * @return 安装返回true，未安装返回false
     */
    fun isAppInstalled(act: Activity, packageName: String?): Boolean {
        // A null or empty name returns false without asking PackageManager.
        if (packageName == null || "" == packageName) {
            return false
        }
        return try {
            // getPackageInfo with flags 0 only confirms that the package exists, and
            // NameNotFoundException is read as not installed. On Android 11 and later, package
            // visibility rules can also hide an installed app unless the manifest declares it.
            act.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * 打开当前点击的bean
     *
     * @param typeBean TypeBean
     */
    fun openTypeBean(typeBean: FunctionBean.TypeBean) {
        val activity = getActivity()
        if (activity == null || activity.isDestroyed) return
        // forwardFunction 1 opens a native page by functionKey, 2 opens a web view titled with
        // name at functionParam, 3 picks a URL opener, and 4 opens an RN-named page. Any other
        // value does nothing.
        when (typeBean.forwardFunction) {
            1 -> openPageByKey(typeBean.functionKey)
            2 -> IntentUtils.openWebView(activity, typeBean.name, typeBean.functionParam)
            3 -> {
                // functionParam is first tried as GoodsDetailsBean JSON. Only when that yields
                // null is it treated as a url and dispatched by functionKey, with inInstall true
                // in all three calls.
                val goodsDetailsBean = JsonUtil.fromJson<GoodsDetailsBean?>(
                    typeBean.functionParam,
                    GoodsDetailsBean::class.java
                )
                if (goodsDetailsBean == null) {
                    // A functionKey matching none of the three constants does nothing.
                    when (typeBean.functionKey) {
                        StringFog.decrypt("", "") -> openUrlInApp(true, false, typeBean.functionParam)
                        StringFog.decrypt("", "") -> openByUrlType(true, typeBean.functionParam)
                        StringFog.decrypt("", "") -> openEncodedUrl(true, typeBean.functionParam)
                    }
                } else {
                    // A successfully parsed goods bean is only logged.
                    Logx.logTagged(StringFog.decrypt("", "") + typeBean.functionParam)
                }
            }
            4 -> openRnPage(typeBean.functionKey, typeBean.functionParam)
            else -> {}
        }
    }

    /**
     * 打开 未编码的链接
     */
    fun openEncodedUrl(inInstall: Boolean, url: String) {
        // The install gate and DailyTaskEvent match openUrlInApp, and when the app is missing the
        // raw url opens unchanged.
        val forwardActivity = getActivity()
        val isInstalled = isAppInstalled(forwardActivity!!, StringFog.decrypt("", ""))
        if (inInstall && !isInstalled) {
            ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
            return
        }
        EventBusUtils.post(DailyTaskEvent(1))
        if (!isInstalled) {
            //没安裝
            openUrl(url)
            return
        }
        // When the app is installed, url is wrapped between a decrypted prefix and suffix, encoded
        // with the platform default charset, and appended to another decrypted prefix. For
        // example, a/b?c=1 inside the wrapped text becomes a%2Fb%3Fc%3D1.
        val decodeUrl = StringFog.decrypt("", "") + url + StringFog.decrypt("", "")
        Logx.logTagged(StringFog.decrypt("", ""), decodeUrl)
        val encode = URLEncoder.encode(decodeUrl)
        val targetUrl = StringFog.decrypt("", "") + encode
        Logx.logTagged(StringFog.decrypt("", ""), targetUrl)
        openUrl(targetUrl)
    }

    fun launchMiniProgram(miniAppId: String, miniAppPath: String) {
        // Returns quietly with no current Activity. The WeChat API object is created on every call
        // with the app id from SDKInit.otherConfig.
        val forwardActivity = getActivity() ?: return
        val iwxapi =
            WXAPIFactory.createWXAPI(forwardActivity, SDKInit.otherConfig.wechat.appId)
        val req = WXLaunchMiniProgram.Req()
        req.userName = miniAppId // 填小程序原始id
        // An empty miniAppPath leaves req.path unset.
        if (!TextUtils.isEmpty(miniAppPath)) req.path = miniAppPath // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0 // 正式版
        // The boolean returned by sendReq is not checked, so a failed launch is not reported.
        iwxapi.sendReq(req)
    }
}
