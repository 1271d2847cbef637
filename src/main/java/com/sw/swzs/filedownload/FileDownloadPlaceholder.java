/*
 * Empty final class with no members, holding no state or behavior.
 */
package com.sw.swzs.filedownload;

public final class FileDownloadPlaceholder {

}
