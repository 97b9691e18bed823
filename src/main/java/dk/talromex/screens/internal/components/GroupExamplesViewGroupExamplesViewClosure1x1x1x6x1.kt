/*
 * Composable content that shows previewCellData's title with ", group size = " and groupSize
 * appended, followed by the subtitle.
 */
package dk.talromex.screens.internal.components

import dk.talromex.components.composables.text.SubtitleKt
import dk.talromex.components.composables.text.TitleKt
import androidx.compose.runtime.Composer
import unnamed.u92

internal class GroupExamplesViewGroupExamplesViewClosure1x1x1x6x1(
    private val previewCellData: PreviewCellData,
    private val groupSize: Int,
) : Function3<u92, Composer, Int, Unit> {
    override fun invoke(scope: u92, composer: Composer, changed: Int) {
        // The check passes false only when bit 16 of changed is set and bit 1 is clear; in that
        // case composer.w() replaces both text calls.
        if (composer.C(changed and 0x01, (changed and 0x11) != 0x10)) {
            TitleKt.Title_FNF3uiM(previewCellData.title + ", group size = " + groupSize, null, 0L, composer, 0, 6)
            SubtitleKt.Subtitle_FNF3uiM(previewCellData.subtitle, null, 0L, composer, 0, 6)
        } else {
            composer.w()
        }
    }
}
