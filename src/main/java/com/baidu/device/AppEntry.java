/*
 * Pairs an app's ApplicationInfo with a sort priority and pinned and user-app flags.
 */
package com.baidu.device;

import android.content.pm.ApplicationInfo;

public class AppEntry {
    public ApplicationInfo applicationInfo;
    public int priority = 0;
    public boolean pinned = false;
    public boolean userApp = false;
}
