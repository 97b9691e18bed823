/*
 * Loads a rental ad's extra-equipment settings, lets the user edit items locally, shows an
 * explanatory bottom sheet and posts the edited list back. load and onActionButtonClicked first
 * mark the state as updating, then call RentalAdEndpoints with args.rentalAdId and pass the result
 * to two handler objects that receive this view model. Item edits change only the in-memory
 * contents, so nothing reaches the backend until the action button sends the whole list. Three
 * handlers take a state snapshot that must already hold contents, so they rely on a completed
 * load.
 */
package dk.talromex.screens.rental_ad.edit

import arrow.core.raise.fold

import androidx.lifecycle.viewModelScope

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipment
import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipmentRequest
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditExtraEquipment
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenState.ScreenStateWithContents
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentScreenContents.BottomSheetContent

import javax.inject.Inject
import kotlinx.coroutines.launch

class RentalAdEditExtraEquipmentViewModel @Inject constructor() :
    ScreenViewModel<RentalAdEditExtraEquipmentScreenArgs, RentalAdEditExtraEquipmentScreenContents>() {
    /**
     * Jackson's TypeReference keeps the full generic type
     * ScreenState<RentalAdEditExtraEquipmentScreenContents>, which a plain class object cannot
     * carry.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditExtraEquipmentScreenContents>> =
        RentalAdEditExtraEquipmentViewModelStateTypeReferenceClosure()

    override fun onResume() {
        super.onResume()
        // Loads only while the state has no contents, so coming back to the screen keeps unsaved
        // local edits instead of overwriting them with server data.
        viewModelScope.launchWithStateSnapshot { prevState ->
            if (prevState !is ScreenStateWithContents) {
                load()
            }
        }
    }

    private fun load() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            // Fetches by rental ad id and folds the outcome into one of two handlers, each given
            // this view model so it can write the resulting state.
            with(RentalAdEndpoints) { backendClient.getRentalAdEditExtraEquipment(args.rentalAdId) }.fold(
                RentalAdEditExtraEquipmentViewModelLoadClosure1x1(this@RentalAdEditExtraEquipmentViewModel),
                RentalAdEditExtraEquipmentViewModelLoadClosure1x2(this@RentalAdEditExtraEquipmentViewModel),
            )
        }
    }

    fun onExtraEquipmentItemChanged(
        category: String,
        updatedExtraEquipment: RentalAdEditExtraEquipment.ExtraEquipmentCategory.ExtraEquipment,
    ) {
        viewModelScope.launchWithStateSnapshotRequireContents { stateWithContents ->
            stateWithContents.contents.let { contents ->
                val updatedExtraEquipmentCategories = contents.rentalAdEditExtraEquipment.extraEquipmentCategories
                    .map() {
                        // Only the category with a matching name is rebuilt, and inside it every
                        // item whose kind equals the updated item's kind is replaced. For example,
                        // category A with kinds X and Y and an updated Y yields X and the new Y,
                        // while category B stays as it was. If nothing matches, the lists come
                        // back unchanged but the state is still set to Updated.
                        if (it.category == category) {
                            it.copy(
                                extraEquipmentList = it.extraEquipmentList.map { extraEquipment ->
                                    if (extraEquipment.kind == updatedExtraEquipment.kind) {
                                        updatedExtraEquipment
                                    } else {
                                        extraEquipment
                                    }
                                },
                            )
                        } else {
                            it
                        }
                    }

                val updatedContents = contents.copy(
                    rentalAdEditExtraEquipment = contents.rentalAdEditExtraEquipment.copy(
                        extraEquipmentCategories = updatedExtraEquipmentCategories,
                    ),
                )
                // This is a local edit only; no backend call happens here.
                updateState(ScreenStateWithContents.Updated(updatedContents))
            }
        }
    }

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            // The two handler objects passed here decide how existing contents change, and the
            // call applies them only if an update is needed.
            updateExistingContentsIfNeeded(
                RentalAdEditExtraEquipmentViewModelOnBottomSheetClosedClosure1x1(),
                RentalAdEditExtraEquipmentViewModelOnBottomSheetClosedClosure1x2(),
            )
        }
    }

    fun onExtraEquipmentItemClicked(
        category: String,
        extraEquipment: RentalAdEditExtraEquipment.ExtraEquipmentCategory.ExtraEquipment,
    ) {
        // The work runs in a separate block object built from the clicked item, this view model
        // and the category.
        viewModelScope.launch(
            block = RentalAdEditExtraEquipmentViewModelOnExtraEquipmentItemClickedClosure(
                extraEquipment,
                this,
                category,
            ),
        )
    }

    fun onHowItWorksClicked() {
        // Builds a paragraph-item sheet from learnMore: its close button text becomes the action
        // text, and each paragraph keeps its title with its body wrapped as body content.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val bottomSheetContent = state.contents.rentalAdEditExtraEquipment.learnMore.let { learnMore ->
                BottomSheetContent.ParagraphItems(
                    actionText = learnMore.closeButton,
                    bottomSheetTitle = learnMore.title,
                    paragraphs = learnMore.paragraphs.map { paragraph ->
                        Paragraph(
                            title = paragraph.title,
                            content = Paragraph.Content.Body(
                                body = paragraph.body,
                            ),
                        )
                    },
                )
            }
            // The same sheet content is handed to both handlers.
            updateExistingContentsIfNeeded(
                RentalAdEditExtraEquipmentViewModelOnHowItWorksClickedClosure1x1(bottomSheetContent),
                RentalAdEditExtraEquipmentViewModelOnHowItWorksClickedClosure1x2(bottomSheetContent),
            )
        }
    }

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { stateWithContents ->
            updateState(stateWithContents.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // The request flattens all categories into one list in category order, keeping
            // enabled, kind, price and quantity for every item, disabled ones included. For
            // example, categories with 2 and 3 items produce 5 entries. The outcome is then folded
            // into one of two handlers, each given this view model.
            with(RentalAdEndpoints) { backendClient.postRentalAdEditExtraEquipment(rentalAdId = args.rentalAdId, rentalAdEditExtraEquipmentRequest = RentalAdEditExtraEquipmentRequest(
                    extraEquipmentList = stateWithContents.contents.rentalAdEditExtraEquipment.extraEquipmentCategories.let { categories ->
                        mutableListOf<UpdateRentalAdEditExtraEquipment>().apply {
                            // quantity is null for items without a quantity configuration, and
                            // serverKeyValues is sent as a freshly constructed default object.
                            categories.forEach { category ->
                                addAll(elements = category.extraEquipmentList.map { extraEquipment ->
                                    UpdateRentalAdEditExtraEquipment(
                                        enabled = extraEquipment.enabled,
                                        kind = extraEquipment.kind,
                                        price = extraEquipment.price,
                                        quantity = extraEquipment.quantityConfiguration?.value,
                                    )
                                })
                            }
                        }
                    },
                    serverKeyValues = ApiScreenServerKeyValues(),
                )) }.fold(
                RentalAdEditExtraEquipmentViewModelOnActionButtonClickedClosure1x2(this@RentalAdEditExtraEquipmentViewModel),
                RentalAdEditExtraEquipmentViewModelOnActionButtonClickedClosure1x3(this@RentalAdEditExtraEquipmentViewModel),
            )
        }
    }
}
