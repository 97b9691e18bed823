/*
 * Holds one shared instance of each slot lambda for the account top bars: titles drawn with Title
 * or TopAppBarTitle, and icons drawn from Assets.Account drawables tinted with a theme color. Each
 * field wraps one private function in composableLambdaInstance with a fixed integer key. The
 * object builds that wrapper once and hands out the same instance every time. Every private
 * function first asks the composer whether to draw, based on the change flags it received. If not,
 * it calls skipGroup, and either way it returns Unit.
 */
package dk.talromex.screens.account

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import androidx.compose.runtime.internal.composableLambdaInstance
import dk.talromex.components.composables.TopAppBarActionsScope as IconSlotScope
import unnamed.ImageRenderer
import unnamed.PainterLoader
import androidx.compose.ui.graphics.BlendModeColorFilter
import dk.talromex.components.composables.TopAppBarTitleScope as TitleSlotScope
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.Composer
import kotlin.Unit

/**
 * Because this is a Kotlin object, its vals are initialized once, on first access, and shared by
 * all callers, so no slot lambda is rebuilt per composition.
 */
object `ComposableSingletons$AccountEditActivityKt` {

    /**
     * The first argument is the group key, the same number that appears in the field name. Every
     * field here passes false as the second argument. Fields typed on TitleSlotScope fill title
     * slots.
     */
    internal val `lambda$_925992094`: Function3<TitleSlotScope, Composer, Int, Unit> =
        composableLambdaInstance(-925992094, false, Function3<TitleSlotScope, Composer, Int, Unit> { scope, composer, changed ->
            accountTopBarTitle(scope, composer, changed)
        })

    /**
     * Fields typed on IconSlotScope fill action-icon slots. Each field forwards its three
     * arguments unchanged to one private function below.
     */
    internal val `lambda$_1151388308`: Function3<IconSlotScope, Composer, Int, Unit> =
        composableLambdaInstance(-1151388308, false, Function3<IconSlotScope, Composer, Int, Unit> { scope, composer, changed ->
            accountIcon(scope, composer, changed)
        })

    internal val `lambda$_162762475`: Function3<TitleSlotScope, Composer, Int, Unit> =
        composableLambdaInstance(-162762475, false, Function3<TitleSlotScope, Composer, Int, Unit> { scope, composer, changed ->
            editProfileTitle(scope, composer, changed)
        })

    internal val `lambda$970827655`: Function3<IconSlotScope, Composer, Int, Unit> =
        composableLambdaInstance(970827655, false, Function3<IconSlotScope, Composer, Int, Unit> { scope, composer, changed ->
            subscriptionIcon(scope, composer, changed)
        })

    internal val `lambda$_181140034`: Function3<IconSlotScope, Composer, Int, Unit> =
        composableLambdaInstance(-181140034, false, Function3<IconSlotScope, Composer, Int, Unit> { scope, composer, changed ->
            keylessIcon(scope, composer, changed)
        })

    internal val `lambda$478785123`: Function3<IconSlotScope, Composer, Int, Unit> =
        composableLambdaInstance(478785123, false, Function3<IconSlotScope, Composer, Int, Unit> { scope, composer, changed ->
            envelopeIcon(scope, composer, changed)
        })

    internal val `lambda$1360438220`: Function3<TitleSlotScope, Composer, Int, Unit> =
        composableLambdaInstance(1360438220, false, Function3<TitleSlotScope, Composer, Int, Unit> { scope, composer, changed ->
            emailTitle(scope, composer, changed)
        })

    internal val `lambda$_1385431708`: Function3<IconSlotScope, Composer, Int, Unit> =
        composableLambdaInstance(-1385431708, false, Function3<IconSlotScope, Composer, Int, Unit> { scope, composer, changed ->
            privacyPolicyIcon(scope, composer, changed)
        })

    internal val `lambda$_503778611`: Function3<TitleSlotScope, Composer, Int, Unit> =
        composableLambdaInstance(-503778611, false, Function3<TitleSlotScope, Composer, Int, Unit> { scope, composer, changed ->
            passwordTitle(scope, composer, changed)
        })

    internal val `lambda$1045318757`: Function3<IconSlotScope, Composer, Int, Unit> =
        composableLambdaInstance(1045318757, false, Function3<IconSlotScope, Composer, Int, Unit> { scope, composer, changed ->
            rideAlertsIcon(scope, composer, changed)
        })

    internal val `lambda$1926971854`: Function3<TitleSlotScope, Composer, Int, Unit> =
        composableLambdaInstance(1926971854, false, Function3<TitleSlotScope, Composer, Int, Unit> { scope, composer, changed ->
            manageNotificationsTitle(scope, composer, changed)
        })

