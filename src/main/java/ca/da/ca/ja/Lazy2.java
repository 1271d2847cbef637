/*
 * A thread-safe lazy holder. get creates the value once via create, using double-checked locking
 * on the volatile field, and returns the cached value after that.
 */
package ca.da.ca.ja;

/**
 * 通用的单例返回器，不需要每个类单独写一遍getInstance()
 *
 */
public abstract class Lazy2<T> {
    public volatile T value;

    public final T get(Object... args) {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    // The arguments only matter on the first call. If create returns null, the
                    // next get calls create again.
                    value = create(args);
                }
            }
        }
        return value;
    }

    public abstract T create(Object... args);
}
