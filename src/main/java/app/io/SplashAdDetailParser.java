/*
 * Identifies the device's system ROM name and version string and keeps the result in one shared
 * RomInfo. getRomInfo reads the lowercased brand and manufacturer, then walks an ordered chain of
 * keyword lists until one matches; each of the first nine lists has its own version property key.
 * Property values come from getPropValue, which tries a shell command, then a properties file
 * under the system root directory, then (below API 28) a reflective call. getSystemProperty turns
 * a missing value into Build.DISPLAY in lowercase, and failing that into fallbackValue.
 */
package app.io;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Properties;

import text.codec.StringDecoder2;

/**
 * 系统版本
 */
public class SplashAdDetailParser {

    /**
     * Version property keys: primary and secondary serve only the first keyword list, while second
     * through ninth pair with keyword lists two through nine by position.
     */
    public static final String primaryVersionKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String secondaryVersionKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String secondRomVersionKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String thirdRomVersionKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String fourthRomVersionKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String fifthRomVersionKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String sixthRomVersionKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String seventhRomVersionKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String eighthRomVersionKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String ninthRomVersionKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Returned when brand, manufacturer or a property cannot be read; getSystemProperty also
     * treats a lookup equal to this value as missing.
     */
    public static final String fallbackValue = StringDecoder2.decode(new byte[]{}, new byte[]{});

