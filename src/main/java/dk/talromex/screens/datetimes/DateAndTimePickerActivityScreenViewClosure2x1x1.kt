/*
 * Click handler that forwards a tap to the activity's view model as onTimeClicked, looking up
 * viewModel when invoked.
 */
package dk.talromex.screens.datetimes

import kotlin.jvm.functions.Function0

internal class DateAndTimePickerActivityScreenViewClosure2x1x1(
        private val activity: DateAndTimePickerActivity
) : Function0<Unit> {

    override fun invoke() {
        activity.viewModel.onTimeClicked()
    }

}
