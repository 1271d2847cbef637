package sj.mblog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LogJsonUtil {

    /**
     * Matches a backslash, "u" and four hex digits, and captures the digits as group 1.
     */
    public static final Pattern UNICODE_ESCAPE = Pattern.compile("\\\\u([0-9a-fA-F]{4})");

    /**
     * Indents JSON by nesting level, one line per value; brackets inside strings are kept as
     * they are. Text that is not JSON comes back laid out the same way, character by character.
     */
    public static String formatJson(String json) {
        if (json == null) return "";
        StringBuilder out = new StringBuilder();
        int level = 0;
        boolean inString = false;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            // A quote toggles string mode unless a backslash precedes it, so an escaped quote
            // stays inside the string.
            if (c == '"' && (i == 0 || json.charAt(i - 1) != '\\')) inString = !inString;
            if (inString) {
                out.append(c);
                continue;
            }
            switch (c) {
                case '{':
                case '[':
                    out.append(c).append('\n');
                    // Pre-increment indents the contents one level deeper, so {"a":1} becomes
                    // three lines with "a":1 indented four spaces.
                    appendIndent(out, ++level);
                    break;
                case '}':
                case ']':
                    out.append('\n');
                    // The closer moves to its own line at the parent's indent, and clamping at
                    // zero keeps extra closers from driving the level negative.
                    appendIndent(out, level = Math.max(0, level - 1));
                    out.append(c);
                    break;
                case ',':
                    out.append(c).append('\n');
                    appendIndent(out, level);
                    break;
                default:
                    // Whitespace outside strings is dropped, so indentation already in the input
                    // does not build up.
                    if (!Character.isWhitespace(c)) out.append(c);
            }
        }
        return out.toString();
    }

    public static String prettyPrint(String json) {
        return formatJson(minifyJson(json));
    }

    public static void appendIndent(StringBuilder buffer, int level) {
        // Four spaces per level, and a level of zero or below adds nothing.
        for (int i = 0; i < level; i++) buffer.append("    ");
    }

    /** Drops the whitespace outside strings. */
    public static String minifyJson(String formattedJson) {
        if (formattedJson == null) return "";
        StringBuilder out = new StringBuilder();
        boolean inString = false;
        for (int i = 0; i < formattedJson.length(); i++) {
            char c = formattedJson.charAt(i);
            if (c == '"' && (i == 0 || formattedJson.charAt(i - 1) != '\\')) inString = !inString;
            if (inString || !Character.isWhitespace(c)) out.append(c);
        }
        return out.toString();
    }

    /** Turns \\uXXXX escapes back into the characters they stand for. */
    public static String toDisplayText(String text) {
        if (text == null) return "";
        Matcher m = UNICODE_ESCAPE.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1), 16))));
        }
        // Copies the text that follows the last escape.
        m.appendTail(sb);
        return sb.toString();
    }
}
