/*
 * Encodes and decodes a tree of mutable messages in the protobuf wire format. The outer message
 * carries strings, a flag, a repeated string field and four nested messages, one of which holds
 * three string-keyed maps whose values each contain a repeated message. Every class follows one
 * pattern. The constructor calls clear to set defaults. getSerializedSize and writeTo walk the
 * fields in field-number order under identical skip-if-default tests, then add the base class
 * contribution. mergeFrom reads tags in a loop until a zero tag or an unskippable one, creates
 * nested objects on demand and grows repeated fields by copying into a larger array.
 */
package com.zaltelio.launch;

import java.io.IOException;
import java.util.Map;

/**
 * Top-level message. Absent string fields hold "" rather than null, and absent message fields hold
 * null; those are the two values that getSerializedSize and writeTo test before counting or
 * writing a field.
 */
public final class Payload extends ProtoMessage {
    /**
     * Shared zero-length array that emptyArray creates lazily. It is volatile so that a reference
     * published under the lock is seen by threads that read it without locking.
     */
    private static volatile Payload[] emptyCache;
    /**
     * Field 1. It must not be null, because getSerializedSize and writeTo call equals on it
     * directly; "" means the field is absent and is not written.
     */
    public String title;
    /**
     * Field 2. Null means absent; mergeFrom creates the object the first time tag 18 is read.
     */
    public Tag header;
    public Info body;
    public String summary;
    public Config footer;
    /**
     * Field 7. Only true is written, since false is the value a reader is left with when the field
     * is absent.
     */
    public boolean enabled;
    /**
     * Field 9, written as one separate tag-74 entry per non-null element. Null elements are
     * dropped on write, so they do not come back after a round trip.
     */
    public String[] tags;
    /**
     * Field 10; field 11 below follows the same "" convention.
     */
    public String url;
    public String code;
    /**
     * Field 12. It is null until set or read.
     */
    public Source meta;

    @Override
    public int getSerializedSize() {
        // Starts from the base class count because writeTo ends by calling the base writeTo, so
        // both totals include the same base contribution.
        int size = super.getSerializedSize();
        // Each test in this method must match the one in writeTo exactly. If they differ, a caller
        // that sizes a buffer or a length prefix from this value disagrees with the bytes actually
        // written.
        if (!this.title.equals("")) {
            size += ProtoWriter.computeStringSize(1, this.title);
        }
        if (this.header != null) {
            size += ProtoWriter.computeMessageSize(2, this.header);
        }
        if (this.body != null) {
            size += ProtoWriter.computeMessageSize(3, this.body);
        }
        if (!this.summary.equals("")) {
            size += ProtoWriter.computeStringSize(5, this.summary);
        }
        if (this.footer != null) {
            size += ProtoWriter.computeMessageSize(6, this.footer);
        }
        // A bool takes one tag byte and one value byte, and it is counted only when true.
        if (this.enabled) {
            size += ProtoWriter.computeBoolSize(7, this.enabled);
        }
        // The null check lets an array that a caller set to null count as empty instead of
        // throwing.
        if (this.tags != null && this.tags.length > 0) {
            int dataCount = 0;
            int dataSize = 0;
            for (int i = 0; i < this.tags.length; i++) {
                String element = this.tags[i];
                // Null elements are skipped here and in writeTo alike, so they add neither a tag
                // nor data.
                if (element != null) {
                    dataCount++;
                    // For {"ab", null, "c"}, dataCount ends at 2. With a one-byte length prefix
                    // for each element, dataSize is 3 + 2 = 5, and adding the tag bytes brings the
                    // whole field to 7 bytes.
                    dataSize += ProtoWriter.computeStringSizeNoTag(element);
                }
            }
            // Tag 74 is below 128, so its varint fits in a single byte. That is why the tag cost
            // added next is exactly one byte per counted element.
            size += dataSize;
            // one tag byte per element
            size += 1 * dataCount;
        }
        if (!this.url.equals("")) {
            size += ProtoWriter.computeStringSize(10, this.url);
        }
        if (!this.code.equals("")) {
            size += ProtoWriter.computeStringSize(11, this.code);
        }
        if (this.meta != null) {
            size += ProtoWriter.computeMessageSize(12, this.meta);
        }
        // The result includes only fields that writeTo will emit, in the same order.
        return size;
    }

    @Override
    public void writeTo(ProtoWriter output) throws IOException {
        // Writes fields in ascending field-number order under the same tests as getSerializedSize.
        // The base class output goes last.
        if (!this.title.equals("")) {
            output.writeString(1, this.title);
        }
        if (this.header != null) {
            output.writeMessage(2, this.header);
        }
        if (this.body != null) {
            output.writeMessage(3, this.body);
        }
        if (!this.summary.equals("")) {
            output.writeString(5, this.summary);
        }
        if (this.footer != null) {
            output.writeMessage(6, this.footer);
        }
        if (this.enabled) {
            output.writeBool(7, this.enabled);
        }
        // The length check makes an empty array write nothing, which matches the sizing loop.
        if (this.tags != null && this.tags.length > 0) {
            for (int i = 0; i < this.tags.length; i++) {
                String element = this.tags[i];
                if (element != null) {
                    // Each non-null element becomes its own field-9 entry rather than a packed
                    // block. This is the layout that the counting loop in mergeFrom reads back.
                    output.writeString(9, element);
                }
            }
        }
        if (!this.url.equals("")) {
            output.writeString(10, this.url);
        }
        if (!this.code.equals("")) {
            output.writeString(11, this.code);
        }
        if (this.meta != null) {
            output.writeMessage(12, this.meta);
        }
        // Base class bytes are written after field 12, so they follow every declared field.
        super.writeTo(output);
    }

