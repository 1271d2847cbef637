package com.zaltelio.launch;

import java.io.IOException;

/**
 * A nested message whose fields the tree does not name: it reads past them and writes none.
 */
public final class Origin extends ProtoMessage {
    private static volatile Origin[] emptyCache;

    public static Origin[] emptyArray() {
        if (emptyCache == null) {
            synchronized (ProtoInternal.INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new Origin[0];
                }
            }
        }
        return emptyCache;
    }

    @Override
    public Origin mergeFrom(ProtoReader input) throws IOException {
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            if (!ProtoWire.skipUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }
}
