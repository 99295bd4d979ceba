/*
 * Converts between bytes and standard Base64 text, using the A–Z, a–z, 0–9, '+', '/' alphabet with
 * '=' padding, through two lookup tables the static block fills once. encode turns each three
 * input bytes into four characters and pads a final one- or two-byte remainder. decode first
 * squeezes whitespace out of a char copy of the text, then turns each four characters back into up
 * to three bytes. It returns null on any character outside the alphabet or on badly placed
 * padding.
 */
package com.evdeto;

public final class Base64Codec {
    // Base64 alphabet size
    private static final int ALPHABET_SIZE = 64;
    private static final char[] ENCODE_TABLE = new char[ALPHABET_SIZE];
    /**
     * Indexed by character code, so only 7-bit characters can be looked up. Entries outside the
     * alphabet hold 0xFF, which reads back as -1 and is what isBase64Char tests for.
     */
    private static final byte[] DECODE_TABLE = new byte[128];

    /*
     * Base64 "=" padding character
     */
    private static final char PAD_CHAR = '=';

    /**
     * Chunked output flag; not used
     */
    private static final boolean CHUNKED_MODE = false;

    /*
     * Builds the character translation tables
     */
    static {
        int i;
        // index encoding characters.
        for (i = 0; i < 128; i++) {
            // Mark every code invalid first, so the loops below only overwrite the 64 alphabet
            // entries.
            DECODE_TABLE[i] = (byte) 0xFF;
        }
        for (i = 'Z'; i >= 'A'; i--) {
            // 65 is 'A', so 'A'..'Z' map to 0..25; lowercase follows at 26..51 and digits at
            // 52..61.
            DECODE_TABLE[i] = (byte) (i - 65);
        }
        for (i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (26 + (i - 'a'));
        }
        for (i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (52 + (i - '0'));
        }
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;
        // ENCODE_TABLE is the inverse of DECODE_TABLE: index 0..63 gives the character whose
        // decode entry is that index.
        for (i = 0; i <= 25; i++)
            ENCODE_TABLE[i] = (char) ('A' + i);
        for (i = 0; i <= 25; i++)
            ENCODE_TABLE[26 + i] = (char) ('a' + i);
        for (i = 0; i <= 9; i++)
            ENCODE_TABLE[52 + i] = (char) ('0' + i);
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }


    /**
     * Removes all whitespace characters in the specified buffer.
     *
     * @param buffer The buffer to remove whitespace
     * @return The new length of the buffer
     */
    private static int removeWhitespace(char[] buffer) {

        if (buffer == null) return 0;

        int dropped = 0;
        for (int i = 0, length = buffer.length; i < length; i++) {

            if (!isWhitespace(buffer[i])) {
                // Compacts in place: each kept char moves left by the number dropped so far. For
                // "a b\n" the first two slots become "ab" and 2 is returned; chars past the
                // returned length are leftovers and must not be read.
                buffer[i - dropped] = buffer[i];
            } else {
                dropped++;
            }
        }
        return buffer.length - dropped;
    }

    /*
     * Base64 Bit shifting constants
     */
    private static final int BITS_ONE_BYTE = 8;
    private static final int BITS_TWO_BYTES = 16;
    private static final int BITS_PER_GROUP = 24;
    private static final int BITS_NIBBLE = 4;

    /**
     * As an int, -128 is 0xFFFFFF80, so a byte ANDed with it is non-zero exactly when the byte is
     * negative, that is, when its top bit is set.
     */
    private static final int SIGN_BIT = -128;

