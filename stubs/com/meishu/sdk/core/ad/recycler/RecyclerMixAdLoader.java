package com.meishu.sdk.core.ad.recycler;

/** Stand-in for the Meishu ad SDK: a feed ad loader. */
public class RecyclerMixAdLoader {
}
