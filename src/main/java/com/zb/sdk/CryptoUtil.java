/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, wrapping the ciphertext
 * in unwrapped Base64. encrypt runs crypt and then base64Encode; decrypt runs base64Decode and
 * then crypt. Every helper catches any Throwable and returns null, so a failure at any step yields
 * a null result.
 */
package com.zb.sdk;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {

    /**
     * 加密方法
     *
     * @param str 需要加密的内容
     * @return 加密后的密文
     */
    public static String encrypt(String str) {
        // Empty input returns null. If crypt fails, the null bytes make base64Encode and then new
        // String throw, and null is returned.
        boolean bRet = true;
        if (StringUtils2.isEmpty(str)) {
            bRet = false;
        }
        if (!bRet) {
            return null;
        }

        String sEncryptStr = null;   // 加密后的内容

        //获取密钥
        String sSK = "YOUR_AES_KEY_16B";
        byte[] bskByte;
        try {

            bskByte = base64Encode(crypt(Cipher.ENCRYPT_MODE, sSK.getBytes(), str.getBytes()));
            sEncryptStr = new String(bskByte);
        } catch (Throwable t) {
        }
        return sEncryptStr;
    }

    /**
     * 解密方法
     *
     * @param str 密文
     * @return 解密后的内容
     */
    public static String decrypt(String str) {
        //1、密文是否有效
        boolean bRet = true;
        // Empty input returns "" but a decryption failure returns null, so callers can tell the
        // two apart.
        try {
            if (StringUtils2.isEmpty(str)) {
                bRet = false;
            }
        } catch (Exception e) {
            bRet = false;
        }
        if (!bRet) {
            return "";
        }
        //2、解密
        String sDecryptStr = "";   //解密后的内容
        String sSK = "YOUR_AES_KEY_16B";   //解密使用的秘钥
        try {
            //2.1将字符串转成字节数组
            byte[] bEncryptByte = str.getBytes();
            //然后对该字节数组进行Base64解码
            byte[] bDecryptByte = base64Decode(bEncryptByte);

            //使用AES算法,使用CBC的工作模式进行解密,然后得到最终的字节数组
            byte[] bskByte = crypt(Cipher.DECRYPT_MODE, sSK.getBytes(), bDecryptByte);
            sDecryptStr = new String(bskByte, StandardCharsets.UTF_8);
        } catch (Throwable t) {
            sDecryptStr = null;
        }
        return sDecryptStr;
    }


    public static byte[] base64Decode(byte[] bText) {
        byte[] bRetByte = null;
        try {
            bRetByte = Base64.decode(bText, Base64.NO_WRAP);
        } catch (Throwable t) {
        }
        return bRetByte;
    }

    public static byte[] base64Encode(byte[] bText) {
        byte[] bRetByte = null;
        try {
            bRetByte = Base64.encode(bText, Base64.NO_WRAP);
        } catch (Throwable t) {
        }
        return bRetByte;
    }


    /**
     * Returns null when no cipher could be built or when doFinal throws, for example on bad
     * padding from wrong ciphertext.
     */
    public static byte[] crypt(int iMode, byte[] bKey, byte[] bText) {
        byte[] bRetByte = null;
        try {
            Cipher cipher = createCipher(iMode, bKey);
            if (cipher != null) {
                bRetByte = cipher.doFinal(bText);
            }
        } catch (Throwable t) {
        }
        return bRetByte;
    }


    /**
     * init throws for an unsupported key length, and in that case null is returned.
     */
    public static Cipher createCipher(int iMode, byte[] bKey) {
        Cipher cipher = null;
        try {
            SecretKeySpec key = new SecretKeySpec(bKey, "AES");
            IvParameterSpec iv = new IvParameterSpec(bKey);
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(iMode, key, iv);
        } catch (Throwable t) {
        }
        return cipher;
    }
}
