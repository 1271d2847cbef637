/*
 * Turns Android Uris into readable file paths, loads and saves bitmaps, and builds
 * rounded-rectangle drawables. getImagePath is the main dispatcher. Below Q it resolves document
 * Uris by authority through queryPathColumn. From Q on it copies the content into a per-call cache
 * folder with getFilePathFromUri. Otherwise it picks by scheme, using getCachedFilePath, which
 * tries queryFilePath and then falls back to copyUriToFile and copyStream. The save methods either
 * write a file under external storage and send a broadcast, or insert a row through
 * insertImageToGallery, chosen by device SDK level and the app's targetSdkVersion. Every method is
 * static and no fields exist, so calls share no state.
 */
package com.sw.swzs.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.sw.core.utils.ConvertUtils;
import com.sw.lib.xutil.XUtil;
import com.sw.swzs.StringFog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 描述：保存照片工具类
 * <p>
 */
public class ImageUtils {
    //文件URI转成实际文件路径
    public static String getFilePathFromUri(Context context, Uri uri) {
        // file stays null unless one of the two scheme branches fills it, and a null file becomes
        // the null return value.
        File file = null;

        if (uri.getScheme().equals(StringFog.HxMXg6ĀHxMXg6ႉĀ("mn7GmQ==\n", "/Beq/MvMzp0=\n"))) {
            //通过文件路径获取到File文件
            file = new File(uri.getPath());
        } else if (uri.getScheme().equals(StringFog.HxMXg6ĀHxMXg6ႉĀ("tHJk6BMQRA==\n", "1x0KnHZ+MHc=\n"))) {
            //把文件保存到沙盒
            ContentResolver contentResolver = context.getContentResolver();
            // A null projection returns all columns, but only the first row is read, and it
            // supplies the display name that names the local copy.
            Cursor cursor = contentResolver.query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                //获取文件名
                String fileName = cursor.getString(cursor.getColumnIndex(StringFog.HxMXg6ĀHxMXg6ႉĀ("Jrlmrp9qQdcms26wig==\n", "ed0P3e8GIK4=\n")));
                if (fileName != null) {
                    // Keeping only getName() strips directory parts, so a provider name such as
                    // "a/b.jpg" becomes "b.jpg" and the copy stays inside the cache subfolder.
                    fileName = new File(fileName).getName();
                }
                try {
                    InputStream is = contentResolver.openInputStream(uri);
                    // Each call makes a new subfolder under the external cache dir, named with the
                    // current millisecond, so two copies of the same file name do not overwrite
                    // each other unless made in the same millisecond.
                    File cache = new File(context.getExternalCacheDir().getAbsolutePath() + StringFog.HxMXg6ĀHxMXg6ႉĀ("Pg==\n", "EWql5Cypj6k=\n") + System.currentTimeMillis());

                    if (!cache.exists()) {
                        // The mkdir result is ignored, so a failure shows up only as an
                        // IOException from the FileOutputStream below.
                        cache.mkdir();
                    }
                    file = new File(cache.getPath(), fileName);
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(file);
                        // android.os.FileUtils.copy exists only from API 29, so the call is
                        // guarded by the SDK check.
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            FileUtils.copy(is, fos);
                        }
                    } finally {
                        // There is no catch on the inner try, so an IOException from the copy
                        // still reaches the outer catch after both streams are closed here.
                        try {
                            if (fos != null) {
                                fos.close();
                            }
                            is.close();
                        } catch (IOException e) {
                            // 关闭失败时仍返回已写入的文件
                            e.printStackTrace();
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    // Any IOException from opening, creating or copying makes the method return
                    // null instead of a path to a partial file.
                    file = null;
                }
            }
            // The cursor is closed after the copy whether or not a row was found.
            if (cursor != null) {
                cursor.close();
            }
        }

