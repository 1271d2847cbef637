package cn.evvitra.ad.inland.base;

/**
 * What hosts a floating ad window.
 */
public class FloatWindowHost {
}
