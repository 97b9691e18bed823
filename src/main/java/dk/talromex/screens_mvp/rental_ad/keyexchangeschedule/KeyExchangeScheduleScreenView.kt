/*
 * Binds the generic screen view to this screen's argument and contents types.
 */
package dk.talromex.screens_mvp.rental_ad.keyexchangeschedule

import dk.talromex.screens_mvp.ScreenView

interface KeyExchangeScheduleScreenView : ScreenView<KeyExchangeScheduleScreenArgs, KeyExchangeScheduleScreenContents>
