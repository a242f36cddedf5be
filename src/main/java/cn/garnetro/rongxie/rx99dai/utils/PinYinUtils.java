/*
 * Converts a string to uppercase toneless pinyin. Whitespace is dropped and characters below 127
 * are kept unchanged. Every other character is replaced by the first reading pinyin4j returns for
 * it, or kept as it is when there is no reading. For example, "北京 Road" becomes "BEIJINGRoad".
 */
package cn.garnetro.rongxie.rx99dai.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinYinUtils {
    /**
     * * Method：汉字转换为汉语拼音(全拼),英文字符不变
     *
     * @param chines
     * @return
     */
    public static String toPinyin(String chines) {
        char[] newChar = chines.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < newChar.length; i++) {
            if (Character.isWhitespace(newChar[i])) {
                continue;
            }
            if (newChar[i] >= 127) {
                try {
                    String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(newChar[i], defaultFormat);
                    // 非汉字字符没有拼音，原样保留
                    if (pinyins == null) {
                        sb.append(newChar[i]);
                    } else {
                        // A character with several readings always contributes its first one.
                        sb.append(pinyins[0]);
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    // On a format error this character is left out and conversion continues with
                    // the next one.
                    e.printStackTrace();
                }
            } else {
                sb.append(newChar[i]);
            }
        }
        return sb.toString();
    }
}
