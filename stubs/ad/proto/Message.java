package ad.proto;

import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Stand-in base of the FireFly bid protocol's messages (its generated classes are not in the
 * tree): each writes its fields in protobuf's wire format, nested messages as length-delimited
 * bytes. Field numbers are listed on each message.
 */
public abstract class Message {
    abstract void writeFields(CodedOutputStream out) throws IOException;

    public byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            writeFields(out);
            out.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    static void string(CodedOutputStream out, int field, String value) throws IOException {
        if (value != null && !value.isEmpty()) {
            out.writeString(field, value);
        }
    }

    static void message(CodedOutputStream out, int field, Message value) throws IOException {
        if (value != null) {
            out.writeByteArray(field, value.toByteArray());
        }
    }
}
