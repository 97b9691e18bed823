/*
 * Jackson type token that keeps the full generic ScreenState type of the edit-day contents.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class KeyExchangeScheduleEditDayViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<KeyExchangeScheduleEditDayScreenContents>>()
