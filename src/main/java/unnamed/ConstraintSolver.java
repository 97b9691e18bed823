/*
 * Sorts constraint widgets into WidgetGroups, one grouping per orientation: orientation 0 uses
 * horizontalGroup and the left and right anchors, any other value uses verticalGroup and the top,
 * baseline and bottom anchors. resolveGroup settles which group the widget belongs to, reusing or
 * merging existing groups from the shared list or creating one. It then stamps the group id on the
 * widget and passes the group and the list to findDependents on each anchor for that axis. The
 * group list, the widgets' group id fields and the static WidgetGroup.nextId counter are the state
 * shared between calls. hasFlexibleDimension is a separate test on dimension behaviours.
 */
package unnamed;

import java.util.ArrayList;

public final class ConstraintSolver {
    // Finds or creates the group of the widget for the given orientation and spreads it to the widget's dependents.
    public static WidgetGroup resolveGroup(ConstraintWidget constraintWidget, int orientation, ArrayList<WidgetGroup> groups, WidgetGroup widgetGroup) {
        int groupId;
        int childGroupId;
        ConstraintWidget child;
        // A value of -1 in the chosen field means the widget has no group yet for that
        // orientation.
        if (orientation == 0) {
            groupId = constraintWidget.horizontalGroup;
        } else {
            groupId = constraintWidget.verticalGroup;
        }
        // The widget already has a group other than the passed one, so look it up in the list; if
        // it is found and a group was passed, that group is moved into it and dropped from the
        // list. If no list entry matches, the passed group is kept, which may be null.
        if (groupId != -1 && (widgetGroup == null || groupId != widgetGroup.id)) {
            int index = 0;
            while (true) {
                if (index >= groups.size()) {
                    break;
                }
                WidgetGroup candidate = groups.get(index);
                if (candidate.id == groupId) {
                    if (widgetGroup != null) {
                        widgetGroup.moveTo(orientation, candidate);
                        groups.remove(widgetGroup);
                    }
                    widgetGroup = candidate;
                    break;
                } else {
                    index++;
                }
            }
        } else if (groupId != -1) {
            // The widget is already in the passed group, so returning here stops any further walk
            // from this widget.
            return widgetGroup;
        }
        if (widgetGroup == null) {
            // A container without its own group borrows the group of its first child that already
            // has one for this orientation.
            if (constraintWidget instanceof ConstraintWidgetContainer) {
                ConstraintWidgetContainer constraintWidgetContainer = (ConstraintWidgetContainer) constraintWidget;
                int childIndex = 0;
                while (true) {
                    if (childIndex >= constraintWidgetContainer.widgetsCount) {
                        child = null;
                        break;
                    }
                    child = constraintWidgetContainer.widgets[childIndex];
                    // The loop ends at the first child whose group id for this orientation is not
                    // -1, leaving child null when every child is ungrouped.
                    if (orientation != 0 || child.horizontalGroup == -1) {
                        if (orientation == 1 && child.verticalGroup != -1) {
                            break;
                        }
                        childIndex++;
                    } else {
                        break;
                    }
                }
                if (child != null) {
                    childGroupId = orientation == 0 ? child.horizontalGroup : child.verticalGroup;
                } else {
                    childGroupId = -1;
                }
                // The child's id is matched against the list; if no entry matches, widgetGroup
                // ends up null and a new group is made below.
                if (childGroupId != -1) {
                    int groupIndex = 0;
                    while (true) {
                        if (groupIndex < groups.size()) {
                            widgetGroup = groups.get(groupIndex);
                            if (widgetGroup.id == childGroupId) {
                                break;
                            }
                            groupIndex++;
                        } else {
                            widgetGroup = null;
                            break;
                        }
                    }
                }
            }
            if (widgetGroup == null) {
                // Ids come from a static counter, so with nextId at 3 this group gets id 3 and the
                // counter moves to 4.
                widgetGroup = new WidgetGroup();
                widgetGroup.widgets = new ArrayList<>();
                widgetGroup.results = null;
                widgetGroup.moveToId = -1;
                widgetGroup.id = WidgetGroup.nextId++;
                widgetGroup.orientation = orientation;
            }
            groups.add(widgetGroup);
        }
        ArrayList<ConstraintWidget> widgets = widgetGroup.widgets;
        // Returning early keeps a widget from being added twice or having its anchors walked again
        // within the same group.
        if (widgets.contains(constraintWidget)) {
            return widgetGroup;
        }
        widgets.add(constraintWidget);
        if (constraintWidget instanceof Guideline) {
            Guideline guideline = (Guideline) constraintWidget;
            // The guideline's anchor is walked on the opposite axis: guideline orientation 0
            // passes 1, any other passes 0.
            guideline.anchor.findDependents(guideline.orientation == 0 ? 1 : 0, widgetGroup, groups);
        }
        int id = widgetGroup.id;
        if (orientation == 0) {
            // The id is set before the anchors are walked, so a later call for this widget with
            // this group takes the early return above.
            constraintWidget.horizontalGroup = id;
            constraintWidget.left.findDependents(orientation, widgetGroup, groups);
            constraintWidget.right.findDependents(orientation, widgetGroup, groups);
        } else {
            constraintWidget.verticalGroup = id;
            constraintWidget.top.findDependents(orientation, widgetGroup, groups);
            constraintWidget.baseline.findDependents(orientation, widgetGroup, groups);
            constraintWidget.bottom.findDependents(orientation, widgetGroup, groups);
        }
        // The center anchor is walked for both orientations.
        constraintWidget.center.findDependents(orientation, widgetGroup, groups);
        return widgetGroup;
    }

    /**
     * Returns true when either axis is FIXED, WRAP_CONTENT, or MATCH_PARENT inside a parent whose
     * same axis is not WRAP_CONTENT. Example: horizontal MATCH_PARENT under a WRAP_CONTENT parent
     * is false, but vertical MATCH_PARENT under a FIXED parent makes the result true.
     */
    public static boolean hasFlexibleDimension(ConstraintWidget.DimensionBehaviour parentHorizontal, ConstraintWidget.DimensionBehaviour parentVertical, ConstraintWidget.DimensionBehaviour horizontal, ConstraintWidget.DimensionBehaviour vertical) {
        boolean horizontalFlexible;
        ConstraintWidget.DimensionBehaviour matchParent = ConstraintWidget.DimensionBehaviour.MATCH_PARENT;
        ConstraintWidget.DimensionBehaviour wrapContent = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        ConstraintWidget.DimensionBehaviour fixed = ConstraintWidget.DimensionBehaviour.FIXED;
        // This condition is the negation of the vertical test below, so horizontalFlexible is
        // false exactly when that axis fails it.
        if (horizontal != fixed && horizontal != wrapContent && (horizontal != matchParent || parentHorizontal == wrapContent)) {
            horizontalFlexible = false;
        } else {
            horizontalFlexible = true;
        }
        if (vertical == fixed || vertical == wrapContent || (vertical == matchParent && parentVertical != wrapContent)) {
            return true;
        }
        return horizontalFlexible;
    }
}
