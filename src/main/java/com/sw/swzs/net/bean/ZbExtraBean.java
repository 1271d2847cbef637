/*
 * Holds seven control strings, seven data-dimension strings, a media app user id, share parameters
 * and a free-form map, each behind a plain getter and setter with no checks. No constructor sets
 * anything, so every field stays null until its setter is called. toString joins decrypted labels
 * with the field values into one line of text.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

import java.util.Map;

public class ZbExtraBean {
    /**
     * The control fields, like the data-dimension fields below, are opaque strings that are only
     * stored and returned, never parsed here.
     */
    private String controlA;
    private String controlB;
    private String controlC;
    private String controlD;
    private String controlE;
    private String controlF;
    private String controlG;
    private String dataDimensionA;
    private String dataDimensionB;
    private String dataDimensionC;
    private String dataDimensionD;
    private String dataDimensionE;
    private String dataDimensionF;
    private String dataDimensionG;
    /**
     * Free-form key/value data whose values may be of any type; it is the first value in toString.
     */
    private Map<String,Object> extra;
    /**
     * Not included in toString output.
     */
    private String mediaAppUserId;
    private String shareParameters;

    public String getControlA() {
        return controlA;
    }

    public String getControlB() {
        return controlB;
    }

    public String getControlC() {
        return controlC;
    }

    public String getControlD() {
        return controlD;
    }

    public String getControlE() {
        return controlE;
    }

    public String getControlF() {
        return controlF;
    }

    public String getControlG() {
        return controlG;
    }

    public String getDataDimensionA() {
        return dataDimensionA;
    }

    public String getDataDimensionB() {
        return dataDimensionB;
    }

    public String getDataDimensionC() {
        return dataDimensionC;
    }

    public String getDataDimensionD() {
        return dataDimensionD;
    }

    public String getDataDimensionE() {
        return dataDimensionE;
    }

    public String getDataDimensionF() {
        return dataDimensionF;
    }

    public String getDataDimensionG() {
        return dataDimensionG;
    }

    /**
     * Returns the stored map itself, not a copy, so a caller that changes it changes this bean's
     * state.
     */
    public Map<String, Object> getExtra() {
        return extra;
    }

    public String getMediaAppUserId() {
        return mediaAppUserId;
    }

    public String getShareParameters() {
        return shareParameters;
    }

    public void setControlA(String controlA) {
        this.controlA = controlA;
    }

    public void setControlB(String controlB) {
        this.controlB = controlB;
    }

    public void setControlC(String controlC) {
        this.controlC = controlC;
    }

    public void setControlD(String controlD) {
        this.controlD = controlD;
    }

    public void setControlE(String controlE) {
        this.controlE = controlE;
    }

    public void setControlF(String controlF) {
        this.controlF = controlF;
    }

    public void setControlG(String controlG) {
        this.controlG = controlG;
    }

    public void setDataDimensionA(String dataDimensionA) {
        this.dataDimensionA = dataDimensionA;
    }

    public void setDataDimensionB(String dataDimensionB) {
        this.dataDimensionB = dataDimensionB;
    }

    public void setDataDimensionC(String dataDimensionC) {
        this.dataDimensionC = dataDimensionC;
    }

    public void setDataDimensionD(String dataDimensionD) {
        this.dataDimensionD = dataDimensionD;
    }

    public void setDataDimensionE(String dataDimensionE) {
        this.dataDimensionE = dataDimensionE;
    }

    public void setDataDimensionF(String dataDimensionF) {
        this.dataDimensionF = dataDimensionF;
    }

    public void setDataDimensionG(String dataDimensionG) {
        this.dataDimensionG = dataDimensionG;
    }

    /**
     * Keeps the caller's map reference as given; a null argument is stored as null.
     */
    public void setExtra(Map<String, Object> extra) {
        this.extra = extra;
    }

    public void setMediaAppUserId(String mediaAppUserId) {
        this.mediaAppUserId = mediaAppUserId;
    }

    public void setShareParameters(String shareParameters) {
        this.shareParameters = shareParameters;
    }

    @Override
    public String toString() {
        // Each segment is a label from StringFog.decrypt followed by a value. String concatenation
        // turns a null field into the text null and a non-null map into the map's own toString.
        // Every control and data-dimension value ends with a single quote, extra has no quote, and
        // shareParameters is closed by the final quote and brace. For example, with only controlA
        // set to x, its segment ends in x' while every other field prints as null.
        return StringFog.decrypt("", "") + extra +
                StringFog.decrypt("", "") + controlA + "'" +
                StringFog.decrypt("", "") + controlB + "'" +
                StringFog.decrypt("", "") + controlC + "'" +
                StringFog.decrypt("", "") + controlD + "'" +
                StringFog.decrypt("", "") + controlE + "'" +
                StringFog.decrypt("", "") + controlF + "'" +
                StringFog.decrypt("", "") + controlG + "'" +
                StringFog.decrypt("", "") + dataDimensionA + "'" +
                StringFog.decrypt("", "") + dataDimensionB + "'" +
                StringFog.decrypt("", "") + dataDimensionC + "'" +
                StringFog.decrypt("", "") + dataDimensionD + "'" +
                StringFog.decrypt("", "") + dataDimensionE + "'" +
                StringFog.decrypt("", "") + dataDimensionF + "'" +
                StringFog.decrypt("", "") + dataDimensionG + "'" +
                StringFog.decrypt("", "") + shareParameters +
                "'}";
    }
}
