/*
 * Serves a screen whose contents wrap one bookable-extras model, obtained through the endpoint
 * function and wrapped again by recreateContents. Edits swap one item, matched by category and
 * kind, into a copy of the held contents, while clicks and saving hand off to closure objects.
 * Every public method only launches a coroutine on viewModelScope and returns at once, so its
 * effect lands later.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.ApiScreenEndpoints
import arrow.core.raise.Raise
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.pagination.PaginationExtensions
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookableExtras
import dk.talromex.screens.ScreenState
import dk.talromex.screens.api.ApiScreenViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Loads the bookable extras of a rental ad from the screen endpoint, toggles single items and saves
 * the whole list in one request.
 */
class RentalAdEditBookableExtrasViewModel @Inject constructor() :
    ApiScreenViewModel<RentalAdEditBookableExtrasScreenArgs, RentalAdEditBookableExtrasScreenContents, RentalAdEditBookableExtras>() {

    /**
     * An anonymous subclass keeps the full generic type
     * ScreenState<RentalAdEditBookableExtrasScreenContents> at runtime, which a plain class
     * literal would lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditBookableExtrasScreenContents>> =
        object : TypeReference<ScreenState<RentalAdEditBookableExtrasScreenContents>>() {}

    // Posts the payload to the screen endpoint and merges further pages into the preexisting model.
    override val endpoint: (ApiScreenServerKeyValues, RentalAdEditBookableExtras?) -> suspend Raise<BackendClientError<Unit>>.() -> RentalAdEditBookableExtras = { payload, preexistingModel ->
        with(PaginationExtensions) {
            with(ApiScreenEndpoints) {
                backendClient.run {
                    postApiScreenEndpoint<RentalAdEditBookableExtras>(url(args.endpointPath), payload)
                }
            }.withPagination(currentPaginatedResult = preexistingModel, backendClient = backendClient)
        }
    }

    /**
     * Contents hold only the model, so each model change rebuilds them with nothing else carried
     * over.
     */
    override suspend fun recreateContents(model: RentalAdEditBookableExtras): RentalAdEditBookableExtrasScreenContents {
        return RentalAdEditBookableExtrasScreenContents(model)
    }

    fun onExtraEquipmentItemClicked(
        category: String,
        extraEquipment: RentalAdEditBookableExtras.ExtraEquipmentCategory.ExtraEquipment,
    ) {
        // The closure takes the item first and the category last, the reverse of this method's
        // parameter order.
        viewModelScope.launch(
            block = RentalAdEditBookableExtrasViewModelOnExtraEquipmentItemClickedClosure(extraEquipment, this, category)
        )
    }

    /**
     * Replaces the item of the same kind within the given category; other categories and items are
     * kept as they are.
     */
    fun onExtraEquipmentItemChanged(
        category: String,
        extraEquipment: RentalAdEditBookableExtras.ExtraEquipmentCategory.ExtraEquipment,
    ) {
        viewModelScope.launch {
            // The first lambda always returns true, so no check on the current contents holds the
            // update back.
            updateExistingContentsIfNeeded(
                { true },
                { contents ->
                    contents.copy(
                        model = contents.model.copy(
                            extraEquipmentCategories = contents.model.extraEquipmentCategories.map { extraEquipmentCategory ->
                                if (extraEquipmentCategory.category == category) {
                                    // Every category whose name equals the argument is changed, so
                                    // duplicate names are all updated. Example: with categories A
                                    // and B and the item in A, only A's list is mapped.
                                    extraEquipmentCategory.copy(
                                        extraEquipmentList = extraEquipmentCategory.extraEquipmentList.map {
                                            // Items match on kind alone, so the passed item
                                            // replaces the old one whole; if no item has that
                                            // kind, the list stays the same and nothing is added.
                                            if (it.kind == extraEquipment.kind) extraEquipment else it
                                        }
                                    )
                                } else {
                                    extraEquipmentCategory
                                }
                            }
                        )
                    )
                },
            )
        }
    }

    fun save() {
        viewModelScope.launchWithStateSnapshotsRequireContents(block = RentalAdEditBookableExtrasViewModelSaveClosure(this))
    }
}
