/*
 * Serializable singleton screen argument; it holds no fields at all.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
object KeyExchangeSchedulesScreenArgs : ScreenArgs
