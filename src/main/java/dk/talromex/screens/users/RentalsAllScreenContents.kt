/*
 * Holds the all-rentals screen state: loaded rentals, paging and scroll flags, an optional
 * contract action or post, an optional bottom sheet, and filter edits not yet sent.
 * ServerKeyValues holds either a date range or a list of strings per key, with helpers to copy it
 * and to edit it in place.
 */
package dk.talromex.screens.users

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

import dk.talromex.backend.model.domain.ServerKeyValues2
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.backend.model.domain.users.UserRentalAction
import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.screens.ScreenContents

data class RentalsAllScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val loadingMore: Boolean,
    val rentalContractAction: UserRentalAction.Contract?,
    val rentalContractPost: RentalContractPost?,
    val scrollToTop: Boolean,
    val userRentalsAll: UserRentalsAll,
    val updatedServerKeyValues: ServerKeyValues,
): ScreenContents {
    /**
     * Jackson writes the subtype name into a "type" field and reads it back to choose the class,
     * e.g. "support_phone_blocker".
     */
    @JsonTypeInfo(
        use     = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
    )
    sealed interface BottomSheetContent {
        @JsonTypeName("support_phone_blocker")
        data class SupportPhoneBlocker(
            val phoneNumber: String,
            val supportPhoneBlocker: dk.talromex.backend.model.domain.users.SupportPhoneBlocker,
        ): BottomSheetContent
    }

    class ServerKeyValues: ServerKeyValues2<
        UserRentalsAll.Filter.Settings.DateRange.Range,
        List<String>
    >() {
        companion object {
            /**
             * Starts from a new empty instance and adds all of the receiver's entries, so later
             * edits apply to the new map.
             */
            fun ServerKeyValues.copy(): ServerKeyValues {
                return ServerKeyValues().apply {
                    putAll(this@copy)
                }
            }

            fun ServerKeyValues.edit(
                editAction: ServerKeyValues.() -> Unit,
            ): ServerKeyValues {
                // Runs the action on the receiver itself and returns it, so callers that must keep
                // the original copy it first.
                editAction(this)
                return this
            }
        }
    }
}
