package com.sw.core;

/**
 * Base64.
 * */

public final class Base64 {

  /**
   * byte used to pad output.
   */
  public static char PAD_CHAR = '=';

  /*
   * Base-64 数据的纯文本表示最先是在 64 字符集中使用了 A-Z，a-z 和 0-9，然后是字符 +和/。= 号用来
   * 表示填充，=号是因为对齐结果需要。
   */

  /**
   * 编码表中的字符个数
   */
  public static final int ALPHABET_SIZE = 64;

  /**
   * 3 个字节共 24 位，正好对应 4 个编码字符
   */
  public static final int BITS_PER_TRIPLET = 24;

  /**
   * byte的有效位数：8
   */
  public static final int BITS_PER_BYTE = 8;

  /**
   * 每组编码结果的字符数
   */
  public static final int CHARS_PER_GROUP = 4;

  /**
   * byte 的符号位掩码
   * */
  public static final int NEGATIVE_BYTE_FLAG = -128;

  /**
   * 此数组用作编码表.大小为{@linkplain #ALPHABET_SIZE 该类型最多可以表示的数据大小},索引所在部分的内容即为base64编码后的字符集内容<br>
   */
  public static char[] ENCODE_TABLE = new char[ALPHABET_SIZE];

  /**
   * 两个字节的位数
   */
  public static final int HALF_WORD_BITS = 16;

  /**
   * <p>
   * Array is indexed by character code (0..127).<br>
   * </p>
   * <p>
   * Contains the index of the value, or -1 if invalid.
   * </p>
   */
  public static byte[] DECODE_TABLE = new byte[128];
  /**
   * ASCII 字符个数
   */
  public static final int ASCII_SIZE = 128;

  static {
    /*
     * Populate the decode table
     */
    int i;
    // Every ASCII code not filled in below stays -1, so '=' and any other non-alphabet character
    // fail isValidBase64Char.
    for (i = 0; i < ASCII_SIZE; ++i) {
      DECODE_TABLE[i] = -1;
    }
    /*
     * Populate the decode table for A--Z
     */
    int asciiVal = 'Z' + 1;
    // Fills A-Z with 0..25, a-z with 26..51 and 0-9 with 52..61. For example, 'c' maps to 28.
    for (i = 'Z'; i >= 'A'; --i) {
      asciiVal--;
      DECODE_TABLE[i] = (byte) (asciiVal - 'A');
    }
    /*
     * Populate the decode table for a--z
     */
    asciiVal = 'z' + 1;
    for (i = 'z'; i >= 'a'; --i) {
      asciiVal--;
      DECODE_TABLE[i] = (byte) (asciiVal - 'a' + 26);
    }
    /*
     * Populate the decode table for 0--9
     */
    asciiVal = '9' + 1;
    for (i = '9'; i >= '0'; --i) {
      asciiVal--;
      DECODE_TABLE[i] = (byte) (asciiVal - '0' + 52);
    }
    DECODE_TABLE['+'] = 62;
    DECODE_TABLE['/'] = 63;
    /*
     * To populate Base64.ENCODE_TABLE
     * output in Base64.ENCODE_TABLE,A is 0,B is 1...
     */
    for (i = 0; i <= 25; i++) {
      // Built as the exact inverse of DECODE_TABLE. Both tables must change together.
      ENCODE_TABLE[i] = (char) ('A' + i);
    }
    int cha_1 = 'a';
    for (i = 26, asciiVal = 0; i <= 51; i++, asciiVal++) {
      ENCODE_TABLE[i] = (char) (cha_1 + asciiVal);
    }
    int cha_2 = '0';
    for (i = 52, asciiVal = 0; i <= 61; i++, asciiVal++) {
      ENCODE_TABLE[i] = (char) (cha_2 + asciiVal);
    }
    ENCODE_TABLE[62] = '+';
    ENCODE_TABLE[63] = '/';
  }

  /**
   * Removes whitespace from the array in place and returns the remaining length.
   */
  public static int removeWhitespace(char[] base64) {
    // Compacts the array in place. Characters past the returned length are stale leftovers and
    // must be ignored.
    if (base64 == null) {
      return 0;
    }
    int index = 0;
    int length = base64.length;
    for (int i = 0; i < length; ++i) {
      if (!isWhitespace(base64[i])) {
        base64[index++] = base64[i];
      }
    }
    return index;
  }