    /**
     * Encodes an array of bytes in Base64 format.
     *
     * @param in The byte array to Base64 encode
     * @return The Base64 encoded String containing the content from the byte array
     */
    public static String encode(byte[] in) {
        if (in == null) return null;
        int bits = in.length * BITS_ONE_BYTE;
        if (bits == 0) return "";
        // unevenBits is 0, 8 or 16: the bits of the one or two bytes left after the full 3-byte
        // groups.
        int unevenBits = (bits % BITS_PER_GROUP);
        int fullGroups = bits / BITS_PER_GROUP;
        int divBits = fullGroups;
        // divBits counts 4-character output groups, rounding a remainder up. For example, 4 bytes
        // give 32 bits, one full group plus 8 uneven bits, so 2 groups and 8 characters.
        if (unevenBits != 0) divBits++;
        int divBytes = divBits * 4;
        char retval[] = new char[divBytes];
        int inI = 0;
        for (int i = 0; i < fullGroups; i++) {
            byte one = in[inI++];
            byte two = in[inI++];
            byte three = in[inI++];
            // low bits of the second and the first octet
            byte twoLow = (byte) (two & 0xf);
            byte oneLow = (byte) (one & 0x3);
            // high bits of each octet, with sign extension cleared
            byte one0 = (byte) (one >> 2);
            // Shifting a negative byte sign-extends and leaves ones in the top bits; the XOR
            // clears them. Example: 0x80 >> 2 gives 0xE0, and 0xE0 ^ 0xC0 = 0x20 = 32, the top six
            // bits of 0x80.
            if ((one & SIGN_BIT) != 0) {
                one0 ^= 0xc0;
            }
            byte w0 = one0;
            byte one1 = (byte) (two >> 4);
            if ((two & SIGN_BIT) != 0) {
                // Same correction for the 4-bit shift, where the top four bits would be ones; for
                // the 6-bit shift below, 0xFC clears six.
                one1 ^= 0xf0;
            }
            byte w1 = one1;
            byte one2 = (byte) (three >> 6);
            if ((three & SIGN_BIT) != 0) {
                one2 ^= 0xfc;
            }
            byte w2 = one2;
            byte w3 = (byte) (three & 0x3f);
            // find out the characters from the base64 table
            int outInc = i * 4;
            retval[outInc + 0] = ENCODE_TABLE[w0];
            // The second character joins the first byte's low 2 bits with the second byte's high
            // 4. The third joins the second byte's low 4 bits with the third byte's high 2.
            retval[outInc + 1] = ENCODE_TABLE[(oneLow << 4) | w1];
            retval[outInc + 2] = ENCODE_TABLE[(twoLow << 2) | w2];
            retval[outInc + 3] = ENCODE_TABLE[w3];
        }
        // One leftover byte yields two characters and two '=': its high 6 bits, then its low 2
        // bits followed by four zero bits.
        if (unevenBits == BITS_ONE_BYTE) {
            byte one = in[inI];
            byte oneLow = (byte) (one & 0x03);
            byte w0 = (byte) (one >> 2);
            if ((one & SIGN_BIT) != 0) {
                w0 ^= 0xc0;
            }
            // outInc - 4 addresses the last group, which the loop above never wrote.
            int outInc = divBits * 4;
            retval[outInc - 4] = ENCODE_TABLE[w0];
            retval[outInc - 3] = ENCODE_TABLE[oneLow << 4];
            retval[outInc - 2] = PAD_CHAR;
            retval[outInc - 1] = PAD_CHAR;
        } else if (unevenBits == BITS_TWO_BYTES) {
            byte one = in[inI++];
            byte two = in[inI];

            // low bits of the second and the first octet
            byte twoLow = (byte) (two & 0xf);
            byte oneLow = (byte) (one & 0x3);
            // high bits of each octet, with sign extension cleared
            byte one0 = (byte) (one >> 2);
            if ((one & SIGN_BIT) != 0) {
                one0 ^= 0xc0;
            }
            byte w0 = one0;
            byte one1 = (byte) (two >> 4);
            if ((two & SIGN_BIT) != 0) {
                one1 ^= 0xf0;
            }
            byte w1 = one1;
            // find out the characters from the base64 table

            int outInc = divBits * 4;

            retval[outInc - 4] = ENCODE_TABLE[w0];
            retval[outInc - 3] = ENCODE_TABLE[(oneLow << 4) | w1];
            retval[outInc - 2] = ENCODE_TABLE[twoLow << 2];
            retval[outInc - 1] = PAD_CHAR;
        }


        return new String(retval);
    }

    private static boolean isWhitespace(char c) {
        // Only space, CR, LF and tab count as whitespace; any other stray character reaches decode
        // and makes it return null.
        return (c == (char) 0x20 || c == (char) 0x0d || c == (char) 0x0a || c == (char) 0x09);
    }

