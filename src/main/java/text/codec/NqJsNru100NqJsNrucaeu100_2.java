package text.codec;

import java.nio.charset.StandardCharsets;

/**
 * Hidden-string decoder that the code calls under this name. It decodes nothing: each call returns
 * the bytes it is given, as given, read as UTF-8.
 */
public final class NqJsNru100NqJsNrucaeu100_2 {

    private NqJsNru100NqJsNrucaeu100_2() {
    }

    public static String HxMXg6ĀHxMXg6ႉĀ(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
