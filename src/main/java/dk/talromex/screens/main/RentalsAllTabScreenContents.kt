/*
 * Serializable screen contents that carry a RentalsAll model as the model required by
 * ApiScreenContents.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.RentalsAll
import dk.talromex.screens.api.ApiScreenContents
import kotlinx.serialization.Serializable

@Serializable
data class RentalsAllTabScreenContents(
    override val model: RentalsAll,
) : ApiScreenContents<RentalsAll>
