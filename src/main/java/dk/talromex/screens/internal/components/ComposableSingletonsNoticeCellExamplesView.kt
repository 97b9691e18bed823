package dk.talromex.screens.internal.components

import androidx.compose.runtime.Composable

object ComposableSingletonsNoticeCellExamplesView {

    /**
     * Wraps the notice cell examples view the same way, with its parameter left at the default.
     */
    internal val noticeCellExampleLambda: @Composable () -> Unit = {
        NoticeCellExamplesView()
    }
}
