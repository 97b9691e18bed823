/*
 * One Invokable3 class serves three composable content functions, chosen by kind and bound to a
 * captured object. Kind 0 renders an input cell for a captured Context in a column scope, kind 1
 * renders calendar-block content in a column scope, and any other kind renders incident-report
 * content in a row scope. The arguments are the layout scope, the composer and an Integer of
 * changed flags, cast in each branch.
 */
package unnamed;

import android.content.Context;

import dk.talromex.components.composables.text.InputCellKt;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsActivity;
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsScreenContents;

public final class ThreeArgFunction implements Invokable3 {
    public final int kind;
    /**
     * The expected type of bridge depends on kind; a kind paired with an object of another type
     * throws ClassCastException in invoke.
     */
    public final Object bridge;

    public ThreeArgFunction(int kind, Object bridge) {
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            // Covers every kind other than 0 and 1, for example 2 or -1.
            default: {
                RentalContractReportIncidentsScreenContents state = (RentalContractReportIncidentsScreenContents) bridge;
                RowLayoutScope rowScope = (RowLayoutScope) scope;
                return RentalContractReportIncidentsActivity.reportIncidentsContent(state, rowScope, (ComposerHandle) composer, (Integer) changed);
            }
            case 0: {
                Context context = (Context) bridge;
                return InputCellKt.inputCellContent(context, (ColumnLayoutScope) scope, (ComposerHandle) composer, (Integer) changed);
            }
            case 1: {
                RentalAdEditCalendarBlockScreenContents contents = (RentalAdEditCalendarBlockScreenContents) bridge;
                return RentalAdEditCalendarBlockActivity.calendarBlockContent(contents, (ColumnLayoutScope) scope, (ComposerHandle) composer, (Integer) changed);
            }
        }
    }
}
