/*
 * Runs each of the four maths classes once on fixed inputs and prints the results, with nothing
 * checked; the printed values follow the rules the unit tests assert for the same calls.
 */
import java.math.BigDecimal;
import java.util.Arrays;

import cn.net.ixrenex.maths.FinanceTools;
import cn.net.ixrenex.maths.LinearRegression;
import cn.net.ixrenex.maths.NumberFormat;
import cn.net.ixrenex.maths.RoundRule;

/**
 * 示例：依次调用四个类
 */
public class Example {
    public static void main(String[] args) {
        // 12.35 × 3 = 37.05 exactly, so no rounding happens here; tax at 0.13 is 4.8165 and prints
        // as 4.82, and the total with tax, 41.8665, prints as 41.87.
        BigDecimal total = FinanceTools.calcTotalExcludeTax(new BigDecimal("12.35"), new BigDecimal("3"));
        BigDecimal rate = new BigDecimal("0.13");
        System.out.println("amount: " + total);
        System.out.println("tax: " + FinanceTools.calcTaxAmount(total, rate));
        System.out.println("total with tax: " + FinanceTools.calcTotalIncludeTax(total, rate));

        double[] krb = LinearRegression.execute(new double[][] {{1, 2.1}, {2, 3.9}, {3, 6.2}, {4, 7.8}});
        System.out.println("[K, B, R]: " + Arrays.toString(krb));

        System.out.println("thousands: " + NumberFormat.formatThousands(new BigDecimal("1234567.891")));
        System.out.println("is number 12.5: " + NumberFormat.isNumric("12.5"));
        System.out.println("0.5法 1.237: " + RoundRule.round("0.5法", "2", "1.237"));
    }
}
