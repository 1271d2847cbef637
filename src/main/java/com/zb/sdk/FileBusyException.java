/*
 * An IOException with the fixed message "File busy"; BUSY is a shared ready-made instance.
 */
package com.zb.sdk;

import java.io.IOException;

public class FileBusyException extends IOException {
    public static final FileBusyException BUSY = new FileBusyException() {
    };

    public FileBusyException() {
        super("File busy");
    }
}
