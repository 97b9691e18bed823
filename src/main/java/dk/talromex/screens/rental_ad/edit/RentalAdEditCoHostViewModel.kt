/*
 * Backs the screen for adding or managing a rental-ad co-host. It reloads contents when the screen
 * resumes or a progress HUD is dismissed, unless the state is already Updated. It applies each
 * field edit locally through a checker and producer pair, and submits through the same update path
 * as the reload. It also navigates to related screens and deletes a managed co-host relationship.
 * The only state shared between calls, apart from the base class's screen state, is updateJob,
 * which lets at most one update run at a time.
 */
package dk.talromex.screens.rental_ad.edit

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost.Section.Element.Link.Action.ROLES_DETAILS
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenState.ScreenStateWithContents
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.rental_ad.activity_log.RentalAdActivityLogScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostScreenArgs.EditionType.Add
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostScreenArgs.EditionType.Manage
import dk.talromex.screens.stream.StreamScreenArgs
import dk.talromex.screens.users.profile.ProfileScreenArgs
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RentalAdEditCoHostViewModel @Inject constructor() :
    ScreenViewModel<RentalAdEditCoHostScreenArgs, RentalAdEditCoHostScreenContents>() {
    /**
     * Jackson's TypeReference keeps the full generic state type, which erasure would otherwise
     * lose, for the base class to use.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditCoHostScreenContents>> =
        RentalAdEditCoHostViewModelStateTypeReferenceClosure()

    /**
     * Tracks the most recent update so that a new call to update can cancel it first.
     */
    private var updateJob: Job? = null

    private fun update(submit: Boolean) {
        // Cancelling before launching keeps only the latest update running, so a slower earlier
        // request does not finish after a newer one.
        updateJob?.cancel()
        updateJob = viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // Fold takes two handlers built with this view model, and only the second also gets
            // submit, so it can tell a submission from a refresh.
            RentalAdEditCoHostViewModelUpdateClosure1x1(state, submit, this@RentalAdEditCoHostViewModel).fold(
                RentalAdEditCoHostViewModelUpdateClosure1x2(this@RentalAdEditCoHostViewModel),
                RentalAdEditCoHostViewModelUpdateClosure1x3(this@RentalAdEditCoHostViewModel, submit),
            )
        }
    }

    /**
     * A refresh runs only when the snapshot is not Updated. For example, onResume on an Updated
     * screen does nothing, while any other state triggers update with submit false.
     */
    private fun updateIfNeeded() {
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenStateWithContents.Updated) {
                update(submit = false)
            }
        }
    }

    fun onActionButtonClicked() {
        // This is the only caller that passes submit true; background refreshes always pass false.
        update(submit = true)
    }

    fun onActivityLogClicked() {
        navigate(
            ScreenNavigation.Start(
                RentalAdActivityLogScreenArgs(
                    coHostRelationshipId = (args.editionType as Manage).coHostRelationshipId,
                    rentalAdId = null,
                ),
            ),
        )
    }

    fun onDeselectAllRentalAdsClicked(serverKey: String) {
        viewModelScope.launch {
            // The checker decides whether current contents need changing, and the producer builds
            // the new contents for the element identified by serverKey.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalAdEditCoHostViewModelOnDeselectAllRentalAdsClickedClosure1x1(),
                newContentsProducer = RentalAdEditCoHostViewModelOnDeselectAllRentalAdsClickedClosure1x2(serverKey),
            )
        }
    }

    override suspend fun onDismissedProgressHUD(key: String?) {
        super.onDismissedProgressHUD(key)
        // Refreshing here reloads contents after a HUD closes, such as the one shown during
        // co-host removal.
        updateIfNeeded()
    }

    fun onLinkElementClicked(linkElement: RentalAdEditCoHost.Section.Element.Link) {
        // Only ROLES_DETAILS leads anywhere, and every other link action is ignored.
        when (linkElement.action) {
            ROLES_DETAILS -> navigate(
                ScreenNavigation.Start(
                    args = RentalAdCoHostsRolesDetailsScreenArgs,
                ),
            )

            else -> {}
        }
    }

    fun onMessageClicked(message: RentalAdEditCoHost.Section.Element.User.Actions.Message) {
        navigate(
            ScreenNavigation.Start(
                args = StreamScreenArgs(
                    streamId = message.streamId,
                ),
            ),
        )
    }

    fun onPermissionClicked(serverKey: String, option: RentalAdEditCoHost.Section.Element.Permissions.Option) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalAdEditCoHostViewModelOnPermissionClickedClosure1x1(option, serverKey),
                newContentsProducer = RentalAdEditCoHostViewModelOnPermissionClickedClosure1x2(serverKey, option),
            )
        }
    }

    fun onRemoveCoHostConfirmationClicked() {
        when (val editionType = args.editionType) {
            is Add -> {}

            is Manage -> {
                viewModelScope.launch {
                    // The loading HUD is shown before the delete request, and the fold handlers
                    // decide what follows the result.
                    showProgressHUD(ProgressHUDState.Loading)
                    val apiCall = with(RentalAdEndpoints) { backendClient.postRentalAdEditCoHostsDelete(coHostRelationshipId = editionType.coHostRelationshipId) }
                    apiCall.fold(
                        RentalAdEditCoHostViewModelOnRemoveCoHostConfirmationClickedClosure1x1(this@RentalAdEditCoHostViewModel),
                        RentalAdEditCoHostViewModelOnRemoveCoHostConfirmationClickedClosure1x2(this@RentalAdEditCoHostViewModel),
                    )
                }
            }
        }
    }

    fun onRentalAdClicked(serverKey: String, option: RentalAdEditCoHost.Section.Element.RentalAds.Option) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalAdEditCoHostViewModelOnRentalAdClickedClosure1x1(),
                newContentsProducer = RentalAdEditCoHostViewModelOnRentalAdClickedClosure1x2(serverKey, option),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        updateIfNeeded()
    }

    fun onSelectAllRentalAdsClicked(
        serverKey: String,
        options: List<RentalAdEditCoHost.Section.Element.RentalAds.Option>,
    ) {
        viewModelScope.launch {
            // All options passed in are handed to the producer together with serverKey, so one
            // click updates the whole list at once.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalAdEditCoHostViewModelOnSelectAllRentalAdsClickedClosure1x1(),
                newContentsProducer = RentalAdEditCoHostViewModelOnSelectAllRentalAdsClickedClosure1x2(options, serverKey),
            )
        }
    }

    fun onTextFieldTextChanged(serverKey: String, text: String) {
        viewModelScope.launch {
            // Passing the text to the checker lets it skip the update when the field already holds
            // that text.
            updateExistingContentsIfNeeded(
                updateNeededChecker = RentalAdEditCoHostViewModelOnTextFieldTextChangedClosure1x1(text, serverKey),
                newContentsProducer = RentalAdEditCoHostViewModelOnTextFieldTextChangedClosure1x2(serverKey, text),
            )
        }
    }

    fun onUserClicked(userElement: RentalAdEditCoHost.Section.Element.User) {
        navigate(
            ScreenNavigation.Start(
                args = ProfileScreenArgs(userId = userElement.userId),
            ),
        )
    }
}
