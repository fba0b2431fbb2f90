/*
 * Plans a motion over a set distance and samples it over time. configure chooses a one-, two- or
 * three-phase velocity profile from a start velocity, a distance, a rate of velocity change, a
 * speed cap and a time budget, and stores each phase's durations, velocities and end positions.
 * getInterpolation turns a time into a position offset from distance and records the last time and
 * position. getDuration and isInfinite read that record, so they reflect only the latest
 * getInterpolation call.
 */
package com.ralrazo.event.miagenda;

public final class FlingInterpolator implements AnimationProgress {
    /**
     * When set, positions are subtracted from distance and the reported velocity has its sign
     * flipped.
     */
    public boolean negate;
    public float distance;
    public float startVelocity;
    public float peakVelocity;
    public float endVelocity;
    /**
     * Total travel of the plan. isInfinite compares the last position with it, and a three-phase
     * plan returns it once all phases have elapsed.
     */
    public float targetValue;
    /**
     * Number of phases in the current plan, from 1 to 3; sampling past the last phase holds the
     * end value.
     */
    public int phase;
    public float phase1Duration;
    public float phase2Duration;
    public float phase3Duration;
    /**
     * Position at the end of phase one. phase2Distance is the final position in a two-phase plan,
     * or the position where braking starts in a three-phase plan.
     */
    public float phase1Distance;
    public float phase2Distance;
    /**
     * Unsigned position and time from the latest getInterpolation call.
     */
    public float lastInput;
    public float lastOutput;

    @Override
    public final float getDuration() {
        if (this.negate) {
            return -computePosition(this.lastInput);
        }
        return computePosition(this.lastInput);
    }

    @Override
    public final boolean isInfinite() {
        return getDuration() < 1.0E-5f && Math.abs(this.targetValue - this.lastOutput) < 1.0E-5f;
    }

    /**
     * Velocity at time f: each phase interpolates linearly between its start and end velocity,
     * phase three falls from endVelocity to 0, and any time past the plan's last phase gives 0.
     */
    public final float computePosition(float f) {
        float f2;
        float f7;
        float f3 = this.phase1Duration;
        if (f <= f3) {
            f2 = this.startVelocity;
            f7 = this.peakVelocity;
        } else if (this.phase == 1) {
            return 0.0f;
        } else {
            f -= f3;
            f3 = this.phase2Duration;
            if (f < f3) {
                f2 = this.peakVelocity;
                f7 = this.endVelocity;
            } else if (this.phase == 2) {
                return 0.0f;
            } else {
                float f4 = f - f3;
                float f5 = this.phase3Duration;
                if (f4 < f5) {
                    float f6 = this.endVelocity;
                    return f6 - ((f4 * f6) / f5);
                }
                return 0.0f;
            }
        }
        // Linear change between the phase's start and end values
        return (((f7 - f2) * f) / f3) + f2;
    }

