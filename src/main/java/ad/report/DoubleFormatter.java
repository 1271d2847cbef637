/*
 * Turns a double into text using a DecimalFormat pattern.
 */
package ad.report;

import text.codec.StringFogDecoder;

import java.text.DecimalFormat;

public final class DoubleFormatter {

    public static String format(double d) {
        // The pattern comes from StringFogDecoder.decode, and each call builds a new
        // DecimalFormat.
        return new DecimalFormat(StringFogDecoder.decode(new byte[]{},
                new byte[]{}))
                .format(d);
    }
}
