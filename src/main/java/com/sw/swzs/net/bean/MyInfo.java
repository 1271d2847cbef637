/*
 * Plain holder for a member's standing: identity text and its numeric level, direct member and
 * teamer counts, teamNum and teamStdNum counts, a seven-day-named withdrawal total and two
 * description strings, each with a matching get/set pair and no checks. Unlike MineInfo it does
 * not implement Serializable, so writing an instance with Java object serialization throws
 * NotSerializableException.
 */
package com.sw.swzs.net.bean;

public class MyInfo {
    private String avatar;
    /**
     * cfgSevenTotalWithdraw, cfgTeamNum and cfgTeamStdNum each sit beside a field of the same name
     * without the cfg prefix; the class stores both values and never compares them.
     */
    private float cfgSevenTotalWithdraw;
    private int cfgTeamNum;
    private int cfgTeamStdNum;
    private int directMemberNum;
    private int directTeamerNum;
    private String identity;
    /**
     * identityLevel and the identity text are set separately, so nothing here keeps the two
     * consistent.
     */
    private int identityLevel;
    private String nextDesc;
    private float sevenTotalWithdraw;
    private String teamDesc;
    private int teamNum;
    private int teamStdNum;

    public String getAvatar() {
        return avatar;
    }

    public float getCfgSevenTotalWithdraw() {
        return cfgSevenTotalWithdraw;
    }

    public int getCfgTeamNum() {
        return cfgTeamNum;
    }

    public int getCfgTeamStdNum() {
        return cfgTeamStdNum;
    }

    public int getDirectMemberNum() {
        return directMemberNum;
    }

    public int getDirectTeamerNum() {
        return directTeamerNum;
    }

    public String getIdentity() {
        return identity;
    }

    public int getIdentityLevel() {
        return identityLevel;
    }

    public String getNextDesc() {
        return nextDesc;
    }

    public float getSevenTotalWithdraw() {
        return sevenTotalWithdraw;
    }

    public String getTeamDesc() {
        return teamDesc;
    }

    public int getTeamNum() {
        return teamNum;
    }

    public int getTeamStdNum() {
        return teamStdNum;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCfgSevenTotalWithdraw(float cfgSevenTotalWithdraw) {
        this.cfgSevenTotalWithdraw = cfgSevenTotalWithdraw;
    }

    public void setCfgTeamNum(int cfgTeamNum) {
        this.cfgTeamNum = cfgTeamNum;
    }

    public void setCfgTeamStdNum(int cfgTeamStdNum) {
        this.cfgTeamStdNum = cfgTeamStdNum;
    }

    public void setDirectMemberNum(int directMemberNum) {
        this.directMemberNum = directMemberNum;
    }

    public void setDirectTeamerNum(int directTeamerNum) {
        this.directTeamerNum = directTeamerNum;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setIdentityLevel(int identityLevel) {
        this.identityLevel = identityLevel;
    }

    public void setNextDesc(String nextDesc) {
        this.nextDesc = nextDesc;
    }

    public void setSevenTotalWithdraw(float sevenTotalWithdraw) {
        this.sevenTotalWithdraw = sevenTotalWithdraw;
    }

    public void setTeamDesc(String teamDesc) {
        this.teamDesc = teamDesc;
    }

    public void setTeamNum(int teamNum) {
        this.teamNum = teamNum;
    }

    public void setTeamStdNum(int teamStdNum) {
        this.teamStdNum = teamStdNum;
    }
}
