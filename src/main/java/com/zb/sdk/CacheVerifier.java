/*
 * Decides whether a partly downloaded file can be resumed from its saved DownloadInfo. refresh
 * must run first: it evaluates three checks (content present, info consistent, source acceptable)
 * into public flags. getCheckResult then maps the first failing flag, in that order, to a
 * DownloadBreakReason.
 */
package com.zb.sdk;

import android.net.Uri;

import java.io.File;

public class CacheVerifier {

    public final DownloadTask2 source;
    public final DownloadInfo info;
    /**
     * Length the caller expects; zero or less turns off the total-length match in isInfoValid.
     */
    public final long expectedLength;

    public boolean contentExists;
    public boolean infoValid;
    public boolean sourceOk;
    public boolean invalid;

    public CacheVerifier(DownloadTask2 source, DownloadInfo info, long expectedLength) {
        this.source = source;
        this.info = info;
        this.expectedLength = expectedLength;
    }

    public void refresh() {
        contentExists = hasContent();
        infoValid = isInfoValid();
        sourceOk = isFinished();
        // True when any one of the three checks failed.
        invalid = !infoValid || !contentExists || !sourceOk;
    }

    public DownloadBreakReason getCheckResult() {
        if (!infoValid) return DownloadBreakReason.INFO_DIRTY;
        if (!contentExists) return DownloadBreakReason.FILE_NOT_EXIST;
        if (!sourceOk) return DownloadBreakReason.OUTPUT_STREAM_NOT_SUPPORT;
        // Reached only when every flag passed, so callers should ask for a reason only after
        // isInvalid returns true.
        throw new IllegalStateException("No cause find with dirty: " + invalid);
    }

    public boolean isInvalid() {
        return invalid;
    }

    public boolean hasContent() {
        Uri uri = source.getUri();
        // Content URIs are checked by their queried length instead of through a File.
        if (CookieUtils.isContentUri(uri)) {
            return CookieUtils.getContentLength(uri) > 0L;
        }
        File file = source.getFile();
        return file != null && file.exists();
    }

    public boolean isInfoValid() {
        int blockCount = info.getBlockCount();
        if (blockCount <= 0) return false;
        if (info.isCompleted()) return false;
        File infoFile = info.getFile();
        if (infoFile == null) return false;
        File targetFile = source.getFile();
        if (!infoFile.equals(targetFile)) return false;
        // Rejects the info when the file on disk is already longer than the recorded total length.
        if (info.getFile().length() > info.getTotalLength()) return false;
        if (expectedLength > 0L && info.getTotalLength() != expectedLength) return false;
        for (int i = 0; i < blockCount; i++) {
            if (info.getBlock(i).getLength() <= 0L) return false;
        }
        return true;
    }

    public boolean isFinished() {
        // When the settings report canOpen, the source is accepted outright; otherwise only a
        // single-block download whose source the handler cannot download is accepted.
        if (DownloadManager2.getInstance().getSettings().canOpen()) {
            return true;
        }
        if (info.getBlockCount() != 1) {
            return false;
        }
        return !DownloadManager2.getInstance().getHandler().canDownload(source);
    }
}
