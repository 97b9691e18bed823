/*
 * Holds composable slot lambdas, each kept in a field of an object, so callers pass the same
 * instance on every recomposition instead of a fresh lambda. Most draw a drawable from Assets
 * tinted with a theme foreground colour. One draws a top bar title and one reserves space.
 * EditRentalSearchQueryScreenModalBottomSheet reads the first two as Cell start content.
 */
package dk.talromex.screens.rental.search

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarDefaults
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.RowScope

/**
 * Both icons read the colour from TalroMexTheme while composing, so they follow the active theme.
 * Content descriptions are null, so screen readers skip them.
 */
internal object `ComposableSingletons$EditRentalSearchQueryScreenModalBottomSheetKt` {
    // Map marker icon shown in front of the location cell
    internal val `lambda$1984466229`: @Composable RowScope.() -> Unit = {
        val tint = TalroMexTheme.colors.foregroundBlue60
        Image(painterResource(Assets.Rental.SearchResults.mapMarker.drawableResId), null, colorFilter = ColorFilter.tint(tint))
    }

    // Calendar icon shown in front of the date and time cell
    internal val `lambda$_619728212`: @Composable RowScope.() -> Unit = {
        val tint = TalroMexTheme.colors.foregroundBlue60
        Image(painterResource(Assets.Rental.SearchResults.calendar.drawableResId), null, colorFilter = ColorFilter.tint(tint))
    }
}

/**
 * A column-scoped title plus three row-scoped icons, each with its own tint colour.
 */
internal object `ComposableSingletons$RentalAdSearchFilterActivityKt` {
    /**
     * ColumnScope receiver, so it only fits slots that lay out their content vertically.
     */
    internal val `lambda$2131575477`: @Composable ColumnScope.() -> Unit = {
        TopAppBarTitle(L10n.Rental.Bar.Button.Title.filter)
    }

    /**
     * Keyless icon tinted green, unlike the blue used for the search cells.
     */
    internal val `lambda$_86988088`: @Composable RowScope.() -> Unit = {
        val tint = TalroMexTheme.colors.foregroundGreen60
        Image(painterResource(Assets.Rental.Other.keyless.drawableResId), null, colorFilter = ColorFilter.tint(tint))
    }

    internal val `lambda$1032993073`: @Composable RowScope.() -> Unit = {
        val tint = TalroMexTheme.colors.foregroundYellow60
        Image(painterResource(Assets.Rental.Other.instantBooking.drawableResId), null, colorFilter = ColorFilter.tint(tint))
    }

    /**
     * The delivery drawable comes from the RentalAd.Edit assets rather than Rental.
     */
    internal val `lambda$348762768`: @Composable RowScope.() -> Unit = {
        val tint = TalroMexTheme.colors.foregroundBlue60
        Image(painterResource(Assets.RentalAd.Edit.delivery.drawableResId), null, colorFilter = ColorFilter.tint(tint))
    }
}

/**
 * The width comes from TopAppBarDefaults.imageActionSize, so the spacer stays as wide as an image
 * action if that size changes.
 */
internal object ComposableSingletonsRentalSearchResultsActivityKt {
    // Empty space as wide as an image action in the top app bar
    internal val `lambda$_442816764`: @Composable RowScope.() -> Unit = {
        Spacer(Modifier.width(TopAppBarDefaults.imageActionSize))
    }
}
