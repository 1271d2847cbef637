package androidx.loader.core;

/**
 * The native bridge com.sw.core calls (aesCrypt, aesEncryption, getAppSign): com.sw.core.NativeUtil under
 * this package's name. Its libraries load on first use; without them that use throws.
 */
public class NativeUtil extends com.sw.core.NativeUtil {
}
