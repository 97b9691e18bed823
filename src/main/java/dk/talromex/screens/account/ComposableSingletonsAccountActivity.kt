/*
 * Holds the account screen's reusable composable pieces as singleton lambdas: row icons that take
 * a RowScope, titles and a version line that take a ScreenScope, and a logout button label that
 * takes no scope. Each lambda is a ComposableLambdaImpl built once when the object initializes. It
 * is exposed through an internal getter that returns that same instance, so every caller shares
 * one object. Every body follows one pattern: test the changed bits with shouldExecute, then
 * either draw from the theme and localized strings on the passed Composer, or call skipToGroupEnd
 * to keep what was composed before.
 */
package dk.talromex.screens.account

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.text.SubtitleDefaults
import dk.talromex.components.composables.text.Title_FNF3uiM
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.Composer
import unnamed.IconComposables
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.Modifier
import unnamed.ModifierDefaults
import androidx.compose.ui.graphics.painter.Painter
import unnamed.PainterResources
import androidx.compose.foundation.layout.RowScope
import dk.talromex.screens.ScreenScope
import androidx.compose.material3.Text
import androidx.compose.ui.text.TextStyle

// Composable lambdas of the account screen, created once and reused.
object ComposableSingletonsAccountActivity {
    /**
     * Each ComposableLambdaImpl gets a fixed integer key, a false flag and the body; the keys here
     * are all distinct. The field is assigned only at initialization, and nothing in this object
     * reassigns it. Every icon field below repeats this body and differs only in which
     * Assets.Account drawable it loads.
     */
    private var helpIcon: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaImpl(
        325431852,
        false,
        { item: RowScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed.and(1), changed.and(0x11) != 0x10)) {
                // painterResource reads the drawable through the composer, so it has to run inside
                // composition, before the image call that consumes the painter.
                val painter: Painter = PainterResources.painterResource(composer, Assets.Account.help.drawableResId)
                // The tint is read from the current TalroMexTheme on each run, so a theme change
                // recolors the icon the next time this body executes.
                val foregroundGray100 = TalroMexTheme.getColors(composer, 6).getForegroundGray100_0d7_KjU()
                // The second argument, which gives no description, is null. The color reaches the
                // image only as a BlendModeColorFilter over the painter, not as a separate tint
                // argument.
                IconComposables.image(painter, null, null, null, null, 0.0f, BlendModeColorFilter(foregroundGray100, 5), composer, 56, 60)
            } else {
                // Worked case: with changed = 0x10, changed and 0x11 is 0x10, so the second
                // argument to shouldExecute is false, and changed and 1 is 0. When shouldExecute
                // returns false, this call jumps past the group and keeps the icon drawn earlier.
                composer.skipToGroupEnd()
            }
        }
    )

    /**
     * Shares the localized-title shape used by the account, payments, leasing and about titles;
     * only the L10n.Account entry differs.
     */
    private var helpTitle: Function3<ScreenScope, Composer, Int, Unit> = ComposableLambdaImpl(
        -698767659,
        false,
        { item: ScreenScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed.and(1), changed.and(0x11) != 0x10)) {
                Title_FNF3uiM(L10n.Account.help, null, 0L, composer, 0, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }
    )

    /**
     * This is the only lambda here without a receiver scope. Its changed bits therefore sit lower,
     * so the check masks with 3 and compares with 2 instead of 0x11 and 0x10.
     */
    private var logoutButtonTitle: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        1772959444,
        false,
        { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed.and(1), changed.and(3) != 2)) {
                // The label comes from L10n.Profile.ConfirmLogout, not from the Account group, so
                // edits to that profile entry change this button.
                Title_FNF3uiM(L10n.Profile.ConfirmLogout.buttonTitle, null, 0L, composer, 0, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }
    )

    /**
     * Title for the screen itself, built with the same call shape as the other localized titles.
     */
    private var accountTitle: Function3<ScreenScope, Composer, Int, Unit> = ComposableLambdaImpl(
        1618666872,
        false,
        { item: ScreenScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed.and(1), changed.and(0x11) != 0x10)) {
                Title_FNF3uiM(L10n.Account.title, null, 0L, composer, 0, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }
    )

    /**
     * The icon for the account row, tinted with the same foregroundGray100 color as the other
     * icons.
     */
    private var accountIcon: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaImpl(
        -721052657,
        false,
        { item: RowScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed.and(1), changed.and(0x11) != 0x10)) {
                val painter: Painter = PainterResources.painterResource(composer, Assets.Account.account.drawableResId)
                val foregroundGray100 = TalroMexTheme.getColors(composer, 6).getForegroundGray100_0d7_KjU()
                IconComposables.image(painter, null, null, null, null, 0.0f, BlendModeColorFilter(foregroundGray100, 5), composer, 56, 60)
            } else {
                composer.skipToGroupEnd()
            }
        }
    )

    /**
     * Shows a fixed version literal formatted through L10n.Account.version. The displayed text
     * changes only when that literal in this body is edited, not from any runtime value.
     */
    private var versionText: Function3<ScreenScope, Composer, Int, Unit> = ComposableLambdaImpl(
        -778084211,
        false,
        { item: ScreenScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed.and(1), changed.and(0x11) != 0x10)) {
                // The text fills the full width (fraction 1.0f). Its style starts from the
                // subtitle style read through the composer and passes through TextStyle.copy, so
                // theme changes to the subtitle style still reach this line.
                Text.text(
                    L10n.Account.version("7.76.7 (30192)"),
                    ModifierDefaults.fillMaxWidth(Modifier.shared.empty, 1.0f),
                    0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle.copy(
                        SubtitleDefaults.getStyle(composer, 6),
                        0L, 0L, null, null, 0L, null, 3, 0L, null, null, 16744447
                    ),
                    composer, 48, 0, 131068
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    )

    /**
     * The payments section title; paymentsIcon below is its matching icon.
     */
    private var paymentsTitle: Function3<ScreenScope, Composer, Int, Unit> = ComposableLambdaImpl(
        -1899597201,
        false,
        { item: ScreenScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed.and(1), changed.and(0x11) != 0x10)) {
                Title_FNF3uiM(L10n.Account.paymentsTitle, null, 0L, composer, 0, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }
    )

    /**
     * Loads Assets.Account.payments; otherwise this is identical to the other icon bodies.
     */
    private var paymentsIcon: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaImpl(
        192798534,
        false,
        { item: RowScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed.and(1), changed.and(0x11) != 0x10)) {
                val painter: Painter = PainterResources.painterResource(composer, Assets.Account.payments.drawableResId)
                val foregroundGray100 = TalroMexTheme.getColors(composer, 6).getForegroundGray100_0d7_KjU()
                IconComposables.image(painter, null, null, null, null, 0.0f, BlendModeColorFilter(foregroundGray100, 5), composer, 56, 60)
            } else {
                composer.skipToGroupEnd()
            }
        }
    )

    /**
     * The earn-points icon has a getter but no matching title lambda in this object.
     */
    private var earnPointsIcon: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaImpl(
        1775150599,
        false,
        { item: RowScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed.and(1), changed.and(0x11) != 0x10)) {
                val painter: Painter = PainterResources.painterResource(composer, Assets.Account.earnPoints.drawableResId)
                val foregroundGray100 = TalroMexTheme.getColors(composer, 6).getForegroundGray100_0d7_KjU()
                IconComposables.image(painter, null, null, null, null, 0.0f, BlendModeColorFilter(foregroundGray100, 5), composer, 56, 60)
            } else {
                composer.skipToGroupEnd()
            }
        }
    )

    /**
     * The leasing section title, paired with leasingIcon.
     */
    private var leasingTitle: Function3<ScreenScope, Composer, Int, Unit> = ComposableLambdaImpl(
        -1605999440,
        false,
        { item: ScreenScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed.and(1), changed.and(0x11) != 0x10)) {
                Title_FNF3uiM(L10n.Account.leasing, null, 0L, composer, 0, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }
    )

    /**
     * Loads Assets.Account.leasing with the shared gray tint.
     */
    private var leasingIcon: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaImpl(
        1807314759,
        false,
        { item: RowScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed.and(1), changed.and(0x11) != 0x10)) {
                val painter: Painter = PainterResources.painterResource(composer, Assets.Account.leasing.drawableResId)
                val foregroundGray100 = TalroMexTheme.getColors(composer, 6).getForegroundGray100_0d7_KjU()
                IconComposables.image(painter, null, null, null, null, 0.0f, BlendModeColorFilter(foregroundGray100, 5), composer, 56, 60)
            } else {
                composer.skipToGroupEnd()
            }
        }
    )

    /**
     * The internal-features icon, paired with internalTitle.
     */
    private var internalIcon: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaImpl(
        2099056290,
        false,
        { item: RowScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed.and(1), changed.and(0x11) != 0x10)) {
                val painter: Painter = PainterResources.painterResource(composer, Assets.Account.internal.drawableResId)
                val foregroundGray100 = TalroMexTheme.getColors(composer, 6).getForegroundGray100_0d7_KjU()
                IconComposables.image(painter, null, null, null, null, 0.0f, BlendModeColorFilter(foregroundGray100, 5), composer, 56, 60)
            } else {
                composer.skipToGroupEnd()
            }
        }
    )

    /**
     * This is the only title built from a fixed English string rather than an L10n entry. It is
     * also the only one that passes a color: foregroundGray100 from the theme.
     */
    private var internalTitle: Function3<ScreenScope, Composer, Int, Unit> = ComposableLambdaImpl(
        -1314225525,
        false,
        { item: ScreenScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed.and(1), changed.and(0x11) != 0x10)) {
                // Because a color is supplied here, the trailing flags are 6 and 2 instead of the
                // 0 and 6 that the other title calls use.
                Title_FNF3uiM(
                    "Internal features", null,
                    TalroMexTheme.getColors(composer, 6).getForegroundGray100_0d7_KjU(), composer, 6, 2
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    )

    /**
     * Loads Assets.Account.legal. No legal title lambda exists in this object.
     */
    private var legalIcon: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaImpl(
        324538915,
        false,
        { item: RowScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed.and(1), changed.and(0x11) != 0x10)) {
                val painter: Painter = PainterResources.painterResource(composer, Assets.Account.legal.drawableResId)
                val foregroundGray100 = TalroMexTheme.getColors(composer, 6).getForegroundGray100_0d7_KjU()
                IconComposables.image(painter, null, null, null, null, 0.0f, BlendModeColorFilter(foregroundGray100, 5), composer, 56, 60)
            } else {
                composer.skipToGroupEnd()
            }
        }
    )

    /**
     * The about section title, the last of the localized titles.
     */
    private var aboutTitle: Function3<ScreenScope, Composer, Int, Unit> = ComposableLambdaImpl(
        -383680372,
        false,
        { item: ScreenScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed.and(1), changed.and(0x11) != 0x10)) {
                Title_FNF3uiM(L10n.Account.about, null, 0L, composer, 0, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }
    )

    /**
     * Each getter returns the stored field rather than building a new lambda. Repeated calls
     * therefore yield the identical object, and callers that compare content lambdas by identity
     * see no change.
     */
    internal fun getLogoutButtonTitle(): Function2<Composer, Int, Unit> {
        return logoutButtonTitle
    }

    /**
     * The getters are internal, so only code in this module can reach these lambdas.
     */
    internal fun getAccountTitle(): Function3<ScreenScope, Composer, Int, Unit> {
        return accountTitle
    }

    internal fun getPaymentsTitle(): Function3<ScreenScope, Composer, Int, Unit> {
        return paymentsTitle
    }

    internal fun getLeasingTitle(): Function3<ScreenScope, Composer, Int, Unit> {
        return leasingTitle
    }

    internal fun getInternalTitle(): Function3<ScreenScope, Composer, Int, Unit> {
        return internalTitle
    }

    internal fun getAboutTitle(): Function3<ScreenScope, Composer, Int, Unit> {
        return aboutTitle
    }

    /**
     * The icon getters all return lambdas with a RowScope receiver, so they must be invoked from
     * inside a Row.
     */
    internal fun getAccountIcon(): Function3<RowScope, Composer, Int, Unit> {
        return accountIcon
    }

    /**
     * Returns helpIcon. Its title counterpart, getHelpTitle, is the last getter.
     */
    internal fun getHelpIcon(): Function3<RowScope, Composer, Int, Unit> {
        return helpIcon
    }

    internal fun getPaymentsIcon(): Function3<RowScope, Composer, Int, Unit> {
        return paymentsIcon
    }

    internal fun getEarnPointsIcon(): Function3<RowScope, Composer, Int, Unit> {
        return earnPointsIcon
    }

    /**
     * Returns internalIcon, the counterpart of getInternalTitle.
     */
    internal fun getInternalIcon(): Function3<RowScope, Composer, Int, Unit> {
        return internalIcon
    }

    internal fun getLegalIcon(): Function3<RowScope, Composer, Int, Unit> {
        return legalIcon
    }

    internal fun getLeasingIcon(): Function3<RowScope, Composer, Int, Unit> {
        return leasingIcon
    }

    /**
     * The version line takes a ScreenScope receiver like the titles, so callers place it from the
     * same scope as the section titles.
     */
    internal fun getVersionText(): Function3<ScreenScope, Composer, Int, Unit> {
        return versionText
    }

    /**
     * Returns helpTitle, the localized help title paired with helpIcon.
     */
    internal fun getHelpTitle(): Function3<ScreenScope, Composer, Int, Unit> {
        return helpTitle
    }
}
