/*
 * Holds a repeated list of Item messages under field 1 and converts it to and from wire bytes.
 * Each non-null element becomes its own length-delimited field 1 entry, in array order. mergeFrom
 * appends the items it parses after whatever the array already holds, building a new array each
 * time. clear installs Item's shared empty array, not null.
 */
package com.zaltelio.launch;

import java.io.IOException;

public final class ItemList extends ProtoMessage {
    public Item[] items;

    // Lazily creates the shared empty array
    public static ItemList[] emptyArray() {
        if (EMPTY_ARRAY == null) {
            synchronized (ProtoInternal.INIT_LOCK) {
                if (EMPTY_ARRAY == null) {
                    EMPTY_ARRAY = new ItemList[0];
                }
            }
        }
        return EMPTY_ARRAY;
    }

    private static volatile ItemList[] EMPTY_ARRAY;
    public ItemList() {
        clear();
    }

    public ItemList clear() {
        // Item.emptyArray hands back one shared zero-length array, so clearing allocates nothing.
        // mergeFrom copies into a new array and never writes into this one.
        this.items = Item.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(ProtoWriter output) throws IOException {
        // items is public, so it may be set to null or hold null slots. Both are skipped here and
        // in getSerializedSize, and the two checks must stay identical.
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                Item element = this.items[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = super.getSerializedSize();
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                Item element = this.items[i];
                if (element != null) {
                    size += ProtoWriter.computeMessageSize(1, element);
                }
            }
        }
        return size;
    }

    @Override
    public ItemList mergeFrom(ProtoReader input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Grow the array and read the repeated messages, skipping the tag between them
                    int arrayLength = ProtoWire.getRepeatedFieldArrayLength(input, 10);
                    // Items already held stay at the front and new ones follow. Example: with 2
                    // items held and arrayLength 3, newArray has length 5; slots 0 and 1 are
                    // copied and slots 2 to 4 are parsed.
                    int i = this.items == null ? 0 : this.items.length;
                    Item[] newArray = new Item[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.items, 0, newArray, 0, i);
                    }
                    // The loop stops one short, so the last item is read without consuming a
                    // further tag. That tag is left for the outer loop's readTag, which decides
                    // what comes next.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new Item();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new Item();
                    input.readMessage(newArray[i]);
                    // The field is replaced only after every read succeeds, so an IOException
                    // partway through leaves the previous array in place.
                    this.items = newArray;
                    break;
                }
                default:
                    if (!ProtoWire.skipUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public static ItemList parseFrom(byte[] data) throws ProtoParseException {
        // Returns a list built from data alone; nothing carries over from other instances.
        return ProtoMessage.parseInto(new ItemList(), data);
    }

    public static ItemList readFrom(ProtoReader input) throws IOException {
        return new ItemList().mergeFrom(input);
    }
}
