/*
 * Handles a bottom-sheet action against the current screen state. Each paragraph of the action
 * becomes a Paragraph with its header and a Body of its text, bundled with the sheet title, and
 * the model gets a new state only when this content differs from what is already shown.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.components.domain.model.Paragraph
import kotlinx.coroutines.CoroutineScope

internal class ApiScreenViewModelApiScreenVMActionManagerHandleActionClosure3(
    private val action: Action,
    private val model: ApiScreenViewModel<*, *, *>,
) : suspend (CoroutineScope, ApiScreenContents.State) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, state: ApiScreenContents.State) {
        val bottomSheet = action as Action.BottomSheet
        val paragraphItems = ApiScreenContents.BottomSheetContent.ParagraphItems(
            bottomSheet.paragraphs.map { Paragraph(it.header, Paragraph.Content.Body(it.body)) },
            bottomSheet.title,
        )
        // Comparing by equality means a repeat of the same sheet triggers no update at all.
        if (state.bottomSheetContent != paragraphItems) {
            model.updateApiState(
                state.copy(
                    bottomSheetContent = paragraphItems
                )
            )
        }
    }
}
