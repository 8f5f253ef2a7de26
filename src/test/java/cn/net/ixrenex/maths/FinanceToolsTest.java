/*
 * Checks the money helpers in FinanceTools: amounts and tax are rounded half up to two decimals,
 * unit prices to six, and a null operand makes a calculation return the BigDecimal.ZERO constant
 * itself rather than throw. assertSame is used wherever that identical ZERO instance, or the input
 * object, must come back.
 */
package cn.net.ixrenex.maths;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

public class FinanceToolsTest {

    /**
     * Builds values from strings so each input has exactly the digits and scale written, with no
     * binary floating-point error.
     */
    private static BigDecimal bd(String val) {
        return new BigDecimal(val);
    }

    @Test
    public void lineAmountIsPriceTimesQtyTo2DecimalsHalfUp() {
        // 2.335 × 3 = 7.005
        assertEquals(bd("7.01"), FinanceTools.calcTotalExcludeTax(bd("2.335"), bd("3")));
        assertEquals(bd("7.01"), FinanceTools.calcAmount(bd("2.335"), bd("3")));
    }

    @Test
    public void taxAndTotalWithTax() {
        // 10.50 × 0.13 = 1.365, 10.50 × 1.13 = 11.865
        assertEquals(bd("1.37"), FinanceTools.calcTaxAmount(bd("10.50"), bd("0.13")));
        assertEquals(bd("11.87"), FinanceTools.calcTotalIncludeTax(bd("10.50"), bd("0.13")));
    }

    @Test
    public void unitPriceWithTax() {
        // 2.5 × 1.13 = 2.825
        assertEquals(bd("2.83"), FinanceTools.calcPriceIncludeTax(bd("2.5"), bd("0.13")));
    }

    @Test
    public void unitPriceFromAmountAndQtyTo6Decimals() {
        assertEquals(bd("6.666667"), FinanceTools.calcPrice(bd("20"), bd("3")));
        // A quantity of 0.00 must be rejected even though its scale differs from BigDecimal.ZERO,
        // so the check has to compare by numeric value.
        assertEquals("数量不能为0！",
                assertThrows(RuntimeException.class, () -> FinanceTools.calcPrice(bd("20"), bd("0.00"))).getMessage());
        assertEquals("数量不能为0！",
                assertThrows(RuntimeException.class, () -> FinanceTools.calcPrice(bd("20"), null)).getMessage());
        // A null amount returns ZERO instead of raising the zero-quantity error, so the
        // null-amount check must run before the quantity check.
        assertSame(BigDecimal.ZERO, FinanceTools.calcPrice(null, BigDecimal.ZERO));
    }

    @Test
    public void nullInputGivesZero() {
        BigDecimal val = bd("1.5");
        assertSame(val, FinanceTools.zeroIfNull(val));
        assertSame(BigDecimal.ZERO, FinanceTools.zeroIfNull(null));
        assertSame(BigDecimal.ZERO, FinanceTools.calcTotalExcludeTax(val, null));
        assertSame(BigDecimal.ZERO, FinanceTools.calcAmount(null, val));
        assertSame(BigDecimal.ZERO, FinanceTools.calcTaxAmount(val, null));
        assertSame(BigDecimal.ZERO, FinanceTools.calcTotalIncludeTax(null, val));
        assertSame(BigDecimal.ZERO, FinanceTools.calcPriceIncludeTax(val, null));
    }
}
