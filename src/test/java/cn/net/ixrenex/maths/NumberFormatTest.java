/*
 * Pins down NumberFormat's conversions: integer truncation, string parsing with null or zero
 * fallbacks, a hand-rolled numeric check, and half-up decimal formatting that returns plain text
 * and maps null to a zero of the requested shape.
 */
package cn.net.ixrenex.maths;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

public class NumberFormatTest {

    @Test
    public void intFormatUsesThePattern() {
        assertEquals("5.00", NumberFormat.IntFormat(5, "0.00"));
        assertEquals("1,234,567", NumberFormat.IntFormat(1234567, "#,###"));
    }

    @Test
    public void num2intKeepsTheWholePart() {
        // Truncates toward zero for each accepted type, so -3.9 becomes -3; Long and null are both
        // refused with the same message.
        assertEquals(12, NumberFormat.num2int(new BigDecimal("12.9")));
        assertEquals(-3, NumberFormat.num2int(-3.9d));
        assertEquals(2, NumberFormat.num2int(2.5f));
        assertEquals(7, NumberFormat.num2int(7));
        assertEquals("该类型不能转化为整型",
                assertThrows(RuntimeException.class, () -> NumberFormat.num2int(7L)).getMessage());
        assertEquals("该类型不能转化为整型",
                assertThrows(RuntimeException.class, () -> NumberFormat.num2int(null)).getMessage());
    }

    @Test
    public void str2numParsesOrFallsBack() {
        // assertEquals on BigDecimal is scale-sensitive, so the parsed value must keep its
        // trailing zero.
        assertEquals(new BigDecimal("-12.50"), NumberFormat.str2num("-12.50"));
        assertNull(NumberFormat.str2num("12a"));
        assertNull(NumberFormat.str2num(null));
        assertEquals(new BigDecimal("3"), NumberFormat.str2numDefaultZero("3"));
        // The fallback has scale one and prints 0.0, so it is not BigDecimal.ZERO, which prints 0.
        assertEquals("0.0", NumberFormat.str2numDefaultZero("abc").toString());
    }

    @Test
    public void isNumric() {
        // A sign, a trailing dot and surrounding spaces are accepted, while a leading dot, an
        // exponent, a grouping comma, a second dot, blank text or null are not.
        for (String s : new String[] {"12", "-1.5", "+5", "12.", " 7 "}) {
            assertTrue(NumberFormat.isNumric(s), s);
        }
        for (String s : new String[] {".5", "1E3", "1,000", "1.2.3", "  ", null}) {
            assertFalse(NumberFormat.isNumric(s), s);
        }
    }

    @Test
    public void formatRoundsHalfUpAsPlainText() {
        assertEquals("1.13", NumberFormat.format(new BigDecimal("1.125"), 2));
        assertEquals("-1.13", NumberFormat.format(new BigDecimal("-1.125"), 2));
        // 0.00000001 rounds to zero at scale seven; plain formatting is needed to avoid the 0E-7
        // form that BigDecimal.toString would give.
        assertEquals("0.0000000", NumberFormat.format(new BigDecimal("0.00000001"), 7));
        assertEquals("0.00", NumberFormat.format(null, 2));
    }

    @Test
    public void formatThousands() {
        assertEquals("1,234,567.89", NumberFormat.formatThousands(new BigDecimal("1234567.891")));
        assertEquals("0.50", NumberFormat.formatThousands(new BigDecimal("0.5")));
        assertEquals("0.00", NumberFormat.formatThousands(null));
        assertEquals("1,234.500", NumberFormat.formatThousands3(new BigDecimal("1234.5")));
        assertEquals("0.000", NumberFormat.formatThousands3(null));
    }

    @Test
    public void formatStripZero() {
        assertEquals("12", NumberFormat.formatStripZero(new BigDecimal("12.00")));
        assertEquals("12.5", NumberFormat.formatStripZero(new BigDecimal("12.50")));
        // Stripping trailing zeros from 100 would leave 1E+2, so the result must be printed in
        // plain form to read 100.
        assertEquals("100", NumberFormat.formatStripZero(new BigDecimal("100")));
        assertEquals("0", NumberFormat.formatStripZero(null));
    }
}
