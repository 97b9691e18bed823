/*
 * Models a guideline as a constraint widget whose single anchor stands in for every side.
 * addToSolver turns its settings into constraints, checking in order a resolved fixed offset, a
 * begin margin, an end margin and then a percentage. updateFromSolver then reads the solved value
 * back and stretches the line across the parent, while setOrientation and setGuideOffset change
 * the state both calls depend on.
 */
package unnamed;

public final class Guideline extends ConstraintWidget {
    /**
     * Margins and percent use -1 to mean unset. Orientation 1 lays the guide out vertically and
     * any other value lays it out horizontally.
     */
    public int endMargin = -1;
    /**
     * setGuideOffset sets this flag, and addToSolver clears it after using the fixed value once.
     */
    public boolean resolved;
    public ConstraintAnchor anchor = top;
    public int beginMargin = -1;
    public float percent = -1.0f;
    public int orientation = 0;

    /**
     * Every slot in both the anchor list and the anchor array points at the one guide anchor,
     * which starts as top to match orientation 0.
     */
    public Guideline() {
        this.anchors.clear();
        this.anchors.add(this.anchor);
        int length = this.listAnchors.length;
        for (int i = 0; i < length; i++) {
            this.listAnchors[i] = this.anchor;
        }
    }

    @Override
    public final boolean isResolvedHorizontally() {
        return this.resolved;
    }

    @Override
    public final boolean isResolvedVertically() {
        return this.resolved;
    }

    @Override
    public final void updateFromSolver(LinearSystem system, boolean optimize) {
        if (this.parent == null) {
            return;
        }
        ConstraintAnchor constraintAnchor = this.anchor;
        system.getClass();
        int objectVariableValue = LinearSystem.getObjectVariableValue(constraintAnchor);
        // A vertical guide takes the solved value as x and spans the parent's height with zero
        // width. Otherwise the value becomes y and the guide spans the parent's width with zero
        // height.
        if (this.orientation == 1) {
            this.x = objectVariableValue;
            this.y = 0;
            setHeight(this.parent.getHeight());
            setWidth(0);
            return;
        }
        this.x = 0;
        this.y = objectVariableValue;
        setWidth(this.parent.getWidth());
        setHeight(0);
    }

    @Override
    public final void addToSolver(LinearSystem system, boolean optimize) {
        ConstraintWidgetContainer constraintWidgetContainer = (ConstraintWidgetContainer) this.parent;
        if (constraintWidgetContainer == null) {
            return;
        }
        // A vertical guide uses the parent's left and right edges and its first dimension
        // behaviour. Orientation 0 switches to top, bottom and the second behaviour.
        ConstraintAnchor begin = constraintWidgetContainer.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor end = constraintWidgetContainer.getAnchor(ConstraintAnchor.Type.RIGHT);
        ConstraintWidget constraintWidget = this.parent;
        boolean wrapContent = (constraintWidget == null || constraintWidget.dimensionBehaviour[0] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) ? false : true;
        if (this.orientation == 0) {
            begin = constraintWidgetContainer.getAnchor(ConstraintAnchor.Type.TOP);
            end = constraintWidgetContainer.getAnchor(ConstraintAnchor.Type.BOTTOM);
            ConstraintWidget constraintWidget2 = this.parent;
            wrapContent = constraintWidget2 != null && constraintWidget2.dimensionBehaviour[1] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        }
        // A fixed offset from setGuideOffset takes priority over margins and percent. The flag is
        // then reset, so the next pass falls back to those settings unless the offset is set
        // again.
        if (this.resolved) {
            ConstraintAnchor constraintAnchor = this.anchor;
            if (constraintAnchor.hasFinalValue) {
                SolverVariable guideVariable = system.createObjectVariable(constraintAnchor);
                system.addFixedValue(guideVariable, this.anchor.getFinalValue());
                if (this.beginMargin != -1) {
                    if (wrapContent) {
                        system.addGreaterThan(system.createObjectVariable(end), guideVariable, 0, 5);
                    }
                } else if (this.endMargin != -1 && wrapContent) {
                    SolverVariable endVariable = system.createObjectVariable(end);
                    system.addGreaterThan(guideVariable, system.createObjectVariable(begin), 0, 5);
                    system.addGreaterThan(endVariable, guideVariable, 0, 5);
                }
                this.resolved = false;
                return;
            }
        }
        // A begin margin pins the guide at begin plus the margin with weight 8, so a margin of 24
        // places it 24 units past the parent's start. With wrap content, the parent's end must
        // also stay at or past the guide.
        if (this.beginMargin != -1) {
            SolverVariable guideVariable = system.createObjectVariable(this.anchor);
            system.addEquality(guideVariable, system.createObjectVariable(begin), this.beginMargin, 8);
            if (wrapContent) {
                system.addGreaterThan(system.createObjectVariable(end), guideVariable, 0, 5);
                return;
            }
            return;
        }
        // An end margin counts back from the end, so a margin of 16 with the end at 400 puts the
        // guide at 384.
        if (this.endMargin != -1) {
            SolverVariable guideVariable = system.createObjectVariable(this.anchor);
            SolverVariable endVariable = system.createObjectVariable(end);
            system.addEquality(guideVariable, endVariable, -this.endMargin, 8);
            if (wrapContent) {
                system.addGreaterThan(guideVariable, system.createObjectVariable(begin), 0, 5);
                system.addGreaterThan(endVariable, guideVariable, 0, 5);
                return;
            }
            return;
        }
        // The row weighs the guide at -1 and the end at percent. With percent 0.25, a guide at 100
        // balances an end at 400 (-100 + 0.25 × 400 = 0).
        if (this.percent != -1.0f) {
            SolverVariable guideVariable = system.createObjectVariable(this.anchor);
            SolverVariable endVariable = system.createObjectVariable(end);
            float percent = this.percent;
            ArrayRow row = system.createRow();
            row.variables.put(guideVariable, -1.0f);
            row.variables.put(endVariable, percent);
            system.addConstraint(row);
        }
    }

    @Override
    public final boolean allowedInBarrier() {
        return true;
    }

    @Override
    public final ConstraintAnchor getAnchor(ConstraintAnchor.Type type) {
        // Any other type, or one that does not match the current orientation, returns null instead
        // of the guide anchor.
        int iOrdinal = type.ordinal();
        // Types 1 and 3 belong to a vertical guideline, types 2 and 4 to a horizontal one.
        if (iOrdinal != 1 && iOrdinal != 3) {
            if (iOrdinal != 2 && iOrdinal != 4) {
                return null;
            }
            if (this.orientation == 0) {
                return this.anchor;
            }
            return null;
        }
        if (this.orientation == 1) {
            return this.anchor;
        }
        return null;
    }

    public final void setGuideOffset(int offset) {
        this.anchor.setFinalValue(offset);
        this.resolved = true;
    }

    public final void setOrientation(int orientation) {
        // An unchanged orientation keeps the existing anchor. A change rebuilds both anchor
        // collections around left for vertical or top for horizontal.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        this.anchors.clear();
        if (this.orientation == 1) {
            this.anchor = left;
        } else {
            this.anchor = top;
        }
        this.anchors.add(this.anchor);
        int length = this.listAnchors.length;
        for (int i = 0; i < length; i++) {
            this.listAnchors[i] = this.anchor;
        }
    }
}
