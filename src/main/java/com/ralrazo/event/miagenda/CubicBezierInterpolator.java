/*
 * Eases a value along a cubic Bezier whose x control values come from ControlPoints. solveCurveX
 * turns a play time into a fraction of the span, solves the x polynomial for the curve parameter
 * with that x, evaluates y there, clamps it and blends start toward end. interpolate differences
 * two solveCurveX samples to get a rate, and getDuration adds the offset to the span.
 */
package com.ralrazo.event.miagenda;

public final class CubicBezierInterpolator implements DurationInterpolator {
    /**
     * upper and lower serve as the curve's first and second x control values; minOutput and
     * maxOutput bound the eased result.
     */
    public final ControlPoints controlPoints;
    public final long durationMicros;
    public final int endValue;
    public final long startTimeMicros;
    public final int startValue;

    public CubicBezierInterpolator(int startValue, int endValue, ControlPoints controlPoints) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.controlPoints = controlPoints;
        // Multiplying by a long literal promotes the int, so the product is computed in long;
        // startValue sets the span length and endValue the offset subtracted from play time.
        this.durationMicros = startValue * 1000000L;
        this.startTimeMicros = endValue * 1000000L;
    }

    @Override
    public final float interpolate(long playTime, float start, float end, float initialVelocity) {
        // Time since the offset, clamped to the range from 0 to durationMicros; before the offset
        // it is 0.
        long clampedDurationMicros = RangeUtils.coerceIn(playTime - startTimeMicros, 0L, durationMicros);
        if (clampedDurationMicros < 0) {
            return 0.0f;
        }
        // At the span's start no step has been taken, so the given initialVelocity is returned
        // unchanged.
        if (clampedDurationMicros == 0) {
            return initialVelocity;
        }
        // startTimeMicros is added back because solveCurveX subtracts it again; the two samples
        // lie 1,000,000 apart and their difference is scaled by 1000, so values 0.40 and 0.41 give
        // 10.
        float previousValue = solveCurveX(clampedDurationMicros + startTimeMicros - 1000000L, start, end, initialVelocity);
        return (solveCurveX(clampedDurationMicros + startTimeMicros, start, end, initialVelocity) - previousValue) * 1000.0f;
    }

    @Override
    public final long getDuration(float start, float end, float initialVelocity) {
        // Offset plus span: startValue 300 and endValue 100 give 400 * 1,000,000 = 400,000,000.
        return (this.endValue + this.startValue) * 1000000L;
    }

    @Override
    public final float solveCurveX(long playTime, float start, float end, float initialVelocity) {
        long clampedDurationMicros = RangeUtils.coerceIn(playTime - startTimeMicros, 0L, durationMicros);
        int duration = this.startValue;
        float fraction = 1.0f;
        float rawFraction;
        // A zero span would divide by zero, so it counts as already finished with fraction 1.
        if (duration == 0) {
            rawFraction = 1.0f;
        } else {
            rawFraction = (float) clampedDurationMicros / durationMicros;
        }
        // The fraction is kept within 0 to 1; it starts at 1 so a raw value above 1 leaves it
        // there. Example: span 300,000,000, offset 0, play time 150,000,000 gives 0.5.
        if (rawFraction < 0.0f) {
            rawFraction = 0.0f;
        }
        if (!(rawFraction > 1.0f)) {
            fraction = rawFraction;
        }
        ControlPoints controlPoints = this.controlPoints;
        controlPoints.getClass();
        // Fractions of exactly 0 or 1 skip the solve and return start or end directly through the
        // final blend.
        if (fraction > 0.0f && fraction < 1.0f) {
            // Finds the curve parameter whose x equals the fraction, then evaluates y there
            float p0 = 0.0f - fraction;
            float x1 = controlPoints.upper;
            float p1 = x1 - fraction;
            float x2 = controlPoints.lower;
            float p2 = x2 - fraction;
            // Subtracting the fraction from every x control value (0, x1, x2, 1) turns x(t) =
            // fraction into a root search; these lines convert the Bernstein form into power-basis
            // coefficients cubic, quadratic, linear and constant.
            double constant = p0;
            double quadratic = (constant - p1 * 2.0 + p2) * 3.0;
            double linear = (p1 - p0) * 3.0;
            double cubic = (p1 - p2) * 3.0 + -p0 + (1.0f - fraction);
            double cubicAbs = Math.abs(cubic - 0.0);
            float root = Float.NaN;
            float lastCandidate;
            // A leading coefficient below 1e-07 in size falls back to the quadratic or linear
            // formula instead of dividing by it.
            if (!(cubicAbs < 1e-07)) {
                double a = quadratic / cubic;
                double b = linear / cubic;
                // Cardano's method on the monic cubic t^3 + a t^2 + b t + c: p and q describe the
                // depressed cubic after shifting t by a/3, and the sign of q^2 + p^3 picks the
                // case.
                double p = (b * 3.0 - a * a) / 9.0;
                double q = (constant / cubic * 27.0 + (2.0 * a * a * a - 9.0 * a * b)) / 54.0;
                double pCubed = p * p * p;
                double discriminant = q * q + pCubed;
                double offset = a / 3.0;
                float candidate;
                // Negative discriminant means three real roots, scale * cos((phi + 2πk)/3) - a/3
                // for k = 0, 1, 2, tried in that order until one lies within 0 to 1.
                if (discriminant < 0.0) {
                    double radius = Math.sqrt(-pCubed);
                    double cosine = -q / radius;
                    if (cosine < -1.0) {
                        cosine = -1.0;
                    }
                    // The cosine is clamped to between -1 and 1 first, since rounding can push it
                    // just outside and acos would return NaN.
                    double phi = Math.acos(cosine > 1.0 ? 1.0 : cosine);
                    // scale = 2 * cbrt(sqrt(-p^3)), which equals 2 * sqrt(-p).
                    double scale = CubicMath.cubeRoot((float) radius) * 2.0f;
                    candidate = (float) (Math.cos(phi / 3.0) * scale - offset);
                    // Candidates slightly outside 0 to 1, down to -8.34465e-07 or up to 1.0000008,
                    // snap to the nearest bound; farther ones become NaN so the next root is
                    // tried.
                    if (candidate < 0.0f) {
                        if (candidate >= -8.34465e-07f) {
                            candidate = 0.0f;
                        } else {
                            candidate = Float.NaN;
                        }
                    } else if (candidate > 1.0f) {
                        if (candidate <= 1.0000008f) {
                            candidate = 1.0f;
                        } else {
                            candidate = Float.NaN;
                        }
                    }
                    if (Float.isNaN(candidate)) {
                        candidate = (float) (Math.cos((6.283185307179586 + phi) / 3.0) * scale - offset);
                        if (candidate < 0.0f) {
                            if (candidate >= -8.34465e-07f) {
                                candidate = 0.0f;
                            } else {
                                candidate = Float.NaN;
                            }
                        } else if (candidate > 1.0f) {
                            if (candidate <= 1.0000008f) {
                                candidate = 1.0f;
                            } else {
                                candidate = Float.NaN;
                            }
                        }
                        if (Float.isNaN(candidate)) {
                            lastCandidate = (float) (Math.cos((phi + 12.566370614359172) / 3.0) * scale - offset);
                            if (lastCandidate < 0.0f) {
                                if (lastCandidate >= -8.34465e-07f) {
                                    root = 0.0f;
                                }
                            } else if (lastCandidate > 1.0f) {
                                if (lastCandidate <= 1.0000008f) {
                                    root = 1.0f;
                                }
                            } else {
                                root = lastCandidate;
                            }
                        } else {
                            root = candidate;
                        }
                    } else {
                        root = candidate;
                    }
                } else if (discriminant != 0.0) {
                    double discriminantRoot = Math.sqrt(discriminant);
                    lastCandidate = (float) (CubicMath.cubeRoot((float) (-q + discriminantRoot))
                            - CubicMath.cubeRoot((float) (q + discriminantRoot)) - offset);
                    if (lastCandidate < 0.0f) {
                        if (lastCandidate >= -8.34465e-07f) {
                            root = 0.0f;
                        }
                    } else if (lastCandidate > 1.0f) {
                        if (lastCandidate <= 1.0000008f) {
                            root = 1.0f;
                        }
                    } else {
                        root = lastCandidate;
                    }
                } else {
                    // Zero discriminant: with u = -cbrt(q), the roots are 2u - a/3 and the double
                    // root -u - a/3.
                    float negCubeRootQ = -CubicMath.cubeRoot((float) q);
                    float shift = (float) offset;
                    candidate = 2.0f * negCubeRootQ - shift;
                    if (candidate < 0.0f) {
                        if (candidate >= -8.34465e-07f) {
                            candidate = 0.0f;
                        } else {
                            candidate = Float.NaN;
                        }
                    } else if (candidate > 1.0f) {
                        if (candidate <= 1.0000008f) {
                            candidate = 1.0f;
                        } else {
                            candidate = Float.NaN;
                        }
                    }
                    if (Float.isNaN(candidate)) {
                        lastCandidate = -negCubeRootQ - shift;
                        if (lastCandidate < 0.0f) {
                            if (lastCandidate >= -8.34465e-07f) {
                                root = 0.0f;
                            }
                        } else if (lastCandidate > 1.0f) {
                            if (lastCandidate <= 1.0000008f) {
                                root = 1.0f;
                            }
                        } else {
                            root = lastCandidate;
                        }
                    } else {
                        root = candidate;
                    }
                }
            } else if (Math.abs(quadratic - 0.0) < 1e-07) {
                if (!(Math.abs(linear - 0.0) < 1e-07)) {
                    lastCandidate = (float) (-constant / linear);
                    if (!(lastCandidate < 0.0f)) {
                        if (lastCandidate > 1.0f) {
                            if (lastCandidate <= 1.0000008f) {
                                root = 1.0f;
                            }
                        } else {
                            root = lastCandidate;
                        }
                    } else if (lastCandidate >= -8.34465e-07f) {
                        root = 0.0f;
                    }
                }
            } else {
                // Quadratic formula, trying the + root before the - root.
                double dSqrt = Math.sqrt(linear * linear - 4.0 * quadratic * constant);
                double denominator = quadratic * 2.0;
                float candidate = (float) ((dSqrt - linear) / denominator);
                if (candidate < 0.0f) {
                    if (candidate >= -8.34465e-07f) {
                        candidate = 0.0f;
                    } else {
                        candidate = Float.NaN;
                    }
                } else if (candidate > 1.0f) {
                    if (candidate <= 1.0000008f) {
                        candidate = 1.0f;
                    } else {
                        candidate = Float.NaN;
                    }
                }
                if (!Float.isNaN(candidate)) {
                    root = candidate;
                } else {
                    lastCandidate = (float) ((-linear - dSqrt) / denominator);
                    if (!(lastCandidate < 0.0f)) {
                        if (lastCandidate > 1.0f) {
                            if (lastCandidate <= 1.0000008f) {
                                root = 1.0f;
                            }
                        } else {
                            root = lastCandidate;
                        }
                    } else if (lastCandidate >= -8.34465e-07f) {
                        root = 0.0f;
                    }
                }
            }
            // No root within 0 to 1, even with the tolerance, means no curve point has that x; the
            // message reports both x values and the fraction.
            if (Float.isNaN(root)) {
                throw new IllegalArgumentException("The cubic curve with parameters (" + x1 + ", 0.0, " + x2
                        + ", 1.0) has no solution at " + fraction);
            }
            // With y control values 0 and 1 the Bezier y(t) reduces to 3t^2 - 2t^3; t = 0.5 gives
            // 0.5 and t = 0.25 gives 0.15625.
            float eased = ((-0.6666666f * root + 1.0f) * root + 0.0f) * 3.0f * root;
            float minValue = controlPoints.minOutput;
            if (eased < minValue) {
                eased = minValue;
            }
            // fraction is reused to hold the eased value after clamping it between minOutput and
            // maxOutput.
            fraction = controlPoints.maxOutput;
            if (!(eased > fraction)) {
                fraction = eased;
            }
        }
        // Linear blend from start to end: start 10, end 20 and fraction 0.25 give 12.5.
        return end * fraction + (1 - fraction) * start;
    }
}
