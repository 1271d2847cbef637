package com.zb.sdk;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Reads an animation's JSON one token at a time (over android.util.JsonReader). selectName
 * matches the next name against a fixed set and answers its index, or -1, leaving an unmatched
 * name for skipName (or skipValue) to pass over.
 */
public class JsonReader implements Closeable {

    public enum JsonToken {
        BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
    }

    /** A fixed set of names, matched by index. */
    public static final class JsonOptions {
        public final String[] names;

        public JsonOptions(String[] names) {
            this.names = names;
        }

        public static JsonOptions of(String... names) {
            return new JsonOptions(names);
        }
    }

    public final android.util.JsonReader reader;
    public String pendingName;

    public JsonReader(Reader in) {
        reader = new android.util.JsonReader(in);
        reader.setLenient(true);
    }

    public static JsonReader of(InputStream in) {
        return new JsonReader(new InputStreamReader(in, StandardCharsets.UTF_8));
    }

    public static JsonReader of(String json) {
        return new JsonReader(new java.io.StringReader(json));
    }

    public void beginArray() throws IOException {
        reader.beginArray();
    }

    public void endArray() throws IOException {
        reader.endArray();
    }

    public void beginObject() throws IOException {
        reader.beginObject();
    }

    public void endObject() throws IOException {
        reader.endObject();
    }

    public boolean hasNext() throws IOException {
        return pendingName != null || reader.hasNext();
    }

    public JsonToken peek() throws IOException {
        if (pendingName != null) {
            return JsonToken.NAME;
        }
        return JsonToken.valueOf(reader.peek().name());
    }

    public String nextName() throws IOException {
        if (pendingName != null) {
            String name = pendingName;
            pendingName = null;
            return name;
        }
        return reader.nextName();
    }

    public int selectName(JsonOptions options) throws IOException {
        String name = nextName();
        for (int i = 0; i < options.names.length; i++) {
            if (options.names[i].equals(name)) {
                return i;
            }
        }
        pendingName = name;
        return -1;
    }

    public void skipName() throws IOException {
        if (pendingName != null) {
            pendingName = null;
        } else if (reader.peek() == android.util.JsonToken.NAME) {
            reader.nextName();
        }
    }

    public void skipValue() throws IOException {
        pendingName = null;
        if (reader.peek() == android.util.JsonToken.NAME) {
            reader.nextName();
        }
        reader.skipValue();
    }

    public String nextString() throws IOException {
        return reader.nextString();
    }

    public boolean nextBoolean() throws IOException {
        return reader.nextBoolean();
    }

    public double nextDouble() throws IOException {
        return reader.nextDouble();
    }

    public int nextInt() throws IOException {
        return (int) reader.nextDouble();
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
