/*
 * Holds an image's type, size, path, title and URL, all fixed at construction, plus a bitmap that
 * can be set or replaced later.
 */
package com.zb.sdk;

import android.graphics.Bitmap;

public class ImageInfo2 {
	/**
	 * Unlike the other fields it is not final, and it stays null until it is assigned.
	 */
	public Bitmap bitmap;
	public final int type;
	public final int size;
	public final String path;
	public final String title;
	public final String url;

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public ImageInfo2(int type, int size, String path, String title, String url) {
		this.type = type;
		this.size = size;
		this.path = path;
		this.title = title;
		this.url = url;
	}

	public String getTitle() {
		return this.title;
	}

	public int getSize() {
		return this.size;
	}

	public String getPath() {
		return this.path;
	}

	public int getType() {
		return this.type;
	}
}
