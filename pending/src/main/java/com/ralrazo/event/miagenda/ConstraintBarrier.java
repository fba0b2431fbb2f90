/*
 * Implements a layout barrier: a line placed at the outermost left, right, top or bottom edge of a
 * group of referenced widgets, plus a margin. barrierType selects the side and also indexes the
 * own anchors, laid out as left, right, top, bottom. applyConstraints first tries
 * resolveFromChildren, which computes the line directly from edges that are already resolved and
 * sets the resolved flag. Only when that fails does it add inequality rows and weighted equalities
 * to the EquationSystem. In both paths, includeGoneWidgets and each widget's allowsGoneWidgets
 * decide which widgets take part.
 */
package com.ralrazo.event.miagenda;

import java.util.HashMap;

public final class ConstraintBarrier extends GroupWidget {
    /**
     * Side code: 0 left, 1 right, 2 top, 3 bottom, as resolveFromChildren and the anchor order in
     * applyConstraints read it; any other value makes applyConstraints stop after creating the
     * anchor variables.
     */
    public int barrierType = 0;
    /**
     * When true, every referenced widget takes part; when false, only widgets whose
     * allowsGoneWidgets returns true do.
     */
    public boolean includeGoneWidgets = true;
    /**
     * Added to the computed edge in resolveFromChildren and to each widget offset in
     * applyConstraints.
     */
    public int margin = 0;
    /**
     * Set by resolveFromChildren once a direct position has been computed; applyConstraints clears
     * it after pinning the edges.
     */
    public boolean resolved = false;

    @Override
    public final boolean allowsGoneWidgets() {
        return true;
    }

    /**
     * Copies the side, the gone-widget rule and the margin, but not the resolved flag; source must
     * be a ConstraintBarrier or the cast throws ClassCastException.
     */
    @Override
    public final void copy(LayoutWidget source, HashMap map) {
        super.copy(source, map);
        ConstraintBarrier barrier = (ConstraintBarrier) source;
        this.barrierType = barrier.barrierType;
        this.includeGoneWidgets = barrier.includeGoneWidgets;
        this.margin = barrier.margin;
    }

    /**
     * One flag answers for both axes, whichever axis the barrier lies on.
     */
    @Override
    public final boolean isResolvedVertically() {
        return this.resolved;
    }

    @Override
    public final boolean isResolvedHorizontally() {
        return this.resolved;
    }

    // 0 for left/right barriers, 1 for top/bottom barriers, -1 otherwise
    public final int getOrientation() {
        int type = this.barrierType;
        if (type != 0 && type != 1) {
            if (type != 2 && type != 3) {
                return -1;
            }
            return 1;
        }
        return 0;
    }

    // Fixes the barrier position directly when every referenced widget is already resolved
    public final boolean resolveFromChildren() {
        // First pass: any included widget not yet resolved on the barrier's axis blocks direct
        // resolution, while types outside 0 to 3 are never blocked.
        boolean allResolved = true;
        for (int i = 0; i < this.widgetsCount; i++) {
            LayoutWidget widget = this.widgets[i];
            if (this.includeGoneWidgets || widget.allowsGoneWidgets()) {
                int type = this.barrierType;
                if ((type == 0 || type == 1) && !widget.isResolvedHorizontally()) {
                    allResolved = false;
                } else if ((type == 2 || type == 3) && !widget.isResolvedVertically()) {
                    allResolved = false;
                }
            }
        }
        // An empty group stays unresolved and returns false.
        if (allResolved && this.widgetsCount > 0) {
            int value = 0;
            boolean initialized = false;
            for (int i = 0; i < this.widgetsCount; i++) {
                LayoutWidget widget = this.widgets[i];
                if (this.includeGoneWidgets || widget.allowsGoneWidgets()) {
                    // The first included widget seeds value with its own edge, so min and max
                    // compare real positions instead of the starting 0; comparing that widget with
                    // itself right after changes nothing.
                    if (!initialized) {
                        int type = this.barrierType;
                        if (type == 0) {
                            value = widget.getAnchor(AnchorSide.LEFT).getFinalValue();
                        } else if (type == 1) {
                            value = widget.getAnchor(AnchorSide.RIGHT).getFinalValue();
                        } else if (type == 2) {
                            value = widget.getAnchor(AnchorSide.TOP).getFinalValue();
                        } else if (type == 3) {
                            value = widget.getAnchor(AnchorSide.BOTTOM).getFinalValue();
                        }
                        initialized = true;
                    }
                    int type = this.barrierType;
                    if (type == 0) {
                        value = Math.min(value, widget.getAnchor(AnchorSide.LEFT).getFinalValue());
                    } else if (type == 1) {
                        value = Math.max(value, widget.getAnchor(AnchorSide.RIGHT).getFinalValue());
                    } else if (type == 2) {
                        value = Math.min(value, widget.getAnchor(AnchorSide.TOP).getFinalValue());
                    } else if (type == 3) {
                        value = Math.max(value, widget.getAnchor(AnchorSide.BOTTOM).getFinalValue());
                    }
                }
            }
            // Example: a right barrier (type 1) over right edges 120 and 150 with margin 8 takes
            // the max, 150, so both horizontal final values become 158.
            int position = value + this.margin;
            int type = this.barrierType;
            if (type != 0 && type != 1) {
                setFinalVertical(position, position);
            } else {
                setFinalHorizontal(position, position);
            }
            this.resolved = true;
            return true;
        }
        return false;
    }

