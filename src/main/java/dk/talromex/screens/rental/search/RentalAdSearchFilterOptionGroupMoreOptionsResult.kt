/*
 * Serializable result that pairs a filter option group's key with its selected option strings.
 */
package dk.talromex.screens.rental.search

import kotlinx.serialization.Serializable

@Serializable
data class RentalAdSearchFilterOptionGroupMoreOptionsResult(
  val groupKey: String,
  val selectedOptions: List<String>,
)
