/*
 * Serializable navigation arguments for the extra-driver screen. They carry the driver's entered
 * values, which may be null, together with the minimum age, the minimum license years and whether
 * a license number is required. The overrides forward to the ScreenArgs defaults, and JsonIgnore
 * tells Jackson to skip rootScreenRelaunch and isSameScreenThan.
 */
package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.annotation.JsonIgnore

import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

import java.time.LocalDate

@Serializable
data class RentalBookingRentalDetailsExtraDriverScreenArgs(
  val extraDriverAge: Int?,
  @Serializable(with = BackendDateSerializer::class)
  val extraDriverLicenseIssueDate: LocalDate?,
  val extraDriverLicenseMinYears: Long,
  val extraDriverLicenseNumber: String?,
  val extraDriverLicenseNumberRequired: Boolean,
  val extraDriverMinAge: Int,
  val extraDriverName: String?,
  val extraDriverNotice: String?
) : ScreenArgs {
  override val isFlowRoot: Boolean
    get() = super.isFlowRoot
  override val rootScreenRelaunch: Boolean
    @JsonIgnore
    get() = super.rootScreenRelaunch

  @JsonIgnore
  override fun isSameScreenThan(args: ScreenArgs): Boolean {
    return super.isSameScreenThan(args)
  }
}
