package dk.talromex.screens.users

import com.fasterxml.jackson.annotation.JsonIgnore
import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.screens.ScreenArgs

data class RentalsAllEditFilterMultiSelectScreenArgs(
  val screen: UserRentalsAll.Filter.Screen,
  val serverKey: String,
  val settingsMultiSelect: UserRentalsAll.Filter.Settings.MultiSelect,
  val updatedServerKeyValues: RentalsAllScreenContents.ServerKeyValues
) : ScreenArgs {
  /**
   * Kept out of Jackson serialization so the derived flag is not written into the saved args,
   * while still reusing the ScreenArgs default.
   */
  @get:JsonIgnore
  override val rootScreenRelaunch: Boolean
    get() = super.rootScreenRelaunch

  override val isFlowRoot: Boolean get() = super.isFlowRoot

  /**
   * Excluded from serialization; comparison logic stays the interface default.
   */
  @JsonIgnore
  override fun isSameScreenThan(args: ScreenArgs): Boolean = super.isSameScreenThan(args)
}
