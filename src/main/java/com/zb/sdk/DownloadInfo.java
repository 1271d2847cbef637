/*
 * Holds the state of one download: its id, URL, target directory, file name, whether it is
 * anonymous, and a list of DownloadProgress blocks. Length totals are summed over the blocks.
 * matches decides whether a DownloadTask2 refers to this same download by comparing directory, URL
 * and file name, with a looser rule for anonymous entries. copy produces an independent duplicate
 * with fresh block copies, while replaceBlocks shares the other info's block objects.
 */
package com.zb.sdk;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 下载信息
 */
public class DownloadInfo {

    public final int id;
    public final String name;
    public final File dir;
    /**
     * Mutable holder for the file name. An anonymous download starts with an empty holder that can
     * be filled in later.
     */
    public final FilenameStrategy.FilenameHolder fileName;
    public final List<DownloadProgress> blocks;
    public final boolean anonymous; // 匿名

    /**
     * Cached target file, built either eagerly by the first constructor or lazily by getFile.
     */
    public File file;
    public String tag;
    public boolean completed;

    /**
     * An empty path makes the download anonymous and leaves file null. A non-empty path fixes the
     * name and builds file right away as dir/path.
     */
    public DownloadInfo(int id, String url, File dir, String path) {
        this.id = id;
        this.name = url;
        this.dir = dir;
        this.blocks = new ArrayList<>();
        if (CookieUtils.isEmpty((CharSequence) path)) {
            this.fileName = new FilenameStrategy.FilenameHolder();
            this.anonymous = true;
        } else {
            this.fileName = new FilenameStrategy.FilenameHolder(path);
            this.anonymous = false;
            file = new File(dir, path);
        }
    }

    /**
     * Unlike the first constructor, anonymity comes from the caller and file is never set here.
     * getFile builds it on demand.
     */
    public DownloadInfo(int id, String url, File rootFile, String folderName, boolean anonymous) {
        this.id = id;
        this.name = url;
        this.dir = rootFile;
        this.blocks = new ArrayList<>();
        if (CookieUtils.isEmpty((CharSequence) folderName)) {
            this.fileName = new FilenameStrategy.FilenameHolder();
        } else {
            this.fileName = new FilenameStrategy.FilenameHolder(folderName);
        }
        this.anonymous = anonymous;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void addBlock(DownloadProgress block) {
        blocks.add(block);
    }

    /**
     * Takes the same DownloadProgress objects, not copies, so both infos share block instances.
     */
    public void replaceBlocks(DownloadInfo info) {
        blocks.clear();
        blocks.addAll(info.blocks);
    }

    public void clearBlocks() {
        blocks.clear();
    }

    /**
     * Directory and URL must both be equal. An equal non-null file name then matches at once. For
     * an anonymous entry, the task must also defer its file name, and because an equal name has
     * already returned true, only a null task file name gets through that last check.
     */
    public boolean matches(DownloadTask2 task) {
        if (!this.dir.equals(task.getParentFile())) {
            return false;
        }
        if (!this.name.equals(task.getUrl())) {
            return false;
        }
        final String path = task.getFilename();
        if (path != null && path.equals(this.fileName.get())) {
            return true;
        }
        if (this.anonymous) {
            if (!task.hasDeferredFilename()) return false;
            return path == null || path.equals(this.fileName.get());
        }
        return false;
    }

    public DownloadProgress getBlock(int index) {
        return blocks.get(index);
    }

    public int getBlockCount() {
        return blocks.size();
    }

    public String getTag() {
        return tag;
    }

    public File getFile() {
        // Returns null while an anonymous name is still unknown. Once a name exists, the File is
        // created once and cached.
        String name = fileName.get();
        if (name == null) return null;
        if (file == null) {
            file = new File(dir, name);
        }
        return file;
    }

    public String getFileName() {
        return fileName.get();
    }

    public FilenameStrategy.FilenameHolder getFileInfo() {
        return fileName;
    }

    public int getId() {
        return id;
    }

    /**
     * 下载信息所有区段的大小总和，已完成时为已下载数量的总和。
     */
    public long getTotalLength() {
        // A completed download reports its downloaded total. For example, blocks of length 100 and
        // 50 with 100 and 20 consumed give 150 while in progress and 120 once completed.
        if (isCompleted()) return getDownloadedLength();
        long total = 0L;
        Object[] items;
        // Iterates an array snapshot of the list rather than the list itself, skipping any element
        // that is not a DownloadProgress.
        if ((items = blocks.toArray()) != null) {
            for (Object t : items) {
                if (t instanceof DownloadProgress) {
                    total += ((DownloadProgress) t).getLength();
                }
            }
        }
        return total;
    }

    /**
     * 下载信息所有区段已下载数量的总和。
     */
    public long getDownloadedLength() {
        long total = 0L;
        Object[] items;
        if ((items = blocks.toArray()) != null) {
            for (Object t : items) {
                if (t instanceof DownloadProgress) {
                    total += ((DownloadProgress) t).getConsumed();
                }
            }
        }
        return total;
    }

    public String getName() {
        return name;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public DownloadInfo copy() {
        // Goes through the five-argument constructor, so file is rebuilt lazily and tag is not
        // carried over. Each block is copied, so the new info shares no block instances.
        DownloadInfo info = new DownloadInfo(id, name, dir, fileName.get(), anonymous);
        info.completed = completed;
        for (DownloadProgress c : blocks) {
            info.blocks.add(c.copy());
        }
        return info;
    }
}
