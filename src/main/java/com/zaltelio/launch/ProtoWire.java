package com.zaltelio.launch;

import java.io.IOException;

/**
 * Wire types and the helpers the messages use to skip unknown fields and count repeated runs.
 */
public final class ProtoWire {
    public static final int WIRETYPE_VARINT = 0;
    public static final int WIRETYPE_FIXED64 = 1;
    public static final int WIRETYPE_LENGTH_DELIMITED = 2;
    public static final int WIRETYPE_START_GROUP = 3;
    public static final int WIRETYPE_END_GROUP = 4;
    public static final int WIRETYPE_FIXED32 = 5;
    public static final String[] EMPTY_STRINGS = new String[0];

    public static boolean skipUnknownField(ProtoReader input, int tag) throws IOException {
        return input.skipField(tag);
    }

    /**
     * How many fields with this tag follow one another from the one whose tag was just read; the
     * reader is left where it was.
     */
    public static int getRepeatedFieldArrayLength(ProtoReader input, int tag) throws IOException {
        int start = input.getPosition();
        int count = 1;
        input.skipField(tag);
        while (input.readTag() == tag) {
            input.skipField(tag);
            count++;
        }
        input.rewindToPosition(start);
        return count;
    }
}
