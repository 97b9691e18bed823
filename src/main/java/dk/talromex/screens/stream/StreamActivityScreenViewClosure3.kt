/*
 * Builds the header of the stream screen. It shows a top app bar whose title and navigation icon
 * come from helper closures, and an overflow menu once contents exist. Below the bar it shows an
 * optional rental card, an optional ride cell and a divider. The body class keeps the system UI
 * controller and the activity, and the factory function at the end wraps one body in a composable
 * lambda. A single remembered open flag is shared by the more button's click handler, the menu's
 * dismiss handler and the menu content.
 */
package dk.talromex.screens.stream

import androidx.compose.foundation.layout.ColumnScope

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.DropdownMenu
import dk.talromex.components.composables.ImageAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import com.google.accompanist.systemuicontroller.SystemUiController

internal class StreamActivityScreenViewClosure3Body(
    private val systemUiController: SystemUiController,
    private val activity: StreamActivity,
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope, screenState: ScreenState<StreamScreenContents>) {
        // contentsOrNull may give null, and the let still runs in that case. The title and
        // navigation icon are then built from null contents, while the actions and cards below are
        // skipped.
        screenState.contentsOrNull().let { contents ->
            Column {
                TopAppBar(
                    title = StreamActivityScreenViewClosure3x1x1(contents),
                    systemUiController = systemUiController,
                    navigationIcon = StreamActivityScreenViewClosure3x1x2(activity),
                    actions = actions@{
                        // No overflow button or menu is shown until contents exist.
                        contents?.let {
                            // Whether the overflow menu is shown
                            val open = remember { mutableStateOf(false) }

                            // Wrapping content keeps this box only as large as the button, so the
                            // menu below is positioned relative to the button.
                            Box(modifier = Modifier.wrapContentSize()) {
                                this@actions.ImageAction(
                                    asset = Assets.Navigation.TopBar.more,
                                    contentDescription = L10n.Shared.seeMore,
                                    onClick = remember { StreamActivityScreenViewClosure3x1x3x1x1x1(open) },
                                )
                                // The menu is anchored at the button's bottom-end corner, and the
                                // negative y offset lifts it by spacing3 from there.
                                Box(modifier = Modifier.align(Alignment.BottomEnd)) {
                                    DropdownMenu(
                                        expanded = open.value,
                                        onDismissRequest = remember { StreamActivityScreenViewClosure3x1x3x1x2x1x1(open) },
                                        offset = DpOffset(x = 0.dp, y = -SpacingTokens.spacing3),
                                        content = StreamActivityScreenViewClosure3x1x3x1x2x2(activity, open),
                                    )
                                }
                            }
                        }
                    },
                )

                if (contents != null) {
                    // Rental and ride each render only when present, but the divider is drawn
                    // whenever contents exist, even if both are null.
                    contents.messageStream.rental?.let { activity.RentalCard(it) }
                    contents.messageStream.ride?.let { activity.RideCell(it) }
                    Divider()
                }
            }
        }
    }
}

/**
 * Creates one body per call and returns a lambda that forwards the column scope and screen state
 * to that body.
 */
internal fun StreamActivityScreenViewClosure3(systemUiController: SystemUiController, activity: StreamActivity): @Composable (ColumnScope, ScreenState<StreamScreenContents>) -> Unit {
    val body = StreamActivityScreenViewClosure3Body(systemUiController, activity)
    return { p1, p2 -> body(p1, p2) }
}
