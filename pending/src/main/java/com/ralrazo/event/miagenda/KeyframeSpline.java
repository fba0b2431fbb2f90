/*
 * Base for a keyframed, wave-shaped animation curve. Callers fill keyframes, then setup sorts them
 * and packs their numbers into an EventDao: a period spline (MigrationList) and an optional fitter
 * over three interpolated slots. getValue and getDerivative read only that EventDao, so setup must
 * run after the last keyframe is added and before either sampler is called. Each sample is the
 * wave at fraction f, scaled by one slot and shifted by another. createFromName picks the concrete
 * subclass for a property name, and subclasses apply a sample to a View through setValue.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

public abstract class KeyframeSpline {
    public int curveType = 0;
    /**
     * Set by setup and read by both samplers; holds the per-keyframe arrays, the period spline,
     * the fitter and the scratch arrays for slots and derivatives.
     */
    public EventDao data;
    /**
     * Holds Bounds keyframes: left is the wave-shape value, id is the time in hundredths, and top,
     * right and bottom feed slots 0, 1 and 2.
     */
    public final ArrayList keyframes;
    public String name;
    /**
     * Copied into the period spline's type, which selects the shape slope in getDerivative.
     */
    public int order;
    /**
     * Optional list of numbers in parentheses; when set, setup turns it into the curve read by
     * shape type 7.
     */
    public String valuesSpec;

    public KeyframeSpline() {
        this.valuesSpec = null;
        this.order = 0;
        this.keyframes = new ArrayList();
    }

    /**
     * Maps an attribute name to a new spline instance. A name that matches no case and lacks the
     * CUSTOM prefix yields null, so callers must check. waveVariesBy, waveOffset and alpha all get
     * AlphaPropertyAnimation(0), and progress gets a ProgressSpline with oneShot cleared.
     */
    public static KeyframeSpline createFromName(String str) {
        switch (str) {
            case "waveVariesBy":
                return new AlphaPropertyAnimation(0);
            case "waveOffset":
                return new AlphaPropertyAnimation(0);
            case "transitionPathRotate":
                return new NoOpPageTransformer();
            case "scaleY":
                return new AlphaPropertyAnimation(6);
            case "scaleX":
                return new AlphaPropertyAnimation(5);
            case "rotationY":
                return new AlphaPropertyAnimation(4);
            case "rotationX":
                return new AlphaPropertyAnimation(3);
            case "rotation":
                return new AlphaPropertyAnimation(2);
            case "progress":
                ProgressSpline progressSpline = new ProgressSpline();
                progressSpline.oneShot = false;
                return progressSpline;
            case "elevation":
                return new AlphaPropertyAnimation(1);
            case "alpha":
                return new AlphaPropertyAnimation(0);
            case "translationX":
                return new AlphaPropertyAnimation(7);
            case "translationY":
                return new AlphaPropertyAnimation(8);
            case "translationZ":
                return new AlphaPropertyAnimation(9);
            default:
                // Any name beginning with CUSTOM gets a CustomSpline with a one-slot values array.
                if (str.startsWith("CUSTOM")) {
                    CustomSpline customSpline = new CustomSpline();
                    customSpline.values = new float[1];
                    return customSpline;
                }
                return null;
        }
    }

    /**
     * Samples the curve at fraction f. With a fitter, slots 0 to 2 are interpolated into
     * splineValues at f. Without one (a single keyframe), they are that keyframe's top, right and
     * bottom.
     */
    public final float getValue(float f) {
        EventDao eventDao = this.data;
        FloatUtils fitter = (FloatUtils) eventDao.fitter;
        if (fitter != null) {
            fitter.interpolate(f, (double[]) eventDao.splineValues);
        } else {
            double[] values = (double[]) eventDao.splineValues;
            values[0] = ((float[]) eventDao.tops)[0];
            values[1] = ((float[]) eventDao.rights)[0];
            values[2] = ((float[]) eventDao.bottoms)[0];
        }
        double[] values = (double[]) eventDao.splineValues;
        // Result is the wave at f, given slot 1, times slot 2, plus slot 0. For example, a wave
        // sample of 0.5 with slot 2 = 4 and slot 0 = 1 gives 3.
        return (float) (((MigrationList) eventDao.spline).evaluate(f, values[1]) * values[2] + values[0]);
    }

    /**
     * Derivative of getValue with respect to f. The slots and their derivatives are refreshed
     * first, then the wave's own slope is combined with them by the product rule.
     */
    public final float getDerivative(float f) {
        double position;
        EventDao eventDao = this.data;
        FloatUtils fitter = (FloatUtils) eventDao.fitter;
        if (fitter != null) {
            fitter.interpolateDerivative(f, (double[]) eventDao.derivs);
            ((FloatUtils) eventDao.fitter).interpolate(f, (double[]) eventDao.splineValues);
        } else {
            // With a single keyframe the three slots are constant, so their derivatives are zero.
            double[] derivs = (double[]) eventDao.derivs;
            derivs[0] = 0.0d;
            derivs[1] = 0.0d;
            derivs[2] = 0.0d;
        }
        double[] splineValues = (double[]) eventDao.splineValues;
        MigrationList migrationList = (MigrationList) eventDao.spline;
        double wave = migrationList.evaluate(f, splineValues[1]);
        double phase = ((double[]) eventDao.splineValues)[1];
        double phaseRate = ((double[]) eventDao.derivs)[1];
        double offset = migrationList.getOffset(f) + phase;
        // position reads the period spline's values piecewise-linearly at f, taking 0 at or below
        // 0 and 1 at or above 1.
        if (f <= 0.0d) {
            position = 0.0d;
        } else {
            if (f >= 1.0d) {
                position = 1.0d;
            } else {
                // A miss returns -(insertion point) - 1, which is turned back into the index of
                // the first time above f. For example, times {0, 0.5, 1}, values {2, 4, 2} and f =
                // 0.25 give -2, then index 1, slope 4 and position 3.
                int index = Arrays.binarySearch((double[]) migrationList.times, f);
                if (index < 0) {
                    index = (-index) - 1;
                }
                float upperValue = ((float[]) migrationList.values)[index];
                int previous = index - 1;
                float lowerValue = ((float[]) migrationList.values)[previous];
                double upperTime = ((double[]) migrationList.times)[index];
                double lowerTime = ((double[]) migrationList.times)[previous];
                double slope = (upperValue - lowerValue) / (upperTime - lowerTime);
                position = (f * slope) + (lowerValue - (lowerTime * slope));
            }
        }
        // rate is the interpolated position plus the rate of change of slot 1; it is the factor
        // the chain rule applies to each shape's slope.
        double rate = position + phaseRate;
        // Slope of the wave shape selected by the spline type
        double shapeSlope;
        // The type comes from order. Type 1 has zero slope; 3 and 4 give plus or minus 2·rate; 2
        // gives plus or minus 4·rate, signed by the shifted offset; 5 is -2π·sin(2π·offset)·rate;
        // 6 is linear in offset; 7 reads the custom curve at offset modulo 1. Any other type gives
        // 2π·cos(2π·offset)·rate.
        switch (migrationList.type) {
            case 1:
                shapeSlope = 0.0d;
                break;
            case 2:
                shapeSlope = Math.signum((((offset * 4.0d) + 3.0d) % 4.0d) - 2.0d) * (rate * 4.0d);
                break;
            case 3:
                shapeSlope = rate * 2.0d;
                break;
            case 4:
                shapeSlope = (-rate) * 2.0d;
                break;
            case 5:
                shapeSlope = Math.sin(6.283185307179586d * offset) * ((-6.283185307179586d) * rate);
                break;
            case 6:
                shapeSlope = ((((offset * 4.0d) + 2.0d) % 4.0d) - 2.0d) * (rate * 4.0d);
                break;
            case 7:
                shapeSlope = ((SplineCurve) migrationList.curve).evaluate(offset % 1.0d);
                break;
            default:
                shapeSlope = Math.cos(6.283185307179586d * offset) * (rate * 6.283185307179586d);
                break;
        }
        double[] derivs = (double[]) eventDao.derivs;
        // Product rule on wave·slot2 + slot0: the shape slope times slot 2, plus the wave times
        // slot 2's derivative, plus slot 0's derivative.
        return (float) ((shapeSlope * ((double[]) eventDao.splineValues)[2]) + ((wave * derivs[2]) + derivs[0]));
    }

    /**
     * No-op here; a subclass must override it for a KeyframeTarget to change.
     */
    public void setViewProperty(KeyframeTarget keyframeTarget) {
    }

    /**
     * Builds data from keyframes. Call it after every keyframe is added, since getValue and
     * getDerivative read only what it stores.
     */
    public final void setup() {
        ArrayList arrayList = this.keyframes;
        int size = arrayList.size();
        // With no keyframes, data is left as it was (null on a fresh instance), so sampling before
        // a successful setup fails.
        if (size == 0) {
            return;
        }
        // Sorted before any array is filled, so index i in every array refers to the same
        // keyframe.
        Collections.sort(arrayList, new SortComparator(17));
        double[] positions = new double[size];
        double[][] keyframeValues = (double[][]) Array.newInstance(double.class, new int[]{size, 3});
        String spec = this.valuesSpec;
        EventDao eventDao = new EventDao();
        MigrationList migrationList = new MigrationList();
        migrationList.values = new float[0];
        migrationList.times = new double[0];
        eventDao.spline = migrationList;
        migrationList.type = this.order;
        if (spec != null) {
            // Parses "(v0, v1, ...)" and repeats the values one period before and after
            double[] parsed = new double[spec.length() / 2];
            int start = spec.indexOf('(') + 1;
            int comma = spec.indexOf(',', start);
            int count = 0;
            while (comma != -1) {
                parsed[count] = Double.parseDouble(spec.substring(start, comma).trim());
                start = comma + 1;
                comma = spec.indexOf(',', start);
                count++;
            }
            parsed[count] = Double.parseDouble(spec.substring(start, spec.indexOf(')', start)).trim());
            double[] specValues = Arrays.copyOf(parsed, count + 1);
            // "(0, 0.5, 1)" gives three values, so last is 2, step is 0.5 and there are 7 points.
            // Times are -1, -0.5, 0, 0.5, 1, 1.5, 2, with equal values; the originals sit at
            // indices 2 to 4, and shifted copies on each side let the curve be read across the
            // period boundary.
            int pointCount = (specValues.length * 3) - 2;
            int last = specValues.length - 1;
            double step = 1.0d / last;
            double[][] curveValues = (double[][]) Array.newInstance(double.class, new int[]{pointCount, 1});
            double[] curveTimes = new double[pointCount];
            for (int i = 0; i < specValues.length; i++) {
                double value = specValues[i];
                int middle = i + last;
                curveValues[middle][0] = value;
                double time = i * step;
                curveTimes[middle] = time;
                if (i > 0) {
                    int upper = (last * 2) + i;
                    curveValues[upper][0] = value + 1.0d;
                    curveTimes[upper] = time + 1.0d;
                    int lower = i - 1;
                    curveValues[lower][0] = (value - 1.0d) - step;
                    curveTimes[lower] = (time + -1.0d) - step;
                }
            }
            migrationList.curve = new SplineCurve(curveTimes, curveValues);
        }
        eventDao.bottoms = new float[size];
        eventDao.times = new double[size];
        eventDao.lefts = new float[size];
        eventDao.tops = new float[size];
        eventDao.rights = new float[size];
        float[] unusedValues = new float[size];
        this.data = eventDao;
        Iterator it = arrayList.iterator();
        int i = 0;
        while (it.hasNext()) {
            Bounds keyframe = (Bounds) it.next();
            float f = keyframe.left;
            // positions scales left by 0.01, while the period spline below uses left unscaled
            // against time id/100; for example, id 50 sits at time 0.5.
            positions[i] = f * 0.01d;
            keyframeValues[i][0] = keyframe.bottom;
            keyframeValues[i][1] = keyframe.top;
            keyframeValues[i][2] = keyframe.right;
            EventDao eventDao2 = this.data;
            ((double[]) eventDao2.times)[i] = keyframe.id / 100.0d;
            ((float[]) eventDao2.lefts)[i] = f;
            ((float[]) eventDao2.tops)[i] = keyframe.top;
            ((float[]) eventDao2.rights)[i] = keyframe.right;
            ((float[]) eventDao2.bottoms)[i] = keyframe.bottom;
            i++;
        }
        EventDao eventDao2 = this.data;
        double[] times = (double[]) eventDao2.times;
        double[][] points = new double[times.length][3];
        float[] bottoms = (float[]) eventDao2.bottoms;
        // Only slots 0 to 2 of these arrays are read by getValue and getDerivative.
        eventDao2.splineValues = new double[bottoms.length + 2];
        eventDao2.derivs = new double[bottoms.length + 2];
        MigrationList spline = (MigrationList) eventDao2.spline;
        // When keyframes stop short, pins the period spline at 0 and 1 with the first and last
        // left values, so interpolation in getDerivative has points at both ends.
        if (times[0] > 0.0d) {
            spline.addPoint(0.0d, ((float[]) eventDao2.lefts)[0]);
        }
        if (times[times.length - 1] < 1.0d) {
            float[] lefts = (float[]) eventDao2.lefts;
            spline.addPoint(1.0d, lefts[lefts.length - 1]);
        }
        for (int index = 0; index < points.length; index++) {
            points[index][0] = ((float[]) eventDao2.tops)[index];
            points[index][1] = ((float[]) eventDao2.rights)[index];
            points[index][2] = bottoms[index];
            spline.addPoint(times[index], ((float[]) eventDao2.lefts)[index]);
        }
        // Values are rescaled by their sum over their trapezoid area. For example, times {0, 1}
        // and values {2, 2} give total 4 and area 2, so both values become 4. A zero area makes
        // the factor infinite or NaN.
        double total = 0.0d;
        for (int index = 0; index < ((float[]) spline.values).length; index++) {
            total += ((float[]) spline.values)[index];
        }
        double area = 0.0d;
        for (int index = 1; index < ((float[]) spline.values).length; index++) {
            int previous = index - 1;
            float[] values = (float[]) spline.values;
            double[] splineTimes = (double[]) spline.times;
            area += (splineTimes[index] - splineTimes[previous]) * ((values[previous] + values[index]) / 2.0f);
        }
        for (int index = 0; index < ((float[]) spline.values).length; index++) {
            ((float[]) spline.values)[index] *= (float) (total / area);
        }
        ((double[]) spline.sums)[0] = 0.0d;
        // sums holds the running trapezoid integral of the rescaled values, starting at 0; with
        // the example above, sums is {0, 4}.
        for (int index = 1; index < ((float[]) spline.values).length; index++) {
            int previous = index - 1;
            float[] values = (float[]) spline.values;
            double[] splineTimes = (double[]) spline.times;
            double[] sums = (double[]) spline.sums;
            sums[index] = (splineTimes[index] - splineTimes[previous]) * ((values[previous] + values[index]) / 2.0f) + sums[previous];
        }
        // An interpolating fitter needs at least two times. A lone keyframe leaves fitter null,
        // and the samplers use its constant values instead.
        if (times.length > 1) {
            eventDao2.fitter = FloatUtils.createSpline(0, times, points);
        } else {
            eventDao2.fitter = null;
        }
        FloatUtils.createSpline(0, positions, keyframeValues);
    }

    public abstract void setValue(float f, View view);

    /**
     * Lists the name, then each keyframe's id and bottom, formatted by ##.## to at most two
     * decimals (0.333 becomes 0.33).
     */
    public final String toString() {
        String result = this.name;
        DecimalFormat decimalFormat = new DecimalFormat("##.##");
        Iterator it = this.keyframes.iterator();
        while (it.hasNext()) {
            Bounds keyframe = (Bounds) it.next();
            result = CodeHelpers.newBuilderTwo(result, "[").append(keyframe.id).append(" , ")
                    .append(decimalFormat.format(keyframe.bottom)).append("] ").toString();
        }
        return result;
    }
}
