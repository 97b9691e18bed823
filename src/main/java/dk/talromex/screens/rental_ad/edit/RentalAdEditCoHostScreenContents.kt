package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.ServerKeyValues2
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.screens.ScreenContents

/**
 * updatedServerKeyValues holds the user's edits, keyed by server key: lists of rental ad ids
 * (type A) and strings.
 */
data class RentalAdEditCoHostScreenContents(
    val rentalAdEditCoHost: RentalAdEditCoHost,
    val updatedServerKeyValues: ServerKeyValues
) : ScreenContents {
    // The second value type is not used by this screen.
    class ServerKeyValues : ServerKeyValues2<List<Int>, Unit>() {
        /**
         * Runs the action on the receiver itself and returns it, so call it on a copy to keep
         * the original unchanged.
         */
        fun edit(
            editAction: ServerKeyValues.() -> Unit,
        ): ServerKeyValues {
            editAction(this)
            return this
        }

        companion object {
            /**
             * Shallow copy: a new map holding the same entries as the receiver.
             */
            fun ServerKeyValues.copy(): ServerKeyValues {
                return ServerKeyValues().apply {
                    putAll(this@copy)
                }
            }
        }
    }
}
