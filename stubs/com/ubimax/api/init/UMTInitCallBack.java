package com.ubimax.api.init;

/** Stand-in for the UMT (ubimax) ad SDK: the result of its start. */
public interface UMTInitCallBack {
    void onSucc();

    void onFail(int errorCode, String msg);
}
