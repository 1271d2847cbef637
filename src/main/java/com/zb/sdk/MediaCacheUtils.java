/*
 * Maps media type 2 to an "image" folder and type 1 to a "video" folder under a "cache" directory,
 * and returns either a file path or a DiskCache opened on that folder. Any other type gives null.
 * The folder is in app-specific external storage whenever external storage is mounted, whether or
 * not write permission is held, and otherwise in an internal app directory.
 */
package com.zb.sdk;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class MediaCacheUtils {
	public static String getCachedMediaPath(Context context, int mediaType, String fileName) {
		String dirName = null;
		if (mediaType == 2) {
			dirName = "image";
		} else if (mediaType == 1) {
			dirName = "video";
		}
		if (dirName != null) {
			return getCacheDir(context, "cache", dirName).getPath() + "/" + fileName;
		}
		return null;
	}

	public static File getCacheDir(Context context, String type, String name) {
		// getStorageState returns 0 or 1 when storage is mounted, so the permission result does
		// not change the choice, and only -1 falls back to getDir.
		return getStorageState(context) >= 0 ? new File(context.getExternalFilesDir(type), name) : new File(context.getDir(type, 0), name);
	}

	// -1: external storage not mounted, 0: mounted without write permission, 1: mounted and writable
	public static byte getStorageState(Context context) {
		if ("mounted".equals(Environment.getExternalStorageState())) {
			return (byte) (context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0 ? 0 : 1);
		}
		return (byte) -1;
	}

	public static DiskCache getCacheStore(Context context, int mediaType) {
		try {
			String dirName = null;
			if (mediaType == 2) {
				dirName = "image";
			} else if (mediaType == 1) {
				dirName = "video";
			}
			if (dirName != null) {
				// The last argument caps the cache at 838860800 bytes, which is 800 MiB.
				return DiskCache.open(getCacheDir(context, "cache", dirName), 0, 1, 838860800L);
			}
			return null;
		} catch (IOException unused) {
			return null;
		}
	}
}
