package com.zb.sdk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.SparseArray;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The download records on disk: one row per task record, one per block, the file names the server
 * gave per URL, and the ids of tasks whose files were being written.
 */
public class DownloadDatabaseHelper extends SQLiteOpenHelper {

    public DownloadDatabaseHelper(Context context) {
        super(context, "zb_download_breakpoint.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS breakpoint (id INTEGER PRIMARY KEY, url TEXT NOT NULL, etag TEXT, parent_path TEXT NOT NULL, filename TEXT, task_only_parent_path INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS block (id INTEGER PRIMARY KEY AUTOINCREMENT, breakpoint_id INTEGER, block_index INTEGER, start_offset INTEGER, content_length INTEGER, current_offset INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS response_filename (url TEXT PRIMARY KEY, filename TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS task_file_dirty (id INTEGER PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SparseArray<DownloadInfo> loadInfos() {
        SparseArray<DownloadInfo> infos = new SparseArray<>();
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM breakpoint", null);
        try {
            while (cursor.moveToNext()) {
                DownloadInfo info = new DownloadInfo(cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("url")),
                        new File(cursor.getString(cursor.getColumnIndexOrThrow("parent_path"))),
                        cursor.getString(cursor.getColumnIndexOrThrow("filename")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("task_only_parent_path")) == 1);
                info.setTag(cursor.getString(cursor.getColumnIndexOrThrow("etag")));
                infos.put(info.getId(), info);
            }
        } finally {
            cursor.close();
        }
        cursor = db.rawQuery("SELECT * FROM block ORDER BY breakpoint_id, block_index", null);
        try {
            while (cursor.moveToNext()) {
                BreakpointRecord record = new BreakpointRecord(cursor);
                DownloadInfo info = infos.get(record.getBreakpointId());
                if (info != null) {
                    info.addBlock(record.toProgress());
                }
            }
        } finally {
            cursor.close();
        }
        return infos;
    }

    public List<Integer> loadDirtyIds() {
        List<Integer> ids = new ArrayList<>();
        Cursor cursor = getWritableDatabase().rawQuery("SELECT id FROM task_file_dirty", null);
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getInt(0));
            }
        } finally {
            cursor.close();
        }
        return ids;
    }

    public HashMap<String, String> loadFilenames() {
        HashMap<String, String> filenames = new HashMap<>();
        Cursor cursor = getWritableDatabase().rawQuery("SELECT url, filename FROM response_filename", null);
        try {
            while (cursor.moveToNext()) {
                filenames.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return filenames;
    }

    public void insert(DownloadInfo info) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id", info.getId());
        values.put("url", info.getName());
        values.put("etag", info.getTag());
        values.put("parent_path", info.dir.getAbsolutePath());
        values.put("filename", info.getFileName());
        values.put("task_only_parent_path", info.isAnonymous() ? 1 : 0);
        db.insertWithOnConflict("breakpoint", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        for (int i = 0; i < info.getBlockCount(); i++) {
            DownloadProgress block = info.getBlock(i);
            ContentValues blockValues = new ContentValues();
            blockValues.put("breakpoint_id", info.getId());
            blockValues.put("block_index", i);
            blockValues.put("start_offset", block.getOffset());
            blockValues.put("content_length", block.getLength());
            blockValues.put("current_offset", block.getCurrentOffset());
            db.insert("block", null, blockValues);
        }
    }

    public void updateInfo(DownloadInfo info) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            removeInfo(info.getId());
            insert(info);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void updateFilename(String url, String filename) {
        ContentValues values = new ContentValues();
        values.put("url", url);
        values.put("filename", filename);
        getWritableDatabase().insertWithOnConflict("response_filename", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void updateBlockOffset(DownloadInfo info, int blockIndex, long currentOffset) {
        ContentValues values = new ContentValues();
        values.put("current_offset", currentOffset);
        getWritableDatabase().update("block", values, "breakpoint_id = ? AND block_index = ?",
                new String[]{String.valueOf(info.getId()), String.valueOf(blockIndex)});
    }

    public void removeInfo(int id) {
        SQLiteDatabase db = getWritableDatabase();
        String[] args = {String.valueOf(id)};
        db.delete("breakpoint", "id = ?", args);
        db.delete("block", "breakpoint_id = ?", args);
    }

    public void markRunning(int id) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        getWritableDatabase().insertWithOnConflict("task_file_dirty", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void markPaused(int id) {
        getWritableDatabase().delete("task_file_dirty", "id = ?", new String[]{String.valueOf(id)});
    }
}
