/*
 * Downloads queued image URLs as bitmaps on a background thread and saves each one through
 * ImageUtils, with a loading dialog while it runs and a toast when it ends. Callers queue URLs
 * with addUrls and then call startLoad, which opens the dialog and starts a Work thread unless one
 * is already marked running. The manager and the Work thread share pendingUrls, loadedUrls and the
 * running flag. reset cancels the work and drops both lists, so URLs added later are treated as
 * new.
 */
package com.sw.swzs.manager

import android.app.Activity
import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.sw.common.R
import com.sw.common.utils.HandlerUtil
import com.sw.common.widegt.dialog.LoadingDialog
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.StringFog
import com.sw.swzs.utils.ActivityUtils
import com.sw.swzs.utils.ImageUtils
import sj.mblog.Logx

class GlideManager private constructor() {

    companion object {
        @JvmStatic
        fun init() {
        }

        @JvmStatic
        fun getInstance(): GlideManager {
            return ManagerHolder.manager
        }
    }

    /**
     * Holds the single instance, which is created the first time getInstance reads it.
     */
    object ManagerHolder {
        val manager = GlideManager()
    }

    /**
     * Reads ActivityUtils.currentActivity on every access, so it can be null or a destroyed
     * activity.
     */
    private val activity: Activity?
        get() {
            return ActivityUtils.currentActivity
        }

    private var work: Work? = null
    private var pendingUrls: ArrayList<String>? = null
    // urls already taken by the worker, used to skip duplicates
    private var loadedUrls: ArrayList<String>? = null
    private var loadingDialog: LoadingDialog? = null
    // set when urls are added after an earlier run; shows a toast if nothing new is left to load
    private var toastPending = false
    private var running = false

    fun showLoadingDialog() {
        val dialog = loadingDialog
        // Returns early when the dialog is already showing, so repeated startLoad calls do not
        // stack dialogs.
        if (dialog != null && dialog.isShowing()) return
        // Throws if there is no current activity; startLoad checks for this before calling.
        val act = activity!!
        loadingDialog = LoadingDialog(
            act, R.style.DefaultLoadingDialog
        )
        loadingDialog?.show()
        val content: TextView? = loadingDialog?.binding?.tvMsg
        content?.setText(StringFog.decrypt("", ""))
    }

    fun addUrls(temp: ArrayList<String>): GlideManager {
        // An empty list changes nothing, not even toastPending.
        if (temp.size == 0) return this
        if (pendingUrls == null) pendingUrls = ArrayList<String>()
        // Before any run, every URL is queued as given, including duplicates. After a run,
        // addUrls([a, c]) following a load of a queues only c, and addUrls([a]) queues nothing, so
        // the next startLoad only shows the toast.
        if (loadedUrls == null) {
            pendingUrls!!.addAll(temp)
            return this
        }
        toastPending = true
        for (url in temp) {
            if (loadedUrls!!.contains(url)) continue
            pendingUrls!!.add(url)
        }
        return this
    }

    fun dismissLoadingDialog() {
        val dialog = loadingDialog
        if (dialog != null) {
            dialog.dismiss()
        }
    }

    fun cancelAll() {
        if (work != null) {
            work!!.cancel()
        }
        dismissLoadingDialog()
    }

    fun startLoad() {
        val act = activity
        if (act == null || act.isDestroyed) return
        if (pendingUrls == null || pendingUrls!!.size == 0) {
            if (toastPending) {
                toastPending = false
                ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
            }
            return
        }
        toastPending = false
        showLoadingDialog()
        // If a thread is already running, it picks up the new URLs itself, because it re-reads the
        // list size after each download.
        if (!running) {
            work = Work()
            work!!.start()
        }
    }

    fun reset() {
        cancelAll()
        loadedUrls = null
        pendingUrls = null
    }

    inner class Work : Thread() {
        private var futureTarget: FutureTarget<Bitmap>? = null
        private var succeededFlag = false

        fun cancel() {
            // Clearing the flag makes the run loop stop before the next URL; a request that has
            // not finished is stopped as well.
            running = false
            if (futureTarget != null && !futureTarget!!.isDone) {
                futureTarget!!.onStop()
                futureTarget!!.onDestroy()
            }
        }

        override fun run() {
            Logx.e(StringFog.decrypt("", ""))
            running = true
            succeededFlag = false
            // Starts from the end of the list. For ["a", "b"], len is 2, so "b" is taken first.
            var len = pendingUrls?.size ?: 0
            // takes urls from the end of the list until it is empty or the work is cancelled
            while (len > 0 && running && pendingUrls != null) {
                if (pendingUrls!!.isEmpty()) break
                len--
                val url = pendingUrls!![len]
                pendingUrls!!.removeAt(len)
                if (loadedUrls == null) loadedUrls = ArrayList()
                // A URL that was already loaded counts as a success without being downloaded
                // again.
                if (loadedUrls!!.contains(url)) {
                    Logx.e(StringFog.decrypt("", ""), url)
                    succeededFlag = true
                    continue
                }
                loadedUrls?.add(url)
                val result = downloadAndSave(url)
                if (!TextUtils.isEmpty(result)) succeededFlag = true
                Logx.e(StringFog.decrypt("", ""), result)
                // Re-reading the size picks up URLs that addUrls appended during the run.
                len = pendingUrls?.size ?: 0
            }
            running = false
            // Posts to the main thread, where the dialog can be dismissed and the toast shown.
            HandlerUtil.post {
                dismissLoadingDialog()
                ToastUtils.showToastIfNotEmpty(
                    if (succeededFlag) StringFog.decrypt("", "") else StringFog.decrypt("", "")
                )
            }
        }

        fun downloadAndSave(url: String?): String {
            val act = activity
            if (act == null || act.isDestroyed) return ""
            // Requests a 480x800 bitmap; the get call below blocks this worker thread until the
            // load completes.
            futureTarget = Glide.with(act).asBitmap().load(url).into(480, 800)
            if (futureTarget!!.isCancelled) return ""
            // Any exception from get, including one after a cancel, gives an empty result, which
            // counts as a failure.
            val bitmap = try { futureTarget!!.get() } catch (e: Exception) { return "" }
            return ImageUtils.saveBitmap(act, bitmap)!!
        }

        fun isSucceeded() = succeededFlag

        fun setSucceeded(z: Boolean) {
            succeededFlag = z
        }

        fun getTarget(): FutureTarget<Bitmap>? {
            return futureTarget
        }

        fun setTarget(target: FutureTarget<Bitmap>?) {
            futureTarget = target
        }
    }
}
