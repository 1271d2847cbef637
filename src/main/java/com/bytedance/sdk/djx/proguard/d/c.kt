/*
 * A response whose data is exposed as a DramaFeed list, with an episode status list and a Drama
 * held beside it through getter and setter overloads.
 */
package com.bytedance.sdk.djx.proguard.d

import com.bytedance.sdk.djx.model.DJXEpisodeStatus
import com.bytedance.sdk.djx.model.Drama
import com.bytedance.sdk.djx.model.DramaFeed
import com.bytedance.sdk.djx.net.api.BaseDjxRsp

class c : BaseDjxRsp() {
    private var a: List<DJXEpisodeStatus>? = null
    private var b: Drama? = null

    fun a(): List<DJXEpisodeStatus>? = a

    fun a(b: Drama?) {
        this.b = b
    }

    fun a(a: List<DJXEpisodeStatus>?) {
        this.a = a
    }

    fun b(): Drama? = b

    override fun getData(): Any = c()

    /**
     * A null payload gives an empty list, and any non-list payload fails the cast.
     */
    fun c(): List<DramaFeed> = super.getData() as MutableList<DramaFeed>? ?: emptyList()
}