    @Override
    public Payload mergeFrom(ProtoReader input) throws IOException {
        // Each tag is the field number shifted left three bits, plus the wire type. Every case
        // reads its value and continues, so the loop ends only on a zero tag or on a field that
        // skipUnknownField refuses.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A zero tag ends parsing and returns the message as filled so far.
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). A later occurrence replaces an
                // earlier one.
                case 10: {
                    this.title = input.readString();
                    continue;
                }
                // Tag 18 is field 2. An existing Tag object is reused, so a repeated occurrence is
                // read into the same instance instead of replacing it.
                case 18: {
                    if (this.header == null) {
                        this.header = new Tag();
                    }
                    input.readMessage(this.header);
                    continue;
                }
                case 26: {
                    if (this.body == null) {
                        this.body = new Info();
                    }
                    input.readMessage(this.body);
                    continue;
                }
                // Tag 42 is field 5. Tags with no matching case fall to default and are skipped.
                case 42: {
                    this.summary = input.readString();
                    continue;
                }
                case 50: {
                    if (this.footer == null) {
                        this.footer = new Config();
                    }
                    input.readMessage(this.footer);
                    continue;
                }
                // Tag 56 is field 7 with varint wire type 0 (7 << 3).
                case 56: {
                    this.enabled = input.readBool();
                    continue;
                }
                case 74: {
                    // Gets the number of elements to read in this pass. The loop below relies on
                    // that many consecutive tag-74 entries starting at the current entry.
                    int arrayLength = ProtoWire.getRepeatedFieldArrayLength(input, 74);
                    // Filling starts after the elements already held, so a later run of field 9
                    // appends rather than replaces.
                    int i = this.tags == null ? 0 : this.tags.length;
                    // The array is always new, so the shared empty array set by clear is never
                    // written into.
                    String[] newArray = new String[i + arrayLength];
                    if (i != 0) {
                        // Copies the existing elements into the front of the larger array before
                        // the new ones are read behind them.
                        System.arraycopy(this.tags, 0, newArray, 0, i);
                    }
                    // Every element except the last is followed by a readTag that consumes the
                    // next entry's tag without checking it. For example, with two elements held
                    // and arrayLength 3, newArray has 5 slots: slots 2 and 3 each have a tag
                    // consumed after them, and slot 4 is read by the line after the loop.
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readString();
                        // The returned tag is discarded because the count already said that
                        // another tag-74 entry follows.
                        input.readTag();
                        i++;
                    }
                    // The last element is read without consuming a tag, which leaves the outer
                    // loop to read whatever comes next.
                    newArray[i] = input.readString();
                    // The field is replaced only after every read succeeds, so an IOException
                    // partway through leaves the previous array in place.
                    this.tags = newArray;
                    continue;
                }
                case 82: {
                    this.url = input.readString();
                    continue;
                }
                case 90: {
                    this.code = input.readString();
                    continue;
                }
                case 98: {
                    if (this.meta == null) {
                        this.meta = new Source();
                    }
                    input.readMessage(this.meta);
                    continue;
                }
                // Unknown tags go to skipUnknownField. True skips the field and keeps looping;
                // false stops parsing and returns what has been read.
                default: {
                    if (ProtoWire.skipUnknownField(input, tag)) {
                        continue;
                    }
                    return this;
                }
            }
        }
    }

    /**
     * Passes a freshly cleared instance to the base class parseInto helper and returns that
     * helper's result.
     */
    public static Payload parseFrom(byte[] data) throws ProtoParseException {
        return ProtoMessage.parseInto(new Payload(), data);
    }

    /**
     * Calls clear so that string fields start as "" rather than null, which the equals calls in
     * getSerializedSize and writeTo rely on.
     */
    public Payload() {
        clear();
    }

    /**
     * Fills a new instance from the reader, so nothing accumulates from earlier reads as it would
     * when mergeFrom is called on an existing object.
     */
    public static Payload parseFrom(ProtoReader input) throws IOException {
        return new Payload().mergeFrom(input);
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once the array exists.
     */
    public static Payload[] emptyArray() {
        if (emptyCache == null) {
            synchronized (ProtoInternal.INIT_LOCK) {
                // The second check, made under ProtoInternal.INIT_LOCK, stops two threads that
                // both saw null from each creating an array.
                if (emptyCache == null) {
                    emptyCache = new Payload[0];
                }
            }
        }
        return emptyCache;
    }

    /**
     * Resets every field to the value that the serializer treats as absent, so a cleared message
     * writes only the base class contribution. Returns this so calls can be chained.
     */
    public Payload clear() {
        this.title = "";
        this.header = null;
        this.body = null;
        this.summary = "";
        this.footer = null;
        this.enabled = false;
        // Uses the shared ProtoWire.EMPTY_STRINGS array. mergeFrom copies into a new array instead
        // of writing into it.
        this.tags = ProtoWire.EMPTY_STRINGS;
        this.url = "";
        this.code = "";
        this.meta = null;
        // cachedSize is inherited from the base class and is reset together with the fields.
        this.cachedSize = -1;
        return this;
    }

    /**
     * Two 32-bit fields written with the unsigned encoding; this is the type of Info's position
     * field.
     */
    public static final class Pair2 extends ProtoMessage {
        private static volatile Pair2[] emptyCache;
        public int first;
        public int second;

        @Override
        public int getSerializedSize() {
            int size = super.getSerializedSize();
            // Zero is the default, so zero values are neither counted nor written.
            if (this.first != 0) {
                size += ProtoWriter.computeUInt32Size(1, this.first);
            }
            if (this.second != 0) {
                size += ProtoWriter.computeUInt32Size(2, this.second);
            }
            return size;
        }

        @Override
        public void writeTo(ProtoWriter output) throws IOException {
            if (this.first != 0) {
                output.writeUInt32(1, this.first);
            }
            if (this.second != 0) {
                output.writeUInt32(2, this.second);
            }
            super.writeTo(output);
        }

        /**
         * The default label sits before cases 8 and 16, but Java matches case labels regardless of
         * where they appear, so default runs only for other tags. A break leaves just the switch,
         * and the while loop then reads the next tag.
         */
        @Override
        public Pair2 mergeFrom(ProtoReader input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Skipped unknown fields keep the loop going, and a refused one returns what
                    // has been read.
                    default:
                        if (ProtoWire.skipUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                    case 8: {
                        this.first = input.readUInt32();
                        break;
                    }
                    // Case 16 is the last label, so reaching the end of the switch without a break
                    // has the same effect as breaking.
                    case 16: {
                        this.second = input.readUInt32();
                    }
                }
            }
        }

        public static Pair2 parseFrom(byte[] data) throws ProtoParseException {
            return ProtoMessage.parseInto(new Pair2(), data);
        }

        public Pair2() {
            clear();
        }

        public static Pair2 parseFrom(ProtoReader input) throws IOException {
            return new Pair2().mergeFrom(input);
        }

        public static Pair2[] emptyArray() {
            if (emptyCache == null) {
                synchronized (ProtoInternal.INIT_LOCK) {
                    if (emptyCache == null) {
                        emptyCache = new Pair2[0];
                    }
                }
            }
            return emptyCache;
        }

        /**
         * Both fields go back to zero, which writeTo skips, so a cleared Pair2 writes only base
         * class output.
         */
        public Pair2 clear() {
            this.first = 0;
            this.second = 0;
            this.cachedSize = -1;
            return this;
        }
    }

    /**
     * Message with 26 fields, numbered 1 to 16 and 18 to 27. It nests an Origin, a Pair2 and a
     * Metrics, each of which stays null until set or read.
     */
    public static final class Info extends ProtoMessage {
        private static volatile Info[] emptyCache;
        /**
         * Field 1. mergeFrom creates it on first read and reuses it afterwards.
         */
        public Origin origin;
        public int kind;
        public int level;
        public String text;
        public String icon;
        public String image;
        public String label;
        public String link;
        public String hint;
        public int rank;
        /**
         * Field 11. It is reused across repeated occurrences in the same way as origin.
         */
        public Pair2 position;
        /**
         * Field 12, a 32-bit float. It is compared by bit pattern rather than by value.
         */
        public float ratio;
        public String color;
        public int width;
        public String font;
        public int height;
        public String alt;
        public String caption;
        public int order;
        public long start;
        public long end;
        public int ttl;
        public int flags;
        /**
         * Field 25. It is created on demand by mergeFrom.
         */
        public Metrics metrics;
        public String extra;
        public String note;

        @Override
        public int getSerializedSize() {
            int size = super.getSerializedSize();
            // Fields are counted in ascending field-number order, the same order writeTo uses.
            if (this.origin != null) {
                size += ProtoWriter.computeMessageSize(1, this.origin);
            }
            // Int32 fields, including kind, are skipped only when exactly zero; negative values
            // are written.
            if (this.kind != 0) {
                size += ProtoWriter.computeInt32Size(2, this.kind);
            }
            if (this.level != 0) {
                size += ProtoWriter.computeInt32Size(3, this.level);
            }
            if (!this.text.equals("")) {
                size += ProtoWriter.computeStringSize(4, this.text);
            }
            if (!this.icon.equals("")) {
                size += ProtoWriter.computeStringSize(5, this.icon);
            }
            if (!this.image.equals("")) {
                size += ProtoWriter.computeStringSize(6, this.image);
            }
            if (!this.label.equals("")) {
                size += ProtoWriter.computeStringSize(7, this.label);
            }
            if (!this.link.equals("")) {
                size += ProtoWriter.computeStringSize(8, this.link);
            }
            if (!this.hint.equals("")) {
                size += ProtoWriter.computeStringSize(9, this.hint);
            }
            if (this.rank != 0) {
                size += ProtoWriter.computeInt32Size(10, this.rank);
            }
            if (this.position != null) {
                size += ProtoWriter.computeMessageSize(11, this.position);
            }
            // Comparing bits rather than values makes -0.0f (bit pattern 0x80000000) differ from
            // 0.0f (bit pattern 0). A negative zero is therefore counted and written, and its sign
            // survives a round trip.
            if (Float.floatToIntBits(this.ratio) != Float.floatToIntBits(0.0f)) {
                size += ProtoWriter.computeFloatSize(12, this.ratio);
            }
            if (!this.color.equals("")) {
                size += ProtoWriter.computeStringSize(13, this.color);
            }
            if (this.width != 0) {
                size += ProtoWriter.computeInt32Size(14, this.width);
            }
            if (!this.font.equals("")) {
                size += ProtoWriter.computeStringSize(15, this.font);
            }
            // Field 16 is the first whose tag needs two varint bytes, because 16 << 3 is 128.
            if (this.height != 0) {
                size += ProtoWriter.computeInt32Size(16, this.height);
            }
            // Field 18 comes directly after 16 in both sizing and writing.
            if (!this.alt.equals("")) {
                size += ProtoWriter.computeStringSize(18, this.alt);
            }
            if (!this.caption.equals("")) {
                size += ProtoWriter.computeStringSize(19, this.caption);
            }
            if (this.order != 0) {
                size += ProtoWriter.computeInt32Size(20, this.order);
            }
            // The start and end fields are 64-bit and use the int64 encoding as fields 21 and 22.
            if (this.start != 0) {
                size += ProtoWriter.computeInt64Size(21, this.start);
            }
            if (this.end != 0) {
                size += ProtoWriter.computeInt64Size(22, this.end);
            }
            if (this.ttl != 0) {
                size += ProtoWriter.computeInt32Size(23, this.ttl);
            }
            if (this.flags != 0) {
                size += ProtoWriter.computeInt32Size(24, this.flags);
            }
            if (this.metrics != null) {
                size += ProtoWriter.computeMessageSize(25, this.metrics);
            }
            if (!this.extra.equals("")) {
                size += ProtoWriter.computeStringSize(26, this.extra);
            }
            if (!this.note.equals("")) {
                size += ProtoWriter.computeStringSize(27, this.note);
            }
            return size;
        }

        @Override
        public void writeTo(ProtoWriter output) throws IOException {
            if (this.origin != null) {
                output.writeMessage(1, this.origin);
            }
            if (this.kind != 0) {
                output.writeInt32(2, this.kind);
            }
            if (this.level != 0) {
                output.writeInt32(3, this.level);
            }
            if (!this.text.equals("")) {
                output.writeString(4, this.text);
            }
            if (!this.icon.equals("")) {
                output.writeString(5, this.icon);
            }
            if (!this.image.equals("")) {
                output.writeString(6, this.image);
            }
            if (!this.label.equals("")) {
                output.writeString(7, this.label);
            }
            if (!this.link.equals("")) {
                output.writeString(8, this.link);
            }
            if (!this.hint.equals("")) {
                output.writeString(9, this.hint);
            }
            if (this.rank != 0) {
                output.writeInt32(10, this.rank);
            }
            if (this.position != null) {
                output.writeMessage(11, this.position);
            }
            if (Float.floatToIntBits(this.ratio) != Float.floatToIntBits(0.0f)) {
                output.writeFloat(12, this.ratio);
            }
            if (!this.color.equals("")) {
                output.writeString(13, this.color);
            }
            if (this.width != 0) {
                output.writeInt32(14, this.width);
            }
            if (!this.font.equals("")) {
                output.writeString(15, this.font);
            }
            if (this.height != 0) {
                output.writeInt32(16, this.height);
            }
            if (!this.alt.equals("")) {
                output.writeString(18, this.alt);
            }
            if (!this.caption.equals("")) {
                output.writeString(19, this.caption);
            }
            if (this.order != 0) {
                output.writeInt32(20, this.order);
            }
            if (this.start != 0) {
                output.writeInt64(21, this.start);
            }
            if (this.end != 0) {
                output.writeInt64(22, this.end);
            }
            if (this.ttl != 0) {
                output.writeInt32(23, this.ttl);
            }
            if (this.flags != 0) {
                output.writeInt32(24, this.flags);
            }
            if (this.metrics != null) {
                output.writeMessage(25, this.metrics);
            }
            if (!this.extra.equals("")) {
                output.writeString(26, this.extra);
            }
            if (!this.note.equals("")) {
                output.writeString(27, this.note);
            }
            super.writeTo(output);
        }

        /**
         * Same loop as Payload.mergeFrom, but using break, which exits only the switch and returns
         * to readTag. Scalars keep the last value read, and nested messages are reused.
         */
        @Override
        public Info mergeFrom(ProtoReader input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // A zero tag ends the loop with the fields read so far.
                    case 0:
                        return this;
                    case 10: {
                        if (this.origin == null) {
                            this.origin = new Origin();
                        }
                        input.readMessage(this.origin);
                        break;
                    }
                    case 16: {
                        this.kind = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.level = input.readInt32();
                        break;
                    }
                    case 34: {
                        this.text = input.readString();
                        break;
                    }
                    case 42: {
                        this.icon = input.readString();
                        break;
                    }
                    case 50: {
                        this.image = input.readString();
                        break;
                    }
                    case 58: {
                        this.label = input.readString();
                        break;
                    }
                    case 66: {
                        this.link = input.readString();
                        break;
                    }
                    case 74: {
                        this.hint = input.readString();
                        break;
                    }
                    case 80: {
                        this.rank = input.readInt32();
                        break;
                    }
                    // Tag 90 is field 11. An existing Pair2 receives the new data instead of being
                    // replaced.
                    case 90: {
                        if (this.position == null) {
                            this.position = new Pair2();
                        }
                        input.readMessage(this.position);
                        break;
                    }
                    // Tag 101 is field 12 with wire type 5, the fixed 32-bit encoding that
                    // readFloat consumes (12 << 3 | 5).
                    case 101: {
                        this.ratio = input.readFloat();
                        break;
                    }
                    case 106: {
                        this.color = input.readString();
                        break;
                    }
                    case 112: {
                        this.width = input.readInt32();
                        break;
                    }
                    case 122: {
                        this.font = input.readString();
                        break;
                    }
                    // Tag 128 is field 16 with varint wire type 0. It is the first tag in this
                    // switch that spans two varint bytes.
                    case 128: {
                        this.height = input.readInt32();
                        break;
                    }
                    // Tag 146 is field 18 (18 << 3 | 2 = 146).
                    case 146: {
                        this.alt = input.readString();
                        break;
                    }
                    case 154: {
                        this.caption = input.readString();
                        break;
                    }
                    // Tags 160 through 192 are fields 20 to 24 with varint wire type 0, spaced 8
                    // apart.
                    case 160: {
                        this.order = input.readInt32();
                        break;
                    }
                    case 168: {
                        this.start = input.readInt64();
                        break;
                    }
                    case 176: {
                        this.end = input.readInt64();
                        break;
                    }
                    case 184: {
                        this.ttl = input.readInt32();
                        break;
                    }
                    case 192: {
                        this.flags = input.readInt32();
                        break;
                    }
                    // Tag 202 is field 25, length-delimited. An existing Metrics is reused.
                    case 202: {
                        if (this.metrics == null) {
                            this.metrics = new Metrics();
                        }
                        input.readMessage(this.metrics);
                        break;
                    }
                    case 210: {
                        this.extra = input.readString();
                        break;
                    }
                    case 218: {
                        this.note = input.readString();
                        break;
                    }
                    // Unknown tags are skipped when skipUnknownField returns true; otherwise
                    // parsing stops and returns this.
                    default: {
                        if (ProtoWire.skipUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                    }
                }
            }
        }

        /**
         * Delegates to the base class parseInto helper with a freshly cleared Info.
         */
        public static Info parseFrom(byte[] data) throws ProtoParseException {
            return ProtoMessage.parseInto(new Info(), data);
        }

        public Info() {
            clear();
        }

        public static Info parseFrom(ProtoReader input) throws IOException {
            return new Info().mergeFrom(input);
        }

        public static Info[] emptyArray() {
            if (emptyCache == null) {
                synchronized (ProtoInternal.INIT_LOCK) {
                    if (emptyCache == null) {
                        emptyCache = new Info[0];
                    }
                }
            }
            return emptyCache;
        }

        /**
         * String fields go back to "", numbers to zero, and nested messages to null; every one of
         * these is a value that writeTo skips.
         */
        public Info clear() {
            this.origin = null;
            this.kind = 0;
            this.level = 0;
            this.text = "";
            this.icon = "";
            this.image = "";
            this.label = "";
            this.link = "";
            this.hint = "";
            this.rank = 0;
            this.position = null;
            this.ratio = 0.0f;
            this.color = "";
            this.width = 0;
            this.font = "";
            this.height = 0;
            this.alt = "";
            this.caption = "";
            this.order = 0;
            this.start = 0;
            this.end = 0;
            this.ttl = 0;
            this.flags = 0;
            this.metrics = null;
            this.extra = "";
            this.note = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Two doubles and five strings, stored in Info field 25.
         */
        public static final class Metrics extends ProtoMessage {
            private static volatile Metrics[] emptyCache;
            public double min;
            public double max;
            public String format;
            public String unit;
            public String prefix;
            public String suffix;
            public String name;

            @Override
            public int getSerializedSize() {
                int size = super.getSerializedSize();
                // Doubles are compared by their 64-bit pattern, so -0.0 counts as set and is
                // written, while 0.0 is skipped.
                if (Double.doubleToLongBits(this.min) != Double.doubleToLongBits(0.0d)) {
                    size += ProtoWriter.computeDoubleSize(1, this.min);
                }
                if (Double.doubleToLongBits(this.max) != Double.doubleToLongBits(0.0d)) {
                    size += ProtoWriter.computeDoubleSize(2, this.max);
                }
                if (!this.format.equals("")) {
                    size += ProtoWriter.computeStringSize(3, this.format);
                }
                if (!this.unit.equals("")) {
                    size += ProtoWriter.computeStringSize(4, this.unit);
                }
                if (!this.prefix.equals("")) {
                    size += ProtoWriter.computeStringSize(5, this.prefix);
                }
                if (!this.suffix.equals("")) {
                    size += ProtoWriter.computeStringSize(6, this.suffix);
                }
                if (!this.name.equals("")) {
                    size += ProtoWriter.computeStringSize(7, this.name);
                }
                return size;
            }

            @Override
            public void writeTo(ProtoWriter output) throws IOException {
                if (Double.doubleToLongBits(this.min) != Double.doubleToLongBits(0.0d)) {
                    output.writeDouble(1, this.min);
                }
                if (Double.doubleToLongBits(this.max) != Double.doubleToLongBits(0.0d)) {
                    output.writeDouble(2, this.max);
                }
                if (!this.format.equals("")) {
                    output.writeString(3, this.format);
                }
                if (!this.unit.equals("")) {
                    output.writeString(4, this.unit);
                }
                if (!this.prefix.equals("")) {
                    output.writeString(5, this.prefix);
                }
                if (!this.suffix.equals("")) {
                    output.writeString(6, this.suffix);
                }
                if (!this.name.equals("")) {
                    output.writeString(7, this.name);
                }
                super.writeTo(output);
            }

            @Override
            public Metrics mergeFrom(ProtoReader input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        // Tag 9 is field 1 with wire type 1, the fixed 64-bit encoding that
                        // readDouble consumes. Tag 17 is field 2 with the same wire type.
                        case 9: {
                            this.min = input.readDouble();
                            break;
                        }
                        case 17: {
                            this.max = input.readDouble();
                            break;
                        }
                        case 26: {
                            this.format = input.readString();
                            break;
                        }
                        case 34: {
                            this.unit = input.readString();
                            break;
                        }
                        case 42: {
                            this.prefix = input.readString();
                            break;
                        }
                        case 50: {
                            this.suffix = input.readString();
                            break;
                        }
                        case 58: {
                            this.name = input.readString();
                            break;
                        }
                        default: {
                            if (ProtoWire.skipUnknownField(input, tag)) {
                                break;
                            } else {
                                return this;
                            }
                        }
                    }
                }
            }

            public static Metrics parseFrom(byte[] data) throws ProtoParseException {
                return ProtoMessage.parseInto(new Metrics(), data);
            }

            public Metrics() {
                clear();
            }

            public static Metrics parseFrom(ProtoReader input) throws IOException {
                return new Metrics().mergeFrom(input);
            }

            public static Metrics[] emptyArray() {
                if (emptyCache == null) {
                    synchronized (ProtoInternal.INIT_LOCK) {
                        if (emptyCache == null) {
                            emptyCache = new Metrics[0];
                        }
                    }
                }
                return emptyCache;
            }

            /**
             * Every field is reset to a value that the size and write tests treat as absent.
             */
            public Metrics clear() {
                this.min = 0.0d;
                this.max = 0.0d;
                this.format = "";
                this.unit = "";
                this.prefix = "";
                this.suffix = "";
                this.name = "";
                this.cachedSize = -1;
                return this;
            }
        }
    }

    /**
     * Five string fields; this is the type of Payload.header.
     */
    public static final class Tag extends ProtoMessage {
        private static volatile Tag[] emptyCache;
        public String key;
        public String value;
        public String scope;
        public String group;
        public String locale;

        @Override
        public int getSerializedSize() {
            int size = super.getSerializedSize();
            // Only non-empty strings are counted, so a cleared Tag adds only the base class size.
            if (!this.key.equals("")) {
                size += ProtoWriter.computeStringSize(1, this.key);
            }
            if (!this.value.equals("")) {
                size += ProtoWriter.computeStringSize(2, this.value);
            }
            if (!this.scope.equals("")) {
                size += ProtoWriter.computeStringSize(3, this.scope);
            }
            if (!this.group.equals("")) {
                size += ProtoWriter.computeStringSize(4, this.group);
            }
            if (!this.locale.equals("")) {
                size += ProtoWriter.computeStringSize(5, this.locale);
            }
            return size;
        }

        @Override
        public void writeTo(ProtoWriter output) throws IOException {
            if (!this.key.equals("")) {
                output.writeString(1, this.key);
            }
            if (!this.value.equals("")) {
                output.writeString(2, this.value);
            }
            if (!this.scope.equals("")) {
                output.writeString(3, this.scope);
            }
            if (!this.group.equals("")) {
                output.writeString(4, this.group);
            }
            if (!this.locale.equals("")) {
                output.writeString(5, this.locale);
            }
            super.writeTo(output);
        }

        /**
         * Tags 10 to 42 in steps of 8 are fields 1 to 5, each length-delimited. A repeated field
         * overwrites the earlier value.
         */
        @Override
        public Tag mergeFrom(ProtoReader input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        this.key = input.readString();
                        break;
                    }
                    case 18: {
                        this.value = input.readString();
                        break;
                    }
                    case 26: {
                        this.scope = input.readString();
                        break;
                    }
                    case 34: {
                        this.group = input.readString();
                        break;
                    }
                    case 42: {
                        this.locale = input.readString();
                        break;
                    }
                    default: {
                        if (ProtoWire.skipUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                    }
                }
            }
        }

        public static Tag parseFrom(byte[] data) throws ProtoParseException {
            return ProtoMessage.parseInto(new Tag(), data);
        }

        public Tag() {
            clear();
        }

        public static Tag parseFrom(ProtoReader input) throws IOException {
            return new Tag().mergeFrom(input);
        }

        public static Tag[] emptyArray() {
            if (emptyCache == null) {
                synchronized (ProtoInternal.INIT_LOCK) {
                    if (emptyCache == null) {
                        emptyCache = new Tag[0];
                    }
                }
            }
            return emptyCache;
        }

        public Tag clear() {
            this.key = "";
            this.value = "";
            this.scope = "";
            this.group = "";
            this.locale = "";
            this.cachedSize = -1;
            return this;
        }
    }

    /**
     * Holds a name, three 64-bit values, two int32 settings and three maps from string to Group2.
     * Map fields stay null until an entry is read or a map is assigned, and null maps are skipped
     * when sizing and writing.
     */
    public static final class Config extends ProtoMessage {
        private static volatile Config[] emptyCache;
        /**
         * Field 7, even though it is declared first. Sizing and writing handle it after options so
         * that output stays in field-number order.
         */
        public Map<String, Group2> params;
        public String name;
        public long maxSize;
        public long minSize;
        public long interval;
        /**
         * Field 5; options below is field 6.
         */
        public Map<String, Group2> attrs;
        public Map<String, Group2> options;
        /**
         * Field 8. mergeFrom stores only values 0 to 7, but writeTo writes whatever value has been
         * set.
         */
        public int mode;
        public int version;


        @Override
        public int getSerializedSize() {
            int size = super.getSerializedSize();
            // The order here, from field 1 through field 9, must match writeTo.
            if (!this.name.equals("")) {
                size += ProtoWriter.computeStringSize(1, this.name);
            }
            if (this.maxSize != 0) {
                size += ProtoWriter.computeInt64Size(2, this.maxSize);
            }
            if (this.minSize != 0) {
                size += ProtoWriter.computeInt64Size(3, this.minSize);
            }
            if (this.interval != 0) {
                size += ProtoWriter.computeInt64Size(4, this.interval);
            }
            if (this.attrs != null) {
                // All three maps pass the same 9 and 11 after the field number, so their entries
                // are sized the same way and only the field number differs.
                size += ProtoInternal.computeMapFieldSize(this.attrs, 5, 9, 11);
            }
            if (this.options != null) {
                size += ProtoInternal.computeMapFieldSize(this.options, 6, 9, 11);
            }
            if (this.params != null) {
                size += ProtoInternal.computeMapFieldSize(this.params, 7, 9, 11);
            }
            if (this.mode != 0) {
                size += ProtoWriter.computeInt32Size(8, this.mode);
            }
            if (this.version != 0) {
                size += ProtoWriter.computeInt32Size(9, this.version);
            }
            return size;
        }

        @Override
        public void writeTo(ProtoWriter output) throws IOException {
            if (!this.name.equals("")) {
                output.writeString(1, this.name);
            }
            if (this.maxSize != 0) {
                output.writeInt64(2, this.maxSize);
            }
            if (this.minSize != 0) {
                output.writeInt64(3, this.minSize);
            }
            if (this.interval != 0) {
                output.writeInt64(4, this.interval);
            }
            if (this.attrs != null) {
                // Uses the same arguments as the sizing call for this map, so the size and the
                // output agree.
                ProtoInternal.serializeMapField(output, this.attrs, 5, 9, 11);
            }
            if (this.options != null) {
                ProtoInternal.serializeMapField(output, this.options, 6, 9, 11);
            }
            if (this.params != null) {
                ProtoInternal.serializeMapField(output, this.params, 7, 9, 11);
            }
            if (this.mode != 0) {
                output.writeInt32(8, this.mode);
            }
            if (this.version != 0) {
                output.writeInt32(9, this.version);
            }
            super.writeTo(output);
        }

        @Override
        public Config mergeFrom(ProtoReader input) throws IOException {
            // Fetched once per call and shared by every map entry read in the loop.
            ProtoMaps.Factory extensionRegistry = ProtoMaps.getFactory();
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        this.name = input.readString();
                        break;
                    }
                    case 16: {
                        this.maxSize = input.readInt64();
                        break;
                    }
                    case 24: {
                        this.minSize = input.readInt64();
                        break;
                    }
                    case 32: {
                        this.interval = input.readInt64();
                        break;
                    }
                    case 42: {
                        // Tag 42 is field 5. mergeMapEntry receives the current map, which is null
                        // after clear, and its result is stored back. A new Group2 is passed for
                        // each entry, and 10 and 18 match the wire tags of length-delimited fields
                        // 1 and 2 (1 << 3 | 2 and 2 << 3 | 2).
                        this.attrs = ProtoInternal.mergeMapEntry(input, this.attrs, extensionRegistry, 9, 11, new Group2(), 10, 18);
                        break;
                    }
                    case 50: {
                        // Tag 50 is field 6. It is handled the same way as attrs, including a new
                        // Group2 for each entry.
                        this.options = ProtoInternal.mergeMapEntry(input, this.options, extensionRegistry, 9, 11, new Group2(), 10, 18);
                        break;
                    }
                    case 58: {
                        // Tag 58 is field 7, the params map.
                        this.params = ProtoInternal.mergeMapEntry(input, this.params, extensionRegistry, 9, 11, new Group2(), 10, 18);
                        break;
                    }
                    case 64: {
                        // An out-of-range value keeps whatever mode was already set. For example,
                        // reading 3 and then 9 leaves mode at 3.
                        int value = input.readInt32();
                        // values outside 0..7 are ignored
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                this.mode = value;
                                break;
                            default:
                                break;
                        }
                        // This break leaves the outer switch, and the loop then reads the next
                        // tag.
                        break;
                    }
                    case 72: {
                        this.version = input.readInt32();
                        break;
                    }
                    default: {
                        if (ProtoWire.skipUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                    }
                }
            }
        }

        public static Config parseFrom(byte[] data) throws ProtoParseException {
            return ProtoMessage.parseInto(new Config(), data);
        }

        public Config() {
            clear();
        }

        public static Config parseFrom(ProtoReader input) throws IOException {
            return new Config().mergeFrom(input);
        }

        public static Config[] emptyArray() {
            if (emptyCache == null) {
                synchronized (ProtoInternal.INIT_LOCK) {
                    if (emptyCache == null) {
                        emptyCache = new Config[0];
                    }
                }
            }
            return emptyCache;
        }

        public Config clear() {
            // Maps go back to null rather than to empty maps, so a cleared Config writes none of
            // fields 5 to 7.
            this.params = null;
            this.name = "";
            this.maxSize = 0;
            this.minSize = 0;
            this.interval = 0;
            this.attrs = null;
            this.options = null;
            this.mode = 0;
            this.version = 0;
            this.cachedSize = -1;
            return this;
        }
    }

    /**
     * A single repeated field 1 of Stat messages; this is the value type of Config's three maps.
     */
    public static final class Group2 extends ProtoMessage {
        private static volatile Group2[] emptyCache;
        /**
         * Set to Stat's shared empty array by clear. mergeFrom replaces it with a new array
         * whenever it reads elements.
         */
        public Stat[] items;

        @Override
        public int getSerializedSize() {
            int size = super.getSerializedSize();
            // A null or empty array adds nothing. Each non-null element costs its own tag, length
            // and body.
            if (this.items != null && this.items.length > 0) {
                for (int i = 0; i < this.items.length; i++) {
                    Stat element = this.items[i];
                    // Null elements are skipped here and in writeTo, so they are not written.
                    if (element != null) {
                        size += ProtoWriter.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(ProtoWriter output) throws IOException {
            if (this.items != null && this.items.length > 0) {
                for (int i = 0; i < this.items.length; i++) {
                    Stat element = this.items[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public Group2 mergeFrom(ProtoReader input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        // Same counting scheme as Payload field 9. The loop relies on this many
                        // consecutive tag-10 entries starting here.
                        int arrayLength = ProtoWire.getRepeatedFieldArrayLength(input, 10);
                        // Existing items are kept in front, so a later run of field 1 appends.
                        int i = this.items == null ? 0 : this.items.length;
                        Stat[] newArray = new Stat[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.items, 0, newArray, 0, i);
                        }
                        // Each new element gets its own Stat before it is read. With no items held
                        // and arrayLength 1, the loop body never runs, and the single Stat is read
                        // by the two lines after the loop.
                        while (i < newArray.length - 1) {
                            newArray[i] = new Stat();
                            input.readMessage(newArray[i]);
                            // Consumes the tag of the next element, which the count says is
                            // another tag 10.
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new Stat();
                        input.readMessage(newArray[i]);
                        // Assigned only after all reads succeed, so a failed read leaves the
                        // earlier items unchanged.
                        this.items = newArray;
                        break;
                    }
                    default: {
                        if (ProtoWire.skipUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                    }
                }
            }
        }

        public static Group2 parseFrom(byte[] data) throws ProtoParseException {
            return ProtoMessage.parseInto(new Group2(), data);
        }

        public Group2() {
            clear();
        }

        public static Group2 parseFrom(ProtoReader input) throws IOException {
            return new Group2().mergeFrom(input);
        }

        public static Group2[] emptyArray() {
            if (emptyCache == null) {
                synchronized (ProtoInternal.INIT_LOCK) {
                    if (emptyCache == null) {
                        emptyCache = new Group2[0];
                    }
                }
            }
            return emptyCache;
        }

        public Group2 clear() {
            // Uses Stat's shared zero-length array. mergeFrom copies into a new array, so no
            // instance writes into the shared one through mergeFrom.
            this.items = Stat.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        /**
         * A 32-bit count and a 64-bit value written with the unsigned encoding.
         */
        public static final class Stat extends ProtoMessage {
            private static volatile Stat[] emptyCache;
            /**
             * Field 1, read and written as int32 with tag 8.
             */
            public int count;
            public long timestamp;

            @Override
            public int getSerializedSize() {
                int size = super.getSerializedSize();
                if (this.count != 0) {
                    size += ProtoWriter.computeInt32Size(1, this.count);
                }
                // Field 2 uses the unsigned 64-bit encoding, which readUInt64 in mergeFrom
                // matches.
                if (this.timestamp != 0) {
                    size += ProtoWriter.computeUInt64Size(2, this.timestamp);
                }
                return size;
            }

            @Override
            public void writeTo(ProtoWriter output) throws IOException {
                if (this.count != 0) {
                    output.writeInt32(1, this.count);
                }
                if (this.timestamp != 0) {
                    output.writeUInt64(2, this.timestamp);
                }
                super.writeTo(output);
            }

            @Override
            public Stat mergeFrom(ProtoReader input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        // Tags 8 and 16 are fields 1 and 2 with varint wire type 0.
                        case 8: {
                            this.count = input.readInt32();
                            break;
                        }
                        case 16: {
                            this.timestamp = input.readUInt64();
                            break;
                        }
                        default: {
                            if (ProtoWire.skipUnknownField(input, tag)) {
                                break;
                            } else {
                                return this;
                            }
                        }
                    }
                }
            }

            public static Stat parseFrom(byte[] data) throws ProtoParseException {
                return ProtoMessage.parseInto(new Stat(), data);
            }

            public Stat() {
                clear();
            }

            public static Stat parseFrom(ProtoReader input) throws IOException {
                return new Stat().mergeFrom(input);
            }

            public static Stat[] emptyArray() {
                if (emptyCache == null) {
                    synchronized (ProtoInternal.INIT_LOCK) {
                        if (emptyCache == null) {
                            emptyCache = new Stat[0];
                        }
                    }
                }
                return emptyCache;
            }

            public Stat clear() {
                this.count = 0;
                this.timestamp = 0;
                this.cachedSize = -1;
                return this;
            }
        }
    }

    /**
     * Three strings, three int32 settings and two more strings; this is the type of Payload.meta.
     */
    public static final class Source extends ProtoMessage {
        private static volatile Source[] emptyCache;
        public String scheme;
        public String host;
        public String path;
        /**
         * Fields 4 to 6 are int32 and are written only when non-zero.
         */
        public int port;
        public int timeout;
        public int retries;
        public String auth;
        public String token;

        @Override
        public int getSerializedSize() {
            int size = super.getSerializedSize();
            if (!this.scheme.equals("")) {
                size += ProtoWriter.computeStringSize(1, this.scheme);
            }
            if (!this.host.equals("")) {
                size += ProtoWriter.computeStringSize(2, this.host);
            }
            if (!this.path.equals("")) {
                size += ProtoWriter.computeStringSize(3, this.path);
            }
            if (this.port != 0) {
                size += ProtoWriter.computeInt32Size(4, this.port);
            }
            if (this.timeout != 0) {
                size += ProtoWriter.computeInt32Size(5, this.timeout);
            }
            if (this.retries != 0) {
                size += ProtoWriter.computeInt32Size(6, this.retries);
            }
            if (!this.auth.equals("")) {
                size += ProtoWriter.computeStringSize(7, this.auth);
            }
            if (!this.token.equals("")) {
                size += ProtoWriter.computeStringSize(8, this.token);
            }
            return size;
        }

        @Override
        public void writeTo(ProtoWriter output) throws IOException {
            if (!this.scheme.equals("")) {
                output.writeString(1, this.scheme);
            }
            if (!this.host.equals("")) {
                output.writeString(2, this.host);
            }
            if (!this.path.equals("")) {
                output.writeString(3, this.path);
            }
            if (this.port != 0) {
                output.writeInt32(4, this.port);
            }
            if (this.timeout != 0) {
                output.writeInt32(5, this.timeout);
            }
            if (this.retries != 0) {
                output.writeInt32(6, this.retries);
            }
            if (!this.auth.equals("")) {
                output.writeString(7, this.auth);
            }
            if (!this.token.equals("")) {
                output.writeString(8, this.token);
            }
            super.writeTo(output);
        }

        @Override
        public Source mergeFrom(ProtoReader input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        this.scheme = input.readString();
                        break;
                    }
                    case 18: {
                        this.host = input.readString();
                        break;
                    }
                    case 26: {
                        this.path = input.readString();
                        break;
                    }
                    // Tags 32, 40 and 48 are fields 4, 5 and 6 with varint wire type 0.
                    case 32: {
                        this.port = input.readInt32();
                        break;
                    }
                    case 40: {
                        this.timeout = input.readInt32();
                        break;
                    }
                    case 48: {
                        this.retries = input.readInt32();
                        break;
                    }
                    case 58: {
                        this.auth = input.readString();
                        break;
                    }
                    case 66: {
                        this.token = input.readString();
                        break;
                    }
                    default: {
                        if (ProtoWire.skipUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                    }
                }
            }
        }

        public static Source parseFrom(byte[] data) throws ProtoParseException {
            return ProtoMessage.parseInto(new Source(), data);
        }

        public Source() {
            clear();
        }

        public static Source parseFrom(ProtoReader input) throws IOException {
            return new Source().mergeFrom(input);
        }

        public static Source[] emptyArray() {
            if (emptyCache == null) {
                synchronized (ProtoInternal.INIT_LOCK) {
                    if (emptyCache == null) {
                        emptyCache = new Source[0];
                    }
                }
            }
            return emptyCache;
        }

        /**
         * Strings go back to "" and numbers to zero, so a cleared Source writes only base class
         * output.
         */
        public Source clear() {
            this.scheme = "";
            this.host = "";
            this.path = "";
            this.port = 0;
            this.timeout = 0;
            this.retries = 0;
            this.auth = "";
            this.token = "";
            this.cachedSize = -1;
            return this;
        }
    }
}
