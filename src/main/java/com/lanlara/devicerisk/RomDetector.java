/*
 * Identifies the device's ROM family and version by matching the lowercased brand and manufacturer
 * against keyword groups, then reading a version property that depends on which group matched.
 * detectRom is the entry point and tests the groups in a fixed order, so the first group that
 * matches wins. Property reads go through getPropValue, which tries several sources in turn, and
 * getVersionProp falls back to Build.DISPLAY and then unknownValue. The result is kept in the
 * static cachedInfo field and returned unchanged by later calls.
 */
package com.lanlara.devicerisk;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Properties;

public class RomDetector {

    /**
     * Only the first keyword group reads versionPropKey and secondaryVersionPropKey. romPropKey3
     * through romPropKey10 pair with groups 2 through 9 in detectRom. All of these constants are
     * decrypted once, during class initialization.
     */
    public static final String versionPropKey = StringDecryptor.decrypt("", "");
    public static final String secondaryVersionPropKey = StringDecryptor.decrypt("", "");
    public static final String romPropKey3 = StringDecryptor.decrypt("", "");
    public static final String romPropKey4 = StringDecryptor.decrypt("", "");
    public static final String romPropKey5 = StringDecryptor.decrypt("", "");
    public static final String romPropKey6 = StringDecryptor.decrypt(
            "", ""
    );

    public static final String romPropKey7 = StringDecryptor.decrypt("", "");
    public static final String romPropKey8 = StringDecryptor.decrypt("", "");
    public static final String romPropKey9 = StringDecryptor.decrypt("", "");
    public static final String romPropKey10 = StringDecryptor.decrypt(
            "", ""
    );

    /**
     * Returned when brand, manufacturer or version cannot be read. getVersionProp also treats a
     * property value equal to this one as missing.
     */
    public static final String unknownValue = StringDecryptor.decrypt("", "");

    /**
     * Each array is a keyword group. containsAny checks each element as a substring of the brand
     * or manufacturer, and element 0 becomes the reported signature. detectRom tests the groups
     * from 1 to 20, so this order decides the result when a device matches more than one group.
     */
    public static final String[] romSignatures1 = new String[]{
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
    };

    public static final String[] romSignatures2 = new String[]{
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
    };

    public static final String[] romSignatures3 = new String[]{
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
    };

    public static final String[] romSignatures4 = new String[]{
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
    };

    public static final String[] romSignatures5 = new String[]{
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
    };

    public static final String[] romSignatures6 = new String[]{
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
    };

    public static final String[] romSignatures7 = new String[]{
            StringDecryptor.decrypt("", "")
    };

    public static final String[] romSignatures8 = new String[]{
            StringDecryptor.decrypt("", "")
    };

    public static final String[] romSignatures9 = new String[]{
            StringDecryptor.decrypt("", "")
    };

    public static final String[] romSignatures10 = new String[]{
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
    };

    public static final String[] romSignatures11 = new String[]{
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
    };

    public static final String[] romSignatures12 = new String[]{
            StringDecryptor.decrypt("", "")
    };

    public static final String[] romSignatures13 = new String[]{
            StringDecryptor.decrypt("", "")
    };

    public static final String[] romSignatures14 = new String[]{
            StringDecryptor.decrypt("", "")
    };

    public static final String[] romSignatures15 = new String[]{
            StringDecryptor.decrypt("", "")
    };

    public static final String[] romSignatures16 = new String[]{
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
    };

    public static final String[] romSignatures17 = new String[]{
            StringDecryptor.decrypt("", "")
    };

    public static final String[] romSignatures18 = new String[]{
            StringDecryptor.decrypt("", "")
    };

    public static final String[] romSignatures19 = new String[]{
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
    };

    public static final String[] romSignatures20 = new String[]{
            StringDecryptor.decrypt("", "")
    };

    /**
     * Stays null until the first detectRom call. It is assigned at the start of that call, before
     * its fields are filled.
     */
    public static RomInfo cachedInfo = null;

    /**
     * The value is lowercased because containsAny uses case-sensitive String.contains, so keywords
     * match only if they are lowercase. A null or empty field, or any Throwable, gives
     * unknownValue.
     */
    public static String getManufacturer() {
        try {
            String val = Build.MANUFACTURER;
            if (!TextUtils.isEmpty(val)) {
                return val.toLowerCase();
            }
        } catch (Throwable ignored) {
        }
        return unknownValue;
    }

    /**
     * Works like getManufacturer but reads Build.BRAND. Both results go to containsAny, so a
     * keyword matches if it is found in either one.
     */
    public static String getBrand() {
        try {
            String val = Build.BRAND;
            if (!TextUtils.isEmpty(val)) {
                return val.toLowerCase();
            }
        } catch (Throwable ignored) {
        }
        return unknownValue;
    }

