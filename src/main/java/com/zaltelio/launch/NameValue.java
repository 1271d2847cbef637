/*
 * Holds one name string and one value string as a two-field protobuf-style message. Empty strings
 * count as unset in both writeTo and getSerializedSize, so a pair with an empty value serializes
 * only its name and reads back with value "". mergeFrom takes tags 10 and 18, the length-delimited
 * forms of fields 1 and 2, in either order, and passes every other tag to skipUnknownField.
 */
package com.zaltelio.launch;

import java.io.IOException;

public final class NameValue extends ProtoMessage {
    public String name;
    public String value;

    // Lazily creates the shared empty array
    public static NameValue[] emptyArray() {
        if (EMPTY_ARRAY == null) {
            synchronized (ProtoInternal.INIT_LOCK) {
                if (EMPTY_ARRAY == null) {
                    EMPTY_ARRAY = new NameValue[0];
                }
            }
        }
        return EMPTY_ARRAY;
    }

    /**
     * volatile, so the unsynchronized first check in emptyArray sees the array only after it is
     * fully built.
     */
    private static volatile NameValue[] EMPTY_ARRAY;
    public NameValue() {
        clear();
    }

    public NameValue clear() {
        // Both start as "" because writeTo calls equals on them. Assigning null makes writeTo and
        // getSerializedSize throw NullPointerException.
        this.name = "";
        this.value = "";
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(ProtoWriter output) throws IOException {
        // name is written before value to follow field order, but parsing does not depend on that
        // order because the switch in mergeFrom handles the two tags in either order.
        if (!this.name.equals("")) {
            output.writeString(1, this.name);
        }
        if (!this.value.equals("")) {
            output.writeString(2, this.value);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = super.getSerializedSize();
        if (!this.name.equals("")) {
            size += ProtoWriter.computeStringSize(1, this.name);
        }
        if (!this.value.equals("")) {
            size += ProtoWriter.computeStringSize(2, this.value);
        }
        return size;
    }

    @Override
    public NameValue mergeFrom(ProtoReader input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A second name tag replaces the first, so the last string read for each field
                    // wins.
                    this.name = input.readString();
                    break;
                case 18:
                    this.value = input.readString();
                    break;
                default:
                    // When skipUnknownField returns false, the loop returns at once, and any field
                    // not yet read keeps its earlier value.
                    if (!ProtoWire.skipUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static NameValue parseFrom(byte[] data) throws ProtoParseException {
        return ProtoMessage.parseInto(new NameValue(), data);
    }

    public static NameValue readFrom(ProtoReader input) throws IOException {
        // Fills a new instance, so fields missing from the input stay "".
        return new NameValue().mergeFrom(input);
    }
}
