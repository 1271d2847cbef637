package com.sw.lib.xutil.net;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public final class JsonUtil {

    public static final Gson GSON = new Gson();

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    /** 解析失败或输入为空时为 null */
    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T fromJsonToClass(String json, Class<T> cls) {
        return fromJson(json, cls);
    }

    /** 把对象的 JSON 文本发到 EventBus */
    public static void postJson(Object o) {
        EventBus.getDefault().post(toJson(o));
    }
}
