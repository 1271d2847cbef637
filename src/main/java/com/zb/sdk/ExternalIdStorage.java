/*
 * Keeps an encrypted identifier in shared storage outside the app's private data. Reading tries a
 * file in the public Documents folder first, then a MediaStore entry with the same base name, and
 * decrypts the text, caching it in cachedId. Saving runs on a background executor, needs storage
 * permission, writes the Documents file directly and falls back to MediaStore, which on API 29 and
 * up deletes earlier entries before inserting a new one. Failures on every path are swallowed, so
 * callers see null or nothing rather than an exception.
 */
package com.zb.sdk;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class ExternalIdStorage {

    public static final String TAG = ExternalIdStorage.class.getSimpleName();

    public static final String fileName = StringKeys.idFileName;

    public static final String fileSuffix = StringKeys.idFileSuffix;

    /**
     * Decrypted id shared by all callers; readId sets it after a successful decrypt and nothing
     * here clears it.
     */
    public static String cachedId = null;

    public static String getFileName() {
        return fileName;
    }

    /**
     * The Documents file is tried first. MediaStore is queried if the file is missing or that path
     * throws. Every failure ends in "".
     */
    public static String readIdFromFile(Context context) {
        try {
            File documentsDir = getDocumentsDir();

            // listFiles returns null when the folder cannot be listed, and deleteOldFiles returns
            // early on that.
            File[] listFiles = documentsDir.listFiles();

            String fullFileName = fileName+fileSuffix;

            // Removes, in the background, other Documents files whose name contains the base name
            // but is not the exact current name.
            deleteOldFiles(listFiles, fullFileName);

            File file = new File(documentsDir, fullFileName);
            String path = file.getPath();
            if (file.exists()) {

                if (Build.VERSION.SDK_INT >= 34) {
                    // The result of setReadOnly is not checked; reading goes ahead either way.
                    file.setReadOnly();
                }
                String fileText = readFileText(file);
                return fileText;
            } else {

                // Missing here; MediaStore is queried below.
            }
        } catch (Throwable e) {
        }
        try {
            String mediaStoreText = readIdFromMediaStore(context);
            return mediaStoreText;
        } catch (Throwable e) {
        }
        // Reached when both sources threw; a MediaStore search with no match returns null instead.
        return "";
    }

    public static String readId(Context context) {
        if (StringUtils2.isEmpty(cachedId)) {
            // Only the file read and decrypt run under the class lock; a non-empty cached id is
            // returned without locking.
            synchronized (ExternalIdStorage.class) {
                try {
                    String fileText = readIdFromFile(context);
                    if (StringUtils2.isEmpty(fileText)) {
                        // A missing or empty stored value gives null and leaves cachedId unset, so
                        // the next call reads storage again.
                        return null;
                    }
                    // A decrypt failure is caught below and the method falls through to return
                    // cachedId, still unset.
                    cachedId = AesCipher.decrypt(fileText);
                    return cachedId;
                } catch (Throwable e) {
                }
            }
        }
        return cachedId;
    }

    public static void deleteOldFiles(File[] listFiles, String fullFileName) {

        if (listFiles == null || listFiles.length == 0) return;
        // Deletion runs on the shared single-thread executor, so the caller's read does not wait
        // for it.
        ExecutorHolder.getSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {

                try {
                    for (int i = 0; i < listFiles.length; i++) {
                        File f = listFiles[i];
                        String name = f.getName();
                        // Matches by substring, so any name holding the base name anywhere is
                        // removed unless it equals base name plus suffix exactly.
                        if (name.contains(getFileName()) && !name.equals(fullFileName)) {
                            f.delete();
                        }
                    }
                } catch (Throwable e) {

                }
            }
        });

    }

    public static String readIdFromMediaStore(Context context) throws Throwable {

        Uri database;
        if (Build.VERSION.SDK_INT >= 29) {
            database = MediaStore.Files.getContentUri("external");
        } else {
            database = null;
        }
        // 2. 查询文件（根据 DISPLAY_NAME）
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DISPLAY_NAME};
        String selection = MediaStore.Files.FileColumns.DISPLAY_NAME + " LIKE ?";
        // LIKE with a trailing % matches display names starting with the base name; the loop below
        // keeps only the exact name, with or without suffix.
        String[] selectionArgs = {fileName + "%"};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    database,
                    projection,
                    selection,
                    selectionArgs,
                    null
            );

            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME);

            while (cursor.moveToNext()) {
                String fileName = cursor.getString(columnIndex);
                String fullFileName = ExternalIdStorage.fileName + fileSuffix;
                // writeIdToStore inserts entries without the suffix, so both forms are accepted.
                if (fullFileName.equals(fileName) || ExternalIdStorage.fileName.equals(fileName)) {
                    long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
                    Uri uri = ContentUris.withAppendedId(database, id);
                    InputStream inputStream = context.getContentResolver().openInputStream(uri);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                    try {
                        StringBuilder text = new StringBuilder();
                        String line;
                        // Lines are joined without separators, so a multi-line value comes back
                        // with its line breaks removed.
                        while ((line = reader.readLine()) != null) {
                            text.append(line);
                        }
                        // Returns the first matching entry in cursor order; later matches are
                        // ignored.
                        return text.toString();
                    } finally {
                        reader.close();
                    }
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // No matching entry gives null, which readIdFromFile returns as is.
        return null;
    }

    public static void saveIdAsync(final String id) {
        // 1. 保存至共享目录
        ExecutorHolder.getCachedExecutor().execute(new Runnable() {

            @Override
            public void run() {

                // Without storage permission nothing is written and no error is reported.
                boolean hasPermission = PermissionUtil.hasStoragePermission();

                if (hasPermission) {
                    // An Exception or an Error from writeFile falls back to saveId.
                    try {
                        writeFile(id);

                    } catch (Throwable e) {

                        try {
                            // Below API 29 saveId writes the same Documents file again through
                            // writeFileContent; its failure is dropped.
                            saveId(id);
                        } catch (Throwable throwable) {

                        }
                    }
                }
            }
        });

    }

    public static void writeFile(String id) throws Exception {
        writeFileContent(id);
    }

    public static void saveId(String id) throws Throwable {
        writeIdToStore(id);
    }

    public static void writeIdToStore(String data) throws Throwable {

        if (Build.VERSION.SDK_INT >= 29) {
            ContentResolver resolver = SdkCore.getContext().getContentResolver();
            // 1. 先删除已存在的文件
            deleteMediaStoreEntries();
            // 2. 创建新文件
            ContentValues values = new ContentValues();
            // The entry is stored under the base name alone, in the Documents relative path.
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, ExternalIdStorage.fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "text/plain");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, android.os.Environment.DIRECTORY_DOCUMENTS);
            Uri collection = MediaStore.Files.getContentUri("external");
            Uri itemUri = resolver.insert(collection, values);
            // Write failures are swallowed here, so the entry inserted above may stay without
            // content.
            try {
                OutputStream out = resolver.openOutputStream(itemUri);
                // getBytes uses the platform default charset, UTF-8 on Android, matching
                // readFileText's decoding.
                out.write(data.getBytes());
                out.close();
            } catch (Throwable e) {

            }
        } else {
            // Below API 29 the Documents file is written directly.
            writeFileContent(data);
        }
    }

    /**
     * Deletes every Files entry whose display name contains the base name, collecting URIs first
     * and deleting after the scan; all errors are swallowed and the result is always null.
     */
    public static Uri deleteMediaStoreEntries() {

        Context context = SdkCore.getContext();
        Uri database;
        if (Build.VERSION.SDK_INT >= 29) {
            database = MediaStore.Files.getContentUri("external");
        } else {
            database = null;
        }
        // 2. 查询文件（根据 DISPLAY_NAME）
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DISPLAY_NAME};
        String selection = MediaStore.Files.FileColumns.DISPLAY_NAME + " LIKE ?";
        String[] selectionArgs = {fileName + "%"};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    database,
                    projection,
                    selection,
                    selectionArgs,
                    null
            );

            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME);

            List<Uri> deleteUris = new ArrayList<>();
            while (cursor.moveToNext()) {
                String name = cursor.getString(columnIndex);
                if (name.contains(fileName)) {
                    Uri uri = ContentUris.withAppendedId(database, cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)));
                    if (uri != null) deleteUris.add(uri);
                }
            }

            for (Uri u : deleteUris) {
                context.getContentResolver().delete(u, null, null);
            }
        } catch (Throwable e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;

    }

    /**
     * Reads the whole file into memory and decodes it as UTF-8.
     */
    public static String readFileText(File file) throws Throwable {
        ByteArrayOutputStream outputStream = null;
        InputStream inputStream = null;
        try {
            outputStream = new ByteArrayOutputStream();
            inputStream = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, count);
            }
            byte[] data = outputStream.toByteArray();
            String text = new String(data, Charset.forName("UTF-8"));
            return text;
        } finally {
            try {
                outputStream.close();
            } catch (Exception e) {

            }
            try {
                inputStream.close();
            } catch (Exception e) {

            }
        }
    }

    public static File getDocumentsDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
    }

    public static void writeFileContent(String content) throws Exception {
        File documentsDir = getDocumentsDir();
        String fullFileName = fileName + fileSuffix;
        File file = new File(documentsDir, fullFileName);
        // An existing file is deleted so a fresh one is created; the result of delete is not
        // checked.
        if (file.exists()) {
            file.delete();
        }
        try {
            if (!file.canWrite()) {
                file.setWritable(true);
            }
        } catch (Throwable ex) {
        }
        // An exception from creating or writing the file reaches saveIdAsync, which then falls
        // back to saveId.
        FileWriter writer = new FileWriter(file);
        writer.write(content);
        writer.close();
    }
}
