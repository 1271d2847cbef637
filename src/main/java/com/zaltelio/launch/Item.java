package com.zaltelio.launch;

import java.io.IOException;

/**
 * A nested message whose fields the tree does not name: it reads past them and writes none.
 */
public final class Item extends ProtoMessage {
    private static volatile Item[] emptyCache;

    public static Item[] emptyArray() {
        if (emptyCache == null) {
            synchronized (ProtoInternal.INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new Item[0];
                }
            }
        }
        return emptyCache;
    }

    @Override
    public Item mergeFrom(ProtoReader input) throws IOException {
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            if (!ProtoWire.skipUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }
}
