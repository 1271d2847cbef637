package ad.interstitial;

import java.nio.charset.StandardCharsets;

/**
 * Hidden-string decoder that the code calls under this name. It decodes nothing: each call returns
 * the bytes it is given, as given, read as UTF-8.
 */
public final class StringCodec {

    private StringCodec() {
    }

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
