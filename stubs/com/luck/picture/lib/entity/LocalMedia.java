// Stand-in for PictureSelector (com.luck.picture.lib), whose served AAR needs newer AndroidX than this
// build links: the picked-media record, with the picked item's shown path and its file path.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private String realPath;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }
}
