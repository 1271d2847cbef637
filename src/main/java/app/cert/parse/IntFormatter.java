package app.cert.parse;

/**
 * Prints an attribute's int field.
 */
public final class IntFormatter {

    public static String format(int value) {
        return Integer.toString(value);
    }
}