    // Keyword lists matched against brand and manufacturer; the first entry is used as the ROM name.
    public static final String[] firstRomKeywords = {StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})};
    public static final String[] secondRomKeywords = {StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})};
    public static final String[] thirdRomKeywords = {StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})};
    public static final String[] fourthRomKeywords = {StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})};
    public static final String[] fifthRomKeywords = {StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})};
    public static final String[] sixthRomKeywords = {StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})};
    public static final String[] seventhRomKeywords = {StringDecoder2.decode(new byte[]{}, new byte[]{})};
    public static final String[] eighthRomKeywords = {StringDecoder2.decode(new byte[]{}, new byte[]{})};
    public static final String[] ninthRomKeywords = {StringDecoder2.decode(new byte[]{}, new byte[]{})};
    public static final String[] tenthRomKeywords = {StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})};
    public static final String[] eleventhRomKeywords = {StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})};
    public static final String[] twelfthRomKeywords = {StringDecoder2.decode(new byte[]{}, new byte[]{})};
    public static final String[] thirteenthRomKeywords = {StringDecoder2.decode(new byte[]{}, new byte[]{})};
    public static final String[] fourteenthRomKeywords = {StringDecoder2.decode(new byte[]{}, new byte[]{})};
    public static final String[] fifteenthRomKeywords = {StringDecoder2.decode(new byte[]{}, new byte[]{})};
    public static final String[] sixteenthRomKeywords = {StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})};
    public static final String[] seventeenthRomKeywords = {StringDecoder2.decode(new byte[]{}, new byte[]{})};
    public static final String[] eighteenthRomKeywords = {StringDecoder2.decode(new byte[]{}, new byte[]{})};
    public static final String[] nineteenthRomKeywords = {StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})};
    public static final String[] twentiethRomKeywords = {StringDecoder2.decode(new byte[]{}, new byte[]{})};

    /**
     * Null until the first getRomInfo call; afterwards every call returns this same object without
     * reading the device again.
     */
    public static RomInfo instance = null;

    /**
     * Builds the RomInfo once. The first keyword list that matches brand or manufacturer decides
     * the name, so list order sets priority when a device matches several lists.
     */
    public static RomInfo getRomInfo() {
        if (instance != null) {
            return instance;
        }
        instance = new RomInfo();
        String brand = getBrand();
        String name = getManufacturer();
        // Type stays 1 for every branch except the first, which may raise it to 2.
        RomInfo.setType(instance, 1);
        if (containsAnyKeyword(brand, name, firstRomKeywords)) {
            RomInfo.setName(instance, firstRomKeywords[0]);
            String version = getSystemProperty(primaryVersionKey);
            // When the reflective check matches, the version is read from the secondary key
            // instead of the primary one.
            if (isReflectMatch()) {
                RomInfo.setType(instance, 2);
                version = getSystemProperty(secondaryVersionKey);
            }
            // keep the part after the separator when present
            if (version.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                // split treats the decoded separator as a regular expression while contains
                // matches it literally. With three pieces such as [a, b, c], only b is kept. A
                // value made only of separators splits to an empty array (trailing empties are
                // dropped), so the whole value is kept.
                String[] split = version.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (split.length > 1) {
                    RomInfo.setRomVersion(instance, split[1]);
                } else {
                    RomInfo.setRomVersion(instance, version);
                }
            } else {
                RomInfo.setRomVersion(instance, version);
            }
            return instance;
        } else if (containsAnyKeyword(brand, name, secondRomKeywords)) {
            RomInfo.setName(instance, secondRomKeywords[0]);
            RomInfo.setRomVersion(instance, getSystemProperty(secondRomVersionKey));
            return instance;
        } else if (containsAnyKeyword(brand, name, thirdRomKeywords)) {
            RomInfo.setName(instance, thirdRomKeywords[0]);
            RomInfo.setRomVersion(instance, getSystemProperty(thirdRomVersionKey));
            return instance;
        } else if (containsAnyKeyword(brand, name, fourthRomKeywords)) {
            RomInfo.setName(instance, fourthRomKeywords[0]);
            RomInfo.setRomVersion(instance, getSystemProperty(fourthRomVersionKey));
            return instance;
        } else if (containsAnyKeyword(brand, name, fifthRomKeywords)) {
            RomInfo.setName(instance, fifthRomKeywords[0]);
            RomInfo.setRomVersion(instance, getSystemProperty(fifthRomVersionKey));
            return instance;
        } else if (containsAnyKeyword(brand, name, sixthRomKeywords)) {
            RomInfo.setName(instance, sixthRomKeywords[0]);
            RomInfo.setRomVersion(instance, getSystemProperty(sixthRomVersionKey));
            return instance;
        } else if (containsAnyKeyword(brand, name, seventhRomKeywords)) {
            RomInfo.setName(instance, seventhRomKeywords[0]);
            RomInfo.setRomVersion(instance, getSystemProperty(seventhRomVersionKey));
            return instance;
        } else if (containsAnyKeyword(brand, name, eighthRomKeywords)) {
            RomInfo.setName(instance, eighthRomKeywords[0]);
            RomInfo.setRomVersion(instance, getSystemProperty(eighthRomVersionKey));
            return instance;
        } else if (containsAnyKeyword(brand, name, ninthRomKeywords)) {
            RomInfo.setName(instance, ninthRomKeywords[0]);
            RomInfo.setRomVersion(instance, getSystemProperty(ninthRomVersionKey));
            return instance;
        } else if (containsAnyKeyword(brand, name, tenthRomKeywords)) {
            // From the tenth list onward only the name is set; control falls through to the shared
            // version read after the chain.
            RomInfo.setName(instance, tenthRomKeywords[0]);

        } else if (containsAnyKeyword(brand, name, eleventhRomKeywords)) {

            RomInfo.setName(instance, eleventhRomKeywords[0]);
        } else if (containsAnyKeyword(brand, name, twelfthRomKeywords)) {

            RomInfo.setName(instance, twelfthRomKeywords[0]);
        } else if (containsAnyKeyword(brand, name, thirteenthRomKeywords)) {

            RomInfo.setName(instance, thirteenthRomKeywords[0]);
        } else if (containsAnyKeyword(brand, name, fourteenthRomKeywords)) {

            RomInfo.setName(instance, fourteenthRomKeywords[0]);
        } else if (containsAnyKeyword(brand, name, fifteenthRomKeywords)) {

            RomInfo.setName(instance, fifteenthRomKeywords[0]);
        } else if (containsAnyKeyword(brand, name, sixteenthRomKeywords)) {

            RomInfo.setName(instance, sixteenthRomKeywords[0]);
        } else if (containsAnyKeyword(brand, name, seventeenthRomKeywords)) {

            RomInfo.setName(instance, seventeenthRomKeywords[0]);
        } else if (containsAnyKeyword(brand, name, eighteenthRomKeywords)) {

            RomInfo.setName(instance, eighteenthRomKeywords[0]);
        } else if (containsAnyKeyword(brand, name, nineteenthRomKeywords)) {

            RomInfo.setName(instance, nineteenthRomKeywords[0]);
        } else if (containsAnyKeyword(brand, name, twentiethRomKeywords)) {

            RomInfo.setName(instance, twentiethRomKeywords[0]);
        } else {
            // With no list matching, the name is the lowercased manufacturer, or fallbackValue
            // when it could not be read.
            RomInfo.setName(instance, name);
        }
        // An empty key skips every property lookup, so the version here is always Build.DISPLAY in
        // lowercase, or fallbackValue when that is empty.
        RomInfo.setRomVersion(instance, getSystemProperty(""));
        return instance;
    }

    /**
     * Returns true on the first keyword that occurs as a case-sensitive substring of either
     * string, and false for an empty keyword array. A null first or second string throws
     * NullPointerException.
     */
    public static boolean containsAnyKeyword(String str1, String str2, String... keywords) {
        for (String keyword : keywords) {
            if (str1.contains(keyword) || str2.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An empty key yields no lookup at all. A lookup result that is empty, null or equal to
     * fallbackValue is replaced by Build.DISPLAY in lowercase.
     */
    public static String getSystemProperty(String str) {
        String propValue = TextUtils.isEmpty(str) ? "" : getPropValue(str);
        if ((TextUtils.isEmpty(propValue) || propValue.equals(fallbackValue))) {
            try {
                String str3 = Build.DISPLAY;
                if (!TextUtils.isEmpty(str3)) {
                    propValue = str3.toLowerCase();
                }
            } catch (Throwable th) {
            }
        }
        // Example: the lookup returns "" and Build.DISPLAY is "ABC.123", so the result is
        // "abc.123". If Build.DISPLAY is also empty, fallbackValue is returned. The result is
        // therefore never empty unless fallbackValue is.
        return TextUtils.isEmpty(propValue) ? fallbackValue : propValue;
    }

    /**
     * Each source is tried only when the one before produced an empty string, so a non-empty shell
     * result hides the file and reflection results.
     */
    public static String getPropValue(String key) {
        String systemPropertyByExecLine = runShellLine(key);
        if (!TextUtils.isEmpty(systemPropertyByExecLine)) {
            return systemPropertyByExecLine;
        }
        String systemPropertyByFile = getRootDirProperty(key);
        if (!TextUtils.isEmpty(systemPropertyByFile)) {
            return systemPropertyByFile;
        }
        // On API 28 and above reflection is skipped and the already-empty file result is returned.
        return Build.VERSION.SDK_INT < 28 ? getPropByReflection(key) : systemPropertyByFile;
    }

    /**
     * Lowercases the brand so keyword lists match against lowercase text; an empty value or any
     * throwable yields fallbackValue.
     */
    public static String getBrand() {
        try {
            String it = Build.BRAND;
            if (!TextUtils.isEmpty(it)) {
                return it.toLowerCase();
            }
        } catch (Throwable th) {
        }
        return fallbackValue;
    }

    /**
     * Same rule as getBrand, applied to the manufacturer.
     */
    public static String getManufacturer() {
        try {
            String it = Build.MANUFACTURER;
            if (!TextUtils.isEmpty(it)) {
                return it.toLowerCase();
            }
            return fallbackValue;
        } catch (Throwable th) {
            return fallbackValue;
        }
    }

    /**
     * Runs a command made of a decoded prefix followed by the key and returns only the first line
     * of its standard output. An IOException or no output at all yields "".
     */
    public static String runShellLine(String key) {
        BufferedReader input = null;
        try {
            Process process = Runtime.getRuntime().exec(StringDecoder2.decode(new byte[]{}, new byte[]{}) + key);
            InputStream is = process.getInputStream();
            input = new BufferedReader(new InputStreamReader(is), 1024);
            // Lines after the first are never read.
            String line = input.readLine();
            if (line != null) {
                return line;
            }
        } catch (IOException e) {
            return "";
        } finally {
            // The reader is closed in finally on every path, and an error on close is ignored.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException unused) {
                }
            }
        }
        return "";
    }

    /**
     * Reads a properties file whose name is decoded, located in Environment.getRootDirectory(). A
     * missing key gives "", and any exception while opening or parsing gives "" too.
     */
    public static String getRootDirProperty(String key) {
        try {
            Properties properties = new Properties();
            properties.load(new FileInputStream(new File(Environment.getRootDirectory(), StringDecoder2.decode(new byte[]{}, new byte[]{}))));
            return properties.getProperty(key, "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Loads a class by decoded name, calls a no-argument method on it reflectively and compares
     * the result's text, ignoring case, with a decoded value.
     */
    public static boolean isReflectMatch() {
        try {
            Class aClass = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The class object is passed as receiver, which only works for a static method. A
            // non-static method, a missing class or method, or a null return throws and ends in
            // false.
            return StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(aClass.getMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), new Class[0]).invoke(aClass, new Object[0]).toString());
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Calls a two-String method on a class loaded by decoded name, passing the key and "" as the
     * second argument. Any exception yields "".
     */
    public static String getPropByReflection(String propertyName) {
        String propByReflection;
        try {
            Class aClass = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Method method = aClass.getMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            propByReflection = (String) method.invoke(aClass, propertyName, "");
        } catch (Exception e) {
            return "";
        }

        // A null from the invoked method is returned as is; getSystemProperty's empty check treats
        // it like "".
        return propByReflection;
    }

    /**
     * Result holder filled by getRomInfo: type, ROM name and version text.
     */
    public static class RomInfo {

        /**
         * 1 by default, 2 when the reflective check matches.
         */
        public int type;
        public String name;
        public String romVersion;

        /**
         * The setters take the target explicitly, and getRomInfo uses them to fill the shared
         * instance.
         */
        public static void setType(RomInfo romInfo, int i) {
            romInfo.type = i;
        }

        public static void setName(RomInfo romInfo, String str) {
            romInfo.name = str;
        }

        public static void setRomVersion(RomInfo romInfo, String str) {
            romInfo.romVersion = str;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return this.name;
        }

        public String getRomVersion() {
            return this.romVersion;
        }

        @Override
        public String toString() {
            // Joins decoded label segments with name, version and type, quoting name and version
            // and closing with a brace.
            return StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.name + '\'' + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.romVersion + '\'' + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.type + "}";
        }
    }
}
