package dk.talromex.composables.maps

import androidx.compose.runtime.Composable
import unnamed.ContentScope

// Empty slot content; renders nothing.
internal val ComposableSingletonsMapViewKt: @Composable ContentScope.() -> Unit = {}
