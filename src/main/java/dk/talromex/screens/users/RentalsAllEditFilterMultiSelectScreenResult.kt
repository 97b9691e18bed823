/*
 * Carries the edited server key values back from the screen, named updated_server_key_values in
 * Jackson JSON.
 */
package dk.talromex.screens.users

import com.fasterxml.jackson.annotation.JsonProperty

data class RentalsAllEditFilterMultiSelectScreenResult(
  @param:JsonProperty("updated_server_key_values")
  @get:JsonProperty("updated_server_key_values")
  val updatedServerKeyValues: RentalsAllScreenContents.ServerKeyValues
)
