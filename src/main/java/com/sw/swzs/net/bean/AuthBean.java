/*
 * Holds one public string field, pddAuthUrl, and has no logic.
 */
package com.sw.swzs.net.bean;

public class AuthBean {
    public String pddAuthUrl; // 授权地址
}
