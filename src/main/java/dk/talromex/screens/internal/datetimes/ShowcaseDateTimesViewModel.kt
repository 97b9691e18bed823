/*
 * Turns the date-time showcase's user events into updates of its contents. Each handler launches
 * on viewModelScope and passes updateExistingContentsIfNeeded a pair of closure objects built from
 * its argument: a check and a new-contents builder. The two click handlers first read the current
 * contents, then build a selection sheet seeded with the current size or locale and hand that
 * sheet to both closures.
 */
package dk.talromex.screens.internal.datetimes

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.FormattingSize
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Holds the showcase's formatting size, locale and open selection sheet; each handler changes the
 * contents only when its closure pair says there is something to change.
 */
class ShowcaseDateTimesViewModel @Inject constructor() :
    ScreenViewModel<ShowcaseDateTimesScreenArgs, ShowcaseDateTimesScreenContents>() {

    /**
     * Captures the full generic type, ScreenState of these contents, which a Jackson TypeReference
     * carries past type erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<ShowcaseDateTimesScreenContents>> =
        object : TypeReference<ScreenState<ShowcaseDateTimesScreenContents>>() {}

    /**
     * Starts with no sheet open, the medium size and the locale matching the system language.
     */
    override suspend fun createInitialState(): ScreenState<ShowcaseDateTimesScreenContents> =
        ScreenState.ScreenStateWithContents.Updated(
            ShowcaseDateTimesScreenContents(
                bottomSheetContent = null,
                formattingSize = FormattingSize.MEDIUM,
                locale = DateAndTimeLocale.default,
            ),
        )

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                ShowcaseDateTimesViewModelOnBottomSheetClosedClosure1x1(),
                ShowcaseDateTimesViewModelOnBottomSheetClosedClosure1x2(),
            )
        }
    }

    /**
     * The same new size goes to both closures, so the check and the update work from one value.
     */
    fun onFormattingSizeChanged(newSelectedFormattingSize: FormattingSize) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                ShowcaseDateTimesViewModelOnFormattingSizeChangedClosure1x1(newSelectedFormattingSize),
                ShowcaseDateTimesViewModelOnFormattingSizeChangedClosure1x2(newSelectedFormattingSize),
            )
        }
    }

    fun onFormattingSizeClicked() {
        viewModelScope.launch {
            // Returns from the launch without a change while the state has no contents.
            val contents = stateFlow.value.contentsOrNull() ?: return@launch
            // Seeded with the current size, e.g. MEDIUM right after createInitialState.
            val bottomSheetContent =
                ShowcaseDateTimesScreenContents.BottomSheetContent.FormattingSizeSelection(contents.formattingSize)
            updateExistingContentsIfNeeded(
                ShowcaseDateTimesViewModelOnFormattingSizeClickedClosure1x1(bottomSheetContent),
                ShowcaseDateTimesViewModelOnFormattingSizeClickedClosure1x2(bottomSheetContent),
            )
        }
    }

    /**
     * Passes the chosen locale to both closures, as onFormattingSizeChanged does with its size.
     */
    fun onLocaleChanged(newSelectedLocale: DateAndTimeLocale) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                ShowcaseDateTimesViewModelOnLocaleChangedClosure1x1(newSelectedLocale),
                ShowcaseDateTimesViewModelOnLocaleChangedClosure1x2(newSelectedLocale),
            )
        }
    }

    fun onLocaleClicked() {
        viewModelScope.launch {
            // As in onFormattingSizeClicked, no contents means no sheet.
            val contents = stateFlow.value.contentsOrNull() ?: return@launch
            // Seeded with the current locale, which is DateAndTimeLocale.default at first.
            val bottomSheetContent =
                ShowcaseDateTimesScreenContents.BottomSheetContent.LocaleSelection(contents.locale)
            updateExistingContentsIfNeeded(
                ShowcaseDateTimesViewModelOnLocaleClickedClosure1x1(bottomSheetContent),
                ShowcaseDateTimesViewModelOnLocaleClickedClosure1x2(bottomSheetContent),
            )
        }
    }
}
