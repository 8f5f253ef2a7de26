/*
 * Tax and amount arithmetic on BigDecimal values, where each method turns a missing operand into a
 * zero result and rounds half up. Amounts are kept to AMOUNT_SCALE decimals and unit prices from
 * division to TAX_SCALE decimals. The methods share no state and chain by passing results along,
 * for example calcTotalExcludeTax's result feeding calcTaxAmount or calcTotalIncludeTax.
 */
package cn.net.ixrenex.maths;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FinanceTools {
    public static final int AMOUNT_SCALE = 2;
    public static final int TAX_SCALE = 6;
    /**
     * HALF_UP rounds a dropped 5 away from zero, so 2.345 becomes 2.35 and -2.345 becomes -2.35.
     */
    public static final RoundingMode ROUND_MODE = RoundingMode.HALF_UP;

    /**
     * 空返回0
     */
    public static BigDecimal zeroIfNull(BigDecimal val) {
        return (val == null ? BigDecimal.ZERO : val);
    }

    /**
     * 计算不含税合计金额 = 单价(不含税) × 数量
     * 小数点为2位。
     */
    public static BigDecimal calcTotalExcludeTax(BigDecimal unitPriceExcludeTax, BigDecimal qty) {
        if(unitPriceExcludeTax == null || qty== null) {
            return BigDecimal.ZERO;
        }
        // Rounding happens once, after the full-precision product: 3.333 × 3 = 9.999 gives 10.00.
        return unitPriceExcludeTax.multiply(qty).setScale(AMOUNT_SCALE, ROUND_MODE);
    }

    /**
     * 计算税额 = 不含税合计金额 × 税率
     * @param totalExcludeTax 不含税合计金额
     * @param taxRate 税率
     */
    public static BigDecimal calcTaxAmount(BigDecimal totalExcludeTax, BigDecimal taxRate) {
        if(totalExcludeTax == null || taxRate== null) {
            return BigDecimal.ZERO;
        }
        return  totalExcludeTax.multiply(taxRate).setScale(AMOUNT_SCALE, ROUND_MODE);
    }

    /**
     * 计算含税合计金额 = 不含税合计金额 × (1 + 税率)
     * 小数点为2位。
     * @param totalExcludeTax 不含税合计金额
     * @param taxRate 税率
     */
    public static BigDecimal calcTotalIncludeTax(BigDecimal totalExcludeTax, BigDecimal taxRate) {
        if(totalExcludeTax == null || taxRate== null) {
            return BigDecimal.ZERO;
        }
        // The included total comes from one product rather than from adding a separately rounded
        // tax: 100.00 × (1 + 0.13) = 113.00.
        return  totalExcludeTax.multiply(BigDecimal.ONE.add(taxRate)).setScale(AMOUNT_SCALE, ROUND_MODE);
    }

    /**
     * 计算含税单价 = 不含税单价 × (1+税率)
     * 小数点为2位。
     */
    public static BigDecimal calcPriceIncludeTax(BigDecimal unitPriceExcludeTax, BigDecimal taxRate) {
        if(unitPriceExcludeTax == null || taxRate == null) {
            return BigDecimal.ZERO;
        }
        return unitPriceExcludeTax.multiply(BigDecimal.ONE.add(taxRate)).setScale(AMOUNT_SCALE, ROUND_MODE);
    }

    /**
     * 计算单价 = 金额 ÷ 数量
     * 小数点为6位。
     */
    public static BigDecimal calcPrice(BigDecimal amount, BigDecimal qty) {
        if(amount == null) {
            return BigDecimal.ZERO;
        }
        // compareTo treats 0 and 0.00 as equal, which equals would not because it also compares
        // scale. Because the amount is checked first, a null amount with a zero quantity yields
        // zero instead of this exception.
        if(qty == null || qty.compareTo(BigDecimal.ZERO) == 0) {
            throw new RuntimeException("数量不能为0！");
        }
        // Unit prices keep six decimals, so 10 ÷ 3 gives 3.333333.
        return amount.divide(qty, TAX_SCALE, ROUND_MODE);
    }

    /**
     * 计算金额 = 单价 × 数量
     * 小数点为2位。
     */
    public static BigDecimal calcAmount(BigDecimal price, BigDecimal qty) {
        if(price == null || qty == null) {
            return BigDecimal.ZERO;
        }
        return price.multiply(qty).setScale(AMOUNT_SCALE, ROUND_MODE);
    }
}
