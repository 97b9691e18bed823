package dk.talromex.composables.maps

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.IntSize

// Empty slot content; renders nothing.
internal val ComposableSingletonsMapViewKt: @Composable (IntSize) -> Unit = {}
