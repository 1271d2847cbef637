/*
 * Wraps a single int32 in a protobuf-style message with one field, number 1. A value of 0 is never
 * written, so 0 and an empty input both read back as 0. mergeFrom accepts only tag 8, field 1 as a
 * varint, and passes every other tag to skipUnknownField.
 */
package com.zaltelio.launch;

import java.io.IOException;

public final class Count extends ProtoMessage {
    public int value;

    // Lazily creates the shared empty array
    public static Count[] emptyArray() {
        if (EMPTY_ARRAY == null) {
            synchronized (ProtoInternal.INIT_LOCK) {
                if (EMPTY_ARRAY == null) {
                    EMPTY_ARRAY = new Count[0];
                }
            }
        }
        return EMPTY_ARRAY;
    }

    /**
     * volatile, so the double-checked null test in emptyArray sees a fully built array.
     */
    private static volatile Count[] EMPTY_ARRAY;
    public Count() {
        clear();
    }

    public Count clear() {
        this.value = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(ProtoWriter output) throws IOException {
        // A negative value costs ten bytes as int32. getSerializedSize must use the same != 0
        // check.
        if (this.value != 0) {
            output.writeInt32(1, this.value);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = super.getSerializedSize();
        // Example: value 5 adds 2 bytes, one for tag 8 and one for the varint 5.
        if (this.value != 0) {
            size += ProtoWriter.computeInt32Size(1, this.value);
        }
        return size;
    }

    @Override
    public Count mergeFrom(ProtoReader input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // A later tag 8 overwrites an earlier one, so with two values in the input the
                    // last one stays.
                    this.value = input.readInt32();
                    break;
                default:
                    if (!ProtoWire.skipUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static Count parseFrom(byte[] data) throws ProtoParseException {
        return ProtoMessage.parseInto(new Count(), data);
    }

    public static Count readFrom(ProtoReader input) throws IOException {
        // Starts from a new Count, so no value set earlier on another instance carries over.
        return new Count().mergeFrom(input);
    }
}
