package com.ixvovo.openadsdk.fastjson.serializer;

/**
 * Stand-in for the ixvovo ad SDK's shaded copy of fastjson's SerializerFeature: the features the tree
 * reads, with the served library's masks.
 */
public enum SerializerFeature {
    WriteNullBooleanAsFalse(com.alibaba.fastjson.serializer.SerializerFeature.WriteNullBooleanAsFalse);

    public final int mask;

    SerializerFeature(com.alibaba.fastjson.serializer.SerializerFeature served) {
        this.mask = served.mask;
    }
}
