/*
 * Holds six composable lambdas that are built once and reused as slot content. One is a top-bar
 * title placed inside a ColumnScope, and the other five are Title rows placed inside a RowScope.
 * Each lambda reads its text from L10n.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

/**
 * Because these lambdas are vals on an object, each instance is created once and shared by every
 * caller, so they carry no per-screen state.
 */
internal object ComposableSingletons {
    /**
     * The status title text is built by passing the app name into the title call.
     */
    internal val statusTopBarLambda: @Composable ColumnScope.() -> Unit = {
        TopAppBarTitle(L10n.RentalAd.Keyless.Status.title(L10n.App.name))
    }

    internal val mileageTitleLambda: @Composable RowScope.() -> Unit = {
        Title(L10n.RentalAd.Keyless.Status.Mileage.title)
    }

    /**
     * The four help-item titles share the foregroundBlue60 theme color, while the mileage title
     * keeps Title's default color. Changing one item's color does not affect the others.
     */
    internal val startHelpItemLambda: @Composable RowScope.() -> Unit = {
        Title(
            L10n.RentalAd.Keyless.Status.GetHelp.Start.title,
            color = TalroMexTheme.colors.foregroundBlue60
        )
    }

    internal val unlockHelpItemLambda: @Composable RowScope.() -> Unit = {
        Title(
            L10n.RentalAd.Keyless.Status.GetHelp.Unlock.title,
            color = TalroMexTheme.colors.foregroundBlue60
        )
    }

    internal val faqHelpItemLambda: @Composable RowScope.() -> Unit = {
        Title(
            L10n.RentalAd.Keyless.Status.GetHelp.Faq.title,
            color = TalroMexTheme.colors.foregroundBlue60
        )
    }

    internal val contactHelpItemLambda: @Composable RowScope.() -> Unit = {
        Title(
            L10n.RentalAd.Keyless.Status.GetHelp.Contact.title,
            color = TalroMexTheme.colors.foregroundBlue60
        )
    }
}
