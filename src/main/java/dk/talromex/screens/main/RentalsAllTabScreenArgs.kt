/*
 * A data-free serializable screen argument whose only content is its endpoint path.
 */
package dk.talromex.screens.main

import dk.talromex.screens.api.ApiScreenArgs
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fully qualified SerialName keeps the serialized type name fixed.
 */
@Serializable
@SerialName("dk.talromex.screens.main.RentalsAllTabScreenArgs")
data object RentalsAllTabScreenArgs : ApiScreenArgs {
    override val endpointPath: String = "users/rentals_all"
}
