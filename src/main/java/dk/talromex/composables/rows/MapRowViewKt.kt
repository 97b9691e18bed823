/*
 * Renders a map row as a bordered map whose camera setup and content items come from the row's
 * markers. When the row has an action, a transparent clickable overlay sits on the map. Tapping it
 * either stores an actions list in local state, which the centered dropdown menu reads, or
 * launches the action on a remembered coroutine scope. Choosing an item in the dropdown or
 * dismissing it clears that state again.
 */
package dk.talromex.composables.rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.maps.android.compose.rememberCameraPositionState
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.map.Marker
import dk.talromex.backend.model.domain.rows.MapRow
import dk.talromex.components.modifiers.border
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.ActionsListDropdownMenu
import dk.talromex.composables.maps.MapContentItemsView
import dk.talromex.composables.maps.MapExtensions
import dk.talromex.composables.maps.MapView
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.domain.model.map.MapCameraSetup
import kotlinx.coroutines.launch

@Composable
fun MapRowView(
    row: MapRow,
    visibility: UserLocationVisibility,
    onMapTouch: (Boolean) -> Unit,
    onAction: suspend (Action) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // Keyed on row, so a pending actions list is dropped whenever a different row is passed in.
    var actionsListToggle by remember(row) { mutableStateOf<Action.UIAction.ActionsList?>(null) }
    // Null when the row has no action, which both hides the clickable overlay and leaves the map
    // interactive.
    val onActionToUse: (() -> Unit)? = row.action?.let { action ->
        {
            if (action is Action.UIAction.ActionsList) {
                actionsListToggle = action
            } else {
                coroutineScope.launch {
                    onAction(action)
                }
            }
        }
    }

    val markers = row.markers
    // Branch order matters: the empty check must run before the all() check, because all() is true
    // on an empty list and markers.last() would then throw. Example: two markers with no image or
    // radius focus on the second marker's coordinates. A single marker with a radius fails every
    // focus test and falls through to AllEncompassing.
    val mapCameraSetup = remember(markers) {
        when {
            // Only one marker which shows point coordinates
            markers.size == 1 && markers.first().radius == null -> {
                // Focus point
                MapCameraSetup.FocusPoint(markers.last().coordinates)
            }
            // No markers
            markers.isEmpty() -> {
                // Include all
                MapCameraSetup.AllEncompassing()
            }
            // Markers without image or radius
            markers.all { marker ->
                marker.image == null && marker.radius == null
            } -> {
                // Focus point
                MapCameraSetup.FocusPoint(markers.last().coordinates)
            }
            else -> {
                // Include all
                MapCameraSetup.AllEncompassing()
            }
        }
    }

    // Remembered per marker list, so the conversion reruns only when the markers change.
    val mapContentItems = remember(markers) {
        with(MapExtensions) { markers.toMapContentItems() }
    }

    val cameraPositionState = rememberCameraPositionState()

    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // The map takes gestures only when the row has no action; otherwise the overlay below
        // receives the taps. Height falls back to 200 dp when the row gives none.
        MapView(
            interactive = row.action == null,
            lockUserScroll = onMapTouch,
            visibility = visibility,
            modifier = Modifier.fillMaxWidth()
                .height((row.height ?: 200).dp)
                .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2)
                .clip(TalroMexTheme.shapes.default)
                .border(
                    border = TalroMexTheme.borders.interactive,
                    shape = TalroMexTheme.shapes.default,
                ),
            cameraPositionState = cameraPositionState,
            content = { origin ->
                MapContentItemsView(
                    cameraSetup = mapCameraSetup,
                    mapContentItems = mapContentItems,
                    mapSize = origin,
                )
            },
        )
        // The overlay repeats the map's padding and clip, so the tappable area matches the visible
        // map rather than the whole Box.
        if (onActionToUse != null) {
            // Transparent overlay that makes the whole map clickable
            Box(
                modifier = Modifier.matchParentSize()
                    .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2)
                    .clip(TalroMexTheme.shapes.default)
                    .clickable(onClick = onActionToUse),
            )
        }

        // Selecting an item clears the toggle before launching the action, and the dismiss
        // callback clears it without running anything.
        Box(modifier = Modifier.align(Alignment.Center)) {
            ActionsListDropdownMenu(
                actionsList = actionsListToggle,
                onAction = { action ->
                    actionsListToggle = null
                    coroutineScope.launch { onAction(action) }
                },
                { actionsListToggle = null },
            )
        }
    }
}

/**
 * A single marker with no radius takes the first branch, so the preview focuses on latitude 73.0,
 * longitude 0.0 at 240 dp height.
 */
@Preview
@Composable
private fun MapRowViewPreview() {
    TalroMexThemePreview {
        MapRowView(
            row = MapRow(
                markers = listOf(
                    Marker(
                        coordinates = Coordinates(
                            latitude = 73.0,
                            longitude = 0.0,
                        ),
                        image = null,
                        radius = null,
                    ),
                ),
                action = null,
                height = 240,
            ),
            visibility = UserLocationVisibility.Hidden,
            onMapTouch = {},
            onAction = {},
        )
    }
}
