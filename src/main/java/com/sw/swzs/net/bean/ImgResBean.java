/*
 * Holds an image file's name and path; toString prints both behind labels from StringFog.decode.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

public class ImgResBean {

    public String fileName;
    public String filePath;

    @Override
    public String toString() {
        return StringFog.decode("", "") + fileName + "'" +
                StringFog.decode("", "") + filePath + "'}";
    }
}
