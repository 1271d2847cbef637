/*
 * Holds one public map from String keys to string lists that callers access directly; toString
 * prints it after a StringFog label.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

import java.util.ArrayList;
import java.util.HashMap;

public class ShareCfg {
    public HashMap<String, ArrayList<String>> shareManageMap;

    @Override
    public String toString() {
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + shareManageMap + '}';
    }
}