    internal val `lambda$_818898074`: Function3<IconSlotScope, Composer, Int, Unit> =
        composableLambdaInstance(-818898074, false, Function3<IconSlotScope, Composer, Int, Unit> { scope, composer, changed ->
            trashIcon(scope, composer, changed)
        })

    /**
     * Wraps closeTitle, the only title here drawn with an explicit theme color.
     */
    internal val `lambda$62755023`: Function3<TitleSlotScope, Composer, Int, Unit> =
        composableLambdaInstance(62755023, false, Function3<TitleSlotScope, Composer, Int, Unit> { scope, composer, changed ->
            closeTitle(scope, composer, changed)
        })

    private fun rideAlertsIcon(scope: IconSlotScope, composer: Composer, changed: Int): Unit {
        // Bit 0 of changed goes in as the first argument. The second argument is false only when
        // bit 4 (16) is set and bit 0 is clear. For example, changed = 16 gives 16 and 0x11 = 16,
        // so false, while changed = 17 gives 17 and changed = 0 gives 0, both true. The same test
        // is repeated in every icon and Title function below.
        if (composer.shouldRender(changed and 1, (changed and 0x11) != 16)) {
            // The painter is loaded through the composer from the drawable resource id, so loading
            // happens inside composition.
            val painter = PainterLoader.load(composer, Assets.Account.rideAlerts.drawableResId)
            // The theme colors are read on each pass through this branch, so the tint is whatever
            // foregroundGray100 the theme currently supplies.
            val foregroundGray100 = TalroMexTheme.getColors(composer, 6).foregroundGray100
            // Every icon function in this object passes the same arguments here except the painter
            // and the tint color. The filter combines the drawable with the tint color.
            ImageRenderer.draw(painter, null, null, null, null, 0.0f, BlendModeColorFilter(foregroundGray100, 5), composer, 56, 60)
        } else {
            // When shouldRender returns false, skipGroup runs instead of loading or drawing
            // anything for this slot.
            composer.skipGroup()
        }
        // Every slot function returns the shared Unit instance, whichever branch ran.
        return Unit.instance
    }

    private fun emailTitle(scope: TitleSlotScope, composer: Composer, changed: Int): Unit {
        if (composer.shouldRender(changed and 1, (changed and 0x11) != 16)) {
            // The localized string is the only varying input. 0L sits in the argument position
            // that closeTitle fills with a theme color, and 6 is passed where closeTitle passes 2.
            Title(L10n.Account.email, null, 0L, composer, 0, 6)
        } else {
            composer.skipGroup()
        }
        return Unit.instance
    }

    private fun manageNotificationsTitle(scope: TitleSlotScope, composer: Composer, changed: Int): Unit {
        if (composer.shouldRender(changed and 1, (changed and 0x11) != 16)) {
            // Same skip test and Title call as emailTitle, only with the notification-management
            // string.
            Title(L10n.Settings.NotificationPreferences.Manage.title, null, 0L, composer, 0, 6)
        } else {
            composer.skipGroup()
        }
        return Unit.instance
    }

    private fun envelopeIcon(scope: IconSlotScope, composer: Composer, changed: Int): Unit {
        if (composer.shouldRender(changed and 1, (changed and 0x11) != 16)) {
            val painter = PainterLoader.load(composer, Assets.Account.envelope.drawableResId)
            val foregroundGray100 = TalroMexTheme.getColors(composer, 6).foregroundGray100
            ImageRenderer.draw(painter, null, null, null, null, 0.0f, BlendModeColorFilter(foregroundGray100, 5), composer, 56, 60)
        } else {
            composer.skipGroup()
        }
        return Unit.instance
    }

    private fun closeTitle(scope: TitleSlotScope, composer: Composer, changed: Int): Unit {
        if (composer.shouldRender(changed and 1, (changed and 0x11) != 16)) {
            // Unlike the other titles, this one passes foregroundRed60 in the color position and 2
            // instead of 6 as the final argument.
            Title(
                L10n.Account.close, null,
                TalroMexTheme.getColors(composer, 6).foregroundRed60, composer, 0, 2
            )
        } else {
            composer.skipGroup()
        }
        return Unit.instance
    }

    private fun subscriptionIcon(scope: IconSlotScope, composer: Composer, changed: Int): Unit {
        if (composer.shouldRender(changed and 1, (changed and 0x11) != 16)) {
            val painter = PainterLoader.load(composer, Assets.Account.subscription.drawableResId)
            val foregroundGray100 = TalroMexTheme.getColors(composer, 6).foregroundGray100
            // Identical to the other gray icons apart from the subscription drawable.
            ImageRenderer.draw(painter, null, null, null, null, 0.0f, BlendModeColorFilter(foregroundGray100, 5), composer, 56, 60)
        } else {
            composer.skipGroup()
        }
        return Unit.instance
    }

