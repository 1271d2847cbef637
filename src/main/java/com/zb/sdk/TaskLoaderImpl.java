/*
 * Implements the ZbTaskLoader contract by passing each call to SDK singletons and helpers.
 * Navigation goes through DramaNavigator2, dialog decisions go to SignDialogManager and app
 * updates go to AppUpdateHelper. Fragments and express views are created new on each call.
 * Back-press interception and bind readiness read global state in SdkBootstrap, SdkGlobals and
 * several managers.
 */
package com.zb.sdk;

import android.app.Activity;
import android.content.Context;

import com.zb.sdk.api.ZbDownloadChangeListener;
import com.zb.sdk.api.ZbExpressViewNative;
import com.zb.sdk.api.ZbVersionCheckListener;
import com.zb.sdk.fragment.ZbFragment;
import com.zb.sdk.proto.ZbTaskLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务加载器的默认实现
 */
public class TaskLoaderImpl implements ZbTaskLoader {

    /**
     * 拼接页面地址参数
     */
    public static String buildPageUrl(Context context, String url) {
        // Example: url "u" with app name "A" and company "C" gives
        // "u?isHideTitle=1&name=A&company=C". The app name and company are appended as they are.
        String param = "name=" + PackageUtils.getAppName(context);
        return url + "?isHideTitle=1&" + param + "&company=" + ResourceKeys.companyName;
    }

    @Override
    public void routerActivity(final Context context, int type) {
        // Type 1 opens home, 2 the withdraw page and 3 the help page (both as web pages with the
        // page parameters), and 4 the feed. Any other value does nothing.
        switch (type) {
            case 1:
                DramaNavigator2.openHome(context);
                break;
            case 2:
                String url2 = ResourceKeys.withdrawUrl;
                DramaNavigator2.openWeb(context, ResourceKeys.withdrawTitle, buildPageUrl(context, url2));
                break;
            case 3:
                String url = ResourceKeys.helpUrl;
                DramaNavigator2.openWeb(context, ResourceKeys.helpTitle, buildPageUrl(context, url));
                break;
            case 4:
                DramaNavigator2.openFeed(context);
                break;
            default:
                break;
        }
    }

    /**
     * 全局拦截监听，call on activity onBackPressed.
     */
    @Override
    public boolean onBackPressed(Activity activity) {
        // Interception needs both the loader ready and the extra int flag equal to 1. Otherwise
        // false is returned and the activity handles back as usual.
        boolean sdkReady = SdkBootstrap.isLoaderReady() && SdkGlobals.getExtraIntC() == 1; //判断sdk加载成功且需要拦截
        if (sdkReady) {
            // While intercepting, the back press is consumed even when dialogType is not 1 and no
            // dialog is shown.
            if (DialogHelper.dialogType == 1) {
                final GuessMusicExitDialog guessMusicExitDialog = new GuessMusicExitDialog(activity);
                guessMusicExitDialog.setContinueListener(new GuessMusicExitDialog.OnContinueListener() {
                    @Override
                    public void onContinue() {
                        // Continue only dismisses the dialog, so the user stays on the current
                        // page.
                        guessMusicExitDialog.dismiss();
                    }
                });
                guessMusicExitDialog.show();
            }
            return true;
        }
        return false;
    }

    /**
     * 设置请求结果监听器
     */
    @Override
    public void setErrorPageBindReadyCheckListener(ErrorPageBindReadyCheckListener listener) {
        DebugInfo.setReadyListener(listener);
    }

    /**
     * 返回绑定界面加载前置条件
     */
    @Override
    public boolean isBindReady() {
        // When the refresh instance is ready, ad, config, account and dialog limit must all hold.
        // If it is not ready or any check throws, readiness falls back to the account state alone.
        try {
            if (SdkGlobals.refreshInstanceReady()) {
                boolean configReady = RemoteConfig.isConfigReady();
                boolean accountReady = SdkInitializer2.getInstance().isReady();
                boolean adReady = AdSdkManager.isAdReady();
                boolean dialogReady = SignDialogManager.getInstance().isLimitReached();
                return adReady && configReady && accountReady && dialogReady;
            }
        } catch (Throwable e) {
            //ignored
        }
        return SdkInitializer2.getInstance().isReady();
    }

    @Override
    public boolean isInitReady() {
        return SdkBootstrap.isInitStarted();
    }

    @Override
    public ZbFragment getFragmentLoader() {

        // A new fragment is created on every call, so callers own it.
        return new ZbFragment();
    }

    @Override
    public boolean isSdkDialogPriority() {
        SignDialogManager instance = SignDialogManager.getInstance();
        return instance.isEndType();
    }

    @Override
    public boolean isSdkDialogIntercept() {
        SignDialogManager instance = SignDialogManager.getInstance();
        return instance.isFloatType();
    }

    @Override
    public void interceptDialog() {
            SignDialogManager dialogManager = SignDialogManager.getInstance();
            // Pauses the shared SignDialogManager; nothing in this class resumes it.
            dialogManager.pause();
    }
    /**
     * 取消下载
     */
    @Override
    public void unregisterDownload() {
        AppUpdateHelper.cancelDownload();
    }
    /**
     * app升级信息
     */
    @Override
    public void checkVersion(ZbVersionCheckListener listener) {
        AppUpdateHelper.checkVersion(listener);
    }

    @Override
    public void download(ZbDownloadChangeListener listener) {
        AppUpdateHelper.startDownload(listener);
    }


    @Override
    public ZbFragment getZbFragment(int nameId, ArrayList<Integer> feedList) {
        return new ZbFragment(nameId,feedList);
    }

    @Override
    public ZbExpressViewNative getExpressView(Context context, int type, List<Integer> feedList) {
        return ExpressViewFactory.createExpressView(context, type, feedList);
    }

    @Override
    public void loadExpressContentPage(Context ctx,int type,List<Integer> feedList) {
        // Opens the content page for the given type through DramaNavigator2.
        DramaNavigator2.openContent(ctx,type);
    }

    @Override
    @Deprecated
    public void loadTaskContentPage(Context ctx) {
        // Behaves like loadExpressContentPage with type 0.
        DramaNavigator2.openContent(ctx,0);
    }

}
