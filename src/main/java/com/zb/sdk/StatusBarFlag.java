/*
 * Four modes named for hiding the status bar, the navigation bar or both, or for showing the bars.
 */
package com.zb.sdk;

public enum StatusBarFlag {
    FLAG_HIDE_STATUS_BAR,
    FLAG_HIDE_NAVIGATION_BAR,
    FLAG_HIDE_BAR,
    FLAG_SHOW_BAR,
}
