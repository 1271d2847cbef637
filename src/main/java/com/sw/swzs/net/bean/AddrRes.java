/*
 * Models a region list as a tree, in which each Addr carries its own districts list of child Addr
 * entries.
 */
package com.sw.swzs.net.bean;

import java.util.ArrayList;

public class AddrRes {
    public ArrayList<Addr> districts;

    public class Addr {
        public String name;//"中国"
        public String adcode;//"100000"
        public String center;//"116.397428,39.90923"
        public String level;//"country"
        public ArrayList<Addr> districts;
    }
}
