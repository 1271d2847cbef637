package com.sw.common.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

/**
 * Picks one image with the system's picker; the image is copied into the cache so that it has a
 * file path to upload.
 */
object PictureSelectorUtils {
    private const val REQUEST_PICK = 0x5e1

    fun selectPicture(activity: FragmentActivity, onResult: (ArrayList<LocalMedia>) -> Unit, onCancel: () -> Unit) {
        activity.supportFragmentManager.beginTransaction()
            .add(PickFragment(object : PictureListener {
                override fun onResult(result: ArrayList<LocalMedia>) = onResult(result)
                override fun onCancel() = onCancel()
            }), null)
            .commitAllowingStateLoss()
    }

    fun getRealPath(result: List<LocalMedia>): String = result.firstOrNull()?.realPath ?: ""

    fun getDisplayPath(result: List<LocalMedia>): String = result.firstOrNull()?.path ?: ""

    class PickFragment(private val listener: PictureListener? = null) : Fragment() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            @Suppress("DEPRECATION")
            retainInstance = true
            if (savedInstanceState != null) return
            @Suppress("DEPRECATION")
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK)
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            @Suppress("DEPRECATION")
            super.onActivityResult(requestCode, resultCode, data)
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            val uri = data?.data
            if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || uri == null) {
                listener?.onCancel()
                return
            }
            val file = File(requireContext().cacheDir, "picked_" + System.currentTimeMillis())
            try {
                requireContext().contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                }
            } catch (e: Exception) {
                listener?.onCancel()
                return
            }
            val media = LocalMedia()
            media.path = uri.toString()
            media.realPath = file.absolutePath
            listener?.onResult(arrayListOf(media))
        }
    }
}
