package com.jalvelix.hope.chat.Utils.imageUtils;

/**
 * Small string helpers of the chat module.
 */
public class StringUtil {

    /**
     * True for null, "" and text made only of blanks.
     */
    public static boolean isEmpty(String input) {
        return input == null || input.trim().length() == 0;
    }

    /**
     * A progress fraction (0..1) as a whole percent, e.g. 0.425f gives "42%".
     */
    public static String getPercentString(float percent) {
        return String.format("%d%%", (int) (percent * 100));
    }
}
