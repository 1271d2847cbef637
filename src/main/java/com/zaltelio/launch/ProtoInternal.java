package com.zaltelio.launch;

import java.io.IOException;
import java.util.Map;

/**
 * The lock the messages create their shared empty arrays under, and the map fields: each entry is
 * a nested message with the key in field 1 and the value in field 2 (string keys, message values).
 */
public final class ProtoInternal {
    public static final Object INIT_LOCK = new Object();
    public static final int TYPE_STRING = 9;
    public static final int TYPE_MESSAGE = 11;

    private static void checkTypes(int keyType, int valueType) {
        if (keyType != TYPE_STRING || valueType != TYPE_MESSAGE) {
            throw new IllegalArgumentException("only string keys and message values are supported");
        }
    }

    private static int entrySize(String key, ProtoMessage value) {
        return ProtoWriter.computeStringSize(1, key) + ProtoWriter.computeMessageSize(2, value);
    }

    public static <V extends ProtoMessage> int computeMapFieldSize(Map<String, V> map, int field, int keyType, int valueType) {
        checkTypes(keyType, valueType);
        int size = 0;
        for (Map.Entry<String, V> entry : map.entrySet()) {
            int entrySize = entrySize(entry.getKey(), entry.getValue());
            size += com.google.protobuf.CodedOutputStream.computeTagSize(field)
                    + com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(entrySize) + entrySize;
        }
        return size;
    }

    public static <V extends ProtoMessage> void serializeMapField(ProtoWriter output, Map<String, V> map, int field,
                                                                  int keyType, int valueType) throws IOException {
        checkTypes(keyType, valueType);
        for (Map.Entry<String, V> entry : map.entrySet()) {
            output.out.writeTag(field, ProtoWire.WIRETYPE_LENGTH_DELIMITED);
            output.out.writeUInt32NoTag(entrySize(entry.getKey(), entry.getValue()));
            output.writeString(1, entry.getKey());
            output.writeMessage(2, entry.getValue());
        }
    }

    public static <V extends ProtoMessage> Map<String, V> mergeMapEntry(ProtoReader input, Map<String, V> map,
                                                                        ProtoMaps.Factory factory, int keyType,
                                                                        int valueType, V value, int keyTag,
                                                                        int valueTag) throws IOException {
        checkTypes(keyType, valueType);
        map = factory.forMap(map);
        String key = "";
        int size = input.readRawVarint32();
        int end = input.getPosition() + size;
        while (input.getPosition() < end) {
            int tag = input.readTag();
            if (tag == keyTag) {
                key = input.readString();
            } else if (tag == valueTag) {
                input.readMessage(value);
            } else if (!input.skipField(tag)) {
                break;
            }
        }
        map.put(key, value);
        return map;
    }
}
