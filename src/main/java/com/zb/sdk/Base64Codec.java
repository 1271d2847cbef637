/*
 * Converts between raw bytes and Base64 text. decode maps each character back to a 6-bit value,
 * packs four values into three bytes through a shifting integer, and trims the result to the bytes
 * actually produced. encodeToString takes the input three bytes at a time, looks up four symbols
 * in ALPHABET, breaks lines every 76 symbols and pads the last group with '='. Only encoding uses
 * ALPHABET.
 */
package com.zb.sdk;

public class Base64Codec {
    /**
     * Holds 64 entries, indexed by a 6-bit value from 0 to 63.
     */
    public static final byte[] ALPHABET = new byte[]{65, 66, 67, 68, 69, 70, 71, 72, 73, 74,
            75, 76, 77, 78, 79, 80, 81, 82, 83, 84,
            85, 86, 87, 88, 89, 90, 97, 98, 99, 100,
            101, 102, 103, 104, 105, 106, 107, 108, 109, 110,
            111, 112, 113, 114, 115, 116, 117, 118, 119, 120,
            121, 122, 48, 49, 50, 51, 52, 53, 54, 55,
            56, 57, 43, 47};

    /**
     * Returns null instead of throwing on any failure, such as a null array, an invalid character,
     * or four or more bytes made only of whitespace or '=', where the trim loop reaches index -1.
     */
    public static byte[] decode(final byte[] pArray) {
        try {
            return decode(pArray, pArray.length);
        } catch (Throwable t) {
            return null;
        }
    }

    public static byte[] decode(final byte[] pArray, int sLen) throws Throwable {
        // This is an upper bound, since four characters give at most three bytes; input shorter
        // than four characters returns an empty array before any parsing.
        final int wLen = sLen / 4 * 3;
        if (wLen == 0) {
            return new byte[0];
        }
        final byte[] d = new byte[wLen];

        // Skip trailing whitespace and count the '=' padding at the end
        int pad = 0;
        // Walks back from the end, dropping whitespace and counting each '='; this shortens sLen
        // so that the main loop never sees padding.
        while (true) {
            byte last = pArray[sLen - 1];
            if (last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                if (last != '=') {
                    break;
                }
                pad++;
            }
            sLen--;
        }

        int outIndex = 0;
        int cc = 0;
        int count = 0;
        for (int i = 0; i < sLen; i++) {
            int ch = pArray[i];
            if (ch == '\n' || ch == '\r' || ch == ' ' || ch == '\t') {
                continue;
            }

            if (ch >= 'A' && ch <= 'Z') {
                ch = ch - 'A';
            } else if (ch >= 'a' && ch <= 'z') {
                ch = ch - 'a' + 26;
            } else if (ch >= '0' && ch <= '9') {
                ch = ch - '0' + 52;
            } else if (ch == '+') {
                ch = 62;
            } else if (ch == '/') {
                ch = 63;
            } else {
                return null;
            }

            // Add input char to bit store
            cc = cc << 6;
            cc |= (byte) ch;

            // Every fourth character completes three bytes
            if ((count % 4 == 3)) {
                d[outIndex] = (byte) ((cc & 0xff0000) >> 16);
                d[outIndex + 1] = (byte) ((cc & 0xff00) >> 8);
                d[outIndex + 2] = (byte) (cc & 0xff);
                outIndex += 3;
            }
            count++;
        }

        // Leftover characters are shifted as if the missing ones were zero: for "TQ==", 19 and 16
        // give cc=1232, and shifting by 12 gives 0x4D0000, so one byte 0x4D is written; pad 1
        // writes two bytes instead.
        if (pad > 0) {
            cc = cc << 6 * pad;
            d[outIndex] = (byte) ((cc & 0xff0000) >> 16);
            outIndex++;
            if (pad == 1) {
                d[outIndex] = (byte) ((cc & 0xff00) >> 8);
                outIndex++;
            }
        }

        final byte[] d2 = new byte[outIndex];
        System.arraycopy(d, 0, d2, 0, outIndex);

        return d2;
    }

    public static String encodeToString(final byte[] binaryData, final String charset) throws Throwable {
        final int lineLength = 76;

        // For 1 input byte this buffer is 1+3=4, exactly the four output characters.
        int encodedDataLength = binaryData.length * 4 / 3;
        int nbrChunks = (encodedDataLength / lineLength) + 3;

        byte[] encodedData = new byte[encodedDataLength + nbrChunks];

        byte k, l, b1, b2, b3;
        int encodedIndex = 0;
        int lineBreaks = 0;

        int triError = (binaryData.length) - (binaryData.length % 3);
        for (int i = 0; i < triError; i += 3) {
            // We have a quad that fills the current buffer
            b1 = binaryData[i];
            b2 = binaryData[i + 1];
            b3 = binaryData[i + 2];

            k = (byte) ((b1 & 0xff) >> 2);
            l = (byte) (((b1 & 0x03) << 4) | ((b2 & 0xff) >> 4));
            encodedData[encodedIndex] = ALPHABET[k];
            encodedData[encodedIndex + 1] = ALPHABET[l];

            l = (byte) (((b2 & 0x0f) << 2) | ((b3 & 0xff) >> 6));
            k = (byte) (b3 & 0x3f);
            encodedData[encodedIndex + 2] = ALPHABET[l];
            encodedData[encodedIndex + 3] = ALPHABET[k];

            // Subtracting lineBreaks counts only symbols, so a newline follows every 19 full
            // groups, even when no data comes after it.
            if (((encodedIndex + 4 - lineBreaks) % lineLength == 0) && (encodedIndex + 4 != 0)) {
                encodedData[encodedIndex + 4] = '\n';
                encodedIndex++;
                lineBreaks++;
            }
            encodedIndex += 4;
        }

        /* Mod3 processing */
        int mod3 = binaryData.length % 3;
        // One leftover byte 77 gives k=19 and l=(77&3)<<4=16, followed by two '='; two leftover
        // bytes give three symbols and one '='.
        if (mod3 == 1) {
            b1 = binaryData[triError];
            k = (byte) ((b1 & 0xff) >> 2);
            l = (byte) ((b1 & 0x03) << 4);
            encodedData[encodedIndex] = ALPHABET[k];
            encodedData[encodedIndex + 1] = ALPHABET[l];
            encodedData[encodedIndex + 2] = '=';
            encodedData[encodedIndex + 3] = '=';
            encodedIndex += 4;
        } else if (mod3 == 2) {
            b1 = binaryData[triError];
            b2 = binaryData[triError + 1];
            k = (byte) ((b1 & 0xff) >> 2);
            l = (byte) (((b1 & 0x03) << 4) | ((b2 & 0xff) >> 4));
            encodedData[encodedIndex] = ALPHABET[k];
            encodedData[encodedIndex + 1] = ALPHABET[l];
            l = (byte) ((b2 & 0x0f) << 2);
            encodedData[encodedIndex + 2] = ALPHABET[l];
            encodedData[encodedIndex + 3] = '=';
            encodedIndex += 4;
        }

        // Unused slack is dropped, and an unknown charset name makes this throw.
        return new String(encodedData, 0, encodedIndex, charset);
    }
}
