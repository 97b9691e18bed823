/*
 * Composable content for a ConstraintLayoutScope that lays out the rental-period picker: the
 * rental-period view, the days of the week, a column holding the calendar and a divider, the times
 * view and a fixed action button. Each of these is tied to one of five references taken from the
 * scope. The constraint lambdas for the days-of-week, calendar and times views capture other
 * references and are rebuilt only when those inputs report a change. The times lambda also
 * captures whether the active side already has a date. The scope's helpers hash is read before and
 * after layout, and onHelpersChanged runs when the two values differ.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.k_2
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.FixedButton
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

class RentalPeriodPickerActivityScreenViewInvokeInlinedConstraintLayoutClosure4x2(val scope: ConstraintLayoutScope, val changed: Int, val onHelpersChanged:()->Unit, val activity: RentalPeriodPickerActivity,val contents: RentalPeriodPickerScreenContents,val screenStateWithContents:ScreenState.ScreenStateWithContents):(Composer, Int) -> Unit{

    /**
     * Worked bit test: changedFlags 2 gives (2 and 0xb) = 2, and 2 xor 2 = 0, so skipping then
     * depends only on composer.s(). changedFlags 3 gives 3 xor 2 = 1, so the body always runs. A
     * skipped call returns early, so onHelpersChanged is not checked either.
     */
    override fun invoke(composer: Composer, changedFlags: Int){
        // Nothing changed since the last composition
        if (((changedFlags and 0xb) xor 2) == 0 && composer.s()) {
            composer.B()
            return
        }
        // The hash is read before scope.e() and before any child is laid out, so the comparison at
        // the end can see changes made during this call.
        val previousHelpersHashCode = scope.d()
        scope.e()
        val layoutScope: ConstraintLayoutScope = scope
        composer.e(-2099586357)
        // Each view below uses the reference bound here by name, so these assignments are the only
        // link between a view and its constraints.
        val refs = layoutScope.i()
        val buttonRef = refs.a()
        val calendarRef = refs.b()
        val daysOfWeekRef = refs.c()
        val rentalPeriodRef = refs.d()
        val timesRef = refs.e()
        val modifierCompanion = Modifier.a_5
        // RentalPeriodPickerActivityScreenViewClosure4x1x1 is passed as a single value with no
        // arguments, so unlike the lambdas below it is never rebuilt when references change.
        activity.RentalPeriodView(contents, layoutScope.g(modifierCompanion, rentalPeriodRef, RentalPeriodPickerActivityScreenViewClosure4x1x1), composer, 520, 0)

        composer.e(-2099585822)
        val rentalPeriodRefChanged = composer.R(rentalPeriodRef)
        var daysOfWeekConstraints = composer.f()
        // The days-of-week constraints depend only on rentalPeriodRef. A new lambda is built and
        // passed to composer.I when composer.R(rentalPeriodRef) returns true or when the stored
        // value equals Composer.a.a(). Otherwise the earlier lambda is reused.
        if (rentalPeriodRefChanged || daysOfWeekConstraints == Composer.a.a()) {
            daysOfWeekConstraints = RentalPeriodPickerActivityScreenViewClosure4x1x2x1(rentalPeriodRef)
            composer.I(daysOfWeekConstraints)
        }
        composer.N()
        activity.DaysOfWeekView(contents, layoutScope.g(modifierCompanion, daysOfWeekRef, daysOfWeekConstraints as (ConstrainScope) -> Unit), composer, 520, 0)

        composer.e(-2099585639)
        // The non-short-circuit or runs both composer.R calls even when the first returns true,
        // and the lambda is rebuilt if either one is true.
        val calendarRefsChanged = composer.R(daysOfWeekRef) or composer.R(timesRef)
        var calendarConstraints = composer.f()
        if (calendarRefsChanged || calendarConstraints == Composer.a.a()) {
            calendarConstraints = RentalPeriodPickerActivityScreenViewClosure4x1x3x1(daysOfWeekRef, timesRef)
            composer.I(calendarConstraints)
        }
        composer.N()
        val calendarModifier = layoutScope.g(modifierCompanion, calendarRef, calendarConstraints as (ConstrainScope) -> Unit)

        // Column holding the calendar and a divider
        composer.e(-483455358)
        val verticalArrangement = d_2.a.f()
        val horizontalAlignment = Alignment.a.k()
        val measurePolicy = k_2.a(verticalArrangement, horizontalAlignment, composer, 0)
        composer.e(-1323940314)
        val compositeKeyHash = r0.i_2.a(composer, 0)
        val localMap = composer.E()
        val nodeCompanion = Y0.g_2.k
        val nodeFactory = nodeCompanion.a()
        // The calendar modifier is applied to the whole column rather than to CalendarView alone,
        // so calendarRef places the calendar and the divider together.
        val materializerOf = W0.w_2.b(calendarModifier)
        // A Column node can only be emitted into a composer whose applier is an Applier; any other
        // applier goes to r0.i_2.c.
        if (composer.u() !is Applier) {
            r0.i_2.c()
        }
        composer.r()
        // Exactly one branch runs per composition: either a new node is created from nodeFactory,
        // or composer.H() is called.
        if (composer.m()) {
            composer.x(nodeFactory)
        } else {
            composer.H()
        }
        val updater = Updater.a(composer)
        Updater.c(updater, measurePolicy, nodeCompanion.c())
        Updater.c(updater, localMap, nodeCompanion.e())
        val setCompositeKeyHash = nodeCompanion.b()
        // The composite key hash is passed to updater.I and updater.z only when updater.m() is
        // true or updater.f() differs from it.
        if (updater.m() || updater.f() != compositeKeyHash) {
            updater.I(compositeKeyHash)
            updater.z(compositeKeyHash, setCompositeKeyHash)
        }
        materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
        composer.e(2058660585)
        val columnScope = Y.g_2.a
        // Inside the column, both children receive null where a modifier could go, so their
        // placement comes only from the column.
        activity.CalendarView(contents, null, composer, 520, 2)
        Divider(null, 0.0f, composer, 0, 3)
        composer.N()
        composer.P()
        composer.N()
        composer.N()

        // Only the side being edited is checked. For example, with RETURN active, a pickupDate set
        // and returnDate null, the result is false.
        val hasSelectedDate: Boolean = when (contents.rentalPeriodSide) {
            RentalPeriodSide.PICKUP -> contents.pickupDate != null
            RentalPeriodSide.RETURN -> contents.returnDate != null
        }
        val timesModifier = androidx.compose.animation.f_2.b(modifierCompanion, null, null, 3, null)
        composer.e(-2099584991)
        // The times constraints are rebuilt when any of the three checks returns true.
        // hasSelectedDate is captured alongside calendarRef and buttonRef.
        val timesInputsChanged = composer.R(calendarRef) or composer.R(buttonRef) or composer.c(hasSelectedDate)
        var timesConstraints = composer.f()
        if (timesInputsChanged || timesConstraints == Composer.a.a()) {
            timesConstraints = RentalPeriodPickerActivityScreenViewClosure4x1x5x1(calendarRef, buttonRef, hasSelectedDate)
            composer.I(timesConstraints)
        }
        composer.N()
        activity.TimesView(contents, layoutScope.g(timesModifier, timesRef, timesConstraints as (ConstrainScope) -> Unit), composer, 520, 0)

        // The when must cover every RentalPeriodPickerMode, so adding a mode requires a label
        // branch here.
        val buttonTitle: String = when (activity.viewModel.args.mode) {
            RentalPeriodPickerMode.MODAL -> L10n.Shared.confirm
            RentalPeriodPickerMode.RENTAL_SEARCH_FLOW -> L10n.DateAndTimeIntervalPicker.findCars
        }
        // Unlike the constraint lambdas above, this one is created inline and not stored through
        // the composer. A click calls onActionButtonClicked on the view model, and getCanProceed
        // is evaluated against screenStateWithContents on each composition.
        FixedButton(buttonTitle, layoutScope.g(modifierCompanion, buttonRef) { constrainScope: ConstrainScope ->
                x1.w_2.a_2.a(constrainScope.h(), constrainScope.k().b(), 0.0f, 0.0f, 6, null)
            }, { activity.viewModel.onActionButtonClicked() }, null, 0.0f, null, false, RentalPeriodPickerScreenLogic.getCanProceed(screenStateWithContents), composer, 1572864, 56)
        composer.N()
        // Constraint helpers changed during this composition
        if (scope.d() != previousHelpersHashCode) {
            this.onHelpersChanged.invoke()
        }
    }
}
