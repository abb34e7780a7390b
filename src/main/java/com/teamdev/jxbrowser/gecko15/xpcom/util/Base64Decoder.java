package com.teamdev.jxbrowser.gecko15.xpcom.util;

import java.util.Base64;

/**
 * Decodes Base64 text, the counterpart of {@link Base64Encoder}.
 */
public class Base64Decoder {

    public byte[] decode(String data) {
        return Base64.getDecoder().decode(data);
    }
}
