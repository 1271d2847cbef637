/*
 * Packs a config, a callback and a JSON string into a ValueSet keyed by small integers. The config
 * goes under 1, the callback under 2 and the JSON under 3. SparseValueSet answers the ValueSet
 * queries directly from the wrapped SparseArray, without copying it.
 */
package com.zb.sdk;

import android.util.SparseArray;

import com.zb.sdk.model.ZbConfig;
import com.zb.sdk.proto.Callback;
import com.zb.sdk.proto.ValueSet;

import java.util.HashSet;
import java.util.Set;

public class ValueSetFactory {
    public static ValueSet create(ZbConfig config, String json, Callback callback) {
        // SparseArray keeps a key even when its value is null, so containsKey reports true for all
        // three keys and size is always 3.
        SparseArray<Object> values = new SparseArray<>();
        values.put(1, config);
        values.put(2, callback);
        values.put(3, json);
        return new SparseValueSet(values);
    }

    public static class SparseValueSet implements ValueSet {
        /**
         * The array is wrapped as given, so later changes to it show through.
         */
        public final SparseArray<Object> values;

        public SparseValueSet(SparseArray<Object> values) {
            this.values = values;
        }

        @Override
        public boolean containsKey(int key) {
            return values.indexOfKey(key) >= 0;
        }

        @Override
        public boolean isEmpty() {
            return values.size() <= 0;
        }

        @Override
        public Set<Integer> keys() {
            int count = values.size();
            Set<Integer> result = new HashSet<>();
            for (int i = 0; i < count; i++) {
                result.add(values.keyAt(i));
            }
            return result;
        }

        @Override
        public Object objectValue(int key) {
            // A key that is not present returns null.
            return values.get(key);
        }

        @Override
        public int size() {
            return values.size();
        }
    }
}
