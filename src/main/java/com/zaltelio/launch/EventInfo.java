/*
 * Carries one event's descriptive data as a protobuf-style message: sixteen numeric, boolean or
 * string fields plus an optional nested Detail. writeTo and getSerializedSize walk the fields in
 * the same order with the same default checks, and the base class adds its part after them.
 * mergeFrom loops over tags, assigning each known field. A repeated Detail tag merges into the
 * Detail already held instead of replacing it. Detail is its own three-field message and encodes
 * level and index as zigzag sint32, so small negative numbers stay short.
 */
package com.zaltelio.launch;

import java.io.IOException;

/**
 * Field numbers run 1 to 6 and 8 to 18, so tag 56 or 58 for field 7 falls to skipUnknownField.
 * Zero, false and "" are never written, so a parsed message shows them as absent.
 */
public final class EventInfo extends ProtoMessage {
    public int kind;
    public String title;
    public String subtitle;
    public String url;
    public String source;
    public String content;
    public long timestamp;
    public int width;
    public int height;
    public long duration;
    public String format;
    public int status;
    public boolean enabled;
    public int priority;
    public int position;
    public int count;
    public Detail detail;

    // Lazily creates the shared empty array
    public static EventInfo[] emptyArray() {
        if (EMPTY_ARRAY == null) {
            synchronized (ProtoInternal.INIT_LOCK) {
                if (EMPTY_ARRAY == null) {
                    EMPTY_ARRAY = new EventInfo[0];
                }
            }
        }
        return EMPTY_ARRAY;
    }

    /**
     * volatile makes the double-checked null test in emptyArray see only a fully built array.
     */
    private static volatile EventInfo[] EMPTY_ARRAY;
    public EventInfo() {
        clear();
    }

