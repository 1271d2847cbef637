/*
 * RC4 stream cipher routines with hex conversion. rc4Crypt both encrypts and decrypts, because
 * XOR-ing the same keystream twice restores the input. A new key state is built on every call, so
 * calls share no state. encryptToHex encrypts the text bytes, maps each byte to a char and
 * hex-encodes it. decryptFromHex reverses this but decodes the result as UTF-8, so a round trip
 * matches only when UTF-8 or the default charset was used.
 */
package com.sw.swzs.utils;

import com.sw.swzs.StringFog;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import sj.mblog.Logx;

public class RC4Util {

    public static String stringToHex(String str) {
        String strHex = "";
        for (int i = 0; i < str.length(); i++) {

            // Masking with 0xFF keeps the low eight bits. This undoes the sign extension from
            // bytesToString: byte -1 becomes char 0xFFFF, which is written as "ff". A single digit
            // such as "a" is padded to "0a".
            String strTmp = Integer.toHexString(str.charAt(i) & 0xFF);
            if (strTmp.length() == 1) {
                strTmp = "0" + strTmp;
            }
            strHex += strTmp;
        }
        return strHex;
    }

    public static byte[] hexToBytes(String str) {

        // There are length/2 output bytes, so a trailing odd character is ignored. The input must
        // be ASCII, since its UTF-8 bytes are indexed in pairs.
        byte[] digest = new byte[str.length() / 2];
        byte[] tmpbyte = str.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < digest.length; i++) {
            digest[i] = hexPairToByte(tmpbyte[2 * i], tmpbyte[2 * i + 1]);
        }
        return digest;
    }

    public static byte hexPairToByte(byte high, byte low) {

        char c_high = (char) (Byte.decode(StringFog.decrypt("", "") + new String(new byte[]{high})) << 4);
        char c_low = (char) (byte) (Byte.decode(StringFog.decrypt("", "") + new String(new byte[]{low})));
        // The high value is shifted left four bits and XOR-ed with the low value. When both are
        // below 16 their bits don't overlap; for example, 3 and 12 give 0x3C. Byte.decode throws
        // NumberFormatException on characters it can't parse.
        return (byte) (c_high ^ c_low);

    }

    public static byte[] initKeyState(String aKey) {
        // getBytes() uses the platform default charset.
        byte[] mKey = aKey.getBytes();
        byte[] sBox = new byte[256];
        for (int i = 0; i < 256; i++) {
            sBox[i] = (byte) i;
        }
        if (mKey.length == 0) {
            // An empty key returns null instead of a table.
            return null;
        }
        int j = 0;
        // skIndex wraps with a modulo in the update clause, so the key bytes repeat in a cycle. A
        // three-byte key uses indices 0,1,2,0,1,…
        for (int i = 0, skIndex = 0; i < 256; ++i, skIndex %= mKey.length) {

            // Masking with 0xFF turns signed bytes into 0..255, which keeps j a valid table index.
            j = (j + (mKey[skIndex] & 0xFF) + (sBox[i] & 0xFF)) & 0xff;
            byte temp = sBox[i];
            sBox[i] = sBox[j];
            sBox[j] = temp;
            ++skIndex;
        }
        return sBox;
    }

    public static byte[] rc4Crypt(byte[] original, String mKkey) {

        byte[] skey = initKeyState(mKkey);
        byte[] newByte = new byte[original.length];
        int i = 0;
        int j = 0;
        // i and j restart at 0 on each call, and i is incremented before use, so the first output
        // byte uses table index 1.
        for (int offset = 0; offset < original.length; ++offset) {
            i++;
            i = i & 0xff;

            int temp = skey[i] & 0xff;
            j = (j + temp) & 0xff;
            byte t = skey[i];
            skey[i] = skey[j];
            skey[j] = t;

            // The keystream byte is taken from the index formed by the sum of the two swapped
            // entries, mod 256.
            int t_ = ((skey[i] & 0xFF) + (skey[j] & 0xFF)) & 0xFF;
            byte byteKey = skey[t_];

            newByte[offset] = (byte) ((original[offset]) ^ byteKey);

        }

        return newByte;

    }

    public static String bytesToString(byte[] byteData) {
        StringBuffer stringBuffer = new StringBuffer(byteData.length);
        for (byte aByteData : byteData) {
            // Each byte is cast straight to char with sign extension, so negative bytes become
            // chars 0xFF80–0xFFFF rather than 0x80–0xFF.
            stringBuffer.append((char) aByteData);
        }
        return stringBuffer.toString();
    }

    /**
     * Returns null when data or key is null, or when any exception is thrown (it is logged).
     * Otherwise the hex string has two characters per encrypted byte.
     */
    public static String encryptToHex(String data, String key, String charset) {
        String strResult = null;
        if (data != null && key != null) {
            try {
                byte[] bResult = encryptToBytes(data, key, charset);
                String strBuf = bytesToString(bResult);
                strResult = stringToHex(strBuf);
            } catch (Exception e) {
                Logx.logError(StringFog.decrypt("", ""), e);
            }
        }
        return strResult;
    }

    public static String decryptFromHex(String data, String vkey) {

        String strResult = null;
        if (data != null && vkey != null) {
            try {
                byte[] origin_byte_data = hexToBytes(data);
                byte[] origin_data = RC4Util.rc4Crypt(origin_byte_data, vkey);
                // The decrypted bytes are always decoded as UTF-8.
                strResult = new String(origin_data, StandardCharsets.UTF_8);
            } catch (Exception e) {
                Logx.logError(StringFog.decrypt("", ""), e);
            }
        }
        return strResult;
    }

    /**
     * Unlike decryptFromHex, there is no hex step and no exception handling here. Bytes become
     * chars one by one instead of through a charset.
     */
    public static String decryptToString(byte[] rc4DecryptData, String rotateKey) {
        String strResult = null;
        if (rc4DecryptData != null && rotateKey != null) {
            byte[] bResult = rc4Crypt(rc4DecryptData, rotateKey);
            strResult = bytesToString(bResult);
        }
        return strResult;
    }


    public static byte[] encryptToBytes(String data, String key, String charset) throws UnsupportedEncodingException {

        byte[] bResult = null;
        if (data != null && key != null) {
            if (charset == null || charset.isEmpty()) {
                // A null or empty charset falls back to the platform default. A named charset that
                // isn't supported throws UnsupportedEncodingException to the caller.
                bResult = rc4Crypt(data.getBytes(), key);
            } else {
                bResult = rc4Crypt(data.getBytes(charset), key);
            }
        }

        return bResult;
    }
}
