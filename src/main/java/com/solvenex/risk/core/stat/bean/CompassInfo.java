/*
 * Bundles orientation angles as ints, coordinates as doubles, a provider string and an optional
 * Location, and passes them between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order, and CREATOR rebuilds instances
 * through that constructor. Coordinates start as NaN, so an unset position stays distinct from a
 * real 0,0 fix.
 */
package com.solvenex.risk.core.stat.bean;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import codec.StringDecoder;

public class CompassInfo implements Parcelable {

    /**
     * 方位角
     */
    private int azimuth;
    /**
     * 仰角
     */
    private int pitch;
    /**
     * 旋转角
     */
    private int roll;
    /**
     * 经度
     */
    private double longitude = Double.NaN;
    /**
     * 纬度
     */
    private double latitude = Double.NaN;
    /**
     * 海拔
     */
    private double altitude = Double.NaN;
    /**
     * 经纬度获取方式
     */
    private String provider = "";

    /**
     * May stay null; writeParcelable and readParcelable both carry a null through the parcel.
     */
    @Nullable
    private Location location;

    public static final Creator<CompassInfo> CREATOR = new Creator<CompassInfo>() {
        @Override
        public CompassInfo createFromParcel(Parcel in) {
            return new CompassInfo(in);
        }

        @Override
        public CompassInfo[] newArray(int size) {
            return new CompassInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    public double getAltitude() {
        return altitude;
    }

    public int getAzimuth() {
        return azimuth;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getPitch() {
        return pitch;
    }

    public int getRoll() {
        return roll;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setAzimuth(int azimuth) {
        this.azimuth = azimuth;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPitch(int pitch) {
        this.pitch = pitch;
    }

    public void setRoll(int roll) {
        this.roll = roll;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    @Nullable
    public Location getLocation() {
        return location;
    }

    public void setLocation(@Nullable Location location) {
        this.location = location;
    }

    @Override
    public String toString() {
        // Covers only the three angles and three coordinates; provider and location are left out,
        // and unset coordinates print as "NaN".
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + azimuth +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + pitch +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + roll +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + longitude +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + latitude +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + altitude;
    }

    /**
     * Keeps the field defaults: zero angles, NaN coordinates and an empty provider.
     */
    public CompassInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: three ints, three doubles, a string, then
     * the Location. Reordering either side shifts every later value. A null provider written on
     * one side comes back null here rather than "".
     */
    public CompassInfo(Parcel in) {
        azimuth = in.readInt();
        pitch = in.readInt();
        roll = in.readInt();
        longitude = in.readDouble();
        latitude = in.readDouble();
        altitude = in.readDouble();
        provider = in.readString();
        // Location's class loader is passed so the nested parcelable can be instantiated when it
        // is read back.
        location = in.readParcelable(Location.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(azimuth);
        dest.writeInt(pitch);
        dest.writeInt(roll);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeDouble(altitude);
        dest.writeString(provider);
        // Written last, so it must also be the last value the Parcel constructor reads.
        dest.writeParcelable(location, flags);
    }
}
