/*
 * Encodes bytes, or a string's UTF-8 bytes, as padded Base64 text. Every overload ends in the
 * length-bounded byte version, which turns each three-byte group into four table characters.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.util;

import java.io.UnsupportedEncodingException;

public class Base64Encoder {
    /**
     * Index 0-25 holds A-Z, 26-51 holds a-z, 52-61 holds the digits, 62 holds '+' and 63 holds
     * '/'.
     */
    private static final char[] ALPHABET;

    static {
        ALPHABET = new char[64];
        int i = 0;
        for (char c = 'A'; c <= 'Z'; c++) {
            ALPHABET[i++] = c;
        }
        for (char c = 'a'; c <= 'z'; c++) {
            ALPHABET[i++] = c;
        }
        for (char c = '0'; c <= '9'; c++) {
            ALPHABET[i++] = c;
        }
        ALPHABET[i++] = '+';
        ALPHABET[i] = '/';
    }


    private static Base64Encoder instance;

    public static Base64Encoder getInstance() {
        if (null == instance) {
            synchronized (Base64Encoder.class) {
                if (null == instance) {
                    instance = new Base64Encoder();
                }
            }
        }
        return instance;
    }

    public char[] encode(byte[] input) {
        return encode(input, input.length);
    }

    public char[] encode(byte[] input, int iInLen) {
        // For iInLen 1 this is 2 and oDataSize is 4, so slots 2 and 3 get '='. For 2 bytes it is
        // 3, so only slot 3 gets '='.
        int oDataLen = (iInLen * 4 + 2) / 3;// output length without padding
        int ip = 0;
        int oDataSize = ((iInLen + 2) / 3) * 4;
        char[] out = new char[oDataSize];
        int op = 0;
        while (ip < iInLen) {
            // Masking with 0xff keeps negative bytes in 0-255, and a missing second or third byte
            // reads as 0.
            int i0 = input[ip++] & 0xff;
            int i1 = ip < iInLen ? input[ip++] & 0xff : 0;
            int i2 = ip < iInLen ? input[ip++] & 0xff : 0;
            // Splits the 24 bits into four 6-bit table indexes, high bits first.
            int o0 = i0 >>> 2;
            int o1 = ((i0 & 3) << 4) | (i1 >>> 4);
            int o2 = ((i1 & 0xf) << 2) | (i2 >>> 6);
            int o3 = i2 & 0x3F;
            out[op++] = ALPHABET[o0];
            out[op++] = ALPHABET[o1];
            out[op] = op < oDataLen ? ALPHABET[o2] : '=';
            op++;
            out[op] = op < oDataLen ? ALPHABET[o3] : '=';
            op++;
        }
        return out;
    }

    public String encode(String string) {
        try {
            return new String(encode(string.getBytes("UTF-8")));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
