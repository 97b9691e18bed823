/*
 * Holds the same four values as the args, as the contents shown by this filter-editing screen.
 */
package dk.talromex.screens.users

import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.screens.ScreenContents

data class RentalsAllEditFilterMultiSelectScreenContents(
  val screen: UserRentalsAll.Filter.Screen,
  val serverKey: String,
  val settingsMultiSelect: UserRentalsAll.Filter.Settings.MultiSelect,
  val updatedServerKeyValues: RentalsAllScreenContents.ServerKeyValues
) : ScreenContents
