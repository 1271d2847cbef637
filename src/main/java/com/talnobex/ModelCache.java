/*
 * Caches values in an LruCache keyed by a model plus width and height, holding 250 entries by
 * default. Keys come from a static pool shared by every ModelCache, and an evicted entry's key
 * goes back to that pool for reuse by obtain.
 */
package com.talnobex;

import java.util.Queue;

/**
 * 按模型及宽高缓存值，被淘汰的 key 回收到对象池。
 */
public final class ModelCache<A,B> {


    public final LruCache<Key<A>, B> cache;

    /**
     * 初始化，默认的缓存大小为 250
     */
    public ModelCache()
    {
        this(250);

    }

    /**
     *
     * @param size
     */
    public ModelCache(int size)
    {
        this.cache = new LruCache<Key<A>, B>(size)
        {
            @Override
            public final void onItemEvicted(Key<A> key, B value)
            {
                // After eviction this key object may be handed out again with another model, so
                // callers must not keep using it.
                key.recycle();
            }
        };
    }


    public static final class Key<A> {
        public static final Queue<Key<?>> POOL = ByteCounter.createQueue(0);
        public int width;
        public int height;
        public A model;

        public static <A> Key<A> obtain(A model)
        {
            // A pooled key is reused when one exists; all three fields are reset so it keeps no
            // old width or height.
            Key<A> key = (Key<A>) POOL.poll();
            if (key == null)
            {
                key = new Key<A>();
            }
            key.model = model;
            key.height = 0;
            key.width = 0;
            return key;
        }

        @Override
        public final boolean equals(Object o)
        {
            if (o instanceof Key)
            {
                Key other = (Key) o;
                // model is dereferenced directly, so a key with a null model throws here and in
                // hashCode.
                return height == other.height && width == other.width
                        && model.equals(other.model);
            }
            return false;
        }

        @Override
        public final int hashCode()
        {
            // For width 2 and height 3 this gives (2*31+3)*31 = 2015 plus the model's hash.
            int result = width;
            result = result * 31 + height;
            result = result * 31 + model.hashCode();
            return result;
        }

        public final void recycle()
        {
            POOL.offer(this);
        }
    }


}