    @Override
    public final void applyConstraints(EquationSystem system, boolean optimize) {
        // Stores the four own anchors in left, right, top, bottom order so barrierType can index
        // them, and gives each anchor a solver variable before any early return.
        WidgetAnchor[] anchorArray = this.anchors;
        WidgetAnchor left = this.leftAnchor;
        anchorArray[0] = left;
        WidgetAnchor top = this.topAnchor;
        anchorArray[2] = top;
        WidgetAnchor right = this.rightAnchor;
        anchorArray[1] = right;
        WidgetAnchor bottom = this.bottomAnchor;
        anchorArray[3] = bottom;
        int i = 0;
        while (i < anchorArray.length) {
            WidgetAnchor anchor = anchorArray[i];
            anchor.variable = system.createVariable(anchor);
            i++;
        }
        int type = this.barrierType;
        if (type < 0 || type >= 4) {
            return;
        }
        WidgetAnchor position = anchorArray[type];
        // A direct resolution, whether new or left over from an earlier call, replaces all solver
        // rows: the flag is cleared and both edges on the barrier's axis are fixed to x or y.
        if (!this.resolved) {
            resolveFromChildren();
        }
        if (this.resolved) {
            this.resolved = false;
            int resolvedType = this.barrierType;
            if (resolvedType != 0 && resolvedType != 1) {
                if (resolvedType == 2 || resolvedType == 3) {
                    int finalY = this.y;
                    system.fixValue(top.variable, finalY);
                    system.fixValue(bottom.variable, finalY);
                    return;
                }
                return;
            }
            int finalX = this.x;
            system.fixValue(left.variable, finalX);
            system.fixValue(right.variable, finalX);
            return;
        }
        // If any included widget matches constraints on the barrier's axis and has both opposing
        // anchors targeted, the equality strength stays at 4.
        boolean hasMatchConstraint = false;
        for (int j = 0; j < this.widgetsCount; j++) {
            LayoutWidget widget = this.widgets[j];
            if (this.includeGoneWidgets || widget.allowsGoneWidgets()) {
                int widgetType = this.barrierType;
                if ((widgetType == 0 || widgetType == 1) && widget.sizeBehaviours[0] == SizeBehaviour.MATCH_CONSTRAINT
                        && widget.leftAnchor.target != null && widget.rightAnchor.target != null
                        || (widgetType == 2 || widgetType == 3) && widget.sizeBehaviours[1] == SizeBehaviour.MATCH_CONSTRAINT
                        && widget.topAnchor.target != null && widget.bottomAnchor.target != null) {
                    hasMatchConstraint = true;
                    break;
                }
            }
        }
        boolean horizontalConnected = left.isConnected() || right.isConnected();
        boolean verticalConnected = top.isConnected() || bottom.isConnected();
        int currentType = this.barrierType;
        // Stronger equality toward the referenced widgets when the barrier itself is connected
        int strength;
        if (!hasMatchConstraint && (currentType == 0 && horizontalConnected || currentType == 2 && verticalConnected
                || currentType == 1 && horizontalConnected || currentType == 3 && verticalConnected)) {
            strength = 5;
        } else {
            strength = 4;
        }
        for (int k = 0; k < this.widgetsCount; k++) {
            LayoutWidget widget = this.widgets[k];
            if (this.includeGoneWidgets || widget.allowsGoneWidgets()) {
                // Each included widget's edge on the barrier's side gets a fresh variable; that
                // anchor's own margin counts only when the anchor targets this barrier.
                EquationVariable variable = system.createVariable(widget.anchors[this.barrierType]);
                int widgetType = this.barrierType;
                WidgetAnchor widgetAnchor = widget.anchors[widgetType];
                widgetAnchor.variable = variable;
                WidgetAnchor target = widgetAnchor.target;
                int targetMargin = (target != null && target.owner == this) ? widgetAnchor.margin : 0;
                // Left and top barriers add a setLowerThan row with margin minus targetMargin, and
                // right and bottom barriers add a setGreaterThan row with margin plus
                // targetMargin, each with a zero-strength slack. Example: type 1, margin 8 and a
                // widget anchor targeting this barrier with margin 4 give rowMargin 12.
                if (widgetType != 0 && widgetType != 2) {
                    int rowMargin = this.margin + targetMargin;
                    EquationRow row = system.createRow();
                    EquationVariable slack = system.createSlackVariable();
                    slack.strength = 0;
                    row.setGreaterThan(position.variable, variable, slack, rowMargin);
                    system.addConstraint(row);
                } else {
                    int rowMargin = this.margin - targetMargin;
                    EquationRow row = system.createRow();
                    EquationVariable slack = system.createSlackVariable();
                    slack.strength = 0;
                    row.setLowerThan(position.variable, variable, slack, rowMargin);
                    system.addConstraint(row);
                }
                // The equality to each widget edge uses margin plus targetMargin on every side and
                // is weighted by strength.
                system.addEquality(position.variable, variable, this.margin + targetMargin, strength);
            }
        }
        // Finally, both barrier edges are tied together at strength 8, and a barrier edge is
        // related to the parent's opposite edge at strength 4 and to the same-side edge at
        // strength 0; parent must be set or this throws NullPointerException.
        int finalType = this.barrierType;
        if (finalType == 0) {
            system.addEquality(right.variable, left.variable, 0, 8);
            system.addEquality(left.variable, this.parent.rightAnchor.variable, 0, 4);
            system.addEquality(left.variable, this.parent.leftAnchor.variable, 0, 0);
            return;
        }
        if (finalType == 1) {
            system.addEquality(left.variable, right.variable, 0, 8);
            system.addEquality(left.variable, this.parent.leftAnchor.variable, 0, 4);
            system.addEquality(left.variable, this.parent.rightAnchor.variable, 0, 0);
        } else if (finalType == 2) {
            system.addEquality(bottom.variable, top.variable, 0, 8);
            system.addEquality(top.variable, this.parent.bottomAnchor.variable, 0, 4);
            system.addEquality(top.variable, this.parent.topAnchor.variable, 0, 0);
        } else if (finalType == 3) {
            system.addEquality(top.variable, bottom.variable, 0, 8);
            system.addEquality(top.variable, this.parent.topAnchor.variable, 0, 4);
            system.addEquality(top.variable, this.parent.bottomAnchor.variable, 0, 0);
        }
    }

    @Override
    public final String toString() {
        // Lists the referenced widgets' debug names, separated by ", ", inside braces after the
        // barrier's own label.
        String str = BuilderHelper.appendAndBuild(new StringBuilder("[Barrier] "), this.debugName, " {");
        for (int i = 0; i < this.widgetsCount; i++) {
            LayoutWidget widget = this.widgets[i];
            if (i > 0) {
                str = TextHelper.concat(str, ", ");
            }
            str = TextHelper.newBuilderWith(str).append(widget.debugName).toString();
        }
        return TextHelper.concat(str, "}");
    }
}
