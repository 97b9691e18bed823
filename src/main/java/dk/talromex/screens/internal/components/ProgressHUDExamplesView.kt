/*
 * Renders a scrolling screen of example rows, each of which plays a fixed sequence of progress HUD
 * states when tapped. Each row keeps its own remembered index and visibility flag. A tap shows the
 * HUD and moves to the first state. The same advance function is handed to ScreenProgressHUD and
 * re-run by a five-second timer for states whose duration is -1. Advancing past the last state
 * hides the HUD and resets the index, and the row's subtitle is rebuilt from the index to
 * highlight the current step.
 */
package dk.talromex.screens.internal.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.composables.ScreenScaffold
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun ScreenScope.ProgressHUDExamplesView(
    model: ProgressHUDExamplesViewModel,
    navigationIcon: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
) {
    val scrollState = rememberScrollState()
    ScreenScaffold(
        model,
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Title(text = "Examples") },
                navigationIcon = navigationIcon,
            )
        },
        scrollState = scrollState,
    ) { paddingValues, _ ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(TalroMexTheme.colors.backgroundPlain)
                .padding(paddingValues)
                .verticalScroll(scrollState)
                .navigationBarsPadding()
        ) {
            // Every call remembers its own index, flag and timer job, so playing one row never
            // changes another.
            ProgressHUDStateListControl("Loading", listOf(ProgressHUDState.Loading), paddingValues)
            ProgressHUDStateListControl(
                text = "Success with no text",
                stateList = listOf(ProgressHUDState.Companion.success()),
                paddingValues = paddingValues,
            )
            ProgressHUDStateListControl(
                text = "Success with text",
                stateList = listOf(ProgressHUDState.Companion.success("Well done!")),
                paddingValues = paddingValues,
            )
            ProgressHUDStateListControl(
                text = "Error with text",
                stateList = listOf(ProgressHUDState.Companion.error(text = "We failed, sorry")),
                paddingValues = paddingValues,
            )
            ProgressHUDStateListControl(
                text = "Unknown error",
                stateList = listOf(ProgressHUDState.Companion.errorUnknown()),
                paddingValues = paddingValues,
            )
            ProgressHUDStateListControl(
                text = "Loading to success with no text",
                stateList = listOf(
                    ProgressHUDState.Loading,
                    ProgressHUDState.Companion.success(),
                ),
                paddingValues = paddingValues,
            )
            ProgressHUDStateListControl(
                text = "Loading to success with text",
                stateList = listOf(
                    ProgressHUDState.Loading,
                    ProgressHUDState.Companion.success("Well done!"),
                ),
                paddingValues = paddingValues,
            )
            ProgressHUDStateListControl(
                text = "Loading to success with no text followed by success with text",
                stateList = listOf(
                    ProgressHUDState.Loading,
                    ProgressHUDState.Companion.success(),
                    ProgressHUDState.Companion.success("Well done!"),
                ),
                paddingValues = paddingValues,
            )
            ProgressHUDStateListControl(
                text = "Loading to unknown error",
                stateList = listOf(
                    ProgressHUDState.Loading,
                    ProgressHUDState.Companion.errorUnknown(),
                ),
                paddingValues = paddingValues,
            )
        }
    }
}

/**
 * Sentinel for no state shown; it lies outside every valid list index.
 */
private const val NO_INDEX = -1

@Composable
private fun ScreenScope.ProgressHUDStateListControl(
    text: String,
    stateList: List<ProgressHUDState>,
    paddingValues: PaddingValues,
) {
    // Index into stateList of the state on screen, or NO_INDEX while the row is idle.
    var currentStateIndex by remember { mutableIntStateOf(NO_INDEX) }
    var showProgressHUD by remember { mutableStateOf(false) }

    // Lists the state names, highlighting the current state and the arrow leading to it
    val stateListText = buildAnnotatedString {
        stateList.forEachIndexed { index, state ->
            if (index > 0) {
                // The arrow after the current state is the one highlighted. For example, with
                // Loading then a success state and index 0, the arrow before index 1 is bold. At
                // NO_INDEX, index 0 would match, but the index > 0 guard skips it, and at the last
                // index no arrow matches.
                if (index == currentStateIndex + 1) {
                    append(
                        AnnotatedString(
                            " → ",
                            SpanStyle(color = TalroMexTheme.colors.foregroundBlue60, fontWeight = FontWeight.Bold)
                        )
                    )
                } else {
                    append(" → ")
                }
            }
            // Names come from the runtime class, so two success states with different text read
            // the same; requireNotNull throws for a class without a simple name, such as an
            // anonymous one.
            val stateName = requireNotNull(state::class.simpleName)
            if (index == currentStateIndex) {
                append(
                    AnnotatedString(
                        stateName,
                        SpanStyle(color = TalroMexTheme.colors.foregroundBlue60, fontWeight = FontWeight.Bold)
                    )
                )
            } else {
                append(stateName)
            }
        }
    }

    val coroutineScope = rememberCoroutineScope()
    var autoAdvanceJob by remember { mutableStateOf<Job?>(null) }

    // Remembered so one lambda instance survives recomposition; it resets both pieces of state
    // together so the HUD is never shown with NO_INDEX.
    val onDismiss = remember {
        {
            currentStateIndex = NO_INDEX
            showProgressHUD = false
        }
    }

    // An object rather than a lambda, so the coroutine below can call invoke() on the same
    // function again.
    val advanceState = object : () -> Unit {
        override fun invoke() {
            autoAdvanceJob?.cancel()
            autoAdvanceJob = null
            // For a two-state list, repeated advances go -1 → 0 → 1 → -1, and the last step
            // dismisses the HUD.
            currentStateIndex = when (currentStateIndex) {
                NO_INDEX -> 0
                stateList.lastIndex -> NO_INDEX
                else -> currentStateIndex + 1
            }
            // Returning here keeps stateList from being indexed with -1.
            if (currentStateIndex == NO_INDEX) {
                onDismiss()
                return
            }
            // A state with a duration of -1 is advanced automatically after five seconds
            if (stateList[currentStateIndex].duration == -1L) {
                // The launched job is cancelled when the state advances or the HUD is dismissed
                // earlier, so a pending delay cannot advance the index later.
                autoAdvanceJob = coroutineScope.launch {
                    // delay is cancellable, so cancelling autoAdvanceJob stops the timer at this
                    // point.
                    delay(5000L)
                    // Re-runs this object's invoke, which clears the finished job and moves to the
                    // next state or dismisses.
                    invoke()
                }
            }
        }
    }

    // A tap from idle shows the HUD at index 0, and a tap while the HUD is visible advances just
    // like the HUD callback.
    Cell(
        style = Cell.Style.Regular(),
        onClick = {
            showProgressHUD = true
            advanceState()
        },
        content = {
            Title(text = text)
            Subtitle(stateListText)
        },
    )
    // The index is read only while the flag is set; the click handler sets both together and
    // onDismiss clears both, so the lookup sees a valid index.
    if (showProgressHUD) ScreenProgressHUD(
        stateList[currentStateIndex],
        paddingValues,
        advanceState
    )
}
