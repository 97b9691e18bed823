/*
 * Serializable screen argument for the search rental tab; as a data object it carries no fields.
 */
package dk.talromex.screens.main

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data object SearchRentalTabScreenArgs : ScreenArgs
