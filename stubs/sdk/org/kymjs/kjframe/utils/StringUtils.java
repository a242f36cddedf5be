// Stand-in for the kjframe library's StringUtils, written for this project from its callers.
package org.kymjs.kjframe.utils;

public class StringUtils {

    /** The number in str, or defValue when str is null or not a whole number. */
    public static int toInt(String str, int defValue) {
        if (str == null) {
            return defValue;
        }
        try {
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }
}
