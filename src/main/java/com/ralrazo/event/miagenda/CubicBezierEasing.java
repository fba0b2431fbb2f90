/*
 * Parses a cubic-bezier style string into two control points and eases a time fraction through
 * that curve. Because the curve is defined as x(t), y(t), the code first finds t for a given x by
 * bisection, then interpolates linearly between two samples around that t. get clamps to 0 and 1
 * outside the open interval, while getDiff returns the local slope dy/dx using a finer search.
 */
package com.ralrazo.event.miagenda;

public final class CubicBezierEasing extends EasingCurve {

    public final double x1, y1, x2, y2;

   /**
    * Expects four comma-separated numbers between the first '(' and the next ')'. For example,
    * "cubic-bezier(0.25, 0.1, 0.25, 1)" gives x1=0.25, y1=0.1, x2=0.25, y2=1. A missing comma or
    * ')' makes substring or parseDouble throw.
    */
   public CubicBezierEasing(String str) {
       definition = str;
       int bracketOpenIndex = str.indexOf('(');
       int bracketCommaIndex1 = str.indexOf(',', bracketOpenIndex);
       x1 = Double.parseDouble(str.substring(bracketOpenIndex + 1, bracketCommaIndex1).trim());
       int bracketCommaIndex2 = str.indexOf(',', bracketCommaIndex1 + 1);
       y1 = Double.parseDouble(str.substring(bracketCommaIndex1 + 1, bracketCommaIndex2).trim());
       int bracketCommaIndex3 = str.indexOf(',', bracketCommaIndex2 + 1);
       x2 = Double.parseDouble(str.substring(bracketCommaIndex2 + 1, bracketCommaIndex3).trim());
       int bracketCloseIndex = str.indexOf(')', bracketCommaIndex3 + 1);
       y2 = Double.parseDouble(str.substring(bracketCommaIndex3 + 1, bracketCloseIndex).trim());
   }

   @Override
   public final double get(double progression) {
       if (progression <= 0) return 0.0;
       if (progression >= 1) return 1.0;
       
       double t = 0.5, interval = 0.5;
       // Halves the step each pass and moves t toward x(t) = progression, which relies on x rising
       // with t. Steps go 0.25, 0.125 and so on down to 0.0078125, so the loop runs six times.
       while (interval > 0.01) {
           double x = sampleCurveX(t);
           interval *= 0.5;
           if (x < progression) t += interval;
           else t -= interval;
       }
       double tLow = t - interval, tHigh = t + interval;
       double xLow = sampleCurveX(tLow), xHigh = sampleCurveX(tHigh);
       double yLow = sampleCurveY(tLow), yHigh = sampleCurveY(tHigh);
       // Places progression proportionally between (xLow, yLow) and (xHigh, yHigh) on the segment
       // that brackets it.
       return yLow + (progression - xLow) * (yHigh - yLow) / (xHigh - xLow);
   }

   public final double sampleCurveX(double t) {
       double tComp = 1 - t;
       double weight = 3 * tComp;
       // Bernstein form with fixed end points (0,0) and (1,1): 3(1-t)²t·x1 + 3(1-t)t²·x2 + t³. For
       // example, t=0.5 gives 0.375·x1 + 0.375·x2 + 0.125.
       return x2 * (weight * t * t) + x1 * (tComp * weight * t) + t * t * t;
   }

   public final double sampleCurveY(double t) {
       double tComp = 1 - t;
       double weight = 3 * tComp;
       return y2 * (weight * t * t) + y1 * (tComp * weight * t) + t * t * t;
   }
   
   @Override
   public final double getDiff(double timePercent) {
       double t = 0.5, interval = 0.5;
       // There is no clamping here. The 0.0001 threshold allows 13 halvings, down to a step of
       // about 0.000061, so the slope is a secant over a very narrow span around t.
       while (interval > 0.0001) { 
           double x = sampleCurveX(t);
           interval *= 0.5;
           if (x < timePercent) t += interval;
           else t -= interval;
       }
       double tLow = t - interval, tHigh = t + interval;
       double xLow = sampleCurveX(tLow), xHigh = sampleCurveX(tHigh);
       double yLow = sampleCurveY(tLow), yHigh = sampleCurveY(tHigh);
       return (yHigh - yLow) / (xHigh - xLow); 
   }

}
