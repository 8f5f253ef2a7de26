/*
 * Checks that execute returns slope K, intercept B and R² in that order, and prints the fitted
 * line. Arrays are compared exactly, so returned values must already be rounded to eight decimals,
 * as 0.16666667 shows.
 */
package cn.net.ixrenex.maths;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

public class LinearRegressionTest {

    @Test
    public void executeReturnsSlopeInterceptAndRSquared() {
        assertArrayEquals(new double[] {-2.0, 5.0, 1.0},
                LinearRegression.execute(new double[][] {{1, 3}, {2, 1}, {3, -1}}));
        // x̄ = 1, ȳ = 2/3, Sxy = 1, Sxx = 2, Syy = 2/3: K = 0.5, B = 1/6, R² = 1 / (2 × 2/3)
        assertArrayEquals(new double[] {0.5, 0.16666667, 0.75},
                LinearRegression.execute(new double[][] {{0, 0}, {1, 1}, {2, 1}}));
    }

    @Test
    public void printsTheFittedFunction() {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Captures standard output; restoring it in finally keeps later tests printing normally
        // even if a call throws.
        System.setOut(new PrintStream(buf, true));
        try {
            LinearRegression.main(new String[0]);
            LinearRegression.execute(new double[][] {{1, 3}, {2, 1}, {3, -1}});
            LinearRegression.execute(new double[][] {{0, -1}, {1, 1}, {2, 3}});
        } finally {
            System.setOut(out);
        }
        // A negative coefficient prints as a spaced minus sign and a positive one with no sign or
        // space; line separators are normalised so the check passes on any platform.
        assertEquals("f(x) =0.03044785x+0.00052381\n"
                + "f(x) = - 2.00000000x+5.00000000\n"
                + "f(x) =2.00000000x - 1.00000000\n", buf.toString().replace(System.lineSeparator(), "\n"));
    }
}
