/*
 * Holds the rentals tab screen state: the user's rentals plus an optional bottom sheet, contract
 * action and contract post. Jackson treats the bottom sheet as polymorphic and tells its variants
 * apart by a type name.
 */
package dk.talromex.screens.main

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.backend.model.domain.users.UserRentalAction
import dk.talromex.backend.model.domain.users.UserRentals
import dk.talromex.screens.ScreenContents

data class RentalsTabScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val rentalContractAction: UserRentalAction.Contract?,
    val rentalContractPost: RentalContractPost?,
    val userRentals: UserRentals,
) : ScreenContents {
    /**
     * Serialized with a "type" property holding the subtype name, e.g. "support_phone_blocker" for
     * SupportPhoneBlocker.
     */
    @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property = "type")
    interface BottomSheetContent {
        @JsonTypeName("support_phone_blocker")
        data class SupportPhoneBlocker(
            val phoneNumber: String,
            val supportPhoneBlocker: dk.talromex.backend.model.domain.users.SupportPhoneBlocker,
        ) : BottomSheetContent
    }
}
