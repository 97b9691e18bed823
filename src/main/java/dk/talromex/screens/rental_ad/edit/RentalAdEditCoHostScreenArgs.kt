/*
 * Serializable screen arguments holding an edition type, either Add with a rental ad id or Manage
 * with a co-host relationship id as well, plus an identifier string derived from it.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.domain.model.Identifiable
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdEditCoHostScreenArgs(
    val editionType: EditionType
) : ScreenArgs, Identifiable<String> {

    /**
     * Only the case and rentalAdId go into the identifier, so Manage(7, 5) yields "manage -
     * rentalAdId = 5".
     */
    override val identifier: String = when (editionType) {
        is EditionType.Add -> "add - rentalAdId = ${editionType.rentalAdId}"
        is EditionType.Manage -> "manage - rentalAdId = ${editionType.rentalAdId}"
    }

    /**
     * kotlinx.serialization marks each subtype by its SerialName, "add" or "manage".
     */
    @Serializable
    sealed interface EditionType {

        val rentalAdId: Long

        @Serializable
        @SerialName("add")
        data class Add(

            @SerialName("rental_ad_id")
            override val rentalAdId: Long
        ) : EditionType

        @Serializable
        @SerialName("manage")
        data class Manage(

            @SerialName("co_host_relationship_id")
            val coHostRelationshipId: Long,

            @SerialName("rental_ad_id")
            override val rentalAdId: Long
        ) : EditionType
    }

    companion object
}
