/*
 * Serializable holder for one package's download progress, speed and package name, with plain
 * accessors.
 */
package com.sw.swzs.ebus;

import com.sw.swzs.StringFog;

import java.io.Serializable;

public class DownloadEvent implements Serializable {
    private int progress;
    private long speed;
    private String packageName;

    public String getPackageName() {
        return packageName;
    }

    public int getProgress() {
        return progress;
    }

    public long getSpeed() {
        return speed;
    }

    public String getSpeedString() {
        // speed is divided by 1024 as a float before formatting, so a speed of 2048 is formatted
        // from 2.0, and a fixed suffix is appended.
        return String.format(StringFog.decode("", ""), (float) speed / 1024) + StringFog.decode("", "");
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    @Override
    public String toString() {
        return StringFog.decode("", "") + progress +
                StringFog.decode("", "") + speed +
                StringFog.decode("", "") + packageName + '\'' +
                '}';
    }
}