        return file == null ? null : file.getAbsolutePath();
    }


    /**
     * 通过uri获取图片的绝对路径
     *
     * @param ctx the ctx
     * @param uri uri
     * @return string
     */
    public static String getImagePath(Context ctx, Uri uri) {
        // A null context or Uri returns null before any query.
        if (ctx == null || uri == null) {
            return null;
        }
        // Document Uris are split by authority only below Q. From Q they skip this block and are
        // copied at the Q branch further down.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && DocumentsContract.isDocumentUri(ctx, uri)) {
            if (isExternalStorageDocument(uri)) {
                // The document id is split on a StringFog separator. For an id of the form type,
                // separator, rest, split[0] is the type and split[1] is the rest.
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(StringFog.HxMXg6ĀHxMXg6ႉĀ("kQ==\n", "qwS0TEi9H5g=\n"));
                String type = split[0];
                // Only a type matching the constant, ignoring case, becomes a path under the
                // external storage root. Other types fall through to the scheme checks below.
                if (StringFog.HxMXg6ĀHxMXg6ႉĀ("RqG5eqbfig==\n", "NtPQF8et818=\n").equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + StringFog.HxMXg6ĀHxMXg6ႉĀ("vQ==\n", "kv7xyn6Xz/Q=\n") + split[1];
                }
            } else if (isNumericIdDocument(uri)) {
                // The whole document id is parsed as a long and appended to a StringFog base Uri.
                // A non-numeric id throws NumberFormatException, which this method does not catch.
                String id = DocumentsContract.getDocumentId(uri);
                Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse(StringFog.HxMXg6ĀHxMXg6ႉĀ("bREh+uaiyPQhUSvh9KLQoW8aPKHzud6iZx0Q6uy70qJhHyv9\n", "Dn5PjoPMvM4=\n")), Long.valueOf(id));

                // With no selection, queryPathColumn reads the row addressed by the appended id.
                return queryPathColumn(ctx, contentUri, null, null);
            } else if (isMediaDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(StringFog.HxMXg6ĀHxMXg6ႉĀ("ag==\n", "UFTRgO38GnM=\n"));
                String type = split[0];
                // The type prefix picks the images, video or audio table. Any other prefix leaves
                // contentUri null.
                Uri contentUri = null;
                if (StringFog.HxMXg6ĀHxMXg6ႉĀ("ZkfaIDw=\n", "Dyq7R1nm6fY=\n").equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringFog.HxMXg6ĀHxMXg6ႉĀ("qFXe8ho=\n", "3jy6l3XRcNA=\n").equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringFog.HxMXg6ĀHxMXg6ႉĀ("fRCrK1Y=\n", "HGXPQjnCLa4=\n").equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // selectionArgs supplies split[1], the part of the id after the separator, as the
                // value for the StringFog-built selection.
                String selection = StringFog.HxMXg6ĀHxMXg6ႉĀ("wAMsVb4=\n", "n2pIaIG3nnw=\n");
                String[] selectionArgs = new String[]{
                        split[1]
                };
                return queryPathColumn(ctx, contentUri, selection, selectionArgs);
            }
        }
        // 适配android Q：把文件缓存到app专属目录，返回缓存路径
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Q on, every Uri that reaches here, document or not, is copied into the external
            // cache, and the copy's path is returned.
            return ImageUtils.getFilePathFromUri(ctx, uri);
        }
        // For this scheme, Uris from the authority tested by isLastSegmentPathUri carry the path
        // as their last segment. Other Uris go through the query-then-copy route of
        // getCachedFilePath.
        if (StringFog.HxMXg6ĀHxMXg6ႉĀ("j4paOvvWvw==\n", "7OU0Tp64y/M=\n").equalsIgnoreCase(uri.getScheme())) {
            if (isLastSegmentPathUri(uri)) {
                return uri.getLastPathSegment();
            }
            return getCachedFilePath(ctx, uri);
        } else if (StringFog.HxMXg6ĀHxMXg6ႉĀ("l/bjAQ==\n", "8Z+PZIarf6s=\n").equalsIgnoreCase(uri.getScheme())) {
            // For the other matched scheme the Uri's own path is returned. Any other scheme yields
            // null.
            return uri.getPath();
        }

        return null;
    }


    /**
     * 通过文件路径获取图片bitmap
     *
     * @param path 文件路径
     * @return bitmap 返回位图
     */
    public static Bitmap getBitmapFromPath(String path) {
        Bitmap bitmap = null;
        // A null or whitespace-only path returns null without touching the file system. decodeFile
        // itself returns null for a missing or undecodable file.
        if (isBlank(path)) {
            return bitmap;
        }
        bitmap = BitmapFactory.decodeFile(path);
        return bitmap;
    }

    /**
     * 是否为空
     */
    public static boolean isBlank(String cs) {
        // Null and empty strings both count as blank. The loop stops at the first non-whitespace
        // char, so " \t" gives true and " a" gives false at index 1.
        if (cs == null) return true;
        boolean flag = true;
        int count = cs.length();
        for (int i = 0; i < count; i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                flag = false;
                break;

            }
        }
        return flag;
    }





    /**
     * 保存bitmap到本地文件
     *
     * @param context 上下文
     * @param bmp     bmp
     * @return String 返回一个保存路径
     */
    public static String saveBitmap(Context context, Bitmap bmp) {
        // Failure is reported as an empty string, not null, both here and on an IOException below.
        if (bmp == null)
            return "";
        // The name is the current millis plus a StringFog suffix, so two saves in the same
        // millisecond target the same file.
        String imgName = System.currentTimeMillis() + StringFog.HxMXg6ĀHxMXg6ႉĀ("Oo2wSg==\n", "FP3eLRvnfeg=\n");
        // The folder sits directly under the external storage root. mkdir creates only this one
        // level.
        File file1 = new File(Environment.getExternalStorageDirectory(), StringFog.HxMXg6ĀHxMXg6ႉĀ("sgyUuX9/Jg==\n", "2mLL3B4NSD8=\n"));
        if (!file1.exists()) {
            file1.mkdir();
        }
        File fileName = new File(file1, imgName);
        boolean saveSuccess = false;
        try {
            FileOutputStream out = new FileOutputStream(fileName);
            try {
                // PNG is lossless, so the quality argument 100 has no effect on the output.
                saveSuccess = bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } finally {
                // Closing in finally releases the file handle even when compress or flush throws.
                out.close();
            }
        } catch (IOException e) {

            e.printStackTrace();
            return "";
        }
        if (saveSuccess) {
            // The broadcast is sent only after a successful compress, carrying a file Uri of the
            // saved image.
            context.sendBroadcast(new Intent(StringFog.HxMXg6ĀHxMXg6ႉĀ("rf8YPAgFfe+l/wgrCRg3oK/lFSEJQlSEiNg9ETQvWI+C1C4RNC9Yj5PXNQIi\n", "zJF8TmdsGcE=\n"), Uri.fromFile(new File(fileName.getPath()))));
        }
        // The absolute path is returned whenever no IOException was thrown. saveSuccess only
        // decides whether the broadcast is sent.
        return fileName.getAbsolutePath();
    }


    /**
     * 保存bitmap图片到相册（自动兼容android Q）
     *
     * @param context context
     * @param bmp     bmp
     * @return 是否保存成功
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        //兼容图片保存为空的问题
        if (bmp == null) {
            return false;
        }

        // targetSdkVersion is read through XUtil's application context, not through the context
        // argument.
        int targetVersion = XUtil.getContext().getApplicationContext().getApplicationInfo().targetSdkVersion;

        String fileName = System.currentTimeMillis() + StringFog.HxMXg6ĀHxMXg6ႉĀ("sUrhtg==\n", "nyCR0QtrqG0=\n");
        // The MediaStore route is used only when both the app target and the running device are Q
        // or later. Otherwise a JPEG is written directly under external storage.
        if (targetVersion >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return saveImageToMediaStore(context, fileName, bmp);

        } else {
            File file1 = new File(Environment.getExternalStorageDirectory(), StringFog.HxMXg6ĀHxMXg6ႉĀ("bfUSWj/2xA==\n", "BZtNP16Eqns=\n"));
            if (!file1.exists()) {
                file1.mkdir();
            }

            File file = new File(file1, fileName);
            boolean saveSuccess = false;
            try {
                FileOutputStream out = new FileOutputStream(file);
                try {
                    // Unlike saveBitmap, this branch writes JPEG at quality 100.
                    saveSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                } finally {
                    out.close();
                }
            } catch (IOException e) {

                e.printStackTrace();
                return false;
            }
            if (saveSuccess) {

                //把文件插入到系统图库
                try {
                    // insertImage adds a gallery copy of the written file. A FileNotFoundException
                    // is only logged and does not change the returned result.
                    MediaStore.Images.Media.insertImage(context.getContentResolver(),
                            file.getAbsolutePath(), fileName, null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                //保存图片后发送广播
                context.sendBroadcast(new Intent(StringFog.HxMXg6ĀHxMXg6ႉĀ("SoNlS0jXTOxCg3VcScoGo0iZaFZJkGWHb6RAZnT9aYxlqFNmdP1pjHSrSHVi\n", "K+0BOSe+KMI=\n"), Uri.fromFile(new File(file.getPath()))));
            }

            return saveSuccess;
        }

    }

    /**
     * 插入图片到相册
     *
     * @param context
     * @param fileName  图片名称
     * @param bitmap    bitmap
     * @param imageType 为空时保存为JPEG，否则保存为PNG
     * @return boolean
     */
    public static boolean insertImageToGallery(Context context, String fileName, Bitmap bitmap, String imageType){
        // result becomes true only after the stream has been written and closed without an
        // exception.
        boolean result = false;
        Uri value = null;
        try {
            ContentValues values = new ContentValues();
            // The display name is stored under a StringFog key.
            values.put(StringFog.HxMXg6ĀHxMXg6ႉĀ("NRmFwlcmAXE1E43cQg==\n", "an3ssSdKYAg=\n"), fileName);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Q a StringFog key gets a StringFog value. Below Q a different key gets the
                // path of the public Pictures directory.
                values.put(StringFog.HxMXg6ĀHxMXg6ႉĀ("mh1+Durn7Sm3CHMb9g==\n", "6HgSb56Om0w=\n"),  StringFog.HxMXg6ĀHxMXg6ႉĀ("UWH0vGU=\n", "FSK98UolvSU=\n"));

            } else {
                values.put(StringFog.HxMXg6ĀHxMXg6ႉĀ("mVSCPXU=\n", "xjDjSRT5wNY=\n"),
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath());
            }
            // A null or empty imageType selects one MIME value and JPEG at quality 90. Any
            // non-empty value selects the other MIME value and PNG.
            if (TextUtils.isEmpty(imageType)) {
                values.put(StringFog.HxMXg6ĀHxMXg6ႉĀ("IM4lz6IMrqgo\n", "TadIqv1419g=\n"), StringFog.HxMXg6ĀHxMXg6ႉĀ("NULHm+Nbec8ZaA==\n", "XC+m/IZ0M58=\n"));

            } else {
                values.put(StringFog.HxMXg6ĀHxMXg6ႉĀ("p0FIrnS6QQSv\n", "yiglyyvOOHQ=\n"), StringFog.HxMXg6ĀHxMXg6ႉĀ("DMCSuhzE2igi\n", "Za3z3XnrimY=\n"));

            }

            // insert returns the Uri of the new row, or null if the provider refuses. A null
            // leaves result false without an exception.
            value = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            OutputStream outputStream;

            if (value != null) {
                outputStream = context.getContentResolver().openOutputStream(value);
                if (outputStream != null) {
                    try {
                        if (TextUtils.isEmpty(imageType)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);

                        } else {

                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);

                        }

                        outputStream.flush();
                    } finally {
                        outputStream.close();
                    }
                    // result is set once the stream closes without an exception. The boolean
                    // returned by compress is not checked.
                    result = true;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // On any exception the already inserted row is deleted, so no empty gallery entry is
            // left behind.
            if (value != null) {
                context.getContentResolver().delete(value, null, null);
            }
        }



        return result;
    }



    /**
     * 保存bitmap图片到相册（使用MediaStore实现）
     *
     * @param context  context
     * @param fileName 图片名称
     * @param bitmap   bitmap
     * @return 是否保存成功
     */

    public static boolean saveImageToMediaStore(Context context, String fileName, Bitmap bitmap) {

        // Passing "" selects the JPEG-at-90 branch of insertImageToGallery.
        return insertImageToGallery(context, fileName, bitmap, "");
    }


    /**
     * 保存bitmap图片到相册
     *
     * @param context context
     * @param bmp     bmp
     * @return 返回图片保存路径或图片名称，失败时返回空字符串
     */
    public static String saveBitmapAuto(Context context, Bitmap bmp) {

        // 首先保存图片

        //兼容图片保存为空的问题
        if (bmp == null) {
            // A null bitmap gives "", the same value used for every failure below.
            return "";
        }

        int targetVersion = XUtil.getContext().getApplicationContext().getApplicationInfo().targetSdkVersion;

        String fileName = System.currentTimeMillis() + StringFog.HxMXg6ĀHxMXg6ႉĀ("xorldg==\n", "6PqLEbXSqvI=\n");
        String brand = Build.BRAND;
        if (TextUtils.isEmpty(brand)) {
            brand = "";
        }
        // A null brand becomes "" and is then upper-cased, so the comparison below ignores the
        // case of Build.BRAND.
        brand = brand.toUpperCase();
        // The direct file write is used when the brand matches the constant, or when either the
        // app target or the device is below Q. Otherwise the bitmap goes through MediaStore.
        if (StringFog.HxMXg6ĀHxMXg6ႉĀ("n2ohcM8=\n", "0i9oKpr5Ktg=\n").equals(brand) || targetVersion < Build.VERSION_CODES.Q || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            boolean saveSuccess = false;
            File file1 = new File(Environment.getExternalStorageDirectory(), StringFog.HxMXg6ĀHxMXg6ႉĀ("7SXWOvKtgg==\n", "hUuJX5Pf7LQ=\n"));
            if (!file1.exists()) {
                file1.mkdir();
            }
            File fileName1 = new File(file1, fileName);
            try {
                FileOutputStream out = new FileOutputStream(fileName1);
                try {
                    // This branch stores PNG, and a false from compress only suppresses the
                    // broadcast.
                    saveSuccess = bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                } finally {
                    out.close();
                }
            } catch (IOException e) {

                e.printStackTrace();
                StringFog.HxMXg6ĀHxMXg6ႉĀ("g9A8rtB3UFzK\n", "87ddx6AUZmo=\n");
                StringBuilder append = new StringBuilder().append(e);
                append.append("");
                // An IOException while writing yields "".
                return "";
            }
            if (saveSuccess) {
                //保存图片后发送广播
                context.sendBroadcast(new Intent(StringFog.HxMXg6ĀHxMXg6ႉĀ("c8vbkE3E4tJ7y8uHTNmonXHR1o1Mg8u5Vuz+vXHux7Jc4O29ce7Hsk3j9q5n\n", "EqW/4iKthvw=\n"), Uri.fromFile(new File(fileName1.getPath()))));
            }
            // On the file route the caller gets an absolute path.
            return fileName1.getAbsolutePath();
        } else {
            // 将图片保存到相册
            if (insertImageToGallery(context, fileName, bmp, StringFog.HxMXg6ĀHxMXg6ႉĀ("ZeH0\n", "FY+TwZ4565s=\n"))) {
                return fileName;
            }

            return "";
        }

    }





    public static Bitmap getAssetBitmap(Context context, String filename) {
        AssetManager assetManager = context.getResources().getAssets();
        InputStream inputStream;
        Bitmap bitmap = null;
        try {
            // The asset path is a StringFog prefix followed by filename.
            inputStream = assetManager.open(StringFog.HxMXg6ĀHxMXg6ႉĀ("oOwe1fFn\n", "yYF/spRIWLA=\n") + filename);
            // decodeStream returns null for data it cannot decode, and that null is returned as
            // is.
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (IOException e) {

            // A missing asset or a read failure is logged, and the method returns null.
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * 拷贝uri文件到指定File
     *
     * @param context
     * @param srcUri
     * @param dstFile
     */
    public static void copyUriToFile(Context context,Uri srcUri, File dstFile) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(srcUri);

            // A null stream returns before dstFile is created or touched.
            if (inputStream == null) {
                return;
            }
            OutputStream outputStream;
            try {
                outputStream = new FileOutputStream(dstFile);
            } catch (IOException e) {
                // If the destination cannot be opened, the source is closed first and the
                // exception is rethrown to the outer catch, which only logs it.
                inputStream.close();
                throw e;
            }
            // copyStream returns -1 on a read or write failure, and the partly written destination
            // is then deleted.
            if (copyStream(inputStream, outputStream) < 0) {
                dstFile.delete();
            }
            // copyStream already closes both streams through its buffered wrappers, so these
            // closes repeat that step.
            inputStream.close();
            outputStream.close();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 通过流复制到另一个流
     *
     * @param input  input
     * @param output output
     * @return int
     */
    public static int copyStream(InputStream input, OutputStream output) {
        // One 2 KB array is reused for every read, and both buffered wrappers use the same size.
        byte[] buffer = new byte[1024 * 2];
        BufferedInputStream in = new BufferedInputStream(input, 1024 * 2);
        BufferedOutputStream out = new BufferedOutputStream(output, 1024 * 2);
        int count = 0;
        int n = 0;

        try {
            // Bytes are copied until read returns -1, and count sums each chunk. A 5000-byte input
            // reads 2048, 2048 and 904 bytes, so the method returns 5000.
            while ((n = in.read(buffer, 0, 1024 * 2)) != -1) {
                out.write(buffer, 0, n);
                count += n;
            }
            out.flush();
        } catch (Exception e) {
            // Any exception during the copy turns the result into -1, which callers treat as
            // failure.
            count = -1;
        } finally {
            try {
                // Closing the wrappers also closes the underlying streams. Errors while closing
                // are ignored, so the byte count stands.
                out.close();
                in.close();
            } catch (Exception e) {

            }
        }

        return count;
    }


    /**
     * 判断Uri的最后一段路径是否即为所需路径
     */
    public static boolean isLastSegmentPathUri(Uri uri) {
        // The authority is compared against a StringFog constant. A null authority makes equals
        // return false.
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("b4eWlR3kRx9gjdXaFO9aF2WM1doK+1tWfICUzxX4Bhtjho/eFP8=\n", "DOj7u3qLKHg=\n").equals(uri.getAuthority());
    }

    /**
     * 通过Uri获取文件名
     */
    public static String getFileNameFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        // The name is the text after the last '/'. "/a/b.png" gives "b.png", a path with no '/'
        // gives null, and a trailing '/' gives "".
        String path = uri.getPath();
        int index = path.lastIndexOf('/');
        if (index != -1) {
            return path.substring(index + 1);
        }
        return null;

    }


    /**
     * 根据Uri查询第一列的值
     * @param context
     * @param uri
     * @return
     */
    public static String queryFirstColumn(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }

        // Two StringFog columns are requested, but only projection[0] is read.
        String[] projection = { StringFog.HxMXg6ĀHxMXg6ႉĀ("YuG1SyI=\n", "PYXUP0OiDD4=\n"), StringFog.HxMXg6ĀHxMXg6ႉĀ("EmYD2u2GQBwSbAvE+A==\n", "TQJqqZ3qIWU=\n"), };
        Cursor cursor = context.getContentResolver()
                .query(uri, projection, null, null, null);

        if (cursor == null) {
            // A null cursor gives "", while a null Uri gave null above.
            return "";
        }else {
            cursor.moveToFirst();
            try {
                // On an empty cursor, moveToFirst fails and getString throws. The catch swallows
                // that, and the method returns "" after closing the cursor.
                String value = cursor.getString(cursor.getColumnIndex(projection[0]));
                return value;
            } catch (Exception e) {

            } finally {
                cursor.close();
            }
        }

        return "";
    }


    /**
     * 创建圆角矩形背景GradientDrawable
     *
     * @param context
     * @param color    Color可传值，或者value颜色值
     * @param rounded  圆角角度
     * @return 返回一个Drawable对象
     */
    public static GradientDrawable createRoundRectDrawable(Context context, String color, int rounded) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        gradientDrawable.setColor(Color.parseColor(color));
        // rounded is passed through ConvertUtils.dp2px, and the result becomes the radius of all
        // four corners.
        gradientDrawable.setCornerRadius(ConvertUtils.dp2px(context, rounded));
        return gradientDrawable;

    }


    /**
     * 创建实心底部圆角背景 GradientDrawable
     *
     * @param context
     * @param color   可以直接传color值，或者value 颜色值
     * @param rounded   圆角角度
     * @return 返回一个Drawable对象
     */
    public static GradientDrawable createCornersDrawable(Context context, String color, int rounded) {
        // The converted radius is computed once and reused for all four rounded values below.
        float r = ConvertUtils.dp2px(context, rounded);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(Color.parseColor(color));
        // The radii are four x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. The zeros keep the top corners square, and r rounds only the bottom two.
        gradientDrawable.setCornerRadii(new float[]{0, 0, 0, 0, r, r, r, r});
        return gradientDrawable;

    }


    public static boolean isExternalStorageDocument(Uri uri) {
        // The Uri authority is matched exactly against a StringFog constant. A null authority
        // gives false.
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("WldJwGrWvOBWUUDAbsCs90tWRYJ4zLfgWF9BwG/Xu+dUXUqaeA==\n", "OTgk7gu42JI=\n").equals(uri.getAuthority());
    }

    public static boolean isNumericIdDocument(Uri uri) {

        // getImagePath uses this check to choose the numeric-id route, which parses the whole
        // document id as a long.
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("JLFIl7eyCQkot0GXpq4CDS66QMul8gkUMLBJ1re4HlUjsUbMu7kDDzQ=\n", "R94ludbcbXs=\n").equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {

        // A match sends getImagePath to the branch that splits the document id into a media type
        // and a row value.
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("z18nEqMW81bDWS4Ssgr4UsVUL06xVvpByFkrEqYX9FHBVSRIsQ==\n", "rDBKPMJ4lyQ=\n").equals(uri.getAuthority());
    }

    /**
     * 通过Uri获取文件缓存路径
     * @param context
     * @param uri
     * @return
     */
    public static String getCachedFilePath(Context context, Uri uri) {

        // 优先尝试获取本地真实文件路径
        String path = queryFilePath(context, uri);

        // A real path from queryFilePath takes priority. Only a null or empty result leads to
        // copying.
        if (!TextUtils.isEmpty(path)) {
            return path;
        }
        // The copy goes into the app's internal files dir, named after the Uri's last path part,
        // so a later copy with the same name replaces an earlier one.
        File cacheDir = context.getApplicationContext().getFilesDir();
        String fileName = getFileNameFromUri(uri);
        if (!TextUtils.isEmpty(fileName)) {
            File file = new File(cacheDir + File.separator + fileName);
            copyUriToFile(context, uri, file);
            // copyUriToFile swallows its errors, so the file's existence is the only failure
            // signal here.
            if (!file.exists()) {
                return null;
            }
            return file.getAbsolutePath();
        }

        return null;
    }

    /**
     * 通过Uri获取文件路径
     *
     * @param context
     * @param srcUri
     * @return
     */
    public static String queryFilePath(Context context, Uri srcUri) {
        if (srcUri == null) {
            return null;
        }

        String scheme = srcUri.getScheme();
        String path = null;

        // A Uri without a scheme is treated as a plain path.
        if (scheme == null) {
            path = srcUri.getPath();

        } else if (StringFog.HxMXg6ĀHxMXg6ႉĀ("YD+52A==\n", "BlbVvdDuRmk=\n").equals(scheme)) {
            path = srcUri.getPath();

        } else if (StringFog.HxMXg6ĀHxMXg6ႉĀ("IjFJUVoqrQ==\n", "QV4nJT9E2fw=\n").equals(scheme)) {
            // Only one StringFog column is requested, and it is read from the first row.
            String[] projection = { StringFog.HxMXg6ĀHxMXg6ႉĀ("TUQ0VLU=\n", "EiBVINSw4q0=\n") };
            Cursor cursor = context.getContentResolver()
                    .query(srcUri, projection, null, null, null);

            if (cursor == null) {
                return null;
            }
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(StringFog.HxMXg6ĀHxMXg6ႉĀ("32cTYnQ=\n", "gANyFhW4jcc=\n"));
                // A missing column gives index -1 and leaves path null.
                if (index > -1) {
                    path = cursor.getString(index);
                }
            }
            // The cursor is closed whether or not a row was found.
            cursor.close();
        }

        return path;
    }



    /**
     * 通过uri获取文件路径，查询失败时返回输入流的字符串形式
     *
     * @param context the context
     * @param fileUri the file uri
     * @return string path
     */
    public static String queryPathFromUri(Context context, Uri fileUri) {

        // The first attempt reads one column. A null cursor, a missing column or an empty cursor
        // all throw, and the empty catch moves on to the second attempt.
        Cursor cursor = null;
        try {
            String[] proj = { StringFog.HxMXg6ĀHxMXg6ႉĀ("rGki2lY=\n", "8w1DrjdGKH4=\n") };
            cursor = context.getContentResolver().query(fileUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(StringFog.HxMXg6ĀHxMXg6ႉĀ("4m2b15o=\n", "vQn6o/vSqUo=\n"));
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // This block runs only when the column lookup did not return. Any exception here leads to
        // null.
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(fileUri);
            if (inputStream != null) {
                inputStream.close();
            }
            return String.valueOf(inputStream);
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }


    /**
     * 通过uri 查询文件路径
     *
     * @param ctx           the ctx
     * @param contentUri    content uri
     * @param selection     selection
     * @param selectionArgs selection args
     * @return string
     */
    public static String queryPathColumn(Context ctx, Uri contentUri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        // The query asks for exactly one StringFog column.
        String column = StringFog.HxMXg6ĀHxMXg6ႉĀ("m/NsMPI=\n", "xJcNRJNX/Ec=\n");
        String[] projection = {
                column
        };
        try {
            cursor = ctx.getContentResolver()
                    .query(contentUri, projection, selection, selectionArgs, null);
            // A null cursor or a result with no rows returns null.
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if the column is absent.
                // The exception propagates to the caller, while the finally still closes the
                // cursor.
                int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