  /**
   * Decodes base64 String into byte array, or null if the input is invalid.
   */
  public static byte[] decode(final String value) {
    if (value == null) {
      return null;
    }
    // Turn input into an array of chars, removing any whitespace
    final char[] stringCharArray = value.toCharArray();
    final int validDataSize = removeWhitespace(stringCharArray);
    // Only counts characters left after whitespace is removed. Empty or whitespace-only input
    // gives an empty array.
    if (validDataSize % 4 != 0) {
      // The data size must be the number of whole base64 blocks.
      return null;
    }
    // allocate output buffer
    final int returnEnd = validDataSize / CHARS_PER_GROUP;
    if (returnEnd == 0) {
      return new byte[0];
    }

    // Three bytes per group. The array is trimmed at the end when the last group has padding.
    final byte[] result = new byte[returnEnd * 3];
    int resultIndex = 0;
    int stringCharArrayIndex = 0;

    /*
     * Work on all the input which doesn't have any padding characters
     */
    for (int i = 0; i < returnEnd - 1; i++) {
      final int index1 = stringCharArrayIndex++;
      final char ch1 = stringCharArray[index1];

      if (!isValidBase64Char(ch1)) {
        return null;
      }

      final int index2 = stringCharArrayIndex++;
      final char ch2 = stringCharArray[index2];

      if (!isValidBase64Char(ch2)) {
        return null;
      }

      final int index3 = stringCharArrayIndex++;
      final char ch3 = stringCharArray[index3];

      if (!isValidBase64Char(ch3)) {
        return null;
      }

      final int index4 = stringCharArrayIndex++;
      final char ch4 = stringCharArray[index4];

      if (!isValidBase64Char(ch4)) {
        return null;
      }

      final int byte1 = DECODE_TABLE[ch1];
      final int byte2 = DECODE_TABLE[ch2];
      final int byte3 = DECODE_TABLE[ch3];
      final int byte4 = DECODE_TABLE[ch4];

      // For "TWFu", the values 19, 22, 5 and 46 become 0x4D, 0x61 and 0x6E. The cast keeps only
      // the low 8 bits of byte3 << 6.
      result[resultIndex++] = (byte) ((byte1 << 2) | (byte2 >> 4));
      result[resultIndex++] = (byte) (((byte2 & 0xf) << 4) | ((byte3 >> 2) & 0xf));
      result[resultIndex++] = (byte) ((byte3 << 6) | byte4);
    }

    /*
     * Now handle the 4 character ending
     */
    final int index1 = stringCharArrayIndex++;
    final char ch1 = stringCharArray[index1];

    if (!isValidBase64Char(ch1)) {
      return null;
    }

    final int index2 = stringCharArrayIndex++;
    final char ch2 = stringCharArray[index2];

    if (!isValidBase64Char(ch2)) {
      return null;
    }

    final byte byte1 = DECODE_TABLE[ch1];
    final byte byte2 = DECODE_TABLE[ch2];

    // The last two characters are checked below. Any mix other than two data chars, two pads, or
    // data then pad returns null.
    final char ch3 = stringCharArray[stringCharArrayIndex++];
    final char ch4 = stringCharArray[stringCharArrayIndex];

    if (isValidBase64Char(ch3) && isValidBase64Char(ch4)) {
      // no padding
      final byte byte3 = DECODE_TABLE[ch3];
      final byte byte4 = DECODE_TABLE[ch4];

      result[resultIndex++] = (byte) ((byte1 << 2) | (byte2 >> 4));
      result[resultIndex++] = (byte) (((byte2 & 0xf) << 4) | ((byte3 >> 2) & 0xf));
      result[resultIndex] = (byte) (byte4 | (byte3 << 6));
      return result;
    }
    if (isPadChar(ch3) && isPadChar(ch4)) {
      // two pad chars: one trailing byte
      if ((byte2 & 0xf) != 0) {
        return null;
      }
      final byte[] trimmed = new byte[resultIndex + 1];
      System.arraycopy(result, 0, trimmed, 0, resultIndex);
      trimmed[resultIndex] = (byte) ((byte1 << 2) | (byte2 >> 4));
      return trimmed;
    }
    if (isValidBase64Char(ch3) && isPadChar(ch4)) {
      // one pad char: two trailing bytes
      final byte byte3 = DECODE_TABLE[ch3];
      // Rejects input whose unused low 2 bits of the third character are not zero.
      if ((byte3 & 0x3) != 0) {
        return null;
      }
      final byte[] trimmed = new byte[resultIndex + 2];
      System.arraycopy(result, 0, trimmed, 0, resultIndex);
      trimmed[resultIndex] = (byte) ((byte1 << 2) | (byte2 >> 4));
      trimmed[resultIndex + 1] = (byte) (((byte3 >> 2) & 0xf) | ((byte2 & 0xf) << 4));
      return trimmed;
    }
    return null;
  }

  /**
   * computes whether the string is a valid base64 character.
   * 
   */
  public static boolean isValidBase64Char(char ch) {
    // Characters of 128 and above are rejected before they can index past the 128-entry table.
    return ch < ASCII_SIZE && DECODE_TABLE[ch] != -1;
  }

