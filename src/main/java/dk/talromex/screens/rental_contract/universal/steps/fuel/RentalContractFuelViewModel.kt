/*
 * Runs the fuel step of a rental contract. It loads the stored fuel level from the backend, turns
 * typed text into a bounded whole-number level, uploads a fuel photo, and posts the level before
 * moving to another step. Load, upload and submit each run in viewModelScope and pass their
 * failure and success results through fold to separate closure objects, which update the shared
 * screen state. onResume refreshes the locale and its number format before it reformats existing
 * contents or starts a fresh load. Typed text goes through a change handler that reports each
 * value both immediately and debounced.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import arrow.optics.Lens
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractFuel
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActionsListener
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import dk.talromex.screens.selectpictureflow.PictureAction
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.utils.UserInputValueChangeHandler
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import io.ktor.http.Url
import kotlinx.io.files.Path

class RentalContractFuelViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager,
) :
    RentalContractStepViewModel<RentalContractFuelScreenArgs, RentalContractFuelScreenContents>(),
    RentalContractStepTopBarActionsListener {

    /**
     * MAX_FUEL_LEVEL is the upper clamp in toFuelLevelValue. The truncate length keeps parsed
     * digits within Int range, since the largest 8-digit value, 99,999,999, fits.
     */
    companion object {
        private const val MAX_FUEL_LEVEL = 100
        private const val FUEL_LEVEL_TEXT_TRUNCATE_LENGTH = 8 // 8-digit number
    }

    /**
     * The setter rebuilds both the symbols and the "#.##" format without grouping, so 1234 formats
     * as "1234". The field initializer does not run this setter. Until onResume assigns a locale,
     * decimalFormat stays the plain DecimalFormat() declared below.
     */
    internal var locale: Locale = Locale.getDefault()
        private set (value) {
            field = value
            decimalFormatSymbols = DecimalFormatSymbols.getInstance(value)
            decimalFormat = DecimalFormat("#.##", decimalFormatSymbols).apply {
                isGroupingUsed = false
            }
        }

    /**
     * A Jackson type token for the generic ScreenState of this screen's contents. It is needed
     * because erasure hides the type argument at runtime.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractFuelScreenContents>> =
        RentalContractFuelViewModelStateTypeReferenceClosure()

    override val currentStep: RentalContractStep = RentalContractStep.FUEL

    /**
     * Reads supportPhoneBlocker and replaces it through copy. This lets code that knows only the
     * lens set the blocker on these contents.
     */
    override val contentsSupportPhoneBlockerLens =
        Lens({ contents: RentalContractFuelScreenContents -> contents.supportPhoneBlocker }, { contents: RentalContractFuelScreenContents, blocker: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = blocker) })

    private var decimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)

    private var decimalFormat = DecimalFormat()

    /**
     * Each callback launches its closure with the raw text. The trailing let { } discards the
     * launched Job so the override returns Unit.
     */
    private val fuelLevelTextValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) = viewModelScope.launch(
            block = RentalContractFuelViewModelFuelLevelTextValueChangeHandlerOnValueChangeClosure1x1(
                this@RentalContractFuelViewModel,
                value,
            )
        ).let { }

        override fun onValueChangeDebounced(value: String) = viewModelScope.launch(
            block = RentalContractFuelViewModelFuelLevelTextValueChangeHandlerOnValueChangeDebouncedClosure1x1(
                this@RentalContractFuelViewModel,
                value,
            )
        ).let { }
    }

    /**
     * Marks the state as update-initiated before fetching. Only the success closure receives
     * overrideFuelLevel; onResume passes null.
     */
    internal fun load(overrideFuelLevel: Int?) {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            RentalContractEndpoints.getRentalContractStepFuel(
                    client = backendClient,
                    rentalId = args.rentalId,
                    rentalContractPhase = args.rentalContractPhase,
                ).fold(
                RentalContractFuelViewModelLoadClosure1x1(this@RentalContractFuelViewModel),
                RentalContractFuelViewModelLoadClosure1x2(overrideFuelLevel, this@RentalContractFuelViewModel),
            )
        }
    }

    /**
     * Sets the state to pending, then replaces the navigation stack with one built for nextStep in
     * the same rental and phase.
     */
    internal fun proceed(nextStep: RentalContractStep) {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            navigate(
                ScreenNavigation.StartStack(
                    rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                        rentalId = args.rentalId,
                        rentalContractPhase = args.rentalContractPhase,
                        rentalContractStep = nextStep,
                    )
                )
            )
        }
    }

    /**
     * Example: 42 becomes "42", with separators taken from the current format's locale symbols.
     */
    internal fun toFuelLevelText(fuelLevel: Int): String =
        decimalFormat.format(fuelLevel)

    /**
     * Keeps digits only, so signs and decimal points vanish. "1a2b3" becomes 123 and is clamped to
     * 100, "-5" gives 5, "12.7" gives 127 and then 100, and text with no digits gives null.
     */
    internal fun toFuelLevelValue(fuelLevelText: String): Int? =
        fuelLevelText.filter(Char::isDigit)
            .take(FUEL_LEVEL_TEXT_TRUNCATE_LENGTH)
            .toIntOrNull()?.coerceIn(0, MAX_FUEL_LEVEL)

    /**
     * Both closures are built from the same photoState and handed to
     * updateExistingContentsIfNeeded.
     */
    internal fun updatePhotoState(photoState: RentalContractFuelScreenContentsPhotoState) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalContractFuelViewModelUpdatePhotoStateClosure1x1(photoState),
                RentalContractFuelViewModelUpdatePhotoStateClosure1x2(photoState)
            )
        }
    }

    /**
     * The HUD shows before the post. requireNotNull throws when no level has been set, so the
     * button depends on a level already being present.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            showProgressHUD(ProgressHUDState.Loading)
            RentalContractEndpoints.postRentalContractStepFuel(
                    client = backendClient,
                    rentalId = args.rentalId,
                    rentalContractPhase = args.rentalContractPhase,
                    fuel = UpdateRentalContractFuel(
                        level = requireNotNull(contents.contents.rentalContractFuel.level).toInt()
                    )
                ).fold(
                RentalContractFuelViewModelOnActionButtonClickedClosure1x1(this@RentalContractFuelViewModel),
                RentalContractFuelViewModelOnActionButtonClickedClosure1x2(this@RentalContractFuelViewModel),
            )
        }
    }

    fun onFuelLevelTextChanged(fuelLevelText: String) =
        fuelLevelTextValueChangeHandler(fuelLevelText)

    /**
     * The snapshot closure runs first. Then the state becomes Uploading with this path so the
     * screen can show the local file during the upload. Only the success closure keeps the path.
     */
    fun onPhotoTaken(pictureFilePath: Path) {
        viewModelScope.launch {
            withStateSnapshot(RentalContractFuelViewModelOnPhotoTakenClosure1x1(this@RentalContractFuelViewModel))
            updatePhotoState(RentalContractFuelScreenContentsPhotoState.Uploading(pictureFilePath))
            RentalContractEndpoints.uploadRentalContractStepFuelPhoto(
                    client = backendClient,
                    rentalId = args.rentalId,
                    rentalContractPhase = args.rentalContractPhase,
                    file = pictureFilePath
                ).fold(
                RentalContractFuelViewModelOnPhotoTakenClosure1x2(this@RentalContractFuelViewModel, pictureFilePath),
                RentalContractFuelViewModelOnPhotoTakenClosure1x3(this@RentalContractFuelViewModel),
            )
        }
    }

    /**
     * Opens the pager with this single remote image as its first and only page.
     */
    fun onPreviewPhoto(url: Url) {
        navigate(
            ScreenNavigation.Start(
                args = FullScreenImagePagerScreenArgs(
                    fullScreenImages = listOf(
                        FullScreenImage(
                            source = FullScreenImage.Source.Remote(url = url)
                        )
                    ),
                    initialPage = 0
                )
            )
        )
    }

    /**
     * Rereads the default locale on each resume so that a changed system locale reaches the
     * format. In the Updating or Updated states the existing contents are refreshed. In any other
     * state a full load runs with no override.
     */
    override fun onResume() {
        super.onResume()
        val locale = Locale.getDefault()
        this.locale = locale
        viewModelScope.launchWithStateSnapshot { state ->
            when (state) {
                is ScreenState.ScreenStateWithContents.Updating, is ScreenState.ScreenStateWithContents.Updated -> {
                    updateExistingContentsIfNeeded(
                        RentalContractFuelViewModelOnResumeClosure1x1(this@RentalContractFuelViewModel),
                        RentalContractFuelViewModelOnResumeClosure1x2(this@RentalContractFuelViewModel),
                    )
                }
                else -> load(overrideFuelLevel = null)
            }
        }
    }

    /**
     * A retry repeats the whole onPhotoTaken sequence with the same file path.
     */
    fun onRetryUpload(pictureFilePath: Path) =
        onPhotoTaken(pictureFilePath)

    /**
     * Opens the picture flow with only the camera action. The result comes back under this request
     * code.
     */
    fun onTakePhoto() {
        navigate(
            ScreenNavigation.StartForResult(
                args = SelectPictureFlowScreenArgs.DEFAULT.copy(
                    pictureActions = listOf(
                        PictureAction.CAMERA
                    )
                ),
                requestCode = 7362,
            )
        )
    }
}