    // Tries the shell, then the system properties file, then reflection (below API 28 only).
    public static String getPropValue(String key) {
        // An empty string from a source means "not found" and moves the lookup to the next source.
        String val = getPropViaShell(key);
        if (!TextUtils.isEmpty(val)) {
            return val;
        }
        val = getPropFromBuildFile(key);
        if (!TextUtils.isEmpty(val)) {
            return val;
        }
        // From API 28 up, reflection is skipped, and the empty result of the file lookup is
        // returned.
        if (Build.VERSION.SDK_INT < 28) {
            return getPropViaReflection(key);
        }
        return val;
    }

    /**
     * An empty key skips every property source and goes straight to Build.DISPLAY, which detectRom
     * relies on for groups 10 and up. Only the DISPLAY value is lowercased; property values are
     * returned as read. For example, on API 30 with the key missing from both the shell and the
     * file, the result is the lowercased DISPLAY, or unknownValue if DISPLAY is empty.
     */
    public static String getVersionProp(String key) {
        String val = TextUtils.isEmpty(key) ? "" : getPropValue(key);
        if (TextUtils.isEmpty(val) || val.equals(unknownValue)) {
            try {
                val = Build.DISPLAY;
                if (!TextUtils.isEmpty(val)) {
                    val = val.toLowerCase();
                }
            } catch (Throwable ignored) {
            }
        }
        return TextUtils.isEmpty(val) ? unknownValue : val;
    }

