/*
 * Screen arguments that carry no data; one shared instance serves every launch.
 */
package dk.talromex.screens_mvp.rental_ad.keyexchangeschedule

import dk.talromex.screens.ScreenArgs

data object KeyExchangeScheduleScreenArgs : ScreenArgs