  /**
   * computes whether the string is a white space char.
   * 
   */
  public static boolean isWhitespace(char ch) {
    return (ch == ' ' || ch == '\r' || ch == '\n' || ch == '\t');
  }

  /**
   * computes whether the string is a pad char.
   * 
   */
  public static boolean isPadChar(char ch) {
    // PAD_CHAR is mutable. Changing it affects both encode output and decode parsing.
    return (ch == PAD_CHAR);
  }

  /**
   * Encodes binary data using the base64 algorithm but does not chunk the
   * output.
   * 
   * @param binaryData
   *          binary data to encode
   * @return Base64 characters
   */
  public static String encode(final byte[] binaryData) {
    if (binaryData == null) {
      return null;
    }
    // For 5 input bytes there are 40 bits: 1 full triplet and 16 bits left over, so 2 quartets and
    // 8 characters.
    final int lengthDataBits = binaryData.length * BITS_PER_BYTE;
    if (lengthDataBits == 0) {
      return "";
    }
    final int fewerThan24bits = lengthDataBits % BITS_PER_TRIPLET;
    final int numberTriplets = lengthDataBits / BITS_PER_TRIPLET;
    final int numberQuartet = fewerThan24bits != 0 ? numberTriplets + 1
            : numberTriplets;
    final char[] encodedData = new char[numberQuartet * 4];

    byte k, l, b1, b2, b3;

    int encodedIndex = 0;
    int dataIndex = 0;

    for (int i = 0; i < numberTriplets; i++) {
      b1 = binaryData[dataIndex++];
      b2 = binaryData[dataIndex++];
      b3 = binaryData[dataIndex++];

      l = (byte) (b2 & 0x0f);
      k = (byte) (b1 & 0x03);

      // Shifting a negative byte sign-extends, and the XOR clears those copied bits. For b1 = -1
      // (0xFF), the result is 0x3F, which is 63.
      byte val1 = ((b1 & NEGATIVE_BYTE_FLAG) == 0) ? (byte) (b1 >> 2)
              : (byte) ((b1) >> 2 ^ 0xc0);
      byte val2 = ((b2 & NEGATIVE_BYTE_FLAG) == 0) ? (byte) (b2 >> 4)
              : (byte) ((b2) >> 4 ^ 0xf0);
      byte val3 = ((b3 & NEGATIVE_BYTE_FLAG) == 0) ? (byte) (b3 >> 6)
              : (byte) ((b3) >> 6 ^ 0xfc);

      encodedData[encodedIndex++] = ENCODE_TABLE[val1];
      // k << 4 moves the low 2 bits of b1 into the top of the second 6-bit index.
      encodedData[encodedIndex++] = ENCODE_TABLE[val2 | (k << 4)];
      encodedData[encodedIndex++] = ENCODE_TABLE[(l << 2) | val3];
      // The mask keeps only the low 6 bits, so a negative b3 still gives an index from 0 to 63.
      encodedData[encodedIndex++] = ENCODE_TABLE[b3 & 0x3f];
    }

    // form integral number of 6-bit groups
    if (fewerThan24bits == BITS_PER_BYTE) {
      // i.e. do 8 remaining bits
      b1 = binaryData[dataIndex];
      k = (byte) (b1 & 0x03);
      byte val1 = ((b1 & NEGATIVE_BYTE_FLAG) == 0) ? (byte) (b1 >> 2)
              : (byte) ((b1) >> 2 ^ 0xc0);
      encodedData[encodedIndex++] = ENCODE_TABLE[val1];
      encodedData[encodedIndex++] = ENCODE_TABLE[k << 4];
      encodedData[encodedIndex++] = encodedData[encodedIndex++] = PAD_CHAR;
    } else if (fewerThan24bits == HALF_WORD_BITS) {
      // ie 16 bits or 2 bytes
      b1 = binaryData[dataIndex];
      b2 = binaryData[dataIndex + 1];
      l = (byte) (b2 & 0x0f);
      k = (byte) (b1 & 0x03);

      byte val1 = ((b1 & NEGATIVE_BYTE_FLAG) == 0) ? (byte) (b1 >> 2)
              : (byte) ((b1) >> 2 ^ 0xc0);
      byte val2 = ((b2 & NEGATIVE_BYTE_FLAG) == 0) ? (byte) (b2 >> 4)
              : (byte) ((b2) >> 4 ^ 0xf0);
      encodedData[encodedIndex++] = ENCODE_TABLE[val1];
      encodedData[encodedIndex++] = ENCODE_TABLE[val2 | (k << 4)];
      encodedData[encodedIndex++] = ENCODE_TABLE[l << 2];
      encodedData[encodedIndex] = PAD_CHAR;
    }
    return new String(encodedData);
  }
}
