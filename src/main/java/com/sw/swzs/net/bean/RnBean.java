/*
 * Pairs an rnName with a type string in two public fields, with no accessors or checks.
 */
package com.sw.swzs.net.bean;

public class RnBean {

    public String rnName;
    public String type;
}
