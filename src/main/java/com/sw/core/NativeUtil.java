/*
 * Declares native crypto and signing entry points whose code lives in two shared libraries, loaded
 * by the static block when the class is first initialized.
 */
package com.sw.core;

import android.content.Context;

import java.util.HashMap;

public class NativeUtil {


    static {
        //加载动态链接库
        System.loadLibrary("encryption");
        // If either library cannot be found, class initialization fails with UnsatisfiedLinkError
        // and none of these methods can be called.
        System.loadLibrary("crypto");
    }


    public static native byte[] aesCrypt(byte[] param);     //aes加密

    public static native byte[] aesEncryption(byte[] param);    //aes解密

    public static native byte[] getAppSign( HashMap<String, Object> params);     //sign

    public static native boolean init(Context context);


    public static native byte[] rsaCryptPrivate(byte[] param); //rsc加密-私钥
    public static native byte[] rsaCryptPublic(byte[] param);  //rsc加密-公钥
    public static native byte[] rsaEncryptionPrivate(byte[] param); //rsc解密-私钥
    public static native byte[] rsaEncryptionPublic(byte[] param);  //rsc解密-公钥

    //验证数据块
    public static native byte[] rsaSignPrivate(byte[] param); //rsc数据块-私钥
    public static native int rsaVerifyPublic(byte[] param, byte[] sign);  //rsc数据块-公钥


}
