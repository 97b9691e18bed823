package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.PaddingValues as ContentPadding

internal object ComposableSingletonsRentalBookingStarterActivityKt {

    internal val lambda76536878: Function5<ColumnScope, ContentPadding, ScreenState.ScreenStateWithContents<RentalBookingStarterScreenContents>, Composer, Int, Unit> = ComposableLambda(-76536878, false) { columnScope: ColumnScope, contentPadding: ContentPadding, screenStateWithContents: ScreenState.ScreenStateWithContents<RentalBookingStarterScreenContents>, composer: Composer, i: Int ->
        drawStarterContent(columnScope, contentPadding, screenStateWithContents, composer, i)
    }

    // Renders no content of its own; only skips the group when nothing changed.
    private fun drawStarterContent(columnScope: ColumnScope, contentPadding: ContentPadding, screenStateWithContents: ScreenState.ScreenStateWithContents<RentalBookingStarterScreenContents>, composer: Composer, i: Int) {
        // Skipping happens only when bit 10 is set without bit 0, meaning the contents argument is
        // unchanged and execution was not forced.
        if (!composer.shouldExecute(i and 1, (i and 0x401) != 1024)) {
            composer.skipToGroupEnd()
        }
    }


}
