/*
 * Identifies which of up to three buttons closed a confirmation box, with each item holding its
 * button position 0, 1 or 2 as its integer code.
 */
package com.teamdev.jxbrowser.gecko15.prompt;

public enum ConfirmationBoxCloseStatus {
    FIRST_BUTTON_PRESSED(0), SECOND_BUTTON_PRESSED(1), THIRD_BUTTON_PRESSED(2);

    ConfirmationBoxCloseStatus(int statusCode) {
        this.value = statusCode;
    }

    private final int value;

    public int getValue() {
        return value;
    }

    /**
     * Scans the items for a matching position; any index outside 0 to 2 throws
     * IllegalArgumentException instead of returning null.
     */
    public static ConfirmationBoxCloseStatus getConfirmationBoxCloseStatusByIndex(int index) {
        for (ConfirmationBoxCloseStatus item : ConfirmationBoxCloseStatus.values()) {
            if (item.getValue() == index) {
                return item;
            }
        }
        throw new IllegalArgumentException("There's no enum item for the input index");
    }
}
