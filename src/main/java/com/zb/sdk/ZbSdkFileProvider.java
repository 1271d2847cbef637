package com.zb.sdk;

import androidx.core.content.FileProvider;

/**
 * Shares the SDK's downloaded packages with the installer (authority <package>.ZbSdkFileProvider,
 * paths in res/xml/zb_file_paths.xml); its own class, as the app declares FileProvider itself.
 */
public class ZbSdkFileProvider extends FileProvider {
}
