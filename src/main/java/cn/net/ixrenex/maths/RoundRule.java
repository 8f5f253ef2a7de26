/*
 * Rounds a decimal string to a number of decimals that is itself given as a string, choosing the
 * rule by a label: round up, round down, or round to the nearest half step. round dispatches to
 * one of three private helpers. Each helper returns the input string unchanged when either string
 * fails to parse as a number.
 */
package cn.net.ixrenex.maths;

import java.math.BigDecimal;

public class RoundRule {

    /**
     * An unmatched label leaves result as given. "0.5法" and "0.5" both select the half-step rule.
     */
    public static String round(String ptype, String nc, String result){
        String nr = result;
        switch (ptype) {
            case ("进位法"):
                nr=ROUND_UP(nc,result);
                break;
            case ("去位法"):
                nr=ROUND_DOWN(nc,result);
                break;
            case ("0.5法"):
                nr=ROUND_HALF(nc,result);
                break;
            case ("0.5"):
                nr=ROUND_HALF(nc,result);
                break;
        }
        return nr;
    }

    private static String ROUND_UP(String nc, String result){
        try {
            int jd = Integer.valueOf(nc);
            BigDecimal or = new BigDecimal(result);
            // ROUND_UP moves away from zero whenever a nonzero digit is dropped: nc "2" turns
            // "1.231" into "1.24" and "-1.231" into "-1.24".
            return or.setScale(jd, BigDecimal.ROUND_UP).toString();
        }
        catch(NumberFormatException e){
            return result;
        }
    }

    private static String ROUND_DOWN(String nc, String result){
        try {
            int jd = Integer.valueOf(nc);
            BigDecimal or = new BigDecimal(result);
            // ROUND_DOWN truncates toward zero: "1.239" with nc "2" gives "1.23".
            return or.setScale(jd, BigDecimal.ROUND_DOWN).toString();
        }
        catch(NumberFormatException e){
            return result;
        }
    }

    private static String ROUND_HALF(String nc, String result){
        try {
            int jd = Integer.valueOf(nc);
            BigDecimal or = new BigDecimal(result);
            BigDecimal cs = BigDecimal.TEN;
            // cs ends as 10^(jd+1), one place beyond the target scale, so for jd=2 it is 1000.
            for (int i = 0; i < jd;i++){
                cs = cs.multiply(BigDecimal.TEN);
            }
            // Digits beyond jd+1 decimals are dropped. The last two kept digits then decide: 25 or
            // less rounds toward zero, 75 or more away from it, and anything else goes to the half.
            // The result lands on multiples of 5×10^-jd. For jd=2, "1.237" gives 1.25, "-1.237"
            // gives -1.25 and "1.224" gives "1.20".
            BigDecimal mr = or.multiply(cs).setScale(0, BigDecimal.ROUND_DOWN);
            BigDecimal[] ys = mr.divideAndRemainder(new BigDecimal(100));
            // The sign of mr makes the step added in the rounding-away branches move away from
            // zero for negative values too.
            BigDecimal sign = new BigDecimal(mr.signum());
            if(ys[1].abs().compareTo(new BigDecimal(75)) >= 0){
                return ys[0].multiply(new BigDecimal(100)).add(new BigDecimal(100).multiply(sign)).divide(cs).setScale(jd).toString();
            }else if (ys[1].abs().compareTo(new BigDecimal(25)) <= 0){
                return ys[0].multiply(new BigDecimal(100)).divide(cs).setScale(jd).toString();
            }else{
                return ys[0].multiply(new BigDecimal(100)).add(new BigDecimal(50).multiply(sign)).divide(cs).setScale(jd).toString();
            }
        }catch(NumberFormatException e){
            return result;
        }
    }



}
