/*
 * Holds the state of the ride agent create screen: the draft, the edit-mode flag, and an optional
 * bottom sheet that is null when there is none. The three sheet variants declared here share one
 * interface. Jackson tells them apart by a "type" property that carries each variant's name.
 */
package dk.talromex.screens.ridesharing.agent

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.domain.model.ride.RideAgentDraft
import dk.talromex.screens.ScreenContents
import dk.talromex.screens.datetimes.TimePickerConfiguration

/**
 * Screen contents for the ride agent create.
 *
 * @property bottomSheetContent The bottom sheet content.
 * @property rideAgentDraft Current ride agent draft.
 */
data class RideAgentCreateScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val rideAgentDraft: RideAgentDraft,
    val isEditMode: Boolean
) : ScreenContents {

    /**
     * Base type for bottom sheet contents.
     */
    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type"
    )
    /**
     * Written with the variant's name in a "type" field, for example a TimePicker becomes
     * {"type":"time_picker", ...}.
     */
    interface BottomSheetContent {
        /**
         * JvmSuppressWildcards keeps the JVM element type as plain Integer rather than a wildcard
         * type.
         */
        @JsonTypeName("search_radius_selection")
        data class SearchRadiusSelection(
            val searchRadiusChoices: List<@JvmSuppressWildcards Int>,
            val selectedSearchRadius: Int
        ) : BottomSheetContent

        /**
         * The selected value is stored apart from the list, and nothing here checks that it is one
         * of the choices.
         */
        @JsonTypeName("flexibility_hours_selection")
        data class FlexibilityHoursSelection(
            val flexibilityHoursChoices: List<@JvmSuppressWildcards Int>,
            val selectedFlexibilityHours: Int
        ) : BottomSheetContent

        /**
         * For this variant to round-trip, Jackson must also be able to serialize
         * TimePickerConfiguration.
         */
        @JsonTypeName("time_picker")
        data class TimePicker(
            val timePickerConfiguration: TimePickerConfiguration
        ) : BottomSheetContent
    }
}
