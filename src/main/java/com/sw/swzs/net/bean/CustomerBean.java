/*
 * Holds a button name, QR code image, description, link and an int type, and lets them travel
 * between Android components as a Parcelable. writeToParcel flattens the five fields, and the
 * Parcel constructor, reached through CREATOR, reads them back in the same order. The two must
 * stay in step, because Parcel values carry no field names and are matched by position only.
 */
package com.sw.swzs.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.sw.swzs.StringFog;

/**
 * 在线客服
 */
public class CustomerBean implements Parcelable {
    /**
     * Android uses CREATOR to rebuild single instances and arrays when unparcelling, and newArray
     * returns an array of nulls for the caller to fill.
     */
    public static final Creator<CustomerBean> CREATOR = new Creator<CustomerBean>() {
        @Override
        public CustomerBean createFromParcel(Parcel source) {
            return new CustomerBean(source);
        }

        @Override
        public CustomerBean[] newArray(int size) {
            return new CustomerBean[size];
        }
    };
    private int type;
    private String btnName;
    private String qrCodeImg;
    private String frontDescribe;
    private String linkUrl;

    public CustomerBean() {
    }

    /**
     * Reads the four strings in the order they were written and the int last. A new field must go
     * at the same position here and in writeToParcel, or every later value shifts into the wrong
     * field.
     */
    public CustomerBean(Parcel in) {
        this.btnName = in.readString();
        this.qrCodeImg = in.readString();
        this.frontDescribe = in.readString();
        this.linkUrl = in.readString();
        this.type = in.readInt();
    }

    public String getBtnName() {
        return btnName;
    }

    public String getFrontDescribe() {
        return frontDescribe;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getQrCodeImg() {
        return qrCodeImg;
    }

    public int getType() {
        return type;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public void setFrontDescribe(String frontDescribe) {
        this.frontDescribe = frontDescribe;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setQrCodeImg(String qrCodeImg) {
        this.qrCodeImg = qrCodeImg;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + btnName + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + qrCodeImg + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + frontDescribe + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + linkUrl + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + type +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.btnName);
        dest.writeString(this.qrCodeImg);
        dest.writeString(this.frontDescribe);
        dest.writeString(this.linkUrl);
        dest.writeInt(this.type);
    }
}
