package cn.evvitra.ad.inland.base.javabean;

import cn.evvitra.ad.inland.base.util.handle.EvvitraClickParameterReplace;

/**
 * Stand-in for the Evvitra SDK's click record: the action, area, page, part and extra, and the
 * parameters for its click URL.
 */
public class EvvitraADClickType {
    public final String action;
    public final String area;
    public final String page;
    public final String part;
    public final String extra;
    public EvvitraClickParameterReplace parameters;

    public EvvitraADClickType(String action, String area, String page, String part, String extra) {
        this.action = action;
        this.area = area;
        this.page = page;
        this.part = part;
        this.extra = extra;
    }

    public void setEvvitraBaseParameterReplace(EvvitraClickParameterReplace parameters) {
        this.parameters = parameters;
    }
}
