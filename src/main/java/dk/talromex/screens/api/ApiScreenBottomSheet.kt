/*
 * Maps the API state's optional bottom sheet content to a modal sheet.
 */
package dk.talromex.screens.api

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet

/**
 * Shows the bottom sheet that the API state holds, if any; closing it tells [onClosed].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ApiScreenBottomSheet(content: ApiScreenContents.BottomSheetContent?, onClosed: () -> Unit) {
    // The sheet state is remembered across recompositions and opens straight to full height, with
    // no half-expanded stop.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Covers every BottomSheetContent kind plus null, so a new kind added there needs a branch
    // here.
    when (content) {
        is ApiScreenContents.BottomSheetContent.ParagraphItems -> {
            TextParagraphsScreenModalBottomSheet(
                onClosed,
                bottomSheetState,
                content.title,
                content.paragraphs,
            )
        }

        null -> {}
    }
}
