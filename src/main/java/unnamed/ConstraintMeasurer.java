/*
 * Measures widgets through a caller's callback and runs container layout passes. One Measure
 * object is reused: measure() loads a widget's behaviours and size into it, the callback fills in
 * the result, and that result is copied back onto the widget. collectMatchConstraints lists
 * children using MATCH_CONSTRAINT and flags the dependency graph for rebuilding.
 */
package unnamed;

import java.util.ArrayList;

public final class ConstraintMeasurer {
    public final ArrayList<ConstraintWidget> matchWidgets;
    /**
     * Overwritten by every measure() call, so its contents only describe the most recent widget.
     */
    public final Measure measure;
    public final ConstraintWidgetContainer container;

    public ConstraintMeasurer(ConstraintWidgetContainer container) {
        this.container = container;
        matchWidgets = new ArrayList();
        measure = new Measure();
    }

    /**
     * Returns the callback's measureSuccess; measureLevel holds the level only while the callback
     * runs.
     */
    public final boolean measure(int level, MeasureCallback callback, ConstraintWidget widget) {
        Measure measure = this.measure;
        ConstraintWidget.DimensionBehaviour horizontal = widget.dimensionBehaviors[0];
        ConstraintWidget.DimensionBehaviour vertical = widget.dimensionBehaviors[1];
        int width = widget.getWidth();
        int height = widget.getHeight();
        measure.horizontalBehavior = horizontal;
        measure.verticalBehavior = vertical;
        measure.horizontalDimension = width;
        measure.verticalDimension = height;
        // Cleared so a callback that reports nothing yields false.
        measure.measureSuccess = false;
        measure.measureLevel = level;
        ConstraintWidget.DimensionBehaviour currentHorizontal = measure.horizontalBehavior;
        ConstraintWidget.DimensionBehaviour matchConstraint = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean horizontalMatch = currentHorizontal == matchConstraint;
        boolean verticalMatch = measure.verticalBehavior == matchConstraint;
        // For example, a MATCH_CONSTRAINT width with ratio 1.5 and
        // resolvedMatchConstraintDefault[0] of 4 reaches the callback as FIXED at its current
        // width; a ratio of 0 leaves it MATCH_CONSTRAINT.
        boolean horizontalUsesRatio = horizontalMatch && widget.dimensionRatio > 0.0f;
        boolean verticalUsesRatio = verticalMatch && widget.dimensionRatio > 0.0f;
        ConstraintWidget.DimensionBehaviour fixed = ConstraintWidget.DimensionBehaviour.FIXED;
        if (horizontalUsesRatio) {
            if (widget.resolvedMatchConstraintDefault[0] == 4) {
                measure.horizontalBehavior = fixed;
            }
        }
        if (verticalUsesRatio) {
            if (widget.resolvedMatchConstraintDefault[1] == 4) {
                measure.verticalBehavior = fixed;
            }
        }
        // Width, height, hasBaseline and baselineDistance are copied onto the widget
        // unconditionally, so the callback must set all four.
        callback.onMeasure(widget, measure);
        widget.setWidth(measure.width);
        widget.setHeight(measure.height);
        widget.hasBaseline = measure.hasBaseline;
        widget.setBaselineDistance(measure.baselineDistance);
        measure.measureLevel = 0;
        return measure.measureSuccess;
    }

    /**
     * Minimums are cleared while the size is set, then restored with negatives stored as 0: a
     * saved minWidth of -5 returns as 0, one of 40 as 40.
     */
    public final void layoutContainer(ConstraintWidgetContainer container, int level, int width, int height) {
        int minWidth = container.minWidth;
        int minHeight = container.minHeight;
        container.minWidth = 0;
        container.minHeight = 0;
        container.setWidth(width);
        container.setHeight(height);
        if (minWidth < 0) {
            container.minWidth = 0;
        } else {
            container.minWidth = minWidth;
        }
        if (minHeight < 0) {
            container.minHeight = 0;
        } else {
            container.minHeight = minHeight;
        }
        // The pass level and layout() apply to the container this measurer was built with.
        this.container.pass = level;
        this.container.layout();
    }

    public final void collectMatchConstraints(ConstraintWidgetContainer container) {
        this.matchWidgets.clear();
        int size = container.children.size();
        for (int index = 0; index < size; ++index) {
            ConstraintWidget widget = (ConstraintWidget) container.children.get(index);
            ConstraintWidget.DimensionBehaviour[] behaviors = widget.dimensionBehaviors;
            ConstraintWidget.DimensionBehaviour horizontal = behaviors[0];
            ConstraintWidget.DimensionBehaviour vertical = behaviors[1];
            final ConstraintWidget.DimensionBehaviour matchConstraint = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
            // A FIXED width with a MATCH_CONSTRAINT height still qualifies.
            if (horizontal != matchConstraint && vertical != matchConstraint) continue;
            this.matchWidgets.add(widget);
        }
        container.dependencyGraph.needsRebuild = true;
    }

    public interface MeasureCallback {
        public void onMeasure(ConstraintWidget widget, Measure measure);

        public void onBegin();
    }

    /**
     * Inputs are the behaviours, dimensions and level; outputs are width, height, the baseline
     * fields and measureSuccess.
     */
    public static final class Measure {
        public int baselineDistance;
        public ConstraintWidget.DimensionBehaviour horizontalBehavior;
        public int horizontalDimension;
        public boolean measureSuccess;
        public int measureLevel;
        public int verticalDimension;
        public ConstraintWidget.DimensionBehaviour verticalBehavior;

        public int width;
        public int height;
        public boolean hasBaseline;
    }
}
