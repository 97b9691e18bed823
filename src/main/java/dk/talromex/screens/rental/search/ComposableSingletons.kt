package dk.talromex.screens.rental.search

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarDefaults
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import androidx.compose.ui.graphics.BlendModeColorFilter as ColorFunction
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.Composer
import unnamed.IconComposables
import androidx.compose.ui.Modifier
import unnamed.ModifierDefaults
import unnamed.PainterResources
import androidx.compose.foundation.layout.RowScope
import unnamed.SpacerComposables

/**
 * Compose-style composable lambdas kept as singletons, so each icon or title is built once and
 * shared across compositions.
 */
internal object `ComposableSingletons$EditRentalSearchQueryScreenModalBottomSheetKt` {
    // Map marker icon shown in front of the location cell
    internal val `lambda$1984466229`: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaImpl(1984466229, false) { rowScope: RowScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                val painter = PainterResources.painterResource(
                    composer,
                    Assets.Rental.SearchResults.INSTANCE.getMapMarker().getDrawableResId()
                )
                // The colour is read from the theme at composition time, so a theme change retints
                // the icon.
                val tint = TalroMexTheme.INSTANCE.getColors(composer, 6).getForegroundBlue60_0d7_KjU()
                // No content description is passed, so screen readers skip this icon; the text in
                // the cell carries its meaning.
                IconComposables.icon(painter, null, null, null, null, 0.0f, ColorFunction(tint, 5), composer, 56, 60)
            } else {
                // Skipping keeps the slot table in step without redrawing the icon.
                composer.skipToGroupEnd()
            }
        }

    // Calendar icon shown in front of the date and time cell
    internal val `lambda$_619728212`: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaImpl(-619728212, false) { rowScope: RowScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                val painter = PainterResources.painterResource(
                    composer,
                    Assets.Rental.SearchResults.INSTANCE.getCalendar().getDrawableResId()
                )
                val tint = TalroMexTheme.INSTANCE.getColors(composer, 6).getForegroundBlue60_0d7_KjU()
                IconComposables.icon(painter, null, null, null, null, 0.0f, ColorFunction(tint, 5), composer, 56, 60)
            } else {
                composer.skipToGroupEnd()
            }
        }
}

/**
 * Title and option icons for the rental ad search filter screen.
 */
internal object `ComposableSingletons$RentalAdSearchFilterActivityKt` {
    internal val `lambda$2131575477`: Function3<ColumnScope, Composer, Int, Unit> =
        ComposableLambdaImpl(2131575477, false) { columnScope: ColumnScope, composer: Composer, changed: Int ->
            var dirty = changed
            // If the caller gave no stability bits for the scope, compare it here: 4 means
            // changed, 2 means same.
            if ((changed and 6) == 0) {
                dirty = dirty or if (composer.changed(columnScope)) 4 else 2
            }
            // The mask 0x13 covers the scope bits and bit 0; 18 means the scope is unchanged and
            // skipping is allowed.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                TopAppBarTitle(
                    columnScope,
                    L10n.Rental.Bar.Button.Title.INSTANCE.getFilter(),
                    null,
                    null,
                    composer,
                    dirty and 0xe,
                    6
                )
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * Keyless option icon, tinted green.
     */
    internal val `lambda$_86988088`: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaImpl(-86988088, false) { rowScope: RowScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                val painter = PainterResources.painterResource(
                    composer,
                    Assets.Rental.Other.INSTANCE.getKeyless().getDrawableResId()
                )
                val tint = TalroMexTheme.INSTANCE.getColors(composer, 6).getForegroundGreen60_0d7_KjU()
                IconComposables.icon(painter, null, null, null, null, 0.0f, ColorFunction(tint, 5), composer, 56, 60)
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * Instant booking option icon, tinted yellow.
     */
    internal val `lambda$1032993073`: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaImpl(1032993073, false) { rowScope: RowScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                val painter = PainterResources.painterResource(
                    composer,
                    Assets.Rental.Other.INSTANCE.getInstantBooking().getDrawableResId()
                )
                val tint = TalroMexTheme.INSTANCE.getColors(composer, 6).getForegroundYellow60_0d7_KjU()
                IconComposables.icon(painter, null, null, null, null, 0.0f, ColorFunction(tint, 5), composer, 56, 60)
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * Delivery option icon, tinted blue like the search cells.
     */
    internal val `lambda$348762768`: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaImpl(348762768, false) { rowScope: RowScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                val painter = PainterResources.painterResource(
                    composer,
                    Assets.RentalAd.Edit.INSTANCE.getDelivery().getDrawableResId()
                )
                val tint = TalroMexTheme.INSTANCE.getColors(composer, 6).getForegroundBlue60_0d7_KjU()
                IconComposables.icon(painter, null, null, null, null, 0.0f, ColorFunction(tint, 5), composer, 56, 60)
            } else {
                composer.skipToGroupEnd()
            }
        }
}

internal object `ComposableSingletons$RentalSearchResultsActivityKt` {
    // Empty space as wide as an image action in the top app bar
    internal val `lambda$_442816764`: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaImpl(-442816764, false) { rowScope: RowScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                // Matches the width of an image action so a centred title stays centred when there
                // is no action on this side.
                val imageActionSize_D9Ej5fM = TopAppBarDefaults.INSTANCE.getImageActionSize_D9Ej5fM()
                SpacerComposables.spacer(composer, ModifierDefaults.width(Modifier.Companion, imageActionSize_D9Ej5fM))
            } else {
                composer.skipToGroupEnd()
            }
        }
}
