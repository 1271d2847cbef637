/*
 * Keeps named Gson instances in a shared concurrent map and routes every default helper through
 * getDefaultGson. That method prefers a Gson registered under CUSTOM_KEY and otherwise lazily
 * builds one under DEFAULT_KEY. The pretty Gson is cached separately, the Type helpers build
 * parameterized types for Gson's Type-based overloads, and each With variant takes an explicit
 * Gson instead.
 */
package com.sw.common.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sw.common.StringFog;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Gson工具类
 */
public class GsonUtils {
    public static final String DEFAULT_KEY = StringFog.decode("", "");
    public static final String CUSTOM_KEY = StringFog.decode("", "");
    public static final String PRETTY_KEY = StringFog.decode("", "");

    /**
     * ConcurrentHashMap rejects null keys, so getGson(null) throws NullPointerException.
     */
    public static final Map<String, Gson> gsonCache = new ConcurrentHashMap<>();

    public GsonUtils() {
        // Any attempt to construct this class throws, leaving only the static members usable.
        throw new UnsupportedOperationException(StringFog.decode("", ""));
    }

    /**
     * 根据key获取Gson
     *
     * @return Gson
     */
    public static Gson getGson(final String gsonKey) {
        return gsonCache.get(gsonKey);
    }

    /**
     * 默认情况下
     */
    public static Gson getDefaultGson() {
        // A Gson registered by setCustomGson, or by putGson under CUSTOM_KEY, overrides the
        // default for every helper that calls this method.
        Gson gson = gsonCache.get(CUSTOM_KEY);
        if (gson != null) {
            return gson;
        }
        String defaultKey = DEFAULT_KEY;
        gson = gsonCache.get(defaultKey);
        if (gson == null) {
            // The lookup and the put are separate steps, so concurrent first calls may each build
            // a Gson; the later put replaces the earlier one, and both are configured alike.
            gson = createGson();
            gsonCache.put(defaultKey, gson);
        }
        return gson;
    }

    /**
     * Builds the default configuration: null fields are written as JSON null, and characters such
     * as < and > are not escaped to unicode sequences.
     */
    public static Gson createGson() {
        return new GsonBuilder()
                .serializeNulls()
                .disableHtmlEscaping()
                .create();
    }

    /**
     * 获取带格式化的Gson
     *
     * @return Gson
     */
    public static Gson getPrettyGson() {
        String prettyKey = PRETTY_KEY;
        Gson gson = gsonCache.get(prettyKey);
        if (gson == null) {
            // Unlike createGson, this builder leaves HTML escaping at Gson's default, which is on.
            gson = new GsonBuilder()
                    .setPrettyPrinting()
                    .serializeNulls()
                    .create();
            gsonCache.put(prettyKey, gson);
        }
        return gson;
    }

    public static void setCustomGson(Gson customGson) {
        // A null is ignored, so once a custom Gson is set there is no way to drop it; it can only
        // be replaced.
        if (customGson == null) {
            return;
        }
        gsonCache.put(CUSTOM_KEY, customGson);
    }

    public static void putGson(final String gsonKey, final Gson gson) {
        // Null or empty keys and a null Gson are ignored. A key equal to DEFAULT_KEY or PRETTY_KEY
        // replaces what getDefaultGson or getPrettyGson returns.
        if (TextUtils.isEmpty(gsonKey) || gson == null) {
            return;
        }
        gsonCache.put(gsonKey, gson);
    }

    /**
     * 将对象转为json字符串
     *
     * @param object 对象
     * @return json字符串
     */
    public static String toJson(final Object object) {
        return toJsonWith(getDefaultGson(), object);
    }

    /**
     * 将对象转为json字符串
     *
     * @param gson   Gson
     * @param object 对象
     * @return json字符串
     */
    public static String toJsonWith(@NonNull final Gson gson, final Object object) {
        return gson.toJson(object);
    }

    /**
     * 将对象转为json字符串
     *
     * @param object    对象
     * @param typeOfSrc typeOfSrc
     * @return json字符串
     */
    public static String toJsonWithType(final Object object, @NonNull final Type typeOfSrc) {
        return toJsonWithGsonAndType(getDefaultGson(), object, typeOfSrc);
    }

    /**
     * 将对象转为json字符串
     *
     * @param gson   Gson
     * @param object 对象
     * @return json字符串
     */
    public static String toJsonWithGsonAndType(@NonNull final Gson gson,
                                               final Object object,
                                               @NonNull final Type typeOfSrc) {
        return gson.toJson(object, typeOfSrc);
    }

    /**
     * json字符串转成对象
     *
     * @param json  json字符串
     * @param type 对象类型
     * @param <T>
     * @return 对象
     */
    public static <T> T fromJson(final String json, @NonNull final Type type) {
        // Gson returns null for a null or empty json string instead of throwing.
        return fromJsonWith(getDefaultGson(), json, type);
    }

    /**
     * json字符串转成对象
     *
     * @param gson  Gson
     * @param json  json字符串
     * @param type 对象类型
     * @param <T>
     * @return 对象
     */
    public static <T> T fromJsonWith(@NonNull final Gson gson, final String json, @NonNull final Type type) {
        return gson.fromJson(json, type);
    }

    /**
     * For example, getType(Map.class, String.class, Integer.class) gives Map<String, Integer>,
     * ready to pass to fromJson.
     */
    public static Type getType(@NonNull final Type rawType, @NonNull final Type... typeArguments) {
        return TypeToken.getParameterized(rawType, typeArguments).getType();
    }

    /**
     * getListType(String.class) yields List<String>; with a raw List.class, Gson would leave
     * nested objects as maps instead of typed elements.
     */
    public static Type getListType(@NonNull final Type type) {
        return TypeToken.getParameterized(List.class, type).getType();
    }

    public static Type getSetType(@NonNull final Type type) {
        return TypeToken.getParameterized(Set.class, type).getType();
    }

    public static Type getMapType(@NonNull final Type keyType, @NonNull final Type valueType) {
        return TypeToken.getParameterized(Map.class, keyType, valueType).getType();
    }

    /**
     * getArrayType(String.class) yields the generic array type String[].
     */
    public static Type getArrayType(@NonNull final Type componentType) {
        return TypeToken.getArray(componentType).getType();
    }

    /**
     * The Class overload returns T directly, so no Type helper is needed for non-generic targets.
     */
    public static <T> T fromJsonToClass(final String json, @NonNull final Class<T> clazz) {
        return fromJsonWithClass(getDefaultGson(), json, clazz);
    }

    public static <T> T fromJsonWithClass(@NonNull final Gson gson,
                                          final String json,
                                          @NonNull final Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * Same as fromJsonToClass, but reads the JSON from a stream.
     */
    public static <T> T fromReader(@NonNull final Reader reader, @NonNull final Class<T> clazz) {
        return fromReaderWith(getDefaultGson(), reader, clazz);
    }

    public static <T> T fromReaderWith(@NonNull final Gson gson,
                                       final Reader reader,
                                       @NonNull final Class<T> clazz) {
        return gson.fromJson(reader, clazz);
    }

    public static <T> T fromReaderType(@NonNull final Reader reader, @NonNull final Type type) {
        return fromReaderWithType(getDefaultGson(), reader, type);
    }

    public static <T> T fromReaderWithType(@NonNull final Gson gson,
                                           final Reader reader,
                                           @NonNull final Type type) {
        return gson.fromJson(reader, type);
    }


}
