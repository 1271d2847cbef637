/*
 * Contract for the SDK's UI entry points: routing to pages by integer type, building content
 * pages, fragments and native express views for given task ids, version checks, downloads, and
 * back-press and dialog handling. onBackPressed returns a boolean, so the caller can tell whether
 * the press was handled.
 */
package com.zb.sdk.proto;

import android.app.Activity;
import android.content.Context;

import com.zb.sdk.api.ZbDownloadChangeListener;
import com.zb.sdk.api.ZbExpressViewNative;
import com.zb.sdk.api.ZbVersionCheckListener;
import com.zb.sdk.fragment.ZbFragment;

import java.util.ArrayList;
import java.util.List;

public interface ZbTaskLoader {

    boolean isInitReady();

    boolean onBackPressed(Activity activity);

    void routerActivity(Context context, int type);

    void loadExpressContentPage(Context context, int type,  List<Integer> taskIds);

    void checkVersion(ZbVersionCheckListener versionCheckListener);

    void interceptDialog();

    void download(ZbDownloadChangeListener zbDownloadChangeListener);

    boolean isSdkDialogPriority();

    void unregisterDownload();

    /**
     * Callback with a single alreadyBind method, registered through the setter below.
     */
    interface ErrorPageBindReadyCheckListener {
        void alreadyBind();
    }

    void setErrorPageBindReadyCheckListener(
            ErrorPageBindReadyCheckListener errorPageBindReadyCheckListener
    );

    @Deprecated
    void loadTaskContentPage(Context context);

    @Deprecated
    ZbFragment getFragmentLoader();

    boolean isBindReady();

    ZbExpressViewNative getExpressView(Context context, int isCustomer, List<Integer> taskIds);

    ZbFragment getZbFragment(int size, ArrayList<Integer> showTasks);

    boolean isSdkDialogIntercept();
}
