package com.sw.swzs.utils;

public class BaseParam {

    public static boolean baseFlag = false;

}