    private fun accountIcon(scope: IconSlotScope, composer: Composer, changed: Int): Unit {
        if (composer.shouldRender(changed and 1, (changed and 0x11) != 16)) {
            val painter = PainterLoader.load(composer, Assets.Account.account.drawableResId)
            val foregroundGray100 = TalroMexTheme.getColors(composer, 6).foregroundGray100
            ImageRenderer.draw(painter, null, null, null, null, 0.0f, BlendModeColorFilter(foregroundGray100, 5), composer, 56, 60)
        } else {
            composer.skipGroup()
        }
        return Unit.instance
    }

    private fun privacyPolicyIcon(scope: IconSlotScope, composer: Composer, changed: Int): Unit {
        if (composer.shouldRender(changed and 1, (changed and 0x11) != 16)) {
            val painter = PainterLoader.load(composer, Assets.Account.privacyPolicy.drawableResId)
            val foregroundGray100 = TalroMexTheme.getColors(composer, 6).foregroundGray100
            ImageRenderer.draw(painter, null, null, null, null, 0.0f, BlendModeColorFilter(foregroundGray100, 5), composer, 56, 60)
        } else {
            composer.skipGroup()
        }
        return Unit.instance
    }

    private fun editProfileTitle(scope: TitleSlotScope, composer: Composer, changed: Int): Unit {
        if (composer.shouldRender(changed and 1, (changed and 0x11) != 16)) {
            Title(L10n.Account.editProfile, null, 0L, composer, 0, 6)
        } else {
            composer.skipGroup()
        }
        return Unit.instance
    }

    private fun keylessIcon(scope: IconSlotScope, composer: Composer, changed: Int): Unit {
        if (composer.shouldRender(changed and 1, (changed and 0x11) != 16)) {
            // Same pattern, but loading the keyless drawable.
            val painter = PainterLoader.load(composer, Assets.Account.keyless.drawableResId)
            val foregroundGray100 = TalroMexTheme.getColors(composer, 6).foregroundGray100
            ImageRenderer.draw(painter, null, null, null, null, 0.0f, BlendModeColorFilter(foregroundGray100, 5), composer, 56, 60)
        } else {
            composer.skipGroup()
        }
        return Unit.instance
    }

    private fun passwordTitle(scope: TitleSlotScope, composer: Composer, changed: Int): Unit {
        if (composer.shouldRender(changed and 1, (changed and 0x11) != 16)) {
            Title(L10n.Account.password, null, 0L, composer, 0, 6)
        } else {
            composer.skipGroup()
        }
        return Unit.instance
    }

    private fun trashIcon(scope: IconSlotScope, composer: Composer, changed: Int): Unit {
        if (composer.shouldRender(changed and 1, (changed and 0x11) != 16)) {
            val painter = PainterLoader.load(composer, Assets.Account.trash.drawableResId)
            // Trash is the only icon here tinted with foregroundRed60 instead of
            // foregroundGray100, so it matches the red close title.
            val foregroundRed60 = TalroMexTheme.getColors(composer, 6).foregroundRed60
            ImageRenderer.draw(painter, null, null, null, null, 0.0f, BlendModeColorFilter(foregroundRed60, 5), composer, 56, 60)
        } else {
            composer.skipGroup()
        }
        return Unit.instance
    }

    private fun accountTopBarTitle(scope: TitleSlotScope, composer: Composer, changed: Int): Unit {
        // dirty starts as the caller's flags and may gain one bit describing scope before the skip
        // test.
        var dirty = changed
        // Record whether the scope itself changed since the last composition
        if ((dirty and 6) == 0) {
            // A result of 4 marks scope as changed and 2 as unchanged. The composer is not asked
            // at all when the caller already set either bit covered by 6.
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // The mask 0x13 keeps bits 0, 1 and 4, and the result equals 18 only when the scope is
        // unchanged (2) and bit 4 is set with bit 0 clear. For example, changed = 16 with an
        // unchanged scope gives dirty = 18, so the title is skipped. With a changed scope, dirty =
        // 20 and 20 and 0x13 = 16, so it is drawn.
        if (composer.shouldRender(dirty and 1, (dirty and 0x13) != 18)) {
            // dirty and 0xe forwards only bits 1 to 3, the ones holding the scope state, as the
            // flags for TopAppBarTitle.
            TopAppBarTitle(scope, L10n.Account.title, null, null, composer, dirty and 0xe, 6)
        } else {
            composer.skipGroup()
        }
        return Unit.instance
    }
}
