/*
 * Checks RoundRule.round, which takes a rule name, a scale and a value, all as strings, and
 * returns a string; an unknown rule, a non-numeric scale or a non-numeric value gives the value
 * back unchanged.
 */
package cn.net.ixrenex.maths;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class RoundRuleTest {

    @Test
    public void roundUpAndDown() {
        assertEquals("1.24", RoundRule.round("进位法", "2", "1.231"));
        assertEquals("-1.24", RoundRule.round("进位法", "2", "-1.231"));
        assertEquals("1.23", RoundRule.round("去位法", "2", "1.239"));
    }

    @Test
    public void roundToHalf() {
        // Results under this rule end in 0 or 5 at the last kept place: 1.237 lies 0.037 above
        // 1.20, between the quarter marks 0.025 and 0.075, so it becomes 1.25.
        assertEquals("1.25", RoundRule.round("0.5法", "2", "1.237"));
        assertEquals("1.20", RoundRule.round("0.5法", "2", "1.224"));
        assertEquals("1.30", RoundRule.round("0.5法", "2", "1.281"));
        // 25 or less goes down, 75 or more goes up
        assertEquals("1.20", RoundRule.round("0.5法", "2", "1.225"));
        assertEquals("1.30", RoundRule.round("0.5法", "2", "1.275"));
        // The rule name without its suffix is accepted too; at scale one, 2.12 is within a quarter
        // of 2.0 and so rounds down.
        assertEquals("2.0", RoundRule.round("0.5", "1", "2.12"));
        // negative amounts round the same way, away from zero
        assertEquals("-1.25", RoundRule.round("0.5法", "2", "-1.237"));
        assertEquals("-1.30", RoundRule.round("0.5法", "2", "-1.281"));
    }

    @Test
    public void unknownRuleOrNoNumberGivesResultBack() {
        assertEquals("1.237", RoundRule.round("四舍五入", "2", "1.237"));
        assertEquals("1.237", RoundRule.round("进位法", "x", "1.237"));
        assertEquals("abc", RoundRule.round("去位法", "2", "abc"));
        assertEquals("abc", RoundRule.round("0.5法", "2", "abc"));
    }
}
