/*
 * Drives a demo screen that opens one modal bottom sheet at a time, chosen from several kinds.
 * Each open handler starts a coroutine in viewModelScope and replaces the whole screen state with
 * an Updated state. That state holds fresh contents carrying a single BottomSheetContent variant.
 * None of them read the previous state, so the latest call wins. The screen starts with
 * bottomSheetContent set to null, and onBottomSheetClosed goes through
 * updateExistingContentsIfNeeded instead. Link taps push a web view screen through navigate.
 */
package dk.talromex.screens.internal.components

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.L10n
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import java.time.LocalDate

/**
 * Injected with no dependencies; all data it shows is built inside the handlers below.
 */
class ScreenModalBottomSheetExamplesViewModel @Inject constructor() :
    ScreenViewModel<ScreenModalBottomSheetExamplesScreenArgs, ScreenModalBottomSheetExamplesScreenContents>() {

    /**
     * Hands the base class the full generic type
     * ScreenState<ScreenModalBottomSheetExamplesScreenContents> as a Jackson TypeReference, which
     * a plain class literal can't express because of type erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<ScreenModalBottomSheetExamplesScreenContents>> =
        ScreenModalBottomSheetExamplesViewModelStateTypeReferenceClosure()

    /**
     * The first state is already Updated, with bottomSheetContent null.
     */
    override suspend fun createInitialState(): ScreenState<ScreenModalBottomSheetExamplesScreenContents> =
        ScreenState.ScreenStateWithContents.Updated(
            ScreenModalBottomSheetExamplesScreenContents(
                bottomSheetContent = null,
            ),
        )

    /**
     * Unlike the open handlers, this does not build a new state itself. It passes two closure
     * objects to updateExistingContentsIfNeeded, so what changes is defined by those closures.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                ScreenModalBottomSheetExamplesViewModelOnBottomSheetClosedClosure1x1(),
                ScreenModalBottomSheetExamplesViewModelOnBottomSheetClosedClosure1x2(),
            )
        }
    }

    /**
     * Runs synchronously, with no coroutine, and starts the web view screen for the tapped url.
     */
    fun onLinkClicked(url: HttpUrl) {
        navigate(
            ScreenNavigation.Start(
                SimpleTalroMexWebViewScreenArgs(
                    title = "",
                    url = url,
                ),
            ),
        )
    }

    /**
     * Replaces the contents outright, so any sheet already set is overwritten by the DatePicker
     * variant.
     */
    fun onOpenDatePickerScreenModalBottomSheetClicked() {
        viewModelScope.launch {
            updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    ScreenModalBottomSheetExamplesScreenContents(
                        bottomSheetContent = ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent.DatePicker,
                    )
                )
            )
        }
    }

    /**
     * Same pattern as the date picker handler, with the EditText variant.
     */
    fun onOpenEditTextScreenModalBottomSheetClicked() {
        viewModelScope.launch {
            updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    ScreenModalBottomSheetExamplesScreenContents(
                        bottomSheetContent = ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent.EditText,
                    )
                )
            )
        }
    }

    /**
     * A cancelable Basic sheet whose title is null, so only the close affordance is configured.
     */
    fun onOpenSheetWithCloseOnlyClicked() {
        viewModelScope.launch {
            updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    ScreenModalBottomSheetExamplesScreenContents(
                        bottomSheetContent = ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent.Basic(
                            cancelable = true,
                            title = null,
                        )
                    )
                )
            )
        }
    }

    /**
     * Uses the Minimal object variant, which takes no parameters.
     */
    fun onOpenSheetWithMinimalContentClicked() {
        viewModelScope.launch {
            updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    ScreenModalBottomSheetExamplesScreenContents(
                        bottomSheetContent = ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent.Minimal,
                    )
                )
            )
        }
    }

    fun onOpenSheetWithParagraphItemsClicked() {
        viewModelScope.launch {
            // This one Paragraph instance is placed in the list three times below, giving three
            // identical bullet-list entries.
            val paragraph = Paragraph(
                title = L10n.Ride.PickupPoints.Benefits.MoreRequests.title,
                content = Paragraph.Content.BulletList(
                    listOf(
                        L10n.BottomSheet.Leased.bullet1(L10n.App.name),
                        L10n.BottomSheet.Leased.bullet2,
                        L10n.BottomSheet.Leased.bullet3,
                    ),
                ),
            )
            // Builds five paragraphs. The first is a body text filled with distance "150" and a
            // rate of 1.25 formatted as DKK by CurrencyUtils. The second is a plain body with a
            // URL inside the sentence, for link detection. The last three are the shared
            // bullet-list paragraph. The sheet is cancelable and shows L10n.Shared.ok as its
            // action text.
            updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    ScreenModalBottomSheetExamplesScreenContents(
                        bottomSheetContent = ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent.ParagraphItems(
                            cancelable = true,
                            title = L10n.Ride.PickupPoints.Benefits.title,
                            paragraphs = listOf(
                                Paragraph(
                                    title = L10n.Ride.PickupPoints.Benefits.MoreRequests.title,
                                    content = Paragraph.Content.Body(
                                        body = L10n.Rental.Booking.YourRental.ExtraKilometers.BottomSheet.body(
                                            distance = "150",
                                            rateFee = CurrencyUtils.format(1.25, "DKK"),
                                        ),
                                    ),
                                ),
                                Paragraph(
                                    title = "URL Example",
                                    content = Paragraph.Content.Body(
                                        body = "Some text https://www.sample.example with a link in between",
                                    ),
                                ),
                                paragraph,
                                paragraph,
                                paragraph,
                            ),
                            actionText = L10n.Shared.ok,
                        ),
                    )
                )
            )
        }
    }

    fun onOpenSheetWithSingleChoiceItemsClicked() {
        viewModelScope.launch {
            // Makes 20 items titled "Choice 1" through "Choice 20", since index runs 0 to 19 and
            // is shifted by one. Each item is enabled or disabled independently at random, so the
            // mix differs on every call.
            val singleChoiceItems: List<SingleChoiceItem> = (0 until 20).map { index ->
                SingleChoiceItem(
                    icon = null,
                    title = "Choice ${index + 1}",
                    subtitle = null,
                    enabled = kotlin.random.Random.nextBoolean(),
                )
            }
            // nextInt(20) returns 0 to 19, so selectedPosition is always a valid index. It is
            // drawn separately from the enabled flags, so it can point at an item whose enabled
            // flag is false.
            val selectedItemIndex = kotlin.random.Random.nextInt(singleChoiceItems.size)
            updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    ScreenModalBottomSheetExamplesScreenContents(
                        bottomSheetContent = ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent.SingleChoiceItems(
                            cancelable = true,
                            title = "Title",
                            choices = singleChoiceItems,
                            selectedPosition = selectedItemIndex,
                        ),
                    )
                )
            )
        }
    }

    /**
     * A Basic sheet with the title "Title" that the user can cancel.
     */
    fun onOpenSheetWithTitleClicked() {
        viewModelScope.launch {
            updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    ScreenModalBottomSheetExamplesScreenContents(
                        bottomSheetContent = ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent.Basic(
                            cancelable = true,
                            title = "Title",
                        )
                    )
                )
            )
        }
    }

    /**
     * Same titled Basic sheet, but with cancelable = false.
     */
    fun onOpenSheetWithTitleNotCancelableClicked() {
        viewModelScope.launch {
            updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    ScreenModalBottomSheetExamplesScreenContents(
                        bottomSheetContent = ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent.Basic(
                            cancelable = false,
                            title = "Title",
                        ),
                    )
                )
            )
        }
    }

    /**
     * Produces exactly the same Basic content as onOpenSheetWithTitleClicked; no subtitle value is
     * passed.
     */
    fun onOpenSheetWithTitleSubtitleClicked() {
        viewModelScope.launch {
            updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    ScreenModalBottomSheetExamplesScreenContents(
                        bottomSheetContent = ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent.Basic(
                            cancelable = true,
                            title = "Title",
                        )
                    )
                )
            )
        }
    }

    /**
     * Both dates are forwarded as given; this method does not check that fromDate comes before
     * toDate.
     */
    fun onOpenTimeIntervalPickerScreenModalBottomSheetClicked(fromDate: LocalDate, toDate: LocalDate) {
        viewModelScope.launch {
            updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    ScreenModalBottomSheetExamplesScreenContents(
                        bottomSheetContent = ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent.TimeIntervalPicker(
                            fromDate = fromDate,
                            toDate = toDate,
                        ),
                    )
                )
            )
        }
    }

    /**
     * Uses the TimePicker object variant, which carries no parameters, so any initial time comes
     * from elsewhere.
     */
    fun onOpenTimePickerScreenModalBottomSheetClicked() {
        viewModelScope.launch {
            updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    ScreenModalBottomSheetExamplesScreenContents(
                        bottomSheetContent = ScreenModalBottomSheetExamplesScreenContents.BottomSheetContent.TimePicker,
                    )
                )
            )
        }
    }
}
