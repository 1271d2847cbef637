/*
 * Holds a server response envelope: code, message, timestamp and path, plus a payload in obj kept
 * as a JSON string. getJavaBean parses that payload into a caller-chosen class through GsonUtils.
 * decryptData is a separate string that this class only stores and returns. Serializable, so
 * instances can go through Java serialization.
 */
package com.sw.common.net.bean;

import com.sw.common.StringFog;
import com.sw.common.utils.GsonUtils;

import java.io.Serializable;

public class ResultBean implements Serializable {
    private String code;
    private String msg;
    private long timestamp;
    private String obj;
    private String decryptData;
    private String path;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getObj() {
        return obj;
    }

    public String getPath() {
        return path;
    }

    public String getDecryptData() {
        return decryptData;
    }

    /**
     *将obj转化为自己想要的javabean
     */
    public <T> T getJavaBean(Class<T> cls){
        // Nothing is cached, so each call parses obj again; behaviour on a null obj or a
        // mismatched class is whatever GsonUtils.fromJsonToClass does.
        return GsonUtils.fromJsonToClass(obj,cls);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }

    public void setDecryptData(String decryptData) {
        this.decryptData = decryptData;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        // Each label comes from StringFog.decrypt; the string fields are followed by a closing
        // quote, timestamp is not, and a final brace ends the text.
        return StringFog.decrypt("",
                "")+code+'\''+
                StringFog.decrypt("",
                        "")+msg+'\''+
                StringFog.decrypt("",
                        "")+timestamp+
                StringFog.decrypt("",
                        "")+obj+'\''+
                StringFog.decrypt("",
                        "")+decryptData+'\''+
                StringFog.decrypt("",
                        "")+path+'\''+
                '}';
    }
}
