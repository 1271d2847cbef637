package mobi.oneway.export.n;

import java.util.zip.CRC32;

/**
 * Stand-in for the OneWay SDK's string hash: the CRC-32 of the text.
 */
public class f {
    public static long a(String text) {
        CRC32 crc = new CRC32();
        crc.update(text.getBytes());
        return crc.getValue();
    }
}
