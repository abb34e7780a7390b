package com.teamdev.jxbrowser.gecko15.script;

/**
 * The JavaScript utility methods.
 * <p>
 */
public class JavaScriptUtils {

    public static final String RETURN_VALUE_ATTR_NAME = "JXBROWSER_RETURN_VALUE";

    public static String prepareJavaScript(String script) {
        // The script is evaluated and its result is stored as an attribute of document.body,
        // from where it is read back after execution.

        StringBuilder sb = new StringBuilder();
        StringBuilder escaped = new StringBuilder();

        escapeInto(escaped, script);

        sb.append("var returnValue = eval(");
        sb.append('"');
        sb.append(escaped);
        sb.append('"');
        sb.append(");");
        sb.append("document.body.setAttribute(");
        sb.append('"');
        sb.append(RETURN_VALUE_ATTR_NAME);
        sb.append('"');
        sb.append(",returnValue);");
        sb.append("void(0);");

        return sb.toString();
    }

    private static void escapeInto(StringBuilder sb, String string) {
        int len = string.length();
        for (int i = 0; i < len; i++) {
            char c = string.charAt(i);
            if (c > 0xfff) {
                sb.append("\\u").append(toHex(c));
            } else if (c > 0xff) {
                sb.append("\\u0").append(toHex(c));
            } else if (c > 0x7f) {
                sb.append("\\u00").append(toHex(c));
            } else if (c < 32) {
                switch (c) {
                    case '\b':
                        sb.append('\\');
                        sb.append('b');
                        break;

                    case '\n':
                        // Escaped as \n, also inside quotes, so each line of the script stays its
                        // own line when eval reads the string.
                        sb.append('\\');
                        sb.append('n');
                        break;

                    case '\t':
                        sb.append('\\');
                        sb.append('t');
                        break;

                    case '\f':
                        sb.append('\\');
                        sb.append('f');
                        break;

                    case '\r':
                        sb.append('\\');
                        sb.append('r');
                        break;

                    default:
                        if (c > 0xf) {
                            sb.append("\\u00").append(toHex(c));
                        } else {
                            sb.append("\\u000").append(toHex(c));
                        }
                        break;
                }
            } else {
                switch (c) {
                    case '"':
                        sb.append('\\');
                        sb.append('"');
                        break;

                    case '\\':
                        sb.append('\\');
                        sb.append('\\');
                        break;

                    case '\'':
                        sb.append('\\');
                        sb.append('\'');
                        break;

                    default:
                        sb.append(c);
                        break;
                }
            }
        }
    }

    private static String toHex(char c) {
        return Integer.toHexString(c).toUpperCase();
    }
}
