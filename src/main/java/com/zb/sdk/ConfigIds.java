/*
 * Two static getters that both return the same fixed integer constant.
 */
package com.zb.sdk;

public class ConfigIds {

    public static int getFirstId(){
        return 2076;
    }

    public static int getSecondId(){
        return 2076;
    }
}
