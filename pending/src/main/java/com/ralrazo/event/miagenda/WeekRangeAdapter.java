/*
 * Adapts a Chronology to Measurable: intrinsic-size queries and getParentData pass straight to the
 * delegate, while measure builds an IntRange from one intrinsic query. The variant field picks
 * which enum types unit and direction are cast to and sets the third IntRange argument, so unit
 * and direction must hold constants of the matching types or the casts throw ClassCastException.
 */
package com.ralrazo.event.miagenda;

// Measurable that sizes itself from the delegate's min or max intrinsic width or height.
public final class WeekRangeAdapter implements Measurable {
    /**
     * 0 selects the Dimension2/BoundKind branch; any other value selects the
     * IntrinsicAxis/IntrinsicBound branch and is stored as 1 in the result.
     */
    public final int variant;
    public final Chronology delegate;
    public final Enum direction;
    public final Enum unit;

    public WeekRangeAdapter(Chronology delegate, Enum direction, Enum unit, int variant) {
        this.variant = variant;
        this.delegate = delegate;
        this.direction = direction;
        this.unit = unit;
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        return this.delegate.minIntrinsicWidth(i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        return this.delegate.maxIntrinsicWidth(i);
    }

    @Override
    public final LayoutBox measure(long j) {
        switch (this.variant) {
            case 0: {
                IntRange intRange;
                // The cross-axis maximum from constraint j is the argument: a width query asks the
                // delegate at the maximum height, and a height query asks at the maximum width.
                if (((Dimension2) this.unit) == Dimension2.Width) {
                    int width = ((BoundKind) this.direction) == BoundKind.Max ? this.delegate.maxIntrinsicWidth(Long_LongInt.getMaxHeight(j)) : this.delegate.minIntrinsicWidth(Long_LongInt.getMaxHeight(j));
                    // 32767 stands in for an unbounded height
                    int height = Long_LongInt.hasBoundedHeight(j) ? Long_LongInt.getMaxHeight(j) : 32767;
                    // The other dimension takes the constraint's maximum, e.g. a bounded max
                    // height of 200 and a max-width query returning 80 give IntRange(80, 200, 0).
                    intRange = new IntRange(width, height, 0);
                } else {
                    int height = ((BoundKind) this.direction) == BoundKind.Max ? this.delegate.maxIntrinsicHeight(Long_LongInt.getMaxWidth(j)) : this.delegate.minIntrinsicHeight(Long_LongInt.getMaxWidth(j));
                    // 32767 stands in for an unbounded width
                    int width = Long_LongInt.hasBoundedWidth(j) ? Long_LongInt.getMaxWidth(j) : 32767;
                    intRange = new IntRange(width, height, 0);
                }
                return intRange;
            }
            default: {
                IntRange intRange;
                // Same computation as case 0, differing only in the enum types compared and the
                // tag 1.
                if (((IntrinsicAxis) this.unit) == IntrinsicAxis.Width) {
                    int width = ((IntrinsicBound) this.direction) == IntrinsicBound.Max ? this.delegate.maxIntrinsicWidth(Long_LongInt.getMaxHeight(j)) : this.delegate.minIntrinsicWidth(Long_LongInt.getMaxHeight(j));
                    int height = Long_LongInt.hasBoundedHeight(j) ? Long_LongInt.getMaxHeight(j) : 32767;
                    intRange = new IntRange(width, height, 1);
                } else {
                    int height = ((IntrinsicBound) this.direction) == IntrinsicBound.Max ? this.delegate.maxIntrinsicHeight(Long_LongInt.getMaxWidth(j)) : this.delegate.minIntrinsicHeight(Long_LongInt.getMaxWidth(j));
                    int width = Long_LongInt.hasBoundedWidth(j) ? Long_LongInt.getMaxWidth(j) : 32767;
                    intRange = new IntRange(width, height, 1);
                }
                return intRange;
            }
        }
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        return this.delegate.maxIntrinsicHeight(i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        return this.delegate.minIntrinsicHeight(i);
    }

    @Override
    public final Object getParentData() {
        return this.delegate.getParentData();
    }
}
