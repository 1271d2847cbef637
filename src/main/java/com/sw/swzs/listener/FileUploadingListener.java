/*
 * Upload callback that delivers a list of image beans on success or a message on failure.
 */
package com.sw.swzs.listener;

import com.sw.swzs.net.bean.ImgBean;

import java.util.ArrayList;

public interface FileUploadingListener {
    void onSuccess(ArrayList<ImgBean> imgs);
    void onFail(String msg);
}
