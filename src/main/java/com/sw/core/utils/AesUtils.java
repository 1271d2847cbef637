/*
 * Base64 and padding helpers around native AES routines. decrypt fits the key to 16 characters
 * with padKey and sets up a Cipher with the fixed IV. It returns the trimmed UTF-8 text of
 * NativeUtil.aesCrypt applied to the Base64-decoded input. encrypt pads the UTF-8 bytes itself to
 * a multiple of 16 and passes them to NativeUtil.aesEncryption. It then Base64-encodes the output
 * on one line. Both methods are synchronized and return null on failure instead of throwing.
 */
package com.sw.core.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.sw.core.NativeUtil;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import sj.mblog.Logx;

/**
 * 实现对数据的加密和解密
 *
 * <br>
 * <b>加密实现</b> <br>
 * 步骤:<br>
 * 1.创建密码器 <br>
 * 2.初始化加密器 <br>
 * 3.加密，并将结果转换成 base64 编码<br>
 *
 * <br>
 * <b>解密实现</b> <br>
 * 步骤：<br>
 * 1.获取数据<br>
 * 2.base64 解码<br>
 * 3.创建密码器<br>
 * 4.初始化密码器<br>
 * 5.调用解密方法
 */
public class AesUtils {
    public static final String ALGORITHM = "AES";
    public static final String TRANSFORMATION = "AES/CBC/PKCS7Padding";
    public static final String IV = "YOUR_AES_IV_16BY";
    public static final String DEFAULT_KEY = "YOUR_AES_KEY_16B";

    /**
     * 将秘钥调整为16位
     */
    public static String padKey(String key) {
        // A null or empty key falls back to DEFAULT_KEY.
        if (TextUtils.isEmpty(key)) {
            return DEFAULT_KEY;
        }
        if (key.length() == 16) {
            return key;
        }
        if (key.length() > 16) {
            // A longer key keeps its last 16 characters; a 20-character key loses its first 4.
            return key.substring(key.length() - 16);
        } else {
            StringBuffer sb = new StringBuffer(key);
            // A shorter key is filled from DEFAULT_KEY starting at the same index, so a
            // 10-character key gets DEFAULT_KEY's characters 10 to 15 and the result is 16
            // characters.
            sb.append(DEFAULT_KEY.substring(key.length()));
            return sb.toString();
        }
    }

    /**
     * base64 解码
     *
     * @param str 被解码的字符串
     *
     * @return 返回解码后的字符数组
     */
    public static byte[] base64Decode(String str) {
        return Base64.decode(str, Base64.DEFAULT);
    }

    /**
     * 解密数据
     *
     * @param src 被解密的字符串
     * @param key 秘钥
     *
     * @return 返回解密后的字符串
     */
    public static synchronized String decrypt(String src, String key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // 调整密钥长度
            key = padKey(key);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), ALGORITHM);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(IV.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            // String.trim removes characters at or below U+0020 at both ends, so trailing zero
            // bytes in the output are dropped too.
            return new String(NativeUtil.aesCrypt(AesUtils.base64Decode(src)), "utf-8").trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception, such as a null or malformed Base64 source, ends here as null.
        return null;
    }

    /**
     * base64 编码
     *
     * @param bytes 被编码的字节数组
     *
     * @return 返回编码后的字符串
     */
    public static String base64Encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * 加密数据
     *
     * @param src 源数据
     * @param key 秘钥
     *
     * @return 返回加密后的字符串
     */
    public static synchronized String encrypt(String src, String key) {
        try {
            Cipher.getInstance(TRANSFORMATION);
            byte[] code = src.getBytes("utf-8");
            int padding = 16;
            int length = code.length;
            int pad_str_len = 0;
            // The length is rounded up to the next multiple of 16, adding a whole block when
            // already aligned: 20 bytes become 32, 32 bytes become 48.
            if (length % 16 != 0) {
                pad_str_len = 16 - length % 16;
                length += pad_str_len;
            } else {
                length += 16;
            }
            // This gives the same count as above: 16 - 20 % 16 = 12 for 20 bytes, and 16 - 0 = 16
            // for 32 bytes.
            pad_str_len = padding - code.length % padding;
            byte[] arr = new byte[length];
            // Every pad byte holds the pad count, PKCS#7 style; a 20-byte input ends with 12 bytes
            // of value 12.
            for (int i = code.length; i < length; i++) {
                arr[i] = (byte) pad_str_len;
            }
            System.arraycopy(code, 0, arr, 0, code.length);
            // Base64.DEFAULT breaks lines every 76 characters; removing the newlines yields a
            // single-line string.
            return AesUtils.base64Encode(NativeUtil.aesEncryption(arr)).replaceAll("\n", "");
        } catch (Exception e) {
            e.printStackTrace();
            Logx.e("请求参数加密异常");
            Logx.e("<HTTP> encrypt fail   " + e);
            return null;
        }
    }
}
