package com.elravo.external.fastjson;

/**
 * Stand-in for the Noah SDK's bundled copy of fastjson's JSON: parsing handed on to the served fastjson.
 */
public final class JSON {
    private JSON() {
    }

    public static <T> T parseObject(String text, Class<T> type) {
        return com.alibaba.fastjson.JSON.parseObject(text, type);
    }
}
