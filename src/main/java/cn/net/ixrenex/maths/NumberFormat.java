package cn.net.ixrenex.maths;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 格式化数字
 */
public class NumberFormat {
    /**
     * 格式化数字
     *
     * @param num          要格式化的数字
     * @param formatString example: "0.00" DecimalFormat.format(...)
     * @return 格式化后的字符串
     */
    public static String IntFormat(Integer num, String formatString) {
        // A new DecimalFormat is built on every call because the class is not thread-safe.
        DecimalFormat df = new DecimalFormat(formatString);
        return df.format(num);
    }

    /**
     * 将Object转换为Integer，仅支持BigDecimal、Double、Float、Integer，其他类型(包括null)抛出异常
     *
     * @param o 待转换的数字包装类型
     * @return 返回int
     */
    public static Integer num2int(Object o) {
        if (o instanceof BigDecimal bValue) {
            // This drops the fraction and, when the value exceeds the int range, keeps only the
            // low 32 bits instead of clamping.
            return bValue.intValue();
        } else if (o instanceof Double dValue) {
            // Double.intValue truncates toward zero, clamps out-of-range values to
            // Integer.MIN_VALUE or MAX_VALUE and maps NaN to 0. For example, 3.9 gives 3.
            return dValue.intValue();
        } else if (o instanceof Float fValue) {
            return fValue.intValue();
        } else if (o instanceof Integer intValue) {
            return intValue;
        }
        throw new RuntimeException("该类型不能转化为整型");
    }

    public static BigDecimal str2num(String str) {
        try {
            return new BigDecimal(str);
        } catch (Exception e) {
            return null;
        }
    }

    public static BigDecimal str2numDefaultZero(String str) {
        try {
            return new BigDecimal(str);
        } catch (Exception e) {
            // The fallback has scale 1, so it prints as "0.0".
            return new BigDecimal("0.0");
        }
    }

    /**
     * 判断字符串是否为数字
     */
    public static boolean isNumric(String numStr) {
        if (numStr == null || numStr.isBlank()) {
            return false;
        } else {
            // This accepts "12." and "+5" but rejects ".5", "1E3" and "1,000".
            Pattern pattern = Pattern.compile("(-|\\+)?[0-9]+\\.?[0-9]*");
            Matcher isNum = pattern.matcher(numStr.trim());
            // matches():整个字符串是否完全匹配正则
            if (!isNum.matches()) {
                return false;
            }
            return true;
        }
    }

    /**
     * 统一数字格式化方法
     * @param amount 金额
     * @param decimals 保留小数位数
     * @return 格式化后的字符串
     */
    public static String format(BigDecimal amount, int decimals) {
        if (amount == null) {
            // 如果输入为null，视为0处理
            amount = BigDecimal.ZERO;
        }
        // 使用 setScale 进行四舍五入
        // RoundingMode.HALF_UP 是标准的四舍五入模式
        // toPlainString() 可以确保在一些边缘情况下（如0.0000）不会变成科学计数法 (e.g., 0E-4)
        return amount.setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 格式化为千分位字符串
     * @param amount 金额
     * @return 格式化后的字符串 (e.g., "1,234.50")
     */
    public static String formatThousands(BigDecimal amount) {
        if (amount == null) return "0.00";
        // DecimalFormat rounds HALF_EVEN by default, so 1.125 gives "1.12", whereas format(…, 2)
        // gives "1.13".
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return df.format(amount);
    }

    /**
     * 三位小数千分位格式化
     * @param amount 输入
     * @return 包含千分位和3位小数的字符串
     */
    public static String formatThousands3(BigDecimal amount) {
        if (amount == null) return "0.000";
        DecimalFormat df = new DecimalFormat("#,##0.000");
        return df.format(amount);
    }

    /**
     * 格式化为字符串并去除尾部多余的零
     * e.g., 12.00 -> "12", 12.50 -> "12.5"
     */
    public static String formatStripZero(BigDecimal num) {
        if (num == null) {
            return "0";
        }
        // 使用 stripTrailingZeros() 移除尾部的0
        // e.g., 12.00 (scale 2) -> 12 (scale 0)
        // e.g., 12.50 (scale 2) -> 12.5 (scale 1)
        // 然后使用 toPlainString() 避免科学计数法 (如 1E+1)
        return num.stripTrailingZeros().toPlainString();
    }
}
