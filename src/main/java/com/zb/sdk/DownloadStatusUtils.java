/*
 * Works out a download task's state from the shared registry, the task dispatcher and the file
 * system. queryStatus looks only at stored records and files. getTaskStatus layers the dispatcher
 * on top: a finished download reports COMPLETED even while queued again, and otherwise queued wins
 * over running. getDownloadInfo returns the stored record through its copy method.
 */
package com.zb.sdk;

import java.io.File;

public class DownloadStatusUtils {

    public enum DownloadStatus {

        PENDING,

        RUNNING,

        COMPLETED,

        IDLE,

        UNKNOWN
    }

    public static DownloadInfo getDownloadInfo(DownloadTask2 task) {
        DownloadRegistry store = DownloadManager2.getInstance().getRegistry();
        // Looks the record up by the id findOrCreateId gives for the task, and returns null when
        // no record is stored.
        DownloadInfo result = store.get(store.findOrCreateId(task));
        if (result == null) return null;
        return result.copy();
    }

    public static DownloadStatus getTaskStatus(DownloadTask2 task) {
        DownloadStatus ret = queryStatus(task);
        if (ret == DownloadStatus.COMPLETED) return DownloadStatus.COMPLETED;

        TaskDispatcher queue = DownloadManager2.getInstance().getTaskDispatcher();
        if (queue.isQueued(task)) {
            return DownloadStatus.PENDING;
        }

        if (queue.isRunning(task)) {
            return DownloadStatus.RUNNING;
        }

        return ret;
    }


    public static boolean isCompleted(DownloadTask2 task) {
        return queryStatus(task) == DownloadStatus.COMPLETED;
    }


    public static DownloadStatus queryStatus(DownloadTask2 task) {
        DownloadRegistry store = DownloadManager2.getInstance().getRegistry();

        DownloadInfo info = store.get(task.getId());
        String fileName = task.getFilename();
        File targetDir = task.getParentFile();
        File targetFile = task.getFile();


        // With a stored record, an unfinished one whose total length is 0 or less is UNKNOWN.
        // COMPLETED needs the task's file to equal the record's file, to exist, and to have a
        // downloaded length equal to the total. An existing matching file that is not complete is
        // IDLE.
        if (info != null) {
            if (!info.isCompleted()) {

                if (info.getTotalLength() <= 0) return DownloadStatus.UNKNOWN;
            }


            if (targetFile != null) {
                boolean fileOkay = targetFile.equals(info.getFile()) && targetFile.exists();
                if (fileOkay && info.getDownloadedLength() == info.getTotalLength()) {
                    return DownloadStatus.COMPLETED;
                }
            }


            // When the task has no file name, the record's own file decides IDLE, even if the
            // task's file differs.
            if (fileName == null) {
                if (info.getFile() != null && info.getFile().exists()) {
                    return DownloadStatus.IDLE;
                }
            }


            if (targetFile != null) {
                boolean fileOkay = targetFile.equals(info.getFile()) && targetFile.exists();
                if (fileOkay) {
                    return DownloadStatus.IDLE;
                }
            }

            return DownloadStatus.UNKNOWN;
        }

        // Without a record, disk evidence counts only when the registry is not memory-only and the
        // task is not active; otherwise the state is UNKNOWN.
        if (store.isMemoryOnly() || store.isActive(task.getId())) {
            return DownloadStatus.UNKNOWN;
        }

        if (targetFile != null) {
            if (targetFile.exists()) return DownloadStatus.COMPLETED;
        }
        // Falls back to the file name the registry maps to the URL, resolved inside the task's
        // parent directory.
        String fullFileName = store.getMapping(task.getUrl());
        if (fullFileName != null) {
            File fileForPath = new File(targetDir, fullFileName);
            if (fileForPath.exists()) return DownloadStatus.COMPLETED;
        }

        return DownloadStatus.UNKNOWN;
    }

}
