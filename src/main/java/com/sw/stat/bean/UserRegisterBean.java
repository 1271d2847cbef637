/*
 * JSON model of a user registration record with device id, user id, token, isRebate and the last
 * login date and date-time as strings, plus an int whiteFlag, each under its JField name.
 */
package com.sw.stat.bean;

import com.sw.core.json.JField;
import com.sw.core.json.JObject;

public class UserRegisterBean extends JObject {

    @JField(name = "devId")
    public String devId;//设备id

    @JField(name = "wxUserId")
    public String wxUserId;//用户id

    @JField(name = "hzToken")
    public String hzToken;//token

    @JField(name = "isRebate")
    public String isRebate;//isRebate

    @JField(name = "whiteFlag")
    public int whiteFlag;//whiteFlag

    @JField(name = "finallyLoginDate")
    public String finallyLoginDate;//最近一次登录日期

    @JField(name = "finallyLoginDateTime")
    public String finallyLoginDateTime;//最近一次登录时间
}
