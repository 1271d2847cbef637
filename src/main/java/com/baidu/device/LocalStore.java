package com.baidu.device;

import android.content.Context;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads the encrypted identity file kept in the app's files folder.
 */
public class LocalStore {
    public final Context context;
    public final AppInfoStore store;

    public LocalStore(Context context, AppInfoStore store) {
        this.context = context;
        this.store = store;
    }

    /**
     * The identity in the file, or null when there is none or it does not decrypt.
     */
    public DeviceInfo read(String key) {
        File file = new File(context.getFilesDir(), store.fileName);
        if (!file.exists()) {
            return null;
        }
        try {
            return DeviceInfo.parseEncrypted(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }
}
