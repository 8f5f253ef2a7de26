/*
 * Fits a straight line y = K·x + B to (x, y) pairs with the Commons Math least-squares
 * SimpleRegression. It rounds slope, intercept and R squared to eight decimals half up, prints the
 * line and returns the three values. main runs it on sample points.
 */
package cn.net.ixrenex.maths;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.apache.commons.math3.stat.regression.RegressionResults;
import org.apache.commons.math3.stat.regression.SimpleRegression;

public class LinearRegression {

    /**
     * 输入为二维坐标系上的数据，输出一元一次函数的系数和XY相关性>>>f(x)=x*K+B   反回0>K,1>B,2>R
     */
    public static double[] execute(double[][] data){
        SimpleRegression simpleRegression = new SimpleRegression();
        simpleRegression.addData(data);
        // With SimpleRegression's default intercept model, estimate 0 is the intercept and
        // estimate 1 the slope, so B and K are read in that order.
        RegressionResults results = simpleRegression.regress();
        BigDecimal B = BigDecimal.valueOf(results.getParameterEstimate(0)).setScale(8,RoundingMode.HALF_UP);
        BigDecimal K = BigDecimal.valueOf(results.getParameterEstimate(1)).setScale(8,RoundingMode.HALF_UP);
        // Despite the name, this holds R squared, not R.
        BigDecimal R = BigDecimal.valueOf(results.getRSquared()).setScale(8, RoundingMode.HALF_UP);
        StringBuilder func = new StringBuilder();
        func.append("f(x) =");
        // A negative coefficient prints as " - " plus its absolute value, so K=-0.5 and B=2 print
        // "f(x) = - 0.50000000x+2.00000000".
        func.append(K.compareTo(BigDecimal.ZERO) >= 0 ? "": " - ");
        func.append(K.abs());
        func.append("x");
        func.append(B.compareTo(BigDecimal.ZERO) >= 0 ? "+": " - ");
        func.append(B.abs());
        System.out.println(func);
        // The array order is slope, intercept, then R squared.
        double[] rs = new double[3];
        rs[0] = K.doubleValue();
        rs[1] = B.doubleValue();
        rs[2] = R.doubleValue();
        return rs;
    }

    /**
     * This is a sample run on six points with x spaced 5.04 apart. It prints the fitted function.
     */
    public static void main(String[] args) {
        double[][] data = new double[6][2];
        data[0][0] = 0.00;
        data[0][1] = 0.00;
        data[1][0] = 5.04;
        data[1][1] = 0.152;
        data[2][0] = 10.08;
        data[2][1] = 0.311;
        data[3][0] = 15.12;
        data[3][1] = 0.463;
        data[4][0] = 20.16;
        data[4][1] = 0.610;
        data[5][0] = 25.20;
        data[5][1] = 0.769;
        // The returned array is discarded, so only the printed line shows the fit.
        execute(data);
    }
}
