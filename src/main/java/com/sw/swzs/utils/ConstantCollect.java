package com.sw.swzs.utils;

public class ConstantCollect {

    public static  final  int eventCode1 = 160001;

    public static  final  int eventCode2 = 160002;

    public static  final  int eventCode3 = 160003;

    public static  final  int eventCode4 = 160004;

    public static  final  int eventCode5 = 160005;

    public static  final  int eventCode6 = 160006;

    public static  final  int eventCode7 = 160007;

    public static  final  int eventCode8 = 160008;

    public static  final  int eventCode9 = 160009;

    public static  final  int eventCode10 = 160010;

    public static  final  int eventCode11 = 160011;

    public static  final  int eventCode12 = 160012;

    public static  final  int eventCode14 = 160014;

    public static  final  int eventCode15 = 160015;

}
