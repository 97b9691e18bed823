/*
 * Serializable screen state that pairs a rental ad activity log with a flag telling whether more
 * entries are being loaded.
 */
package dk.talromex.screens.rental_ad.activity_log

import dk.talromex.backend.model.domain.rentalad.RentalAdActivityLog
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdActivityLogScreenContents(
    val loadingMore: Boolean,
    val rentalAdActivityLog: RentalAdActivityLog,
) : ScreenContents
