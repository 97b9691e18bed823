/*
 * Handles a successful save by finishing the screen with RESULT_OK. The captured day is wrapped in
 * the screen result type and serialized to a JSON string by the model's object mapper.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import android.app.Activity
import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.screens.ScreenNavigation

internal class KeyExchangeScheduleEditDayViewModelOnActionButtonClickedClosure1x2(
    private val model: KeyExchangeScheduleEditDayViewModel,
    private val savedDay: KeyExchangeSchedule.Day
) : suspend (Unit) -> Unit {

    /**
     * The Unit result carries no data. The day sent back is the one captured when this closure was
     * created.
     */
    override suspend operator fun invoke(result: Unit) =
        model.navigate(
            ScreenNavigation.FinishWithResult(
                Activity.RESULT_OK,
                model.objectMapper.writeValueAsString(
                    KeyExchangeScheduleEditDayScreenResult(savedDay)
                )
            )
        )
}
