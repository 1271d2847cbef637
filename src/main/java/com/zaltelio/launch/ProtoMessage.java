package com.zaltelio.launch;

import java.io.IOException;

/**
 * Base of the hand-written protobuf messages: each adds its fields' size, writes them and reads
 * them; this base holds nothing of its own.
 */
public abstract class ProtoMessage {
    protected volatile int cachedSize = -1;

    public int getSerializedSize() {
        return 0;
    }

    public void writeTo(ProtoWriter output) throws IOException {
    }

    public abstract ProtoMessage mergeFrom(ProtoReader input) throws IOException;

    public static byte[] toByteArray(ProtoMessage message) {
        byte[] data = new byte[message.getSerializedSize()];
        try {
            ProtoWriter output = ProtoWriter.newInstance(data);
            message.writeTo(output);
            output.checkNoSpaceLeft();
        } catch (IOException e) {
            throw new IllegalStateException("size and content of the message disagree", e);
        }
        return data;
    }

    public static <T extends ProtoMessage> T parseInto(T message, byte[] data) throws ProtoParseException {
        try {
            ProtoReader input = new ProtoReader(data, 0, data.length);
            message.mergeFrom(input);
            input.checkLastTagWas(0);
            return message;
        } catch (ProtoParseException e) {
            throw e;
        } catch (IOException e) {
            throw new ProtoParseException(e.getMessage());
        }
    }
}
