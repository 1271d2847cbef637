package com.talnobex.common;

/**
 * Stand-in for the ad loader type of the SDK shell's downloadable dex: the class DynamicAdLoader loads
 * from that dex (which cannot be had) and hands to its callback.
 */
public interface IAdLoader {
}
