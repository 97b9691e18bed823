/*
 * No-argument callback that forwards a click to onActionButtonClicked on the activity's view
 * model, which is looked up on each call.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule


internal class KeyExchangeScheduleEditDayActivityScreenViewClosure2x1(
    private val activity: KeyExchangeScheduleEditDayActivity,
) : Function0<Unit> {

    override fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }
}
