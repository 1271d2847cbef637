package androidx.loader.core;

import android.content.Context;

import java.util.HashMap;

import text.codec.StringFogDecoder;

public class GoogleUtils {


    static {
        System.loadLibrary(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
    }


    public static native byte[] getAppSign(HashMap<String, Object> hashMap);

    public static native boolean init(Context context, boolean enabled);

    static {
        System.loadLibrary(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static native byte[] aesCrypt(byte[] data);

    public static native byte[] aesEncryption(byte[] data);

    public static native String getVerifiedBoot();
}