    /**
     * Decodes a Base64 String into octets
     *
     * @param base64 String containing Base64 data
     * @return An array containing the decoded data octets
     */
    public static byte[] decode(String base64) {
        if (base64 == null) return null;

        char[] in = base64.toCharArray();
        int length = removeWhitespace(in);

        // Characters past the last multiple of four are ignored, and fewer than four characters
        // give an empty array.
        int inDivBy4 = length / 4;

        if (inDivBy4 == 0) return new byte[0];

        // Sized for a full final group; padded endings are copied into a shorter array below.
        byte[] out = new byte[inDivBy4 * 3];
        int outI = 0;
        int inI = 0;
        // Every group but the last must be four alphabet characters, so '=' is rejected here.
        for (int i = 0; i < inDivBy4 - 1; i++) {
            if (!isBase64Char(in[inI])) {
                return null;
            }
            if (!isBase64Char(in[inI + 1])) {
                return null;
            }
            if (!isBase64Char(in[inI + 2])) {
                return null;
            }
            if (!isBase64Char(in[inI + 3])) {
                return null;
            }
            byte octet0 = DECODE_TABLE[in[inI]];
            byte octet1 = DECODE_TABLE[in[inI + 1]];
            byte octet2 = DECODE_TABLE[in[inI + 2]];
            byte octet3 = DECODE_TABLE[in[inI + 3]];
            // Decoded values are 0..63, so octet1 >> 4 is just its top two bits, and the three
            // bytes rebuild the 24 bits in order.
            out[outI++] = ((byte) ((octet0 << 2) | (octet1 >> 4)));
            out[outI++] = ((byte) (((octet1 & 0xf) << 4) | ((octet2 >> 2) & 0xf)));
            out[outI++] = ((byte) ((octet2 << 6) | octet3));
            inI += 4;
        }
        if (!isBase64Char(in[inI])) {
            return null;
        }
        if (!isBase64Char(in[inI + 1])) {
            return null;
        }

        byte octet1, octet2, octet3;
        byte octet0 = DECODE_TABLE[in[inI]];
        octet1 = DECODE_TABLE[in[inI + 1]];
        char char2 = in[inI + 2];
        char char3 = in[inI + 3];
        // The last group is either four alphabet characters (3 bytes), "xy==" (1 byte) or "xyz="
        // (2 bytes); any other form returns null.
        if (isBase64Char(char2) && isBase64Char(char3)) {
            octet2 = DECODE_TABLE[char2];
            octet3 = DECODE_TABLE[char3];

            out[outI++] = ((byte) ((octet0 << 2) | (octet1 >> 4)));
            out[outI++] = ((byte) (((octet1 & 0xf) << 4) | ((octet2 >> 2) & 0xf)));
            out[outI] = ((byte) ((octet3) | (octet2 << 6)));
            //no padding, length should be out.length
            return out;
        }
        if (isPad(char2) && isPad(char3)) {
            // '==' 2 pads
            if ((octet1 & 0xf) != 0) {
                return null;
            }

            // outI equals 3 * (inDivBy4 - 1) here, the first index after the copied full groups.
            byte[] result = new byte[3 * (inDivBy4 - 1) + 1];
            System.arraycopy(out, 0, result, 0, 3 * (inDivBy4 - 1));
            result[outI] = ((byte) ((octet0 << 2) | (octet1 >> 4)));
            return result;
        }
        if (isBase64Char(char2) && isPad(char3)) {
            // '=' 1 pad
            octet2 = DECODE_TABLE[char2];
            // With one '=', the third character's low 2 bits carry no data and must be zero for
            // the same reason.
            if ((octet2 & 0x3) != 0) {
                return null;
            }
            byte[] result = new byte[3 * (inDivBy4 - 1) + 2];
            System.arraycopy(out, 0, result, 0, 3 * (inDivBy4 - 1));
            result[outI++] = ((byte) ((octet0 << 2) | (octet1 >> 4)));
            result[outI] = ((byte) (((octet1 & 0xf) << 4) | ((octet2 >> 2) & 0xf)));
            return result;
        }
        return null;
    }

    private static boolean isPad(char c) {
        return c == PAD_CHAR;
    }

    private static boolean isBase64Char(char ch) {
        // ch < 128 is tested first, so the table lookup stays in range; '=' has no table entry and
        // fails this test.
        return (ch < 128 && DECODE_TABLE[ch] != -1);
    }
}
