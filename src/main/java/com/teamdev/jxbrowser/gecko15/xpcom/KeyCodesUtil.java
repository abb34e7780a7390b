package com.teamdev.jxbrowser.gecko15.xpcom;

import com.jniwrapper.PlatformContext;

import java.util.HashMap;

/**
 * Maps some of the xpcom key code values to awt key codes.
 */
public class KeyCodesUtil {
  /**
   * Filled once at class load and only read afterwards. Example: 188 maps to 44.
   */
  private static HashMap<Integer, Integer> keyCodeMap = new HashMap<Integer, Integer>();

  static {
    // Code 0 is mapped explicitly so that it returns 0 instead of the -1 used for unmapped codes.
    keyCodeMap.put(0, 0); // not defined
    keyCodeMap.put(9, 9); // NS_VK_TAB
    keyCodeMap.put(219, 91); // NS_VK_OPEN_BRACKET
    keyCodeMap.put(220, 92); // NS_VK_BACK_SLASH
    keyCodeMap.put(221, 93); // NS_VK_CLOSE_BRACKET
    keyCodeMap.put(93, 525); // NS_VK_CONTEXT_MENU
    keyCodeMap.put(188, 44); // NS_VK_COMMA
    keyCodeMap.put(190, 46); // NS_VK_PERIOD
    keyCodeMap.put(191, 47); // NS_VK_SLASH

    keyCodeMap.put(13, 10); // VK_ENTER
    keyCodeMap.put(107, 61);
    keyCodeMap.put(109, 45); // NS_VK_SUBTRACT
    keyCodeMap.put(46, 127); // NS_VK_DELETE

    // This entry exists only on Windows, so on other platforms 524 returns -1.
    if (PlatformContext.isWindows()) {
      keyCodeMap.put(524, 524);
    }
  }

  /**
   * Returns an awt key code corresponding to the xpcom key code.
   * If given keycode does not have mapping to the awt keycode, method returns -1.
   */
  public static int getAwtKeyCode(int keyCode) {
    final Integer awtKeyCode = keyCodeMap.get(keyCode);

    // Unmapped codes return -1, which never appears as a mapped value.
    if (awtKeyCode == null) {
      return -1;
    }
    return awtKeyCode;
  }
}
