package dk.talromex.screens.main

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object MainScreenConstants {
    /**
     * Height of each tab in the main bottom navigation; the standard Material bottom navigation
     * height.
     */
    val MAIN_NAVIGATION_BAR_HEIGHT: Dp = 56.dp
}
