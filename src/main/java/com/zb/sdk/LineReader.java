/*
 * Reads lines from an InputStream through a reusable byte buffer. readLine looks for LF in the
 * buffered bytes and drops a CR just before it. When no LF is buffered, it copies chunks into a
 * ByteArrayOutputStream and refills until one appears. The end of the stream surfaces as
 * EOFException rather than a null return, so trailing bytes with no final LF are never returned.
 * close clears the buffer under the stream's lock, after which readLine throws.
 */
package com.zb.sdk;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class LineReader implements Closeable {

    private static final int LF = 10;
    private static final int CR = 13;

    public final InputStream inputStream;
    public final Charset charset;
    public byte[] buffer;

    public int pos;
    public int end;

    public LineReader(InputStream in, Charset charset) {
        this(in, 8192, charset);
    }

    public LineReader(InputStream inputStream, int capacity, Charset charset) {
        if (inputStream == null || charset == null) {
            throw new NullPointerException();
        }
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        }
        // Only Charsets.DEFAULT is accepted, so the String decoding below uses a single charset.
        if (!(charset.equals(Charsets.DEFAULT))) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.inputStream = inputStream;
        this.charset = charset;
        this.buffer = new byte[capacity];
    }

    @Override
    public void close() throws IOException {
        synchronized (inputStream) {
            if (buffer != null) {
                buffer = null;
                inputStream.close();
            }
        }
    }

    /**
     * A read may return fewer bytes than the capacity; end records how many bytes are valid. The
     * end of the stream throws instead of setting a state.
     */
    public final void fillBuffer() throws IOException {
        int result = inputStream.read(buffer, 0, buffer.length);
        if (result == -1) {
            throw new EOFException();
        }
        pos = 0;
        end = result;
    }

    /**
     * Becomes true when a refill inside readLine hit the end of the stream, because end was set to
     * -1 just before that refill and is left there.
     */
    public boolean isEof() {
        return end == -1;
    }


    public String readLine() throws IOException {
        synchronized (inputStream) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }

            if (pos >= end) {

                fillBuffer();
            }

            for (int i = pos; i != end; ++i) {
                if (buffer[i] == LF) {
                    // Example: with buffer "ab\r\n" and pos 0, LF is at index 3 and index 2 holds
                    // CR, so lineEnd is 2, the method returns "ab" and pos moves to 4.
                    int lineEnd = (i != pos && buffer[i - 1] == CR) ? i - 1 : i;
                    String res = new String(buffer, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // toString removes one trailing CR. This covers a CR that ended the previous chunk
            // when the LF arrives at the start of the next one.
            ByteArrayOutputStream out = new ByteArrayOutputStream((end - pos) + 80) {
                @Override
                public String toString() {
                    int length = (count > 0 && buf[count - 1] == CR) ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };

            while (true) {
                out.write(buffer, pos, end - pos);

                // Marks the buffer as empty before refilling. If fillBuffer throws EOFException,
                // the bytes already copied into out are dropped with the line.
                end = -1;
                fillBuffer();
                for (int i = pos; i != end; ++i) {
                    if (buffer[i] == LF) {
                        // When the LF sits right at pos, nothing more is appended; any CR at the
                        // end of out is then removed by toString.
                        if (i != pos) {
                            out.write(buffer, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }
}
