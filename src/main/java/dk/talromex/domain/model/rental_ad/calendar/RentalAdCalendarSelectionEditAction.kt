/*
 * Calendar selection edit actions, serialized as snake_case names: block, free or edit price.
 */
package dk.talromex.domain.model.rental_ad.calendar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RentalAdCalendarSelectionEditAction {

    @SerialName("block")
    BLOCK,

    @SerialName("free")
    FREE,

    @SerialName("edit_price")
    EDIT_PRICE
}