    // Plans an accelerate / cruise / decelerate profile covering the given distance
    public final void configure(float f, float f2, float f3, float f4, float f5) {
        // The formulas treat f as start velocity, f2 as distance, f3 as the rate of velocity
        // change, f4 as the speed cap and f5 as a time budget.
        this.targetValue = f2;
        // A zero start velocity is nudged to 1e-4 so the divisions by f below stay finite.
        if (f == 0.0f) {
            f = 1.0E-4f;
        }
        // f6 is the time to brake from f to 0 at rate f3, and f7 is the distance that braking
        // covers. For example, f=2 and f3=1 give 2 s and 2 units.
        float f6 = f / f3;
        float f7 = (f * f6) / 2.0f;
        // A negative start velocity first accelerates through zero. The peak sqrt(f3*f2 + f*f/2)
        // is the speed from which braking at f3 ends exactly at f2.
        if (f < 0.0f) {
            float sqrt = (float) Math.sqrt((f2 - ((((-f) / f3) * f) / 2.0f)) * f3);
            if (sqrt < f4) {
                this.phase = 2;
                this.startVelocity = f;
                this.peakVelocity = sqrt;
                this.endVelocity = 0.0f;
                float f8 = (sqrt - f) / f3;
                this.phase1Duration = f8;
                this.phase2Duration = sqrt / f3;
                this.phase1Distance = f8 * (sqrt + f) * 0.5f;
                this.phase2Distance = f2;
                this.targetValue = f2;
                return;
            }
            // If that peak reaches f4, the plan is capped: accelerate to f4, cruise, then brake
            // over f4/f3. phase2Duration is the cruise time for the distance left after both
            // ramps.
            this.phase = 3;
            this.startVelocity = f;
            this.peakVelocity = f4;
            this.endVelocity = f4;
            float f9 = (f4 - f) / f3;
            this.phase1Duration = f9;
            this.phase3Duration = f4 / f3;
            float f10 = f9 * (f + f4) * 0.5f;
            float f11 = this.endVelocity;
            float f12 = this.phase3Duration * f11 * 0.5f;
            this.phase2Duration = ((f2 - f10) - f12) / f11;
            this.phase1Distance = f10;
            this.phase2Distance = f2 - f12;
            this.targetValue = f2;
        } else if (f7 >= f2) {
            this.phase = 1;
            this.startVelocity = f;
            this.peakVelocity = 0.0f;
            this.phase1Distance = f2;
            this.phase1Duration = (2.0f * f2) / f;
        } else {
            // Otherwise the plan cruises at the start velocity for f14 over the surplus distance,
            // then brakes. For example, f=2, f2=10, f3=1 and f5=100 give f13=8 and f14=4, so 4 s
            // of cruising plus 2 s of braking.
            float f13 = f2 - f7;
            float f14 = f13 / f;
            if (f14 + f6 < f5) {
                this.phase = 2;
                this.startVelocity = f;
                this.peakVelocity = f;
                this.endVelocity = 0.0f;
                this.phase1Distance = f13;
                this.phase2Distance = f2;
                this.phase1Duration = f14;
                this.phase2Duration = f6;
                return;
            }
            // When cruise plus braking would exceed f5, the plan accelerates to a peak instead.
            // With f5=5 in the example, the peak is sqrt(10+2)≈3.46, reached after about 1.46 s,
            // and braking then takes about 3.46 s.
            float sqrt2 = (float) Math.sqrt((f3 * f2) + (f * f * 0.5f));
            float f15 = (sqrt2 - f) / f3;
            this.phase1Duration = f15;
            float f16 = sqrt2 / f3;
            this.phase2Duration = f16;
            if (sqrt2 < f4) {
                this.phase = 2;
                this.startVelocity = f;
                this.peakVelocity = sqrt2;
                this.endVelocity = 0.0f;
                this.phase1Duration = f15;
                this.phase2Duration = f16;
                this.phase1Distance = f15 * (sqrt2 + f) * 0.5f;
                this.phase2Distance = f2;
                return;
            }
            // A peak at or above f4 gets the same capped three-phase plan as the negative-velocity
            // case.
            this.phase = 3;
            this.startVelocity = f;
            this.peakVelocity = f4;
            this.endVelocity = f4;
            float f17 = (f4 - f) / f3;
            this.phase1Duration = f17;
            this.phase3Duration = f4 / f3;
            float f18 = f17 * (f + f4) * 0.5f;
            float f19 = this.endVelocity;
            float f20 = this.phase3Duration * f19 * 0.5f;
            this.phase2Duration = ((f2 - f18) - f20) / f19;
            this.phase1Distance = f18;
            this.phase2Distance = f2 - f20;
            this.targetValue = f2;
        }
    }

    @Override
    public final float getInterpolation(float f) {
        float f2;
        float f3 = this.phase1Duration;
        if (f <= f3) {
            f2 = ((((this.peakVelocity - this.startVelocity) * f) * f) / (2.0f * f3)) + (this.startVelocity * f);
        } else if (this.phase == 1) {
            f2 = this.phase1Distance;
        } else {
            float f4 = f - f3;
            float f5 = this.phase2Duration;
            if (f4 < f5) {
                float f6 = this.phase1Distance;
                float f7 = this.peakVelocity;
                f2 = (((this.endVelocity - f7) * f4 * f4) / (2.0f * f5)) + ((f7 * f4) + f6);
            } else if (this.phase == 2) {
                f2 = this.phase2Distance;
            } else {
                float f8 = f4 - f5;
                float f9 = this.phase3Duration;
                if (f8 <= f9) {
                    float f10 = this.phase2Distance;
                    float f11 = this.endVelocity * f8;
                    f2 = (f10 + f11) - ((f11 * f8) / (2.0f * f9));
                } else {
                    f2 = this.targetValue;
                }
            }
        }
        // Stores the unsigned position and the time before offset and direction are applied.
        this.lastOutput = f2;
        this.lastInput = f;
        return this.negate ? this.distance - f2 : this.distance + f2;
    }
}
