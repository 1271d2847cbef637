package com.zaltelio.launch;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Reads message fields from a byte array: tags, varints, fixed-width numbers, strings and nested
 * messages (each read within its length).
 */
public final class ProtoReader {
    private final byte[] buffer;
    private int position;
    private int limit;
    private int lastTag;

    public ProtoReader(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    /** The next tag, or 0 at the end of the data or of the current message. */
    public int readTag() throws IOException {
        if (position >= limit) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        if (lastTag >>> 3 == 0) {
            throw new ProtoParseException("invalid tag");
        }
        return lastTag;
    }

    public void checkLastTagWas(int tag) throws ProtoParseException {
        if (lastTag != tag) {
            throw new ProtoParseException("message ended at an unexpected tag");
        }
    }

    public int getPosition() {
        return position;
    }

    public void rewindToPosition(int position) {
        this.position = position;
    }

    public boolean readBool() throws IOException {
        return readRawVarint64() != 0;
    }

    public int readInt32() throws IOException {
        return readRawVarint32();
    }

    public long readInt64() throws IOException {
        return readRawVarint64();
    }

    public int readUInt32() throws IOException {
        return readRawVarint32();
    }

    public long readUInt64() throws IOException {
        return readRawVarint64();
    }

    public int readSInt32() throws IOException {
        int n = readRawVarint32();
        return (n >>> 1) ^ -(n & 1);
    }

    public double readDouble() throws IOException {
        return Double.longBitsToDouble(readRawLittleEndian(8));
    }

    public float readFloat() throws IOException {
        return Float.intBitsToFloat((int) readRawLittleEndian(4));
    }

    public String readString() throws IOException {
        int size = readRawVarint32();
        require(size);
        String value = new String(buffer, position, size, StandardCharsets.UTF_8);
        position += size;
        return value;
    }

    public void readMessage(ProtoMessage message) throws IOException {
        int size = readRawVarint32();
        require(size);
        int outerLimit = limit;
        limit = position + size;
        message.mergeFrom(this);
        checkLastTagWas(0);
        limit = outerLimit;
    }

    /** Skips the field of the tag just read; false for an end-group tag. */
    public boolean skipField(int tag) throws IOException {
        switch (tag & 7) {
            case ProtoWire.WIRETYPE_VARINT:
                readRawVarint64();
                return true;
            case ProtoWire.WIRETYPE_FIXED64:
                readRawLittleEndian(8);
                return true;
            case ProtoWire.WIRETYPE_LENGTH_DELIMITED:
                int size = readRawVarint32();
                require(size);
                position += size;
                return true;
            case ProtoWire.WIRETYPE_START_GROUP:
                int end = (tag >>> 3) << 3 | ProtoWire.WIRETYPE_END_GROUP;
                for (int next = readTag(); next != 0 && skipField(next); next = readTag()) {
                }
                checkLastTagWas(end);
                return true;
            case ProtoWire.WIRETYPE_END_GROUP:
                return false;
            case ProtoWire.WIRETYPE_FIXED32:
                readRawLittleEndian(4);
                return true;
            default:
                throw new ProtoParseException("invalid wire type");
        }
    }

    public int readRawVarint32() throws IOException {
        return (int) readRawVarint64();
    }

    public long readRawVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            require(1);
            byte b = buffer[position++];
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new ProtoParseException("malformed varint");
    }

    private long readRawLittleEndian(int bytes) throws IOException {
        require(bytes);
        long result = 0;
        for (int i = 0; i < bytes; i++) {
            result |= (buffer[position++] & 0xffL) << (8 * i);
        }
        return result;
    }

    private void require(int size) throws ProtoParseException {
        if (size < 0 || size > limit - position) {
            throw new ProtoParseException("truncated message");
        }
    }
}
