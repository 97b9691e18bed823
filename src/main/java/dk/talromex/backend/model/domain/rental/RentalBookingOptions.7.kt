package dk.talromex.backend.model.domain.rental

import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.backend.data.mappers.RentalBookingOptionsSectionSerializer
import java.time.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RentalBookingOptions(
  val sections: List<Section>,
) {

  /**
   * Sections are decoded by RentalBookingOptionsSectionSerializer, not by the generated
   * sealed-class serializer.
   */
  @Serializable(RentalBookingOptionsSectionSerializer::class)
  sealed class Section {

    @Serializable
    @SerialName("legacy")
    data class LegacySection(
      val elements: List<Element>,
      val type: String,
    ) : Section() {

      @Serializable
      sealed interface Element {

        @Serializable
        @SerialName("option")
        class Option(
          val control: Control,
          val serverKey: String,
        ) : Element

        @Serializable
        sealed interface Control {

          @Serializable
          sealed interface Action {

            /**
             * Every action carries a title, so callers can show it without checking the subtype.
             */
            val actionTitle: String

            /**
             * Inside Action this name shadows kotlin.collections.List, so list-typed properties in
             * this scope must spell out kotlin.collections.List.
             */
            @Serializable
            @SerialName("list")
            data class List(
              @SerialName("action_title")
              override val actionTitle: String,
              @SerialName("bottom_sheet_title")
              val bottomSheetTitle: String,
              @SerialName("selected_value_key")
              val selectedValueKey: String,
              @SerialName("server_key")
              val serverKey: String,
              @SerialName("values")
              val values: kotlin.collections.List<ListValue>,
            ) : Action

            /**
             * The driver fields are nullable because they may be absent. Only the minimums and the
             * licence-number flag must always be present.
             */
            @Serializable
            @SerialName("extra_driver")
            data class ExtraDriver(
              @SerialName("action_title")
              override val actionTitle: String,
              @SerialName("age")
              val age: Int?,
              @Serializable(BackendDateSerializer::class)
              @SerialName("license_issue_date")
              val licenseIssueDate: LocalDate?,
              @SerialName("license_number")
              val licenseNumber: String?,
              @SerialName("license_number_required")
              val licenseNumberRequired: Boolean,
              @SerialName("minimum_age")
              val minimumAge: Int,
              @SerialName("minimum_license_years")
              val minimumLicenseYears: Long,
              @SerialName("name")
              val name: String?,
              @SerialName("notice")
              val notice: String?,
            ) : Action

          }
        }
      }
    }

  }
}
