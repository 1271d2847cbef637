/*
 * Keeps a single shared MediaPlayer that plays one asset file at a time: play releases any
 * previous player and starts a new one synchronously, pause suspends it, and stop ends and frees
 * it.
 */
package com.sw.swzs.utils

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.media.MediaPlayer
import com.sw.swzs.StringFog

class AudioPlayerUtils {

    companion object {
        private val instance = AudioPlayerUtils()

        fun getInstance(): AudioPlayerUtils {
            return instance
        }
    }

    private val tag = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")

    private var mediaPlayer: MediaPlayer? = null

    fun play(context: Context, assetsFileName: String) {

        try {
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
            mediaPlayer?.apply {
                setAudioStreamType(AudioManager.STREAM_MUSIC)
                val afd: AssetFileDescriptor = context.assets.openFd(assetsFileName)
                setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                this.isLooping = false
                setOnErrorListener { mp, what, extra ->
                    false
                }
                setOnCompletionListener { mp ->
                    mp.reset()
                }
                setOnPreparedListener {
                }
                // prepare blocks until the asset is ready; any failure from openFd, setDataSource
                // or prepare is caught and printed, leaving the new player unstarted.
                prepare()
                start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stop() {
        mediaPlayer?.run {
            // Only a player that is currently playing is stopped and released; a paused or
            // completed one stays held.
            if (isPlaying) {
                stop()
                release()
                mediaPlayer = null
            }
        }
    }

    fun pause() {
        mediaPlayer?.run {
            pause()
        }
    }
}
