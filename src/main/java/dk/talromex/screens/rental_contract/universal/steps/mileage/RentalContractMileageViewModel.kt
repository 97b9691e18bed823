/*
 * Runs the mileage step of a rental contract: it loads the step's contents from the backend, turns
 * typed mileage text into a bounded number and formats it back for the current locale, uploads a
 * photo taken for the step, and moves on to a chosen next step. Most actions read a snapshot of
 * the screen state, report a ScreenStateEvent through updateState, and then call an endpoint or
 * navigate. onResume refreshes the locale before anything is formatted and then either updates
 * existing contents or loads from scratch. Typed text goes through a value change handler with an
 * immediate and a debounced callback.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import arrow.optics.Lens
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import androidx.lifecycle.viewModelScope

import arrow.core.raise.fold

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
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

class RentalContractMileageViewModel @Inject constructor(rentalContractNavigationManager: RentalContractNavigationManager) :
    RentalContractStepViewModel<RentalContractMileageScreenArgs, RentalContractMileageScreenContents>(),
    RentalContractStepTopBarActionsListener {

    override val stateTypeReference: TypeReference<ScreenState<RentalContractMileageScreenContents>> =
        RentalContractMileageViewModelStateTypeReferenceClosure()

    override val currentStep: RentalContractStep = RentalContractStep.MILEAGE

    override val contentsSupportPhoneBlockerLens = Lens({ contents: RentalContractMileageScreenContents -> contents.supportPhoneBlocker }, { contents: RentalContractMileageScreenContents, blocker: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = blocker) })

    override val rentalContractNavigationManager: RentalContractNavigationManager = rentalContractNavigationManager

    /**
     * Replaced by setLocale on every onResume, so formatting follows the device locale as it is
     * when the screen returns.
     */
    internal var locale: Locale = Locale.getDefault()

    private var decimalFormatSymbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)

    /**
     * Until setLocale first runs, this is a plain DecimalFormat for the default locale, which may
     * group digits.
     */
    private var decimalFormat: DecimalFormat = DecimalFormat()

    /**
     * Symbols and format are rebuilt together so they always use the same locale. With grouping
     * off, 123456 formats as "123456", not "123,456". The "#.##" pattern adds no fraction digits,
     * because only Long values are formatted.
     */
    private fun setLocale(locale: Locale) {
        this.locale = locale
        decimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)
        decimalFormat = DecimalFormat("#.##", decimalFormatSymbols).apply {
            isGroupingUsed = false
        }
    }

    /**
     * Each text change reaches both callbacks: onValueChange runs on every change and
     * onValueChangeDebounced runs through the handler's debounce. Each callback starts its own
     * coroutine in viewModelScope with this view model and the raw text.
     */
    private val mileageTextValueChangeHandler =
        object : UserInputValueChangeHandler<String>(viewModelScope) {
            override fun onValueChange(value: String) {
                viewModelScope.launch(
                    block = RentalContractMileageViewModelMileageTextValueChangeHandlerOnValueChangeClosure1x1(
                        this@RentalContractMileageViewModel,
                        value,
                    ),
                )
            }

            override fun onValueChangeDebounced(value: String) {
                viewModelScope.launch(
                    block = RentalContractMileageViewModelMileageTextValueChangeHandlerOnValueChangeDebouncedClosure1x1(
                        this@RentalContractMileageViewModel,
                        value,
                    ),
                )
            }
        }

    /**
     * Relies on the format built by setLocale, so the result depends on the locale set at the last
     * onResume.
     */
    internal fun toMileageText(mileage: Long): String = decimalFormat.format(mileage)

    /**
     * Non-digits are dropped first, so "12 345 km" becomes 12345. At most 15 digits are kept,
     * which stays below the 19 digits of Long.MAX_VALUE, so toLongOrNull cannot overflow. The
     * value is then capped: "1234567890" becomes 99999999. Text with no digits gives "" and then
     * null.
     */
    internal fun toMileageValue(mileageText: String): Long? = mileageText.filter(Char::isDigit)
        .take(MILEAGE_TEXT_TRUNCATE_LENGTH)
        .toLongOrNull()
        ?.coerceIn(0, MAX_MILEAGE)

    /**
     * The locale is updated before the state check, so any contents refreshed below are formatted
     * with the new locale. Contents that are Updating or Updated are updated in place. Any other
     * state leads to a full load with no override mileage.
     */
    override fun onResume() {
        super.onResume()

        // Update locale
        setLocale(locale = Locale.getDefault())

        // Load data if needed
        viewModelScope.launchWithStateSnapshot { screenState: ScreenState<RentalContractMileageScreenContents> ->
            when (screenState) {
                is ScreenState.ScreenStateWithContents.Updating,
                is ScreenState.ScreenStateWithContents.Updated,
                -> updateExistingContentsIfNeeded(
                    RentalContractMileageViewModelOnResumeClosure1x1(this@RentalContractMileageViewModel),
                    RentalContractMileageViewModelOnResumeClosure1x2(this@RentalContractMileageViewModel),
                )
                else -> load(null)
            }
        }
    }

    /**
     * UPDATE_INITIATED is reported before the request. The result is folded into an error handler
     * and a success handler, and the success handler receives overrideMileage and the state
     * snapshot taken before the update.
     */
    internal fun load(overrideMileage: Long?) {
        viewModelScope.launchWithStateSnapshot { screenState: ScreenState<RentalContractMileageScreenContents> ->

            // Notify update initiated
            updateState(screenState.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            // Fetch contents
            RentalContractEndpoints.getRentalContractStepMileage(
                backendClient,
                args.rentalId,
                args.rentalContractPhase,
            ).fold(
                RentalContractMileageViewModelLoadClosure1x1(this@RentalContractMileageViewModel),
                RentalContractMileageViewModelLoadClosure1x2(overrideMileage, this@RentalContractMileageViewModel, screenState),
            )
        }
    }

    /**
     * UPDATE_PENDING is reported first. The manager then builds a whole navigation stack for
     * nextStep, which is started in place of the current stack.
     */
    internal fun proceed(nextStep: RentalContractStep) {
        viewModelScope.launchWithStateSnapshot { screenState: ScreenState<RentalContractMileageScreenContents> ->

            // Notify update pending
            updateState(screenState.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

            // Navigate to next step
            navigate(
                ScreenNavigation.StartStack(
                    rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                        args.rentalId,
                        args.rentalContractPhase,
                        nextStep,
                    ),
                ),
            )
        }
    }

    /**
     * Starts its own coroutine, so callers continue without waiting for the photo state to change.
     */
    internal fun updatePhotoState(photoState: RentalContractMileageScreenContentsPhotoState) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalContractMileageViewModelUpdatePhotoStateClosure1x1(photoState),
                RentalContractMileageViewModelUpdatePhotoStateClosure1x2(photoState),
            )
        }
    }

    /**
     * The picture flow uses the default arguments with only the camera action allowed, and it is
     * started for a result under request code 7362.
     */
    fun onTakePhoto() {

        // Notify navigation to screen
        navigate(
            ScreenNavigation.StartForResult(
                SelectPictureFlowScreenArgs.DEFAULT.copy(listOf(PictureAction.CAMERA)),
                7362,
            ),
        )
    }

    /**
     * Opens a full-screen pager with one remote image, shown from index 0.
     */
    fun onPreviewPhoto(url: Url) {

        // Notify navigation to screen
        navigate(
            ScreenNavigation.Start(
                FullScreenImagePagerScreenArgs(
                    listOf(
                        FullScreenImage(
                            FullScreenImage.Source.Remote(url),
                        ),
                    ),
                    0,
                ),
            ),
        )
    }

    /**
     * The Uploading state is set through updatePhotoState in a separate coroutine, so the upload
     * request may start before that state is applied. The path goes to the failure handler so the
     * photo can be uploaded again.
     */
    fun onPhotoTaken(pictureFilePath: Path) {
        viewModelScope.launchWithStateSnapshot { screenState: ScreenState<RentalContractMileageScreenContents> ->

            // Notify update initiated
            updateState(screenState.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            // Set photo state to uploading
            updatePhotoState(photoState = RentalContractMileageScreenContentsPhotoState.Uploading(pictureFilePath))

            // Upload photo
            RentalContractEndpoints.uploadRentalContractStepMileagePhoto(
                backendClient,
                args.rentalId,
                args.rentalContractPhase,
                pictureFilePath,
            ).fold(
                RentalContractMileageViewModelOnPhotoTakenClosure1x1(this@RentalContractMileageViewModel, pictureFilePath),
                RentalContractMileageViewModelOnPhotoTakenClosure1x2(this@RentalContractMileageViewModel),
            )
        }
    }

    /**
     * A retry runs the whole upload path again, including the UPDATE_INITIATED event and the
     * Uploading state.
     */
    fun onRetryUpload(pictureFilePath: Path) {
        onPhotoTaken(pictureFilePath = pictureFilePath)
    }

    fun onMileageTextChanged(mileageText: String) {
        mileageTextValueChangeHandler.invoke(mileageText)
    }

    /**
     * The contents update finishes before the snapshot is read, so the final handler sees the
     * updated contents and requires contents to exist.
     */
    fun onActionButtonClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalContractMileageViewModelOnActionButtonClickedClosure1x1(),
                RentalContractMileageViewModelOnActionButtonClickedClosure1x2(),
            )
            withStateSnapshotRequireContents(
                RentalContractMileageViewModelOnActionButtonClickedClosure1x3(this@RentalContractMileageViewModel),
            )
        }
    }

    companion object {
        /**
         * Upper bound applied by toMileageValue, which is eight nines.
         */
        private const val MAX_MILEAGE: Long = 99_999_999L
        /**
         * Digit limit applied before parsing, so the parsed value always fits in a Long.
         */
        private const val MILEAGE_TEXT_TRUNCATE_LENGTH = 15
    }
}
