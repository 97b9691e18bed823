/*
 * Holds the state the offer-ride tab renders: the editable route, the ride draft, ferry and
 * highway toggles, an optional conflict date-time and an optional bottom sheet of one of two
 * kinds.
 */
package dk.talromex.screens.main

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.DetourPreference
import dk.talromex.backend.model.domain.rides.RideCreateRoute
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenContents
import dk.talromex.screens_mvp.ridesharing.create.RideDraftUIContentsForOfferRide
import dk.talromex.view.recycler.entity.EditableRideRouteItem

data class OfferRideTabScreenContents(
  val bottomSheetContent: BottomSheetContent?,
  val rideConflictDateTime: BackendDateTime?,
  val rideCreateRoute: RideCreateRoute,
  val rideDraftUIContents: RideDraftUIContentsForOfferRide,
  val route: List<EditableRideRouteItem>,
  val showAddPickUpPointsDialog: Boolean,
  val showViaFerry: Boolean,
  val showViaHighway: Boolean,
) : ScreenContents {
  @JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type"
  )
  sealed interface BottomSheetContent {
    @JsonTypeName("paragraph_items")
    data class ParagraphItems(
      val bottomSheetTitle: String,
      val paragraphs: List<Paragraph>
    ) : BottomSheetContent

    /**
     * The selected preference is stored apart from the option list, and nothing here checks that
     * it appears among the options.
     */
    @JsonTypeName("detour_preference_selection")
    data class DetourPreferenceSelection(
      val bottomSheetTitle: String,
      val bottomSheetSubtitle: String,
      val detourPreferenceOptions: List<DetourPreference>,
      val selectedDetourPreference: DetourPreference
    ) : BottomSheetContent
  }
}