    /**
     * Returns on the first keyword found in either string. An empty keywords array gives false,
     * and an empty keyword matches any input, because contains("") is always true.
     */
    public static boolean containsAny(String brand, String manufacturer, String... keywords) {
        for (String kw : keywords) {
            if (brand.contains(kw) || manufacturer.contains(kw)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs a command made of a fixed prefix plus the key and reads only the first line of its
     * standard output. It returns an empty string on IOException or when there is no output.
     */
    public static String getPropViaShell(String key) {
        String result = "";
        BufferedReader reader = null;
        try {
            String command = StringDecryptor.decrypt("", "") + key;
            // Runtime.exec(String) splits the command on whitespace, so a key containing spaces
            // turns into several arguments.
            Process process = Runtime.getRuntime().exec(command);
            InputStreamReader stream = new InputStreamReader(process.getInputStream());
            reader = new BufferedReader(stream, 1024);
            String line = reader.readLine();
            if (line != null) {
                result = line;
            }
        } catch (IOException ignored) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        return result;
    }

    /**
     * Loads a properties-format file found under Environment.getRootDirectory(). A missing file,
     * an unreadable file or a missing key all give an empty string.
     */
    public static String getPropFromBuildFile(String key) {
        try {
            Properties props = new Properties();
            File buildFile = new File(
                    Environment.getRootDirectory(),
                    StringDecryptor.decrypt("", "")
            );
            props.load(new FileInputStream(buildFile));
            return props.getProperty(key, "");
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * Calls a static two-String method, found by name, with the key and an empty default.
     * Method.invoke ignores the receiver argument for static methods, so passing the Class object
     * has no effect. Any exception gives an empty string.
     */
    public static String getPropViaReflection(String key) {
        try {
            Class<?> cls = Class.forName(
                    StringDecryptor.decrypt(
                            "",
                            ""
                    )
            );
            Method method = cls.getMethod(
                    StringDecryptor.decrypt("", ""), String.class, String.class);
            return (String) method.invoke(cls, key, "");
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * Calls a no-argument static method, found by name, and compares its toString to a fixed
     * string, ignoring case. Any failure, including a null return, gives false. detectRom uses
     * this to choose mode 2 for the first keyword group.
     */
    public static boolean checkReflectiveMatch() {
        try {
            Class<?> cls = Class.forName(
                    StringDecryptor.decrypt(
                            "",
                            ""
                    )
            );
            Method method = cls.getMethod(
                    StringDecryptor.decrypt("", ""));
            Object invocation = method.invoke(cls);
            return StringDecryptor.decrypt("", "")
                    .equalsIgnoreCase(invocation.toString());
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * A mutable result holder. signature is element 0 of the matched group, or the lowercased
     * manufacturer if no group matched. mode is 1 unless the first group's reflective check
     * passes, in which case it is 2.
     */
    public static class RomInfo {
        public String signature;
        public String version;
        public int mode;

        public int getMode() {
            return mode;
        }

        @Override
        public String toString() {
            // Builds labeled text with signature and version in single quotes and mode last,
            // followed by a closing brace.
            return StringDecryptor.decrypt("", "")
                    + signature + '\''
                    + StringDecryptor.decrypt("", "")
                    + version + '\''
                    + StringDecryptor.decrypt("", "")
                    + mode + '}';
        }
    }

    // The result is computed once and cached.
    public static RomInfo detectRom() {
        if (cachedInfo != null) {
            return cachedInfo;
        }
        cachedInfo = new RomInfo();

        String brand = getBrand();
        String manufacturer = getManufacturer();

        // Every path starts at mode 1, and only the first keyword group can raise it to 2.
        cachedInfo.mode = 1;
        if (containsAny(brand, manufacturer, romSignatures1)) {
            cachedInfo.signature = romSignatures1[0];
            String ver = getVersionProp(versionPropKey);

            // When the check passes, the secondary key replaces the version. The lookup with the
            // primary key has still run, and its result is thrown away.
            if (checkReflectiveMatch()) {
                cachedInfo.mode = 2;
                ver = getVersionProp(secondaryVersionPropKey);
            }

            // If the version contains a marker, it is split on a separator (String.split treats it
            // as a regex), and the second piece is kept. For example, pieces "a" and "b" give "b".
            // A value that ends in the separator yields one piece, because split drops trailing
            // empty strings, so the whole value is kept.
            if (ver.contains(StringDecryptor.decrypt(
                    "",
                    ""
            ))) {
                String[] parts = ver.split(
                        StringDecryptor.decrypt("", "")
                );
                if (parts.length > 1) {
                    cachedInfo.version = parts[1];
                } else {
                    cachedInfo.version = ver;
                }
            } else {
                cachedInfo.version = ver;
            }
            return cachedInfo;
        }

        // Groups 2 through 9 each read their own property key and return at once.
        if (containsAny(brand, manufacturer, romSignatures2)) {
            cachedInfo.signature = romSignatures2[0];
            cachedInfo.version = getVersionProp(romPropKey3);
            return cachedInfo;
        }

        if (containsAny(brand, manufacturer, romSignatures3)) {
            cachedInfo.signature = romSignatures3[0];
            cachedInfo.version = getVersionProp(romPropKey4);
            return cachedInfo;
        }

        if (containsAny(brand, manufacturer, romSignatures4)) {
            cachedInfo.signature = romSignatures4[0];
            cachedInfo.version = getVersionProp(romPropKey5);
            return cachedInfo;
        }

        if (containsAny(brand, manufacturer, romSignatures5)) {
            cachedInfo.signature = romSignatures5[0];
            cachedInfo.version = getVersionProp(romPropKey6);
            return cachedInfo;
        }

        if (containsAny(brand, manufacturer, romSignatures6)) {
            cachedInfo.signature = romSignatures6[0];
            cachedInfo.version = getVersionProp(romPropKey7);
            return cachedInfo;
        }

        if (containsAny(brand, manufacturer, romSignatures7)) {
            cachedInfo.signature = romSignatures7[0];
            cachedInfo.version = getVersionProp(romPropKey8);
            return cachedInfo;
        }

        if (containsAny(brand, manufacturer, romSignatures8)) {
            cachedInfo.signature = romSignatures8[0];
            cachedInfo.version = getVersionProp(romPropKey9);
            return cachedInfo;
        }

        if (containsAny(brand, manufacturer, romSignatures9)) {
            cachedInfo.signature = romSignatures9[0];
            cachedInfo.version = getVersionProp(romPropKey10);
            return cachedInfo;
        }

        // Groups 10 through 20 set only the signature. If none of them matches, the raw lowercased
        // manufacturer (or unknownValue) becomes the signature.
        if (containsAny(brand, manufacturer, romSignatures10)) {
            cachedInfo.signature = romSignatures10[0];
        } else if (containsAny(brand, manufacturer, romSignatures11)) {
            cachedInfo.signature = romSignatures11[0];
        } else if (containsAny(brand, manufacturer, romSignatures12)) {
            cachedInfo.signature = romSignatures12[0];
        } else if (containsAny(brand, manufacturer, romSignatures13)) {
            cachedInfo.signature = romSignatures13[0];
        } else if (containsAny(brand, manufacturer, romSignatures14)) {
            cachedInfo.signature = romSignatures14[0];
        } else if (containsAny(brand, manufacturer, romSignatures15)) {
            cachedInfo.signature = romSignatures15[0];
        } else if (containsAny(brand, manufacturer, romSignatures16)) {
            cachedInfo.signature = romSignatures16[0];
        } else if (containsAny(brand, manufacturer, romSignatures17)) {
            cachedInfo.signature = romSignatures17[0];
        } else if (containsAny(brand, manufacturer, romSignatures18)) {
            cachedInfo.signature = romSignatures18[0];
        } else if (containsAny(brand, manufacturer, romSignatures19)) {
            cachedInfo.signature = romSignatures19[0];
        } else if (containsAny(brand, manufacturer, romSignatures20)) {
            cachedInfo.signature = romSignatures20[0];
        } else {
            cachedInfo.signature = manufacturer;
        }

        // The empty key makes getVersionProp skip the property sources, so the version is the
        // lowercased Build.DISPLAY or unknownValue.
        cachedInfo.version = getVersionProp("");
        return cachedInfo;
    }
}
