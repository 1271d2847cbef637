package sj.mblog;

public class LogJsonUtil {

    public static String formatJson(String json) {
        return "";
    }

    public static void appendIndent(StringBuilder buffer, int level) {
    }

    public static String minifyJson(String formattedJson) {
        return "";
    }
}
