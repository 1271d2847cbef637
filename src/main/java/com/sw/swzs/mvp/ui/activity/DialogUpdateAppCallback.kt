/*
 * Chooses whether a fetched VersionBean shows an update dialog or lets startup continue through
 * dialogDismiss. With no download URL or no update flag, dialogDismiss runs at once. Otherwise the
 * dialog is shown, and dialogDismiss runs later, when the dialog is dismissed.
 */
package com.sw.swzs.mvp.ui.activity

import com.sw.swzs.net.bean.VersionBean
import com.sw.swzs.widegt.dialogs.BaseDialog
import com.sw.swzs.widegt.dialogs.CheckVersionDialog
import com.sw.swzs.widegt.dialogs.UpdateAppDialog

/**
 * 版本更新弹窗回调。
 */
class DialogUpdateAppCallback(
    private val dialogDismiss: () -> Unit,
    private val splashActivity: SplashActivity
) : (VersionBean) -> Unit {
    override fun invoke(bean: VersionBean) {
        try {
            // A missing download link leaves nothing to install, so startup goes on.
            if (bean.appDownUrl.isNullOrEmpty()) {
                dialogDismiss.invoke()
                return
            }
            if (bean.isUpdate == 1 || bean.isForceUpdate == 1) {
                // Removes every pending callback and message from mainHandler before the dialog
                // appears; dismissal clears it again and then resumes.
                splashActivity.mainHandler.removeCallbacksAndMessages(null)
                val dialog: BaseDialog = CheckVersionDialog(
                    splashActivity, null, bean,
                    object : UpdateAppDialog.OnCustomDialogListener {
                        override fun onCancel() {
                        }

                        override fun onDismiss() {
                            splashActivity.mainHandler.removeCallbacksAndMessages(null)
                            dialogDismiss.invoke()
                        }

                        override fun onResume() {
                        }

                        override fun onShow() {
                        }

                    })
                // 页面已销毁时不再弹窗
                if (!splashActivity.isDestroyed) {
                    dialog.show()
                }
            } else {
                dialogDismiss.invoke()
            }
        } catch (e: Exception) {
            // Any exception while reading the bean or building the dialog falls back to continuing
            // startup.
            dialogDismiss.invoke()


        }
    }
}
