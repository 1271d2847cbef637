/*
 * Carries the result of a network request in public mutable fields, with error code 0 and response
 * code 200 until a caller changes them.
 */
package com.talnobex;

import java.util.List;

public final class AdNetResponse
{
    public int errorCode = 0;//错误码

    public String errorMsg;//错误信息

    public int responseCode = 200;//网络请求响应码

    public boolean callSucceed;//请求是否调用成功

    public String content;

    public List<String> cookies;//保存cookies

    @Override
    public final String toString()
    {
        // The content body is left out, so printing a response shows only status fields and
        // cookies.
        return "AdNetResponse{mErrorCode=" + this.errorCode + ", mErrorMsg='" + this.errorMsg + '\''
                + ", mResponseCode=" + this.responseCode + ", mCallSucceed=" + this.callSucceed + ", mCookies=" + this.cookies
                + '}';
    }
}
