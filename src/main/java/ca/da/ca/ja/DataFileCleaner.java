/*
 * Deletes the "<appKey>.dat" file inside the given directory. It does nothing when the directory
 * string is empty or the file does not exist.
 */
package ca.da.ca.ja;

import android.text.TextUtils;

import ca.ca.ca.ca.KeyBuilder;

import java.io.File;
import java.util.ArrayList;

/**
 * 清空数据缓存文件
 *
 */
public class DataFileCleaner {

    public final ArrayList<String> pending = new ArrayList<>();

    public final void deleteDataFile(String dataFileParentDir, String appKey) {
        if (TextUtils.isEmpty(dataFileParentDir)) {
            return;
        }

        // For example, dir "/data/x" and key "k1" give "/data/x/k1.dat" with the "/" separator.
        String path = KeyBuilder.newBuilder(dataFileParentDir)
                .append(File.separator)
                .append(appKey)
                .append(".dat")
                .toString();

        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

}
