/*
 * Drives the damage step of a rental contract. It loads one damage record from the backend using
 * the rental id, phase, damage kind and damage id in the screen args, keeps field edits and
 * picture items in the screen state, and posts updates, deletions and picture removals back. Each
 * backend call runs in the presenter coroutine scope, and its result is folded through a pair of
 * closure objects. Picture items are Uploading, Uploaded or Failed, and canProceed reports whether
 * the step may be submitted. Date picking and picture selection are started for a result, with
 * request codes from the screen constants.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

import androidx.lifecycle.LifecycleOwner
import arrow.core.raise.fold
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractDamage
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.core.io.Path
import dk.talromex.core.text.isNotBlank
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.datetimes.DateAndTimePickerScreenArgs
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject
import kotlinx.coroutines.launch
import java.time.ZoneId

class RentalContractDamagePresenter @Inject constructor(
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<RentalContractDamageScreenArgs, RentalContractDamageScreenContents, RentalContractDamageScreenView>() {

    /*
     * Setup
     */

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // There are three cases. With no contents yet, the full load runs. With contents that are
        // not in the Updated state, only the pictures are refreshed. An Updated state is left
        // alone. The second branch is reached only when the first does not match, so the state
        // there always holds contents.
        when (state) {
            !is ScreenState.ScreenStateWithContents -> load()
            !is ScreenState.ScreenStateWithContents.Updated<RentalContractDamageScreenContents> -> updateDamagePictures()
            else -> Unit
        }
    }

    private fun load() {
        // The event is applied before the coroutine starts, so the loading state is set
        // synchronously. The folded result later replaces the whole state.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        presenterCoroutineScope.launch {
            val apiCall = RentalContractEndpoints.getRentalContractStepDamage(
                client = backendClient,
                rentalId = args.rentalId,
                rentalContractPhase = args.rentalContractPhase,
                rentalContractDamageKind = args.rentalContractDamageKind,
                damageId = args.damageId
            )
            // fold reduces the call result to a new screen state through the two closures. Only
            // the first closure is given the presenter.
            val newState = apiCall.fold(
                RentalContractDamagePresenterLoadClosure1x1(this@RentalContractDamagePresenter),
                RentalContractDamagePresenterLoadClosure1x2()
            )

            state = newState
        }
    }

    internal fun updateDamagePictures() {
        // UPDATE_PENDING is used here instead of UPDATE_INITIATED, because this path runs when
        // contents already exist. The same damage endpoint is fetched again, and a separate
        // closure pair, both given the presenter, builds the new state.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)

        presenterCoroutineScope.launch {
            val apiCall = RentalContractEndpoints.getRentalContractStepDamage(
                client = backendClient,
                rentalId = args.rentalId,
                rentalContractPhase = args.rentalContractPhase,
                rentalContractDamageKind = args.rentalContractDamageKind,
                damageId = args.damageId
            )
            val newState = apiCall.fold(
                RentalContractDamagePresenterUpdateDamagePicturesClosure1x1(this@RentalContractDamagePresenter),
                RentalContractDamagePresenterUpdateDamagePicturesClosure1x2(this@RentalContractDamagePresenter)
            )

            state = newState
        }
    }

    /*
     * Events
     */

    fun onDescriptionChanged(description: String) {
        // Every free-text handler passes emitStateUpdate = false, while onIncidentDateTimeChanged
        // keeps the default. The predicate closure and the update closure both receive the new
        // text.
        updateExistingContentsIfNeeded(
            predicate = RentalContractDamagePresenterOnDescriptionChangedClosure(description),
            update = RentalContractDamagePresenterOnDescriptionChangedClosure2(description),
            emitStateUpdate = false
        )
    }

    fun onTextInputStarted() {
        updateExistingContentsIfNeeded(
            predicate = RentalContractDamagePresenterOnTextInputStartedClosure,
            update = RentalContractDamagePresenterOnTextInputStartedClosure2,
            emitStateUpdate = false
        )
    }

    fun onIncidentDateTimeClicked() {
        val zoneId = ZoneId.systemDefault()
        // requireNotNull throws if the damage has no incident date-time field, so this handler may
        // only fire while that field exists. requireContents likewise needs loaded contents.
        val incidentDateTimeField = requireNotNull(state.requireContents().rentalContractDamage.incidentDateTimeField)

        with(DateAndTimeExtraExtensions) {
            // Both bounds are rounded down to 15-minute steps
            val minimum = incidentDateTimeField.minimum
                .toLocalizedDateTime(zoneId)
                .floorToMinuteStep(15)

            // Worked example: a minimum of 10:07 floors to 10:00, so the picker allows 10:00 up to
            // 10:00 365 days later, in 15-minute steps. A current value at or before 10:00 is
            // replaced by null, so the picker opens without a value and offers the default time,
            // which is also floored.
            navigationController.startScreenForResult(
                args = DateAndTimePickerScreenArgs(
                    dateTime = incidentDateTimeField.value
                        ?.takeIf { it > minimum.toBackendDateTime(zoneId) },
                    defaultTime = incidentDateTimeField.default
                        .toLocalizedDateTime(zoneId)
                        .toBackendTime().floorToMinuteStep(15),
                    maxDateTime = minimum
                        .plusDays(365)
                        .toBackendDateTime(zoneId),
                    minDateTime = minimum
                        .toBackendDateTime(zoneId),
                    payload = "",
                    preferredCalendarEndDate = minimum
                        .plusDays(365)
                        .toBackendDate(),
                    preferredCalendarStartDate = minimum
                        .toBackendDate(),
                    restrictedDateTimeIntervalsManager = DateTimeIntervalsManager(emptyList(), zoneId),
                    scrollDate = null,
                    timeStep = 15,
                    timeZone = zoneId
                ),
                requestCode = RentalContractDamageScreenConstants.REQUEST_CODE_DATE_TIME
            )
        }
    }

    fun onIncidentDateTimeChanged(incidentDateTime: BackendDateTime) {
        // Unlike the text handlers, this call uses the default emitStateUpdate.
        updateExistingContentsIfNeeded(
            predicate = RentalContractDamagePresenterOnIncidentDateTimeChangedClosure(incidentDateTime),
            update = RentalContractDamagePresenterOnIncidentDateTimeChangedClosure2(incidentDateTime)
        )
    }

    fun onWhatHappenedChanged(whatHappened: String) {
        updateExistingContentsIfNeeded(
            predicate = RentalContractDamagePresenterOnWhatHappenedChangedClosure(whatHappened),
            update = RentalContractDamagePresenterOnWhatHappenedChangedClosure2(whatHappened),
            emitStateUpdate = false
        )
    }

    fun onOtherCommentsChanged(otherComments: String) {
        updateExistingContentsIfNeeded(
            predicate = RentalContractDamagePresenterOnOtherCommentsChangedClosure(otherComments),
            update = RentalContractDamagePresenterOnOtherCommentsChangedClosure2(otherComments),
            emitStateUpdate = false
        )
    }

    override fun onActionButtonClicked() {
        // The event is applied first. The contents are then read inside the coroutine, from the
        // state as it stands when the coroutine runs.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        presenterCoroutineScope.launch {
            val contents = state.requireContents()
            val rentalContractDamage = contents.rentalContractDamage

            // A missing description is sent as an empty string. The three optional fields send
            // null both when the field is absent and when it has no value.
            val updateRentalContractDamage = UpdateRentalContractDamage(
                description = rentalContractDamage.descriptionField.value ?: "",
                incidentDateTime = rentalContractDamage.incidentDateTimeField?.value,
                otherComments = rentalContractDamage.otherCommentsField?.value,
                whatHappened = rentalContractDamage.whatHappenedField?.value
            )

            val apiCall = with(RentalContractEndpoints) { backendClient.postRentalContractStepDamageUpdate(
                rentalId = args.rentalId,
                rentalContractPhase = args.rentalContractPhase,
                rentalContractDamageKind = args.rentalContractDamageKind,
                damageId = args.damageId,
                updateRentalContractDamage = updateRentalContractDamage
            ) }
            // The fold result is not kept. Whatever happens after the post happens inside the two
            // closures, and both of them receive the presenter.
            apiCall.fold(
                RentalContractDamagePresenterOnActionButtonClickedClosure1x1(this@RentalContractDamagePresenter),
                RentalContractDamagePresenterOnActionButtonClickedClosure1x2(this@RentalContractDamagePresenter)
            )
        }
    }

    /*
     * Pictures events
     */

    fun onAddDamagePicture() {
        // The chosen file comes back through the request code and is handed to
        // onAddDamagePictureSucceeded or onAddDamagePictureFailed.
        navigationController.startScreenForResult(
            args = SelectPictureFlowScreenArgs.DEFAULT,
            requestCode = RentalContractDamageScreenConstants.REQUEST_CODE_ADD_DAMAGE_PICTURE
        )
    }

    fun onAddDamagePictureFailed() {
        showMessageErrorUnknown()
    }

    fun onAddDamagePictureSucceeded(pictureFilePath: String) {
        // The same Uploading instance is given to the update closure and to the upload closure, so
        // the item placed in the list and the one the upload works with are equal.
        val pictureUploading = RentalContractDamagePictureItem.Uploading(pictureFilePath)

        // The upload coroutine is launched from the finalizer, not directly. It receives the
        // presenter, the file path and the placeholder item.
        updateExistingContentsIfNeeded(
            predicate = RentalContractDamagePresenterOnAddDamagePictureSucceededClosure,
            update = RentalContractDamagePresenterOnAddDamagePictureSucceededClosure2(pictureUploading),
            finalizer = {
                presenterCoroutineScope.launch(
                    block = RentalContractDamagePresenterOnAddDamagePictureSucceededClosure3x1(
                        this@RentalContractDamagePresenter,
                        pictureFilePath,
                        pictureUploading
                    )
                )
            }
        )
    }

    fun onDeleteDamage() {
        // The whole damage record is deleted on the backend. The two closures handle the outcome.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        presenterCoroutineScope.launch {
            val apiCall = with(RentalContractEndpoints) { backendClient.postRentalContractStepDamageDelete(
                rentalId = args.rentalId,
                rentalContractPhase = args.rentalContractPhase,
                rentalContractDamageKind = args.rentalContractDamageKind,
                damageId = args.damageId
            ) }
            apiCall.fold(
                RentalContractDamagePresenterOnDeleteDamageClosure1x1(this@RentalContractDamagePresenter),
                RentalContractDamagePresenterOnDeleteDamageClosure1x2(this@RentalContractDamagePresenter)
            )
        }
    }

    fun onPreviewDamagePicture(damagePictureItem: RentalContractDamagePictureItem) {
        val contents = state.requireContents()
        val items: List<RentalContractDamagePictureItem> = contents.rentalContractDamagePictureItems

        // initialPage is the index of the tapped item, found by equality. It is -1 if the item is
        // no longer in the list.
        navigationController.startScreen(
            args = FullScreenImagePagerScreenArgs(
                fullScreenImages = items.map {
                    // Failed and Uploading items exist only as local files, so they are previewed
                    // from their path. Only Uploaded items use the server URL.
                    val source = when (it) {
                        is RentalContractDamagePictureItem.Failed -> FullScreenImage.Source.Local(filePath = Path(it.pictureFilePath))
                        is RentalContractDamagePictureItem.Uploaded -> FullScreenImage.Source.Remote(url = it.picture.url)
                        is RentalContractDamagePictureItem.Uploading -> FullScreenImage.Source.Local(filePath = Path(it.pictureFilePath))
                    }

                    FullScreenImage(source = source)
                },
                initialPage = items.indexOf(damagePictureItem)
            )
        )
    }

    fun onRemoveDamagePicture(damagePictureItem: RentalContractDamagePictureItem) {
        // Failed and Uploading items were never stored on the backend, so they are removed from
        // the state alone. Uploaded items need a backend delete by picture id.
        when (damagePictureItem) {
            is RentalContractDamagePictureItem.Failed,
            is RentalContractDamagePictureItem.Uploading -> {
                val newState = state
                // require throws IllegalArgumentException when no contents are loaded. The smart
                // cast it provides gives access to contents and withNewContents.
                require(newState is ScreenState.ScreenStateWithContents)

                state = newState.withNewContents(
                    newState.contents.withoutDamagePictureItem(damagePictureItem)
                )
            }

            is RentalContractDamagePictureItem.Uploaded -> presenterCoroutineScope.launch {
                val apiCall = with(RentalContractEndpoints) { backendClient.postRentalContractStepDamagePictureDelete(
                    rentalId = args.rentalId,
                    rentalContractPhase = args.rentalContractPhase,
                    rentalContractDamageKind = args.rentalContractDamageKind,
                    damageId = args.damageId,
                    pictureId = damagePictureItem.picture.id
                ) }
                // The state is not changed here. Removing the item from the list, if it happens,
                // is left to the closures.
                apiCall.fold(
                    RentalContractDamagePresenterOnRemoveDamagePictureClosure1x1(this@RentalContractDamagePresenter),
                    RentalContractDamagePresenterOnRemoveDamagePictureClosure1x2(this@RentalContractDamagePresenter)
                )
            }
        }
    }

    fun onRetakeDamagePicture(damagePictureItem: RentalContractDamagePictureItem.Failed) {
        val newState = state
        require(newState is ScreenState.ScreenStateWithContents)

        // The failed item is removed before the picker opens, so a retake replaces it instead of
        // leaving it beside the new picture.
        state = newState.withNewContents(
            newState.contents.withoutDamagePictureItem(damagePictureItem)
        )

        onAddDamagePicture()
    }

    fun onRetryUploadingDamagePicture(damagePictureItem: RentalContractDamagePictureItem.Failed) {
        val newState = state
        require(newState is ScreenState.ScreenStateWithContents)

        state = newState.withNewContents(
            newState.contents.withoutDamagePictureItem(damagePictureItem)
        )

        // The success path is reused with the same file path, so the retry creates a new Uploading
        // item and starts a new upload exactly as a fresh pick would.
        onAddDamagePictureSucceeded(damagePictureItem.pictureFilePath)
    }

    /*
     * Utilities
     */

    override fun canProceed(): Boolean {
        // Without loaded contents the step can never proceed.
        val contents = (state as? ScreenState.ScreenStateWithContents)?.contents ?: return false
        val rentalContractDamage = contents.rentalContractDamage
        // A required description fails when its value is blank. A description that is not required
        // always passes.
        val descriptionValid = !rentalContractDamage.descriptionField.required || rentalContractDamage.descriptionField.value.isNotBlank()
        // Each optional field counts as valid when it is absent, not required or filled. The date
        // only needs a non-null value, while text fields must not be blank.
        val incidentDateTimeValid = rentalContractDamage.incidentDateTimeField?.let { !it.required || it.value != null } ?: true
        val otherCommentsValid = rentalContractDamage.otherCommentsField?.let { !it.required || it.value.isNotBlank() } ?: true
        val whatHappenedValid = rentalContractDamage.whatHappenedField?.let { !it.required || it.value.isNotBlank() } ?: true
        // Any picture still uploading or failed blocks proceeding, as does having no pictures at
        // all.
        val picturesValid = contents.rentalContractDamagePictureItems.areValid()
        // Proceeding is also blocked while a text edit started by onTextInputStarted is still
        // marked as in progress.
        val noEditionInProgress = !contents.textInputEditionInProgress

        return descriptionValid
            && incidentDateTimeValid
            && otherCommentsValid
            && whatHappenedValid
            && picturesValid
            && noEditionInProgress
    }

    private fun List<RentalContractDamagePictureItem>.areValid(): Boolean {
        // Examples: an empty list gives false, Uploaded plus Uploading gives false, and two
        // Uploaded items give true.
        return isNotEmpty()
            && all { it is RentalContractDamagePictureItem.Uploaded }
    }

    internal fun RentalContractDamageScreenContents.withoutDamagePictureItem(damagePictureItem: RentalContractDamagePictureItem): RentalContractDamageScreenContents {
        return copy(
            rentalContractDamagePictureItems = buildList(
                builderAction = {
                    rentalContractDamagePictureItems.forEach {
                        // Items are compared by equality, so every item equal to the target is
                        // dropped and the remaining order is kept. If nothing matches, the result
                        // is an unchanged copy.
                        if (it != damagePictureItem) add(it)
                    }
                }
            )
        )
    }
}
