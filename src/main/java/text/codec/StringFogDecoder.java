/*
 * Turns a byte array and key back into a String through the library's XOR StringFogImpl decrypt.
 */
package text.codec;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringFogDecoder {

    public static final StringFogImpl fog = new StringFogImpl();

    public static String decode(byte[] bytes, byte[] key) {
        return fog.decrypt(bytes, key);
    }
}
