/*
 * Abstract base for writing one property, described by PropertyInfo, into a target object during
 * JSON deserialization; subclasses implement deserialize to read the value from the parser. For
 * enum properties, the constructor builds a sorted table of 64-bit FNV-1a hashes of the constant
 * names, with the constants held in the same order, so getEnumByHash finds a constant by binary
 * search. setValue writes through a field or a method. Collection and map properties are merged
 * into the existing instance rather than replaced.
 */
package com.talnobex;

import com.ixvovo.openadsdk.fastjson.JSONException;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

public abstract class PropertyAccessor {

    public final PropertyInfo propertyInfo;

    public final Class<?> targetClass;

    /**
     * Sorted ascending; enumsByHash[i] is the constant whose name hashes to hashes[i]. Both arrays
     * stay null for non-enum properties or a null PropertyInfo.
     */
    public long[] hashes;
    public Enum[] enumsByHash;

    public PropertyAccessor(Class<?> targetClass, PropertyInfo propertyInfo) {
        this.targetClass = targetClass;
        this.propertyInfo = propertyInfo;

        // With no PropertyInfo, the enum table is never built, so getEnumByHash returns null.
        if (propertyInfo == null) {
            return;
        }

        Class<?> propertyClass = propertyInfo.propertyClass;
        if (propertyClass.isEnum()) {
            Enum[] enums = (Enum[]) propertyClass.getEnumConstants();

            // Keeps an unsorted copy of the hashes so each sorted hash can be paired back to its
            // constant after sorting.
            long[] faskEnumIdHashCodes = new long[enums.length];
            this.hashes = new long[enums.length];
            for (int i = 0; i < enums.length; ++i) {
                String name = enums[i].name();

                // FNV-1a 64 位哈希
                long hash = 0xcbf29ce484222325L;
                for (int j = 0; j < name.length(); ++j) {
                    hash ^= name.charAt(j);
                    // Each 16-bit char is XORed into the hash before the multiply, and the
                    // multiply wraps silently on overflow as long arithmetic does.
                    hash *= 0x100000001b3L;
                }

                faskEnumIdHashCodes[i] = hash;
                this.hashes[i] = hash;
            }
            Arrays.sort(this.hashes);

            this.enumsByHash = new Enum[enums.length];
            // Each sorted slot takes the first constant whose hash matches, so if two names shared
            // a hash, both slots would hold the same constant.
            for (int i = 0; i < this.hashes.length; ++i) {
                for (int j = 0; j < faskEnumIdHashCodes.length; ++j) {
                    if (hashes[i] == faskEnumIdHashCodes[j]) {
                        enumsByHash[i] = enums[j];
                        break;
                    }
                }
            }
        }

    }

    public final Enum getEnumByHash(long hash) {
        if (this.enumsByHash == null) {
            return null;
        }

        // binarySearch returns a negative index when the hash is absent. For example, with sorted
        // hashes {h1, h2, h3}, searching for h2 gives index 1, and enumsByHash[1] is the constant
        // named by h2.
        int index = Arrays.binarySearch(hashes, hash);
        if (index < 0) {
            return null;
        }

        return enumsByHash[index];
    }

    public abstract void deserialize(DefaultJsonParser parser, Object object, Type fieldType, Map<String, Object> fieldValues);

    public void setValue(Object object, Object value) {
        // A null value for a primitive property is ignored, and the field keeps its current value.
        // A null value for an object-typed property continues on and is set as null.
        if (value == null) {
            Class<?> paramClass = propertyInfo.propertyClass;

            if (paramClass.isPrimitive()) {
                return;
            }

        }

        Field field = propertyInfo.field;
        Method method = propertyInfo.method;

        try {
            if (propertyInfo.useField) {
                // Collection and map values are added into the instance already held in the field.
                // If that field is null, nothing is stored and the value is dropped.
                if (propertyInfo.isCollection) {
                    if (Map.class.isAssignableFrom(propertyInfo.propertyClass)) {
                        Map map = (Map) field.get(object);
                        if (map != null) {
                            map.putAll((Map) value);
                        }
                    } else {
                        Collection collection = (Collection) field.get(object);
                        if (collection != null) {
                            collection.addAll((Collection) value);
                        }
                    }
                    return;
                }
                field.set(object, value);
                return;
            }

            // Without field access, a collection or map property invokes the method with no
            // arguments and merges into the instance it returns. Any other property invokes the
            // method with the value as its single argument.
            if (propertyInfo.isCollection) {
                if (Map.class.isAssignableFrom(propertyInfo.propertyClass)) {
                    Map map = (Map) method.invoke(object);
                    if (map != null) {
                        map.putAll((Map) value);
                    }
                } else {
                    Collection collection = (Collection) method.invoke(object);
                    if (collection != null) {
                        collection.addAll((Collection) value);
                    }
                }

                return;
            }

            method.invoke(object, value);
        } catch (Exception ex) {
            // Any reflection or cast failure, such as a value that is not a Map or Collection, is
            // wrapped in a JSONException that carries the property name.
            throw new JSONException("set property error, " + propertyInfo.name, ex);
        }
    }
}
