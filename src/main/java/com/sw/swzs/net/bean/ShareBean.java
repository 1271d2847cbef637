/*
 * Carries share text, links and goods details between Android components as a Parcelable. The
 * constructor reads fields in exactly the order writeToParcel writes them, and CREATOR rebuilds
 * instances from a Parcel through that constructor.
 */
package com.sw.swzs.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShareBean implements Parcelable {
    public String tpwd;
    public String longTpwd; //长淘口令
    public String shortUrl; //淘宝短打地址
    public String shearUrl; //普通分享链接
    public String platformType; // 平台类型

    //通用
    public String goodsName; //商品名称
    public String goodsType; //商品平台类型
    public String goodsPrice;//单独支付价格
    public String goodsPriceDiscount;//优惠后的价格
    public List<String> imgs;

    public String couponEndTime; //优惠券结束时间
    public String couponPrice;//优惠券金额
    public String sales; //销量
    public String mallType;//是否是天猫商品字段
    public String couponStyle;
    public String imageUrl;

    /**
     * Reads must match writeToParcel one for one. Inserting, removing or reordering a field in
     * only one of the two shifts every later value into the wrong field.
     */
    public ShareBean(Parcel in) {
        tpwd = in.readString();
        longTpwd = in.readString();
        shortUrl = in.readString();
        shearUrl = in.readString();
        platformType = in.readString();
        goodsName = in.readString();
        goodsType = in.readString();
        goodsPrice = in.readString();
        goodsPriceDiscount = in.readString();
        // imgs is the one list field. createStringArrayList pairs with writeStringList, and a null
        // list written there comes back as null.
        imgs = in.createStringArrayList();
        couponEndTime = in.readString();
        couponPrice = in.readString();
        sales = in.readString();
        mallType = in.readString();
        couponStyle = in.readString();
        imageUrl = in.readString();
    }

    /**
     * Required by Parcelable; newArray only allocates the array, leaving its slots null.
     */
    public static final Creator<ShareBean> CREATOR = new Creator<ShareBean>() {
        @Override
        public ShareBean createFromParcel(Parcel in) {
            return new ShareBean(in);
        }

        @Override
        public ShareBean[] newArray(int size) {
            return new ShareBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tpwd);
        dest.writeString(longTpwd);
        dest.writeString(shortUrl);
        dest.writeString(shearUrl);
        dest.writeString(platformType);
        dest.writeString(goodsName);
        dest.writeString(goodsType);
        dest.writeString(goodsPrice);
        dest.writeString(goodsPriceDiscount);
        dest.writeStringList(imgs);
        dest.writeString(couponEndTime);
        dest.writeString(couponPrice);
        dest.writeString(sales);
        dest.writeString(mallType);
        dest.writeString(couponStyle);
        dest.writeString(imageUrl);
    }
}
