/*
 * Static helper that treats null, empty and whitespace-only strings as blank.
 */
package com.galsanex.gfd.tools;

public class StringUtils {

    /**
     * null、空串或只含空白字符时返回 true
     */
    public static boolean isTrimBlank(String str) {
        return str == null || str.trim().length() == 0;
    }
}
