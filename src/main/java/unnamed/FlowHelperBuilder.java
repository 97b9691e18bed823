/*
 * Collects flow-layout settings in public fields and copies them onto a lazily created FlowWidget
 * when apply runs. Callers set the fields, then call apply. Apply makes sure the widget exists and
 * pushes only values that are set and in range. It always overwrites visibility and margins, and
 * it finishes with the base class's applyBase.
 */
package unnamed;

public final class FlowHelperBuilder extends HelperReference {

    public FlowWidget widget;
    public int marginTop = 0;
    /**
     * This one value goes to the left, right and bottom margins, while top, start and end each
     * have their own field.
     */
    public int margin = 0;
    public int marginEnd = 0;
    public int marginStart = 0;

    public String ids;

    public String tags;

    public String names;

    public String tag;
    public int horizontalCount;
    public int verticalCount;
    public int visibility;
    public float horizontalGap;
    public float verticalGap;
    public int wrapMode;

    public FlowHelperBuilder(HelperScope scope, HelperScope.Direction orientation) {
        super(scope, orientation);
        // A row starts with horizontalCount 1 and a column with verticalCount 1. Any other
        // direction leaves both at 0, which apply treats as unset.
        if (orientation == HelperScope.Direction.ROW) {
            this.horizontalCount = 1;
        } else if (orientation == HelperScope.Direction.COLUMN) {
            this.verticalCount = 1;
        }
    }

    // Copies the configured values onto the widget, skipping unset or out-of-range ones
    @Override // unnamed.HelperReference
    public final void apply() {
        // Called for its side effect: it creates the widget when none exists yet, so the reads of
        // this.widget below never see null.
        getHelperWidget();
        FlowWidget flowWidget = this.widget;
        int wrapMode = this.wrapMode;
        // Only modes 0 and 1 are accepted. Any other value leaves the widget's mode unchanged.
        if ((wrapMode == 0 || wrapMode == 1) && flowWidget.wrapMode != wrapMode) {
            flowWidget.wrapMode = wrapMode;
        }
        int horizontalCount = this.horizontalCount;
        if (horizontalCount != 0) {
            FlowWidget target = this.widget;
            // Counts above 50 are ignored. A changed count invalidates the layout and requests a
            // new measure: 3 on a widget holding 1 is applied, while 60 is skipped.
            if (horizontalCount <= 50 && target.horizontalCount != horizontalCount) {
                target.horizontalCount = horizontalCount;
                target.invalidateLayout();
                target.requestMeasure();
            }
        }
        int verticalCount = this.verticalCount;
        if (verticalCount != 0) {
            FlowWidget target = this.widget;
            if (verticalCount <= 50 && target.verticalCount != verticalCount) {
                target.verticalCount = verticalCount;
                target.invalidateLayout();
                target.requestMeasure();
            }
        }
        float horizontalGap = this.horizontalGap;
        if (horizontalGap != 0.0f) {
            FlowWidget target = this.widget;
            // A gap of 0 is treated as unset and a negative gap is skipped, so only positive gaps
            // that differ from the widget's value are written.
            if (!(horizontalGap < 0.0f) && target.horizontalGap != horizontalGap) {
                target.horizontalGap = horizontalGap;
            }
        }
        float verticalGap = this.verticalGap;
        if (verticalGap != 0.0f) {
            FlowWidget target = this.widget;
            if (!(verticalGap < 0.0f) && target.verticalGap != verticalGap) {
                target.verticalGap = verticalGap;
            }
        }
        String ids = this.ids;
        // A null or empty string counts as unset and never clears the value already on the widget.
        if (ids != null && !ids.isEmpty()) {
            FlowWidget target = this.widget;
            String current = target.ids;
            if (current == null || !current.equals(ids)) {
                target.ids = ids;
            }
        }
        String tags = this.tags;
        if (tags != null && !tags.isEmpty()) {
            FlowWidget target = this.widget;
            String current = target.tags;
            if (current == null || !current.equals(tags)) {
                target.tags = tags;
            }
        }
        String names = this.names;
        if (names != null && !names.isEmpty()) {
            FlowWidget target = this.widget;
            String current = target.names;
            if (current == null || !current.equals(names.toString())) {
                // Changing names, and likewise tag, also clears the widget's resolved flag.
                // Changing ids or tags does not.
                target.resolved = false;
                target.names = names.toString();
            }
        }
        String tag = this.tag;
        if (tag != null && !tag.isEmpty()) {
            FlowWidget target = this.widget;
            String current = target.tag;
            if (current == null || !current.equals(tag)) {
                target.resolved = false;
                target.tag = tag;
            }
        }
        // Visibility and margins are copied on every apply, zeros included, with no change check.
        FlowWidget target = this.widget;
        target.visibility = this.visibility;
        int margin = this.margin;
        target.marginLeft = margin;
        target.marginRight = margin;
        target.marginBottom = margin;
        target.marginStart = this.marginStart;
        target.marginEnd = this.marginEnd;
        target.marginTop = this.marginTop;
        // The base class's shared apply steps run after the flow-specific values are in place.
        applyBase();
    }

    @Override // unnamed.HelperReference
    public final HelperWidget getHelperWidget() {
        // The widget is created once and reused by later calls.
        if (this.widget == null) {
            this.widget = new FlowWidget();
        }
        return this.widget;
    }
}