    public EventInfo clear() {
        this.kind = 0;
        // Strings start as "" rather than null because writeTo and getSerializedSize call
        // equals on them. A null string field makes both throw NullPointerException.
        this.title = "";
        this.subtitle = "";
        this.url = "";
        this.source = "";
        this.content = "";
        this.timestamp = 0L;
        this.width = 0;
        this.height = 0;
        this.duration = 0L;
        this.format = "";
        this.status = 0;
        this.enabled = false;
        this.priority = 0;
        this.position = 0;
        this.count = 0;
        // detail starts null, so an unset detail adds no bytes. A non-null Detail with all
        // defaults is still written as field 18 with zero length, so after parsing it comes back
        // as a non-null Detail.
        this.detail = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(ProtoWriter output) throws IOException {
        // Each check here must match the same check in getSerializedSize, or a length computed
        // from it will not match the bytes written.
        if (this.kind != 0) {
            output.writeInt32(1, this.kind);
        }
        if (!this.title.equals("")) {
            output.writeString(2, this.title);
        }
        if (!this.subtitle.equals("")) {
            output.writeString(3, this.subtitle);
        }
        if (!this.url.equals("")) {
            output.writeString(4, this.url);
        }
        if (!this.source.equals("")) {
            output.writeString(5, this.source);
        }
        if (!this.content.equals("")) {
            output.writeString(6, this.content);
        }
        // timestamp and duration go out as int64 varints, so getSerializedSize must size them with
        // computeInt64Size to match.
        if (this.timestamp != 0L) {
            output.writeInt64(8, this.timestamp);
        }
        if (this.width != 0) {
            output.writeInt32(9, this.width);
        }
        if (this.height != 0) {
            output.writeInt32(10, this.height);
        }
        if (this.duration != 0L) {
            output.writeInt64(11, this.duration);
        }
        if (!this.format.equals("")) {
            output.writeString(12, this.format);
        }
        if (this.status != 0) {
            output.writeInt32(13, this.status);
        }
        if (this.enabled) {
            output.writeBool(14, this.enabled);
        }
        if (this.priority != 0) {
            output.writeInt32(15, this.priority);
        }
        if (this.position != 0) {
            output.writeInt32(16, this.position);
        }
        if (this.count != 0) {
            output.writeInt32(17, this.count);
        }
        // Detail goes out as length-delimited field 18, and its own default checks decide which
        // bytes go inside.
        if (this.detail != null) {
            output.writeMessage(18, this.detail);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Starts from the base class size and adds each field that writeTo would emit. Example:
        // with only kind = 5 set, this adds 2 bytes, 1 for tag 8 and 1 for the varint 5.
        int size = super.getSerializedSize();
        if (this.kind != 0) {
            size += ProtoWriter.computeInt32Size(1, this.kind);
        }
        if (!this.title.equals("")) {
            size += ProtoWriter.computeStringSize(2, this.title);
        }
        if (!this.subtitle.equals("")) {
            size += ProtoWriter.computeStringSize(3, this.subtitle);
        }
        if (!this.url.equals("")) {
            size += ProtoWriter.computeStringSize(4, this.url);
        }
        if (!this.source.equals("")) {
            size += ProtoWriter.computeStringSize(5, this.source);
        }
        if (!this.content.equals("")) {
            size += ProtoWriter.computeStringSize(6, this.content);
        }
        if (this.timestamp != 0L) {
            size += ProtoWriter.computeInt64Size(8, this.timestamp);
        }
        if (this.width != 0) {
            size += ProtoWriter.computeInt32Size(9, this.width);
        }
        if (this.height != 0) {
            size += ProtoWriter.computeInt32Size(10, this.height);
        }
        if (this.duration != 0L) {
            size += ProtoWriter.computeInt64Size(11, this.duration);
        }
        if (!this.format.equals("")) {
            size += ProtoWriter.computeStringSize(12, this.format);
        }
        if (this.status != 0) {
            size += ProtoWriter.computeInt32Size(13, this.status);
        }
        if (this.enabled) {
            size += ProtoWriter.computeBoolSize(14, this.enabled);
        }
        if (this.priority != 0) {
            size += ProtoWriter.computeInt32Size(15, this.priority);
        }
        if (this.position != 0) {
            size += ProtoWriter.computeInt32Size(16, this.position);
        }
        if (this.count != 0) {
            size += ProtoWriter.computeInt32Size(17, this.count);
        }
        if (this.detail != null) {
            size += ProtoWriter.computeMessageSize(18, this.detail);
        }
        return size;
    }

    @Override
    public EventInfo mergeFrom(ProtoReader input) throws IOException {
        while (true) {
            // Tags up to 120 (field 15) fit in one varint byte; 128, 136 and 146, for fields 16 to
            // 18, each take two.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Scalar and string fields are overwritten, so when a field number repeats,
                    // the last value read is kept.
                    this.kind = input.readInt32();
                    break;
                case 18:
                    this.title = input.readString();
                    break;
                case 26:
                    this.subtitle = input.readString();
                    break;
                case 34:
                    this.url = input.readString();
                    break;
                case 42:
                    this.source = input.readString();
                    break;
                case 50:
                    this.content = input.readString();
                    break;
                case 64:
                    this.timestamp = input.readInt64();
                    break;
                case 72:
                    this.width = input.readInt32();
                    break;
                case 80:
                    this.height = input.readInt32();
                    break;
                case 88:
                    this.duration = input.readInt64();
                    break;
                case 98:
                    this.format = input.readString();
                    break;
                case 104:
                    this.status = input.readInt32();
                    break;
                case 112:
                    this.enabled = input.readBool();
                    break;
                case 120:
                    this.priority = input.readInt32();
                    break;
                case 128:
                    this.position = input.readInt32();
                    break;
                case 136:
                    this.count = input.readInt32();
                    break;
                case 146:
                    // Reusing the held Detail combines fields from several tag-146 entries, or
                    // from a Detail set before mergeFrom, instead of replacing them.
                    if (this.detail == null) {
                        this.detail = new Detail();
                    }
                    input.readMessage(this.detail);
                    break;
                default:
                    // A tag with no case here goes to skipUnknownField; a false result ends the
                    // read and keeps the fields gathered so far.
                    if (!ProtoWire.skipUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static EventInfo parseFrom(byte[] data) throws ProtoParseException {
        return ProtoMessage.parseInto(new EventInfo(), data);
    }

    public static EventInfo readFrom(ProtoReader input) throws IOException {
        // Builds a new EventInfo from input; to add input to an existing instance, call mergeFrom
        // on that instance instead.
        return new EventInfo().mergeFrom(input);
    }

    /**
     * Holds one flag and two signed integers. It is written and read with the same tag-loop
     * pattern as its parent, and it can also be parsed on its own.
     */
    public static final class Detail extends ProtoMessage {
        public boolean flag;
        public int level;
        public int index;

        // Lazily creates the shared empty array
        public static Detail[] emptyArray() {
            if (EMPTY_ARRAY == null) {
                synchronized (ProtoInternal.INIT_LOCK) {
                    if (EMPTY_ARRAY == null) {
                        EMPTY_ARRAY = new Detail[0];
                    }
                }
            }
            return EMPTY_ARRAY;
        }

        /**
         * volatile, for the same double-checked creation used by every emptyArray here.
         */
        private static volatile Detail[] EMPTY_ARRAY;
        public Detail() {
            clear();
        }

        public Detail clear() {
            this.flag = false;
            this.level = 0;
            this.index = 0;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(ProtoWriter output) throws IOException {
            if (this.flag) {
                output.writeBool(1, this.flag);
            }
            if (this.level != 0) {
                // writeSInt32 zigzag-encodes the value, mapping 0, -1, 1, -2 to 0, 1, 2, 3, so
                // level -1 takes one byte instead of the ten bytes an int32 negative would take.
                output.writeSInt32(2, this.level);
            }
            if (this.index != 0) {
                output.writeSInt32(3, this.index);
            }
            super.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = super.getSerializedSize();
            if (this.flag) {
                size += ProtoWriter.computeBoolSize(1, this.flag);
            }
            if (this.level != 0) {
                // This must use computeSInt32Size to match writeSInt32. Example: level -1 adds 2
                // bytes, 1 for tag 16 and 1 for the zigzag value 1.
                size += ProtoWriter.computeSInt32Size(2, this.level);
            }
            if (this.index != 0) {
                size += ProtoWriter.computeSInt32Size(3, this.index);
            }
            return size;
        }

        @Override
        public Detail mergeFrom(ProtoReader input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.flag = input.readBool();
                        break;
                    case 16:
                        // readSInt32 reverses the zigzag mapping, so an encoded 1 comes back as
                        // -1.
                        this.level = input.readSInt32();
                        break;
                    case 24:
                        this.index = input.readSInt32();
                        break;
                    default:
                        if (!ProtoWire.skipUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static Detail parseFrom(byte[] data) throws ProtoParseException {
            // Parses a Detail from bytes that stand alone, outside any EventInfo.
            return ProtoMessage.parseInto(new Detail(), data);
        }

        public static Detail readFrom(ProtoReader input) throws IOException {
            return new Detail().mergeFrom(input);
        }
    }
}
