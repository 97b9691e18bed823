/*
 * Gathers flow-layout settings and copies them onto a FlowWidget that is created lazily. Each
 * setting starts at a sentinel: -1 for styles and the wrap count, 0 for gaps and paddings, 0.5 for
 * biases and 2 for alignments. apply copies a value only when it differs from its sentinel, so
 * otherwise the widget keeps its own value. Orientation and wrap mode are always copied. apply
 * makes sure the widget exists, runs the shared applyTo, copies the settings and finishes with
 * applyBase.
 */
package unnamed;

import java.util.HashMap;

public final class FlowHelper extends ConstraintHelperReference {
    public FlowWidget flow;
    public HashMap<String, Float> weights;
    public HashMap<String, Float> preMargins;
    public HashMap<String, Float> postMargins;
    public int wrapMode = 0;
    public int verticalStyle = -1;
    public int firstVerticalStyle = -1;
    public int lastVerticalStyle = -1;
    public int horizontalStyle = -1;
    public int firstHorizontalStyle = -1;
    public int lastHorizontalStyle = -1;
    public int verticalAlign = 2;
    public int horizontalAlign = 2;
    public int verticalGap = 0;
    public int horizontalGap = 0;
    public int paddingStart = 0;
    public int paddingEnd = 0;
    public int paddingTop = 0;
    public int paddingBottom = 0;
    public int maxElementsWrap = -1;
    public int orientation = 0;
    public float firstVerticalBias = 0.5f;
    public float lastVerticalBias = 0.5f;
    public float firstHorizontalBias = 0.5f;
    public float lastHorizontalBias = 0.5f;

    /**
     * Orientation becomes 1 for VERTICAL_FLOW and stays 0 for any other helper type.
     */
    public FlowHelper(LayoutState state, LayoutState.HelperType type) {
        super(state, type);
        if (type == LayoutState.HelperType.VERTICAL_FLOW) {
            this.orientation = 1;
        }
    }

    @Override
    public final void apply() {
        // Called for its side effect: it creates flow if needed, so applyTo and the copies below
        // never see null.
        getWidget();
        applyTo(this.flow);
        FlowWidget flowWidget = this.flow;
        flowWidget.orientation = this.orientation;
        flowWidget.wrapMode = this.wrapMode;
        // Example: when maxElementsWrap is left at -1, the widget's value stays as it was. When it
        // is set to 3, the widget gets 3.
        int i = this.maxElementsWrap;
        if (i != -1) {
            flowWidget.maxElementsWrap = i;
        }
        // Zero is the unset value, so a padding of zero leaves whatever the widget already holds.
        int i2 = this.paddingStart;
        if (i2 != 0) {
            flowWidget.paddingStart = i2;
        }
        int i3 = this.paddingTop;
        if (i3 != 0) {
            flowWidget.paddingTop = i3;
        }
        int i4 = this.paddingEnd;
        if (i4 != 0) {
            flowWidget.paddingEnd = i4;
        }
        int i5 = this.paddingBottom;
        if (i5 != 0) {
            flowWidget.paddingBottom = i5;
        }
        int i6 = this.horizontalGap;
        if (i6 != 0) {
            flowWidget.horizontalGap = i6;
        }
        int i7 = this.verticalGap;
        if (i7 != 0) {
            flowWidget.verticalGap = i7;
        }
        // horizontalBias and verticalBias come from the superclass but follow the same 0.5 rule.
        float f = this.horizontalBias;
        if (f != 0.5f) {
            flowWidget.horizontalBias = f;
        }
        float f2 = this.firstHorizontalBias;
        if (f2 != 0.5f) {
            flowWidget.firstHorizontalBias = f2;
        }
        float f3 = this.lastHorizontalBias;
        if (f3 != 0.5f) {
            flowWidget.lastHorizontalBias = f3;
        }
        float f4 = this.verticalBias;
        if (f4 != 0.5f) {
            flowWidget.verticalBias = f4;
        }
        float f5 = this.firstVerticalBias;
        if (f5 != 0.5f) {
            flowWidget.firstVerticalBias = f5;
        }
        float f6 = this.lastVerticalBias;
        if (f6 != 0.5f) {
            flowWidget.lastVerticalBias = f6;
        }
        int i8 = this.horizontalAlign;
        if (i8 != 2) {
            flowWidget.horizontalAlign = i8;
        }
        int i9 = this.verticalAlign;
        if (i9 != 2) {
            flowWidget.verticalAlign = i9;
        }
        int i10 = this.verticalStyle;
        if (i10 != -1) {
            flowWidget.verticalStyle = i10;
        }
        int i11 = this.firstVerticalStyle;
        if (i11 != -1) {
            flowWidget.firstVerticalStyle = i11;
        }
        int i12 = this.lastVerticalStyle;
        if (i12 != -1) {
            flowWidget.lastVerticalStyle = i12;
        }
        int i13 = this.horizontalStyle;
        if (i13 != -1) {
            flowWidget.horizontalStyle = i13;
        }
        int i14 = this.firstHorizontalStyle;
        if (i14 != -1) {
            flowWidget.firstHorizontalStyle = i14;
        }
        int i15 = this.lastHorizontalStyle;
        if (i15 != -1) {
            flowWidget.lastHorizontalStyle = i15;
        }
        applyBase();
    }

    @Override
    public final HelperLayoutWidget getWidget() {
        // The widget is created on first request and reused after that, so every later apply
        // writes to the same instance.
        if (this.flow == null) {
            this.flow = new FlowWidget();
        }
        return this.flow;
    }
}
