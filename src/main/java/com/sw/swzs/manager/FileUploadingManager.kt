/*
 * Uploads a list of images one at a time, in list order, and hands the collected results to a
 * listener once none are left. startUpload stores the listener, the caller's list and a fresh
 * result list, then uploadNextFor picks the first image with a non-empty url that is not yet
 * marked isRed. uploadImage either reuses a cached server path for the same local file or posts it
 * as a multipart form. Each success calls uploadNextFor again, chaining the asynchronous steps,
 * while a failure reports onFail and ends the chain.
 */
package com.sw.swzs.manager

import android.text.TextUtils
import com.sw.swzs.StringFog
import com.sw.swzs.listener.FileUploadingListener
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.ImgBean
import com.sw.swzs.net.bean.ImgResBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import sj.mblog.Logx
import java.io.File
import java.lang.ref.WeakReference

/** 检测并上传图片文件
 * -- 调用 startUpload 提供待传图片 pendingImages 并触发上传动作
 * -- 在上传过程中, 会把成功上传的图片收集到 uploadedImages 数组中
 * -- 完成所有图片上传后, 通过 listener 回调 uploadedImages
 */
class FileUploadingManager {

    var listener: FileUploadingListener? = null
    /**
     * The caller's list itself; its items get isRed and urlRes set as uploading proceeds.
     */
    var pendingImages: ArrayList<ImgBean>? = null
    /**
     * Filled in upload order and replaced with an empty list by each startUpload.
     */
    var uploadedImages: ArrayList<ImgBean>? = null
    // (key=filepath, value=上传返回的 filePath) 完成上传的缓存, 防止重复上传
    private var urlCache: WeakReference<HashMap<String, String>>? = null

    /**
     * Images left marked isRed by an earlier run are skipped, so only unmarked ones are sent.
     */
    fun startUpload(param_images: ArrayList<ImgBean>, callback: FileUploadingListener) {
        this.listener = callback
        this.pendingImages = param_images
        this.uploadedImages = ArrayList()
        // 按数组顺序上传每张 image
        uploadNextFor()
    }

    // 在所有图片都完成上传后继续回调 onSuccess
    private fun uploadNextFor() {
        val images = pendingImages
        if (images == null) {
            listener?.onFail(StringFog.decrypt("", ""))
            return
        }
        // 遍历 images 检查是否已有非空的 url, 且未上传过 (防止多次遍历是, isRed标记的元素出现继续上传的情况)
        var image: ImgBean? = null
        // Example: for [A with empty url, B marked isRed, C unmarked with url], C is chosen.
        loop@ for (x in images) {
            if (!TextUtils.isEmpty(x.url)) {
                if (!x.isRed) {
                    image = x
                    break@loop
                }
            }
        }
        // 没有待上传图片, 出口
        if (image == null) {
            listener?.onSuccess(uploadedImages)
            return
        }
        // Marking before the upload makes the next pass skip this image, whether it is served from
        // the cache or the network.
        image.isRed = true

        val exist = image.urlPath
        val path = exist
        val file = path.let {
            File(it)
        }
        // 开始上传
        uploadImage(file, image)
    }

    // 上传单张图片成功后，只需要获取 urlRes 字段即可
    private fun uploadImage(file: File, image: ImgBean) {
        // A non-empty cached value skips the network; an empty or null result falls through to a
        // real upload.
        val cacheUrl = getCachedUrl(file.path)
        if (!TextUtils.isEmpty(cacheUrl)) {
            image.urlRes = cacheUrl
            this@FileUploadingManager.uploadedImages!!.add(image)
            Logx.logInfo(
                StringFog.decrypt("", ""),
                StringFog.decrypt("", "") + file.path + StringFog.decrypt("", "") + cacheUrl
            )
            // Continues the chain directly on the current call stack.
            uploadNextFor()

            return
        }
        // 构造上传用的参数
        val postFileBuilder: MultipartBody.Builder = MultipartBody.Builder()
        postFileBuilder.setType(MultipartBody.FORM)
        val mediaType = StringFog.decrypt("", "").toMediaTypeOrNull()
        val reqFile = RequestBody.create(mediaType, file)
        val name = file.name
        postFileBuilder.addFormDataPart(StringFog.decrypt("", ""), name, reqFile)

        // 真正开始上传
        Services.getInstance().api.uploadByUrl(image.orderImgType, postFileBuilder.build())
                .subscribe(object : DefaultConsumer<ImgResBean>() {
                    // uploadNextFor is not called here, so later images stay unmarked and
                    // onSuccess never fires.
                    override fun onFail(code: String, msg: String?) {
                        Logx.logInfo(
                            StringFog.decrypt("", ""),
                            StringFog.decrypt("", "") + msg
                        )
                        listener?.onFail(msg)
                    }

                    override fun onSuccess(data: ImgResBean) {
                        // The server's filePath becomes both urlRes and the cache entry keyed by
                        // the local path.
                        image.urlRes = data.filePath
                        this@FileUploadingManager.uploadedImages!!.add(image)
                        cacheUrl(file.path, data.filePath)
                        Logx.logInfo(
                            StringFog.decrypt("", ""),
                            StringFog.decrypt("", "") + data
                        )

                        // 递归遍历，上传图片
                        uploadNextFor()
                    }
                })
    }

    // 获取历史上传的图片信息，避免重复上传
    private fun getCachedUrl(path: String): String? {
        // Gives an empty string when no map exists or it was reclaimed, and null when the path is
        // absent.
        if (urlCache == null) return ""
        val data = urlCache!!.get()
        return if (data == null) "" else {
            data[path]
        }
    }

    // 保存最新上传的图片信息，后续可以重复利用数据
    private fun cacheUrl(path: String, dataUrl: String) {
        if (urlCache == null) {
            urlCache = WeakReference(HashMap())
        }
        var data = urlCache!!.get()
        if (data == null) {
            data = HashMap()
            urlCache = WeakReference(data)
        }
        // A repeated path overwrites the earlier value.
        data[path] = dataUrl
    }

    /**
     * Every caller of instance shares one manager and its state; the holder object is created on
     * first access.
     */
    companion object {
        @JvmStatic
        val instance: FileUploadingManager
            get() = ManagerHolder.instance
    }

    private object ManagerHolder {
        val instance = FileUploadingManager()
    }
}
