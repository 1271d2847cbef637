/*
 * Holds one int type with a current and a configured float value; nothing here compares curNum to
 * cfgNum or validates type.
 */
package com.sw.swzs.net.bean;

public class FissionMarkBean {

    private int type;
    private float curNum;
    private float cfgNum;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getCurNum() {
        return curNum;
    }

    public void setCurNum(float curNum) {
        this.curNum = curNum;
    }

    public float getCfgNum() {
        return cfgNum;
    }

    public void setCfgNum(float cfgNum) {
        this.cfgNum = cfgNum;
    }
}
