/*
 * The booking options step: a top cell, the rental period, then the server's sections, legacy
 * elements drawn by kind and API screen sections through the shared section views. Actions go to
 * the view model's action manager; dialogs, uploads, the bottom sheet and scroll requests are
 * driven by the contents.
 */
package dk.talromex.screens.rental.booking

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.data.mappers.DEFAULT_JSON
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.components.composables.group.GroupDefaults
import dk.talromex.composables.sections.sectionViewItems
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.api.ActionAlertDialog
import dk.talromex.screens.api.ActionConfirmDialog
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.SingleChoiceItemsScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.utils.L10n
import dk.talromex.utils.permissions.PermissionType
import dk.talromex.utils.permissions.isGranted
import kotlinx.coroutines.launch

/**
 * The generated base named in the supertype receives this screen's args, contents and view model
 * types, and the annotation lets dependency injection fill this activity.
 */
@AndroidEntryPoint
class RentalBookingOptionsActivity :
    Hilt_RentalBookingOptionsActivity<
        RentalBookingOptionsScreenArgs,
        RentalBookingOptionsScreenContents,
        RentalBookingOptionsViewModel,
        >() {
    /**
     * The concrete args type is handed to the generic base as a class object, because the type
     * parameter alone is erased at runtime.
     */
    override val argsClass: Class<RentalBookingOptionsScreenArgs> = RentalBookingOptionsScreenArgs::class.java

    /**
     * The view model is created lazily on first access and kept in the activity's view model store
     * across configuration changes. Its factory comes from getDefaultViewModelProviderFactory.
     */
    override val viewModel by viewModels<RentalBookingOptionsViewModel>()

    /**
     * Adds the extra driver (230) and profile picture (232) results to the base handling.
     */
    override suspend fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        contents: RentalBookingOptionsScreenContents,
    ) {
        // The base handling runs first for every request code. The when below then looks only at
        // its two codes, and every other code passes through it with no further effect.
        super.handleActivityResult(requestCode, resultCode, data, contents)
        // Each branch acts only on RESULT_OK, so a cancelled or failed child screen leaves the
        // view model untouched.
        when (requestCode) {
            230 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The child screen returns its result as a JSON string under EXTRA_RESULT.
                    // requireNotNull throws if data or the extra is null, and decoding throws on
                    // malformed JSON. Nothing here catches either error.
                    val screenResult = DEFAULT_JSON.decodeFromString(
                        RentalBookingOptionsExtraDriverScreenResult.serializer(),
                        requireNotNull(data?.getStringExtra("EXTRA_RESULT")),
                    )
                    // The whole decoded extra driver result goes to the view model, which decides
                    // how the contents change.
                    viewModel.onExtraDriverInformationAdded(screenResult)
                }
            }

            232 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // This is decoded in the same way as the other branch, but with the picture
                    // flow's own result serializer.
                    val screenResult = DEFAULT_JSON.decodeFromString(
                        SelectPictureFlowScreenResult.serializer(),
                        requireNotNull(data?.getStringExtra("EXTRA_RESULT")),
                    )
                    // Only the picture's file path is passed on. The rest of the decoded result is
                    // dropped.
                    viewModel.onProfilePictureUpdated(screenResult.pictureFilePath)
                }
            }
        }
    }

    /**
     * The screen is built as one scaffold, and every part of it reads the current contents from
     * the state it is given. Clicks go to the view model or to launched closures, and side effects
     * such as uploads, the camera and scrolling run in keyed LaunchedEffects, so they restart only
     * when their key changes.
     */
    @Composable
    override fun ScreenScope.ScreenView() {
        // The top bar and the list share one list state, so the bar can follow the scroll
        // position. It also goes to the scroll effect, which therefore moves this same list.
        val lazyListState = rememberLazyListState()
        // Coroutines launched from the next button belong to this composition and are cancelled
        // when the view leaves it.
        val coroutineScope = rememberCoroutineScope()
        // While this is true, a click on next is ignored, so a double tap does not launch the
        // closure twice. The closure receives the same state object.
        val loading = remember { mutableStateOf(false) }
        // This flag and the next one are remembered across recompositions and passed to the upload
        // effects. Each is reset below once the contents no longer hold an active upload of its
        // kind.
        val activeFileUploadLaunched = remember { mutableStateOf(false) }
        val activePictureUploadLaunched = remember { mutableStateOf(false) }
        // The permission is read from observed state, so a grant or revocation recomposes this
        // view and restarts the LaunchedEffect keyed on it.
        val cameraPermissionGranted = permissionManager.observePermission(PermissionType.Camera).value.isGranted
        // The ScreenScope is captured here because inside the LazyColumn builder `this` is the
        // list scope. The lockUserScroll closure needs the screen scope instead.
        val screenScope = this

        // imePadding lifts the whole scaffold above the on-screen keyboard, so text fields near
        // the bottom stay visible while typing.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            topBar = {
                TopAppBar(
                    lazyListState = lazyListState,
                    actions = {
                        ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close)
                    },
                )
            },
            bottomBar = { state ->
                val price = state.contents.rentalBookingOptions.price
                // The button appears only once the options carry a price.
                if (price != null) {
                    // The button is rebuilt from the latest state on each recomposition, so it
                    // appears or disappears as soon as the price arrives or is cleared.
                    FixedButton(
                        text = L10n.Shared.next,
                        onClick = {
                            if (!loading.value) {
                                // The closure gets this activity and the loading flag, so it can
                                // drive the next step and control the guard checked just above.
                                coroutineScope.launch(block = RentalBookingOptionsActivityScreenViewClosure3x1x1x1(this@RentalBookingOptionsActivity, loading))
                            }
                        },
                    )
                }
            },
            content = { innerPadding, state ->
                val contents = state.contents
                val rentalBookingOptions = contents.rentalBookingOptions
                val serverKeyValues = contents.updateRentalBookingOptions.serverKeyValues
                val outlinedBorder = GroupDefaults.outlinedBorder

                LazyColumn(state = lazyListState, contentPadding = innerPadding) {
                    // The top and the period each add list items only when they are present. If
                    // both are null, the list starts directly with the sections.
                    rentalBookingOptions.top?.let { top ->
                        item { TopView(top) }
                    }
                    // The period takes two list items: its cells and the space under them.
                    rentalBookingOptions.period?.let { period ->
                        item { PeriodView(period) }
                        // This spacer is a separate list item, so it is added or removed together
                        // with the period.
                        item { Spacer(Modifier.height(SpacingTokens.spacing5)) }
                    }
                    // Sections are drawn in the order the server sends them. Each section kind
                    // picks how it is drawn: legacy elements as individual list items, API
                    // sections through the shared section views.
                    rentalBookingOptions.sections.forEach { section ->
                        when (section) {
                            is RentalBookingOptions.Section.LegacySection -> {
                                // The elements are read once and captured by the key, content type
                                // and item closures below, so all three see the same list.
                                val items = section.elements
                                // Keys come from the element identifiers, and LazyColumn requires
                                // keys to be unique across the whole list, so identifiers must not
                                // repeat within or between sections. The content type is the
                                // element's class name, so composition can be reused between
                                // elements of the same kind.
                                items(
                                    count = items.size,
                                    key = RentalBookingOptionsActivityScreenViewLambdaInlinedItemsClosure6x0x0x2x1(
                                        { (it as RentalBookingOptions.Section.LegacySection.Element).identifier },
                                        items,
                                    ),
                                    contentType = RentalBookingOptionsActivityScreenViewLambdaInlinedItemsClosure6x0x0x2x2(
                                        { it?.javaClass?.name },
                                        items,
                                    ),
                                    itemContent = RentalBookingOptionsActivityScreenViewLambdaInlinedItemsClosure6x0x0x2x3(items, this@RentalBookingOptionsActivity),
                                )
                            }

                            is RentalBookingOptions.Section.ApiScreenSection -> {
                                // A fresh update callback is built for each API section. It wraps
                                // the view model so section views can report changed server
                                // values.
                                val onUpdate = RentalBookingOptionsActivityScreenViewClosure4x1x1x3x3(viewModel)
                                // The wrapper passed as onUpdate drops null values. Only a
                                // non-null server value reaches the view model, together with the
                                // key and the recalculate flag exactly as given.
                                sectionViewItems(
                                    section = section.apiScreenSection,
                                    animateChanges = true,
                                    focusIdentifier = contents.focusIdentifier,
                                    lockUserScroll = RentalBookingOptionsActivityScreenViewClosure4x1x1x3x2(screenScope),
                                    onUpdate = { key: String, value: ApiScreenServerValue?, recalculate: Boolean -> if (value != null) onUpdate(key, value, recalculate) },
                                    outlinedBorder = outlinedBorder,
                                    serverKeyValues = serverKeyValues,
                                )
                            }
                        }
                    }
                }

                ActionAlertDialog(
                    dialog = contents.alertDialog,
                    onDismiss = RentalBookingOptionsActivityScreenViewClosure4x2x1(viewModel),
                )
                ActionConfirmDialog(
                    dialog = contents.confirmDialog,
                    onConfirm = RentalBookingOptionsActivityScreenViewClosure4x3x1(viewModel),
                    onCancel = RentalBookingOptionsActivityScreenViewClosure4x4x1(viewModel),
                )

                BottomSheet(content = contents.bottomSheetContent)

                LaunchedEffect(cameraPermissionGranted, block = RentalBookingOptionsActivityScreenViewClosure4x5x1(cameraPermissionGranted, this@RentalBookingOptionsActivity))
                // A new upload may launch again once the previous one is gone.
                if (contents.activeFileUpload == null) activeFileUploadLaunched.value = false
                if (contents.activePictureUpload == null) activePictureUploadLaunched.value = false
                LaunchedEffect(contents.activeFileUpload, block = RentalBookingOptionsActivityScreenViewClosure4x6x1(contents.activeFileUpload, this@RentalBookingOptionsActivity, activeFileUploadLaunched))
                LaunchedEffect(contents.activePictureUpload, block = RentalBookingOptionsActivityScreenViewClosure4x7x1(contents.activePictureUpload, this@RentalBookingOptionsActivity, activePictureUploadLaunched))
                LaunchedEffect(contents.scrollTo, block = RentalBookingOptionsActivityScreenViewClosure4x8x1(contents.scrollTo, rentalBookingOptions, contents, lazyListState, innerPadding, this@RentalBookingOptionsActivity))
            },
        )
    }

    /**
     * The title and subtitle are stacked in a plain regular cell that has no click handler.
     */
    @Composable
    internal fun TopView(top: RentalBookingOptions.Top) {
        Cell(
            style = Cell.Style.Regular(),
            topContent = {
                Text(text = top.title)
                Text(text = top.subtitle)
            },
        )
    }

    /**
     * The pickup and return of the period, in the period's own time zone; tapping opens the
     * rental period picker through the period action.
     */
    @Composable
    internal fun PeriodView(period: RentalBookingOptions.Period) {
        // A null start or end date is shown as an empty line, so both labels stay visible while a
        // date is unset.
        Cell(
            style = Cell.Style.Regular(),
            topContent = {
                Text(text = L10n.Rental.Search.Datetime.Pickup.title)
                Text(text = period.startDateTime?.toLocalizedDateTime(period.timeZone)?.toString().orEmpty())
                Text(text = L10n.Rental.Search.Datetime.Return.title)
                Text(text = period.endDateTime?.toLocalizedDateTime(period.timeZone)?.toString().orEmpty())
            },
        )
    }

    /**
     * The opt-in is needed because the modal bottom sheet state API is marked experimental.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun BottomSheet(content: RentalBookingOptionsScreenContents.BottomSheetContent?) {
        // With skipPartiallyExpanded the sheet opens straight to full height, with no half-height
        // stop. The state is remembered even while content is null.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        // Closing any sheet calls onBottomSheetClosed, so the view model can clear the bottom
        // sheet content, and a null content then draws nothing.
        when (content) {
            is RentalBookingOptionsScreenContents.BottomSheetContent.MoreInformation -> {
                // More-information content and paragraph-item content are drawn the same way, as a
                // titled list of paragraphs.
                TextParagraphsScreenModalBottomSheet(
                    onDismiss = { viewModel.onBottomSheetClosed() },
                    sheetState = sheetState,
                    title = content.title,
                    paragraphs = content.paragraphs,
                )
            }

            is RentalBookingOptionsScreenContents.BottomSheetContent.ParagraphItems -> {
                TextParagraphsScreenModalBottomSheet(
                    onDismiss = { viewModel.onBottomSheetClosed() },
                    sheetState = sheetState,
                    title = content.title,
                    paragraphs = content.paragraphs,
                )
            }

            is RentalBookingOptionsScreenContents.BottomSheetContent.OptionElementListValueSelection -> {
                // The items are mapped in the same order as listValues, so a row index also
                // indexes listValues. They are rebuilt only when listValues changes.
                val items = remember(content.listValues) {
                    content.listValues.map { listValue ->
                        SingleChoiceItem(null, listValue.text, listValue.subtitle, true)
                    }
                }
                // Falls back to the first item when no key matches.
                val selectedIndex = content.listValues.indexOfFirst { it.key == content.selectedValueKey }.takeUnless { it == -1 } ?: 0
                // With values keyed a, b and c and selected key b, row 1 is marked. With selected
                // key z, no key matches, so row 0 is marked. On a pick the sheet is closed first,
                // and then the chosen value is reported with the content's server key.
                SingleChoiceItemsScreenModalBottomSheet(
                    onDismiss = { viewModel.onBottomSheetClosed() },
                    sheetState = sheetState,
                    title = content.bottomSheetTitle,
                    items = items,
                    selectedIndex = selectedIndex,
                    onItemSelected = { index ->
                        viewModel.onBottomSheetClosed()
                        viewModel.onOptionElementListValueChanged(content.listValues[index], content.serverKey)
                    },
                )
            }

            // Without content no sheet is drawn, and nothing calls the close callback.
            null -> Unit
        }
    }

    /**
     * The explanation text sits in a regular cell with no divider and no click handler.
     */
    @Composable
    internal fun ExplanationElementView(explanation: RentalBookingOptions.Section.LegacySection.Element.Explanation) {
        Cell(style = Cell.Style.Regular(), showDivider = false, topContent = { Text(text = explanation.text) })
    }

    /**
     * A footer looks the same as an explanation: plain text in a regular cell with no divider.
     */
    @Composable
    internal fun FooterElementView(footer: RentalBookingOptions.Section.LegacySection.Element.Footer) {
        Cell(style = Cell.Style.Regular(), showDivider = false, topContent = { Text(text = footer.text) })
    }

    /**
     * Tapping anywhere on the cell reports the click to the view model. The action text at the end
     * is only a label and has no handler of its own.
     */
    @Composable
    internal fun MissingProfilePictureElementView(missingProfilePicture: RentalBookingOptions.Section.LegacySection.Element.MissingProfilePicture) {
        Cell(
            style = Cell.Style.Regular(),
            onClick = { viewModel.onMissingProfilePictureElementClicked() },
            startContent = ComposableSingletonsRentalBookingOptionsActivityKt.lambda1499182629,
            topContent = {
                Text(text = missingProfilePicture.title)
                Text(text = missingProfilePicture.subtitle)
            },
            endContent = { Text(text = missingProfilePicture.action) },
        )
    }

    /**
     * The clicked element itself is passed to the view model, so it knows which element's
     * information to show. Only the element's action text is displayed.
     */
    @Composable
    internal fun MoreInformationElementView(moreInformation: RentalBookingOptions.Section.LegacySection.Element.MoreInformation) {
        Cell(
            style = Cell.Style.Regular(),
            onClick = { viewModel.onMoreInformationElementClicked(moreInformation) },
            topContent = { Text(text = moreInformation.action) },
        )
    }

    /**
     * The when has no else branch, so adding a value to Notice.Color will not compile until that
     * value is mapped here.
     */
    @Composable
    internal fun NoticeElementView(notice: RentalBookingOptions.Section.LegacySection.Element.Notice) {
        val highlightColor = when (notice.color) {
            RentalBookingOptions.Section.LegacySection.Element.Notice.Color.BLUE -> NoticeCell.HighlightColor.BLUE
            RentalBookingOptions.Section.LegacySection.Element.Notice.Color.GRAY -> NoticeCell.HighlightColor.GRAY
            RentalBookingOptions.Section.LegacySection.Element.Notice.Color.GREEN -> NoticeCell.HighlightColor.GREEN
            RentalBookingOptions.Section.LegacySection.Element.Notice.Color.RED -> NoticeCell.HighlightColor.RED
            RentalBookingOptions.Section.LegacySection.Element.Notice.Color.YELLOW -> NoticeCell.HighlightColor.YELLOW
        }
        // A null body becomes an empty string, while the title is passed through unchanged.
        NoticeCell(
            highlightColor = highlightColor,
            body = notice.body.orEmpty(),
            title = notice.title,
        )
    }

    /**
     * A legacy title is drawn with the shared section title style.
     */
    @Composable
    internal fun TitleElementView(title: RentalBookingOptions.Section.LegacySection.Element.Title) {
        SectionTitle(title = title.text)
    }

    /**
     * Draws an option by its control: checkbox and radio write the option's server value, a list
     * opens its value selection and a text field writes its text under the option's server key.
     */
    @Composable
    internal fun OptionElementView(option: RentalBookingOptions.Section.LegacySection.Element.Option) {
        // Labels and tags are joined with line breaks, and every other atom kind adds an empty
        // string. For example, Label A, another atom and Tag B give "A\n\nB", while another atom
        // followed by Label A gives "\nA", which trim turns into "A".
        val atomsText = option.atoms.joinToString("\n") { atom ->
            when (atom) {
                is RentalBookingOptions.Section.LegacySection.Element.Option.Atom.Label -> atom.text
                is RentalBookingOptions.Section.LegacySection.Element.Option.Atom.Tag -> atom.text
                else -> ""
            }
        }.trim()
        // The control is captured once so each branch can use its smart-cast type. A null control
        // falls through to a cell that shows the atom text only.
        when (val control = option.control) {
            is RentalBookingOptions.Section.LegacySection.Element.Option.Control.Checkbox -> {
                // A tap on the cell and a change of the checkbox both go through this path. The
                // cell passes the opposite of the current selection, and the follow-up action runs
                // only when the option becomes checked, never when it is unchecked.
                val onChecked = { checked: Boolean ->
                    viewModel.onOptionElementCheckboxChanged(option, checked)
                    // Checking an option with a follow-up action opens it.
                    if (checked) onControlAction(control.onSelectedAction)
                }
                // Both the outline and the checkbox take their state from control.selected in the
                // contents. The box therefore changes only after the view model updates the
                // contents, not on the tap itself.
                Cell(
                    style = Cell.Style.Outline(selected = control.selected),
                    onClick = { onChecked(!control.selected) },
                    topContent = { Text(text = atomsText) },
                    endContent = { Checkbox(checked = control.selected, onCheckedChange = { onChecked(it) }) },
                )
            }

            is RentalBookingOptions.Section.LegacySection.Element.Option.Control.List -> {
                // A list option is never outlined as selected. Its end text shows the label of the
                // value whose key matches selectedValueKey, and falls back to actionTitle when no
                // value matches.
                Cell(
                    style = Cell.Style.Outline(selected = false),
                    onClick = {
                        viewModel.onOptionElementListValueSelectionClicked(
                            bottomSheetTitle = control.bottomSheetTitle,
                            listValues = control.values,
                            selectedValueKey = control.selectedValueKey,
                            serverKey = option.serverKey,
                        )
                    },
                    topContent = { Text(text = atomsText) },
                    endContent = { Text(text = control.values.firstOrNull { it.key == control.selectedValueKey }?.text ?: control.actionTitle) },
                )
            }

            is RentalBookingOptions.Section.LegacySection.Element.Option.Control.Radio -> {
                // The view model is told first and the follow-up action always runs afterwards,
                // even when the radio is already selected. The cell and the radio button share
                // this one callback.
                val onSelected = {
                    viewModel.onOptionElementRadioChanged(control, option)
                    onControlAction(control.onSelectedAction)
                }
                // As with the checkbox, the selected outline and the button state come only from
                // the contents.
                Cell(
                    style = Cell.Style.Outline(selected = control.selected),
                    onClick = onSelected,
                    topContent = { Text(text = atomsText) },
                    endContent = { RadioButton(selected = control.selected, onClick = onSelected) },
                )
            }

            is RentalBookingOptions.Section.LegacySection.Element.Option.Control.Text -> {
                // Kept locally per server key, so typing survives recomposition.
                var text by remember(option.serverKey) { mutableStateOf(control.text) }
                // The atom text is drawn above the text field in the same column.
                Column {
                    // The same joined atom text as the other controls serves as the field's label.
                    Text(text = atomsText)
                    // Each keystroke updates the local text and then goes to the view model under
                    // the option's server key. Because the local state is keyed only on the server
                    // key, a new control.text arriving for the same key does not replace what the
                    // user has typed.
                    androidx.compose.material3.OutlinedTextField(
                        value = text,
                        onValueChange = {
                            text = it
                            viewModel.onOptionElementTextChanged(serverKey = option.serverKey, value = it)
                        },
                        placeholder = { Text(text = control.placeholder) },
                    )
                }
            }

            is RentalBookingOptions.Section.LegacySection.Element.Option.Control.Pill -> Cell(
                style = Cell.Style.Outline(selected = false),
                topContent = { Text(text = atomsText) },
                endContent = { Text(text = control.text) },
            )

            // A null control gives an outlined cell that shows the atom text and has no click
            // handler.
            null -> Cell(
                style = Cell.Style.Outline(selected = false),
                topContent = { Text(text = atomsText) },
            )
        }
    }

    /**
     * A list action opens its value selection; the extra driver action opens the extra driver
     * screen.
     */
    private fun onControlAction(action: RentalBookingOptions.Section.LegacySection.Element.Option.Control.Action?) {
        // A list action uses its own server key, not the option's. An extra driver action is
        // handed to the view model whole. With no action, nothing happens.
        when (action) {
            is RentalBookingOptions.Section.LegacySection.Element.Option.Control.Action.List -> viewModel.onOptionElementListValueSelectionClicked(
                bottomSheetTitle = action.bottomSheetTitle,
                listValues = action.values,
                selectedValueKey = action.selectedValueKey,
                serverKey = action.serverKey,
            )
            is RentalBookingOptions.Section.LegacySection.Element.Option.Control.Action.ExtraDriver -> viewModel.onOptionElementExtraDriverClicked(action)
            null -> Unit
        }
    }
}
