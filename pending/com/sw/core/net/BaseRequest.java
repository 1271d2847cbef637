package com.sw.core.net;

import com.sw.core.Constant;

import java.util.HashMap;
import java.util.Map;

import sj.mblog.Logx;

public abstract class BaseRequest {

    public static boolean isJsonPost() {
        return true;
    }

    /**
     * @return 返回请求的参数
     *
     * @throws Throwable 获取参数失败
     */
    public abstract Map<String, Object> getParams() throws Throwable;

    /**
     * 执行当前request
     *
     * @param secretKey 数据加密秘钥
     * @param callBack  异步回调
     *
     * @throws Throwable 执行失败
     */
    public void execute(String secretKey, HttpCallBack callBack) throws Throwable {
        if (isJsonPost()) {
            HttpPost.instance.postMapWithCallback(buildUrl(), getParams(), callBack);
        } else {
            HttpPostForm.postForm(buildUrl(), secretKey, getParams(), callBack);
        }
    }

    /**
     * @return 返回baseUrl与urlPath的拼接结果
     */
    public String buildUrl() {
        String url = getBaseUrl() + getUrlPath();
        Logx.d("[url] :" + url);
        return url;
    }

    /**
     * @return 返回请求地址
     */
    public abstract String getUrlPath();

    /**
     * 获取默认参数值
     *
     * @return 返回一个map，内容为默认参数值
     *
     * @throws Throwable 获取默认参数失败
     */
    public Map<String, Object> getDefaultParams() throws Throwable {
        Map<String, Object> params = new HashMap<>();
        return params;
    }

    /**
     * @return 返回BaseUrl
     */
    public String getBaseUrl() {
        return Constant.API_DOMAIN;
    }
}
