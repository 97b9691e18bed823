/*
 * Holds the whole serializable state of a rental search results screen: the query and filters, the
 * loaded ad hits and map points, paging flags, map bounds, and which dialog, bottom sheet or
 * selected ad is showing. kotlinx.serialization encodes it. Custom serializers handle the location
 * search destination, each element of the hit list and the server key-value map. The nested sealed
 * interface carries named type discriminators, so the variant of a bottom sheet survives a round
 * trip.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.data.mappers.ApiScreenServerKeyValuesSerializer
import dk.talromex.backend.data.mappers.DestinationSerializer
import dk.talromex.backend.data.mappers.RentalAdHitSerializer
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.MapBounds
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.destinations.Destination
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.rental.RentalAdHit
import dk.talromex.backend.model.domain.rental.RentalAdHitPOI
import dk.talromex.backend.model.domain.rental.RentalAdsSearch
import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.domain.model.rental.SearchRentalAdsFilter
import dk.talromex.screens.ScreenContents
import dk.talromex.screens.api.ApiScreenContents
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so every one must be given when building an instance, even the
 * nullable ones.
 */
@Serializable
public data class RentalSearchResultsScreenContents(
    val activeCurrentUserLocation: ApiScreenContents.State.ActiveCurrentUserLocation?,
    val activeFileUpload: ApiScreenContents.State.ActiveFileUpload?,
    val activePictureUpload: ApiScreenContents.State.ActivePictureUpload?,
    val alertDialog: Action.AlertDialog?,
    val bottomSheetContent: BottomSheetContent?,
    val confirmDialog: Action.ConfirmDialog?,
    val coordinates: Coordinates?,
    val firstLoad: Boolean,
    val focusIdentifier: String?,
    val hideSearchedLocationMarker: Boolean?,
    val highDemandWarningText: String?,
    val loadingMore: Boolean,
    @Serializable(with = DestinationSerializer::class)
    val locationSearchDestination: Destination?,
    val mapBoundsQuery: MapBounds,
    val mapBoundsRelocation: MapBounds?,
    val morePagesAvailable: Boolean,
    val rentalAdHitResults: List<RentalAdHit.Result>,
    val rentalAdHits: List<@Serializable(with = RentalAdHitSerializer::class) RentalAdHit>,
    val rentalAdHitsPOI: List<RentalAdHitPOI>,
    val rentalAdSelection: RentalAdSelection?,
    val rentalAdsSearchFilters: RentalAdsSearch.Filters?,
    val rentalSearchQuery: RentalSearchQuery,
    val rentalSearchResultsMode: RentalSearchResultsMode,
    val scrollTo: ApiScreenContents.State.ScrollTo?,
    val searchRentalAdsFilter: SearchRentalAdsFilter,
    @Serializable(with = ApiScreenServerKeyValuesSerializer::class)
    val serverKeyValues: ApiScreenServerKeyValues,
    val top: Section?,
) : ScreenContents {
    // Serialized polymorphically, so the SerialName values below become the type discriminators in
    // encoded data; renaming one stops previously encoded data with the old name from decoding.
    @Serializable
    public sealed interface BottomSheetContent {
        /**
         * Bottom sheet showing a titled list of paragraphs.
         */
        @Serializable
        @SerialName("paragraph_items")
        public data class ParagraphItems(
            val paragraphs: List<Paragraph>,
            val title: String,
        ) : BottomSheetContent

        /**
         * Bottom sheet for editing a query; it holds its own RentalSearchQuery, separate from the
         * screen's rentalSearchQuery property.
         */
        @Serializable
        @SerialName("edit_rental_search_query")
        public data class EditRentalSearchQuery(
            val rentalSearchQuery: RentalSearchQuery,
        ) : BottomSheetContent
    }

    // Pairs one selected hit result with a selection state; the screen holds null here when no ad
    // is selected.
    @Serializable
    public data class RentalAdSelection(
        val rentalAdHitResult: RentalAdHit.Result,
        val state: State,
    ) {
        /**
         * Encoded by constant name, so renaming a constant changes its serialized value.
         */
        @Serializable
        public enum class State {
            EXPANDED,
            HIDDEN,
            PARTIALLY_EXPANDED,
            SELECTING,
        }
    }
}
