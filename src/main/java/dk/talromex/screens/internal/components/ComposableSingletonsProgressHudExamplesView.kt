package dk.talromex.screens.internal.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle

object ComposableSingletonsProgressHudExamplesView {

    /**
     * The top app bar title of the ProgressHUD examples screen, from its destination.
     */
    internal val progressHudTitleLambda: @Composable ColumnScope.() -> Unit = {
        TopAppBarTitle(
            text = ComponentsDestination.ProgressHUDExamples.title,
        )
    }
}
