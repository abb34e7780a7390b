/*
 * Holds a 128-bit interface identifier split into one 32-bit part, two 16-bit parts and eight
 * 8-bit parts. It converts the identifier to and from the braced hexadecimal form
 * {xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx}. toString pads or trims each part to a fixed width, and
 * string2nsID reads the parts back from fixed character positions.
 */
package com.teamdev.jxbrowser.gecko15.xpcom;

public class nsID {
    private final int data1;
    private final short data2;
    private final short data3;
    private final byte[] data4;

    public nsID(int data1, short data2, short data3, byte data4_0, byte data4_1,
                byte data4_2, byte data4_3, byte data4_4, byte data4_5, byte data4_6, byte data4_7) {
        this.data1 = data1;
        this.data2 = data2;
        this.data3 = data3;
        data4 = new byte[]{data4_0, data4_1, data4_2, data4_3, data4_4, data4_5, data4_6, data4_7};
    }

    @Override
    public String toString() {
        StringBuilder data4Value = new StringBuilder();
        for (int i = 0; i < data4.length; i++) {
            if (i == 2) {
                data4Value.append("-");
            }
            // Each byte is sign-extended to int here, so toPaddedHex must trim it: (byte)0xAB
            // gives ffffffab, which is cut to ab.
            data4Value.append(toPaddedHex(data4[i], 2));
        }

        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append(toPaddedHex(data1, 8));
        sb.append("-");
        sb.append(toPaddedHex(data2, 4));
        sb.append("-");
        sb.append(toPaddedHex(data3, 4));
        sb.append("-");
        sb.append(data4Value.toString());
        sb.append("}");
        return sb.toString();
    }

    private static String toPaddedHex(int value, int chars) {
        StringBuilder hex = new StringBuilder(Integer.toHexString(value));
        int expectedSize = chars - hex.length();
        for (int i = 0; i< expectedSize; i++) {
            hex.insert(0, "0");
        }
        // When the hex string is too long, this keeps the lowest digits; for example, short 0x8000
        // becomes ffff8000 and is cut to 8000 at width 4.
        if(expectedSize < 0) {
            hex.delete(0, Math.abs(expectedSize));
        }
        return hex.toString();
    }

    public static nsID string2nsID(String iid) {
        if(iid == null) {
            throw new IllegalArgumentException();
        }

        // data1 is parsed as a long because an 8-digit value such as ffffffff overflows
        // Integer.parseInt, and the later casts keep only the low bits. The offsets assume the
        // exact 38-character braced form, with dashes at positions 9, 14, 19 and 24.
        long data1 = Long.parseLong(iid.substring(1, 9), 16);
        int data2 = Integer.parseInt(iid.substring(10, 14), 16);
        int data3 = Integer.parseInt(iid.substring(15, 19), 16);
        short data4_0 = Short.parseShort(iid.substring(20, 22), 16);
        short data4_1 = Short.parseShort(iid.substring(22, 24), 16);
        short data4_2 = Short.parseShort(iid.substring(25, 27), 16);
        short data4_3 = Short.parseShort(iid.substring(27, 29), 16);
        short data4_4 = Short.parseShort(iid.substring(29, 31), 16);
        short data4_5 = Short.parseShort(iid.substring(31, 33), 16);
        short data4_6 = Short.parseShort(iid.substring(33, 35), 16);
        short data4_7 = Short.parseShort(iid.substring(35, 37), 16);

        return new nsID((int)data1, (short)data2, (short)data3, (byte)data4_0, (byte)data4_1,
                (byte)data4_2, (byte)data4_3, (byte)data4_4, (byte)data4_5, (byte)data4_6, (byte)data4_7);
    }
}
