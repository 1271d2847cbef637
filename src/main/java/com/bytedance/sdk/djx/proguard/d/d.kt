/*
 * Extensions that return the first or last DramaDetail in a DramaFeed list, skipping other feed
 * types and returning null when there is none.
 */
@file:JvmName("d")

package com.bytedance.sdk.djx.proguard.d

import com.bytedance.sdk.djx.model.DramaDetail
import com.bytedance.sdk.djx.model.DramaFeed

fun List<DramaFeed>.getFirstDramaDetail(): DramaDetail? {
    return mapNotNull {
        if (it is DramaDetail) return@mapNotNull it
        return@mapNotNull null
    }.firstOrNull()
}

fun List<DramaFeed>.getLastDramaDetail(): DramaDetail? {
    return mapNotNull {
        if (it is DramaDetail) return@mapNotNull it
        return@mapNotNull null
    }.lastOrNull()
}
