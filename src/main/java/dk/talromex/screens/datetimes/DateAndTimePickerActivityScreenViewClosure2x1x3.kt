/*
 * Click handler that forwards a tap to the view model's onActionButtonClicked, looking up
 * viewModel on the activity when invoked.
 */
package dk.talromex.screens.datetimes

import kotlin.jvm.functions.Function0

internal class DateAndTimePickerActivityScreenViewClosure2x1x3(
        private val activity: DateAndTimePickerActivity
) : Function0<Unit> {

    override fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }

}
