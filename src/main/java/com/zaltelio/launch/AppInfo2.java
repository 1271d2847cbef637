/*
 * Holds seven app and device descriptors as a protobuf-style message and converts it to and from
 * wire bytes. The constructor calls clear, so a new instance has every field at its default, and
 * fields at their defaults add no bytes of their own. writeTo and getSerializedSize apply the same
 * skip-if-default checks in the same field order, which keeps the computed size equal to the bytes
 * written. mergeFrom reads tags until it gets 0 or skipUnknownField returns false, overwriting
 * each field it finds. parseFrom and readFrom both fill a fresh instance.
 */
package com.zaltelio.launch;

import java.io.IOException;

public final class AppInfo2 extends ProtoMessage {
    public String appName;
    public String appVersion;
    public int platform;
    public String osVersion;
    public String model;
    public String brand;
    public String network;

    // Lazily creates the shared empty array
    public static AppInfo2[] emptyArray() {
        if (EMPTY_ARRAY == null) {
            synchronized (ProtoInternal.INIT_LOCK) {
                if (EMPTY_ARRAY == null) {
                    EMPTY_ARRAY = new AppInfo2[0];
                }
            }
        }
        return EMPTY_ARRAY;
    }

    /**
     * volatile lets the unsynchronized null check in emptyArray see the array only once the thread
     * holding INIT_LOCK has fully published it.
     */
    private static volatile AppInfo2[] EMPTY_ARRAY;
    public AppInfo2() {
        clear();
    }

    public AppInfo2 clear() {
        // Strings start as "" rather than null, since writeTo and getSerializedSize call
        // equals on each.
        this.appName = "";
        this.appVersion = "";
        this.platform = 0;
        this.osVersion = "";
        this.model = "";
        this.brand = "";
        this.network = "";
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(ProtoWriter output) throws IOException {
        // Fields go out in ascending field number, and the base class writes its own bytes after
        // them.
        if (!this.appName.equals("")) {
            output.writeString(1, this.appName);
        }
        if (!this.appVersion.equals("")) {
            output.writeString(2, this.appVersion);
        }
        // platform uses 0 as its unset value, so setting it to 0 is the same as leaving it out of
        // the output.
        if (this.platform != 0) {
            output.writeInt32(3, this.platform);
        }
        if (!this.osVersion.equals("")) {
            output.writeString(4, this.osVersion);
        }
        if (!this.model.equals("")) {
            output.writeString(5, this.model);
        }
        if (!this.brand.equals("")) {
            output.writeString(6, this.brand);
        }
        if (!this.network.equals("")) {
            output.writeString(7, this.network);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = super.getSerializedSize();
        if (!this.appName.equals("")) {
            size += ProtoWriter.computeStringSize(1, this.appName);
        }
        if (!this.appVersion.equals("")) {
            size += ProtoWriter.computeStringSize(2, this.appVersion);
        }
        if (this.platform != 0) {
            size += ProtoWriter.computeInt32Size(3, this.platform);
        }
        if (!this.osVersion.equals("")) {
            size += ProtoWriter.computeStringSize(4, this.osVersion);
        }
        if (!this.model.equals("")) {
            size += ProtoWriter.computeStringSize(5, this.model);
        }
        if (!this.brand.equals("")) {
            size += ProtoWriter.computeStringSize(6, this.brand);
        }
        if (!this.network.equals("")) {
            size += ProtoWriter.computeStringSize(7, this.network);
        }
        return size;
    }

    @Override
    public AppInfo2 mergeFrom(ProtoReader input) throws IOException {
        while (true) {
            // Each tag is the field number shifted left three bits, ORed with the wire type: 10 is
            // field 1 with type 2 (length-delimited), and 24 is field 3 with type 0 (varint).
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0, which no field can have, ends the loop and returns the message as
                // read so far.
                case 0:
                    return this;
                case 10:
                    // A field number seen twice replaces the earlier value, so the last occurrence
                    // in the input wins.
                    this.appName = input.readString();
                    break;
                case 18:
                    this.appVersion = input.readString();
                    break;
                case 24:
                    this.platform = input.readInt32();
                    break;
                case 34:
                    this.osVersion = input.readString();
                    break;
                case 42:
                    this.model = input.readString();
                    break;
                case 50:
                    this.brand = input.readString();
                    break;
                case 58:
                    this.network = input.readString();
                    break;
                default:
                    // Tags for field numbers above 7, or a known field number with a different
                    // wire type, land here; when skipUnknownField returns false, reading stops
                    // early and returns this.
                    if (!ProtoWire.skipUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static AppInfo2 parseFrom(byte[] data) throws ProtoParseException {
        return ProtoMessage.parseInto(new AppInfo2(), data);
    }

    public static AppInfo2 readFrom(ProtoReader input) throws IOException {
        // Returns a fresh instance filled from input, whereas calling mergeFrom on an existing
        // instance keeps any values the input does not set.
        return new AppInfo2().mergeFrom(input);
    }
}
