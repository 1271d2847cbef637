package ca.ca.ca.ca;

/**
 * Stand-in for the AppLog SDK's key builder: joins the parts of a preference key or a path.
 */
public class KeyBuilder {
    public static String build(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
