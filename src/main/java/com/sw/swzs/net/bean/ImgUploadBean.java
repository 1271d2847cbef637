/*
 * Groups ImgBean entries in the public list imgs, which is null until assigned.
 */
package com.sw.swzs.net.bean;

import java.util.ArrayList;

public class ImgUploadBean {

    public ArrayList<ImgBean> imgs;
}
