/*
 * Turns a pair of Base64 strings into text: both are decoded with flag 0, and the bytes are passed
 * as data and key to the StringFog library's XOR implementation, which is held in one shared
 * static instance. decrypt only forwards to decryptString.
 */
package com.lanlara.devicerisk;

import com.github.megatronking.stringfog.Base64;
import com.github.megatronking.stringfog.xor.StringFogImpl;

/**
 * 简单的字符串解密器
 */
public final class StringDecryptor {
    public static final StringFogImpl stringFog = new StringFogImpl();
    /**
     * 一个字符串解密函数
     *
     * @param inputBase64Str base64字符串
     * @param keyBase64Str 密钥base64字符串
     * @return 解密后的字符串
     */
    public static String decryptString(String inputBase64Str, String keyBase64Str) {
        return stringFog.decrypt(Base64.decode(inputBase64Str, 0), Base64.decode(keyBase64Str, 0));
    }

    public static String decrypt(String inputBase64Str, String keyBase64Str) {
        return decryptString(inputBase64Str, keyBase64Str);
    }
}
