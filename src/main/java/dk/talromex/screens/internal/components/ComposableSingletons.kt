/*
 * Holds fixed Compose content lambdas that draw titles, subtitles, trailing "end" text or icon
 * images for cell example screens. Each field is a ComposableLambda whose key is the number in the
 * field name. Lambdas typed on ScreenScope supply title and subtitle content, and lambdas typed on
 * RowScope supply trailing images or text laid out in a row. Every body checks the changed flags
 * through composer.shouldExecute and either emits its content or calls skipToGroupEnd. They share
 * no state, but they must run inside composition, where the theme, painterResource and
 * LocalLogger.current can resolve.
 */
package dk.talromex.screens.internal.components

import dk.talromex.backend.model.domain.Money
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.L10n
import dk.talromex.utils.logger.LocalLogger
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.foundation.Image
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope
import dk.talromex.screens.ScreenScope
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.painterResource
import unnamed.themedModifier

// Content lambdas shared by the cell example screens.
internal object ComposableSingletons {

	/**
	 * Infix and binds tighter than !=, so the flags are masked first and then compared. With
	 * changed = 0b10000 the mask gives 0b10000, the second argument is false and bit 1 is clear,
	 * so the composer may skip. With changed = 0b10001 the mask gives 0b10001, which differs from
	 * 0b10000, so the body runs. This same check guards every lambda below.
	 */
	internal val lambda1194083154: Function3<ScreenScope, Composer, Int, Unit> = ComposableLambda(
		key = 1194083154,
		isTracked = false,
	) { scope: ScreenScope, composer: Composer, changed: Int ->
		if (composer.shouldExecute(changed and 1, changed and 0b10001 != 0b10000)) {
			// The text is a literal, so this label is the same on every composition.
			Title(
				text = "Show startContent",
			)
		} else composer.skipToGroupEnd()
	}

	/**
	 * Its key must differ from every other key here, because the composer tells the lambda groups
	 * apart by that number.
	 */
	internal val lambda287157563: Function3<ScreenScope, Composer, Int, Unit> = ComposableLambda(
		key = 287157563,
		isTracked = false,
	) { scope: ScreenScope, composer: Composer, changed: Int ->
		if (composer.shouldExecute(changed and 1, changed and 0b10001 != 0b10000)) {
			Title(
				text = "Show endContent",
			)
		} else composer.skipToGroupEnd()
	}

	/**
	 * Like the lambdas above, it takes the scope but draws only a Title.
	 */
	internal val lambdaNeg397072742: Function3<ScreenScope, Composer, Int, Unit> = ComposableLambda(
		key = -397072742,
		isTracked = false,
	) { scope: ScreenScope, composer: Composer, changed: Int ->
		if (composer.shouldExecute(changed and 1, changed and 0b10001 != 0b10000)) {
			Title(
				text = "Show subtitle",
			)
		} else composer.skipToGroupEnd()
	}

	/**
	 * Last of the plain single-title labels. Its content reads no state, so only the changed flags
	 * decide whether it runs again.
	 */
	internal val lambdaNeg1081303047: Function3<ScreenScope, Composer, Int, Unit> = ComposableLambda(
		key = -1081303047,
		isTracked = false,
	) { scope: ScreenScope, composer: Composer, changed: Int ->
		if (composer.shouldExecute(changed and 1, changed and 0b10001 != 0b10000)) {
			Title(
				text = "Show bottom",
			)
		} else composer.skipToGroupEnd()
	}

	/**
	 * The RowScope receiver lets the row that calls this lambda place the icon, while the lambda
	 * itself sets neither size nor alignment.
	 */
	internal val lambda2091201011: Function3<RowScope, Composer, Int, Unit> = ComposableLambda(
		key = 2091201011,
		isTracked = false,
	) { scope: RowScope, composer: Composer, changed: Int ->
		if (composer.shouldExecute(changed and 1, changed and 0b10001 != 0b10000)) {
			// painterResource resolves the drawable id from the Assets catalog within composition,
			// so this call must stay inside the shouldExecute branch.
			val backer = painterResource(id = Assets.Account.keyless.drawableResId)
			// contentDescription is null, so accessibility services get no label for this icon.
			// The colour filter tints it with the theme's foregroundGreen60.
			Image(
				painter = backer,
				contentDescription = null,
				colorFilter = BlendModeColorFilter(TalroMexTheme.colors.foregroundGreen60, 5),
			)
		} else composer.skipToGroupEnd()
	}

	/**
	 * The Title is emitted before the Subtitle, and the ScreenScope content keeps that order, so
	 * swapping the two calls swaps the lines on screen.
	 */
	internal val lambda1090669660: Function3<ScreenScope, Composer, Int, Unit> = ComposableLambda(
		key = 1090669660,
		isTracked = false,
	) { scope: ScreenScope, composer: Composer, changed: Int ->
		if (composer.shouldExecute(changed and 1, changed and 0b10001 != 0b10000)) {
			Title(
				text = "Card 1 title",
			)
			Subtitle(
				text = "Card 1 subtitle",
			)
		} else composer.skipToGroupEnd()
	}

	/**
	 * copy builds a new style from bodyMStrong with centred alignment and leaves the shared theme
	 * style unchanged.
	 */
	internal val lambdaNeg1676372235: Function3<RowScope, Composer, Int, Unit> = ComposableLambda(
		key = -1676372235,
		isTracked = false,
	) { scope: RowScope, composer: Composer, changed: Int ->
		if (composer.shouldExecute(changed and 1, changed and 0b10001 != 0b10000)) {
			Text(
				text = "end",
				style = TalroMexTheme.typography.bodyMStrong.copy(textAlign = TextAlign.Center),
			)
		} else composer.skipToGroupEnd()
	}

	/**
	 * Draws the same tinted keyless icon as the earlier lambda but has its own key, so each card's
	 * slot is a separate group.
	 */
	internal val lambdaNeg1350876118: Function3<RowScope, Composer, Int, Unit> = ComposableLambda(
		key = -1350876118,
		isTracked = false,
	) { scope: RowScope, composer: Composer, changed: Int ->
		if (composer.shouldExecute(changed and 1, changed and 0b10001 != 0b10000)) {
			val backer = painterResource(id = Assets.Account.keyless.drawableResId)
			Image(
				painter = backer,
				contentDescription = null,
				colorFilter = BlendModeColorFilter(TalroMexTheme.colors.foregroundGreen60, 5),
			)
		} else composer.skipToGroupEnd()
	}

	/**
	 * The second card's title and subtitle pair, built the same way as the first card's.
	 */
	internal val lambdaNeg788830125: Function3<ScreenScope, Composer, Int, Unit> = ComposableLambda(
		key = -788830125,
		isTracked = false,
	) { scope: ScreenScope, composer: Composer, changed: Int ->
		if (composer.shouldExecute(changed and 1, changed and 0b10001 != 0b10000)) {
			Title(
				text = "Card 2 title",
			)
			Subtitle(
				text = "Card 2 subtitle",
			)
		} else composer.skipToGroupEnd()
	}

	/**
	 * The same centred "end" text as the first card, kept under a separate key.
	 */
	internal val lambdaNeg1331334996: Function3<RowScope, Composer, Int, Unit> = ComposableLambda(
		key = -1331334996,
		isTracked = false,
	) { scope: RowScope, composer: Composer, changed: Int ->
		if (composer.shouldExecute(changed and 1, changed and 0b10001 != 0b10000)) {
			Text(
				text = "end",
				style = TalroMexTheme.typography.bodyMStrong.copy(textAlign = TextAlign.Center),
			)
		} else composer.skipToGroupEnd()
	}

	/**
	 * The keyless icon for the third card slot.
	 */
	internal val lambdaNeg1101597717: Function3<RowScope, Composer, Int, Unit> = ComposableLambda(
		key = -1101597717,
		isTracked = false,
	) { scope: RowScope, composer: Composer, changed: Int ->
		if (composer.shouldExecute(changed and 1, changed and 0b10001 != 0b10000)) {
			val backer = painterResource(id = Assets.Account.keyless.drawableResId)
			Image(
				painter = backer,
				contentDescription = null,
				colorFilter = BlendModeColorFilter(TalroMexTheme.colors.foregroundGreen60, 5),
			)
		} else composer.skipToGroupEnd()
	}

	/**
	 * The third card's title and subtitle, in the same order as the other cards.
	 */
	internal val lambdaNeg539551724: Function3<ScreenScope, Composer, Int, Unit> = ComposableLambda(
		key = -539551724,
		isTracked = false,
	) { scope: ScreenScope, composer: Composer, changed: Int ->
		if (composer.shouldExecute(changed and 1, changed and 0b10001 != 0b10000)) {
			Title(
				text = "Card 3 title",
			)
			Subtitle(
				text = "Card 3 subtitle",
			)
		} else composer.skipToGroupEnd()
	}

	/**
	 * The centred "end" text for the third card.
	 */
	internal val lambdaNeg1082056595: Function3<RowScope, Composer, Int, Unit> = ComposableLambda(
		key = -1082056595,
		isTracked = false,
	) { scope: RowScope, composer: Composer, changed: Int ->
		if (composer.shouldExecute(changed and 1, changed and 0b10001 != 0b10000)) {
			Text(
				text = "end",
				style = TalroMexTheme.typography.bodyMStrong.copy(textAlign = TextAlign.Center),
			)
		} else composer.skipToGroupEnd()
	}

	/**
	 * Reads its title from L10n, so the text follows the active localisation rather than a
	 * literal.
	 */
	internal val lambdaNeg1076701878: Function3<ScreenScope, Composer, Int, Unit> = ComposableLambda(
		key = -1076701878,
		isTracked = false,
	) { scope: ScreenScope, composer: Composer, changed: Int ->
		if (composer.shouldExecute(changed and 1, changed and 0b10001 != 0b10000)) {
			Title(
				text = L10n.RentalAd.Owner.BookingSettings.available,
			)
		} else composer.skipToGroupEnd()
	}

	/**
	 * Pairs the localised title with a literal subtitle.
	 */
	internal val lambda895425985: Function3<ScreenScope, Composer, Int, Unit> = ComposableLambda(
		key = 895425985,
		isTracked = false,
	) { scope: ScreenScope, composer: Composer, changed: Int ->
		if (composer.shouldExecute(changed and 1, changed and 0b10001 != 0b10000)) {
			Title(
				text = L10n.RentalAd.Owner.BookingSettings.available,
			)
			Subtitle(
				text = "duplicate, wrap width",
			)
		} else composer.skipToGroupEnd()
	}

	/**
	 * Draws the same localised title as the lambda above under a different key, so each slot is
	 * composed separately.
	 */
	internal val lambda191563010: Function3<ScreenScope, Composer, Int, Unit> = ComposableLambda(
		key = 191563010,
		isTracked = false,
	) { scope: ScreenScope, composer: Composer, changed: Int ->
		if (composer.shouldExecute(changed and 1, changed and 0b10001 != 0b10000)) {
			Title(
				text = L10n.RentalAd.Owner.BookingSettings.available,
			)
		} else composer.skipToGroupEnd()
	}

	/**
	 * Another slot that shows only the localised title.
	 */
	internal val lambdaNeg512299965: Function3<ScreenScope, Composer, Int, Unit> = ComposableLambda(
		key = -512299965,
		isTracked = false,
	) { scope: ScreenScope, composer: Composer, changed: Int ->
		if (composer.shouldExecute(changed and 1, changed and 0b10001 != 0b10000)) {
			Title(
				text = L10n.RentalAd.Owner.BookingSettings.available,
			)
		} else composer.skipToGroupEnd()
	}

	/**
	 * Another slot that shows only the localised title.
	 */
	internal val lambdaNeg1216162940: Function3<ScreenScope, Composer, Int, Unit> = ComposableLambda(
		key = -1216162940,
		isTracked = false,
	) { scope: ScreenScope, composer: Composer, changed: Int ->
		if (composer.shouldExecute(changed and 1, changed and 0b10001 != 0b10000)) {
			Title(
				text = L10n.RentalAd.Owner.BookingSettings.available,
			)
		} else composer.skipToGroupEnd()
	}

	/**
	 * Builds a 120 EUR Money value on each execution and formats it with CurrencyUtils.
	 * LocalLogger.current is read here, so this lambda needs a logger provided in composition.
	 */
	internal val lambdaNeg1412677048: Function3<ScreenScope, Composer, Int, Unit> = ComposableLambda(
		key = -1412677048,
		isTracked = false,
	) { scope: ScreenScope, composer: Composer, changed: Int ->
		if (composer.shouldExecute(changed and 1, changed and 0b10001 != 0b10000)) {
			Title(
				text = CurrencyUtils.format(Money(Money.Amount.fromIntValue(120), "EUR"), LocalLogger.current),
			)
			Subtitle(
				text = "Per day",
			)
		} else composer.skipToGroupEnd()
	}

	/**
	 * A single literal title, with no subtitle.
	 */
	internal val lambdaNeg102134031: Function3<ScreenScope, Composer, Int, Unit> = ComposableLambda(
		key = -102134031,
		isTracked = false,
	) { scope: ScreenScope, composer: Composer, changed: Int ->
		if (composer.shouldExecute(changed and 1, changed and 0b10001 != 0b10000)) {
			Title(
				text = "Long title on body content",
			)
		} else composer.skipToGroupEnd()
	}

	/**
	 * Unlike the icon lambdas, this one has no colour filter, so the car template keeps its own
	 * colours.
	 */
	internal val lambdaNeg1977402279: Function3<RowScope, Composer, Int, Unit> = ComposableLambda(
		key = -1977402279,
		isTracked = false,
	) { scope: RowScope, composer: Composer, changed: Int ->
		if (composer.shouldExecute(changed and 1, changed and 0b10001 != 0b10000)) {
			val backer = painterResource(id = Assets.Rental.carTemplate.drawableResId)
			// Its size comes from TalroMexTheme.sizes.carImage, and the modifier is passed through
			// themedModifier before it reaches the Image.
			Image(
				painter = backer,
				contentDescription = null,
				modifier = TalroMexTheme.themedModifier(Modifier.size(TalroMexTheme.sizes.carImage)),
			)
		} else composer.skipToGroupEnd()
	}

	/**
	 * Literal title and subtitle shown as a pair, with the title first.
	 */
	internal val lambda152255376: Function3<ScreenScope, Composer, Int, Unit> = ComposableLambda(
		key = 152255376,
		isTracked = false,
	) { scope: ScreenScope, composer: Composer, changed: Int ->
		if (composer.shouldExecute(changed and 1, changed and 0b10001 != 0b10000)) {
			Title(
				text = "Regular title",
			)
			Subtitle(
				text = "Regular subtitle",
			)
		} else composer.skipToGroupEnd()
	}

	/**
	 * Draws the "more" navigation icon tinted with foregroundGray70 instead of the green tint used
	 * for the keyless icon.
	 */
	internal val lambda351578263: Function3<RowScope, Composer, Int, Unit> = ComposableLambda(
		key = 351578263,
		isTracked = false,
	) { scope: RowScope, composer: Composer, changed: Int ->
		if (composer.shouldExecute(changed and 1, changed and 0b10001 != 0b10000)) {
			val backer = painterResource(id = Assets.Navigation.Cell.more.drawableResId)
			Image(
				painter = backer,
				contentDescription = null,
				colorFilter = BlendModeColorFilter(TalroMexTheme.colors.foregroundGray70, 5),
			)
		} else composer.skipToGroupEnd()
	}

	/**
	 * Another copy of the green keyless icon, kept under its own key.
	 */
	internal val lambda1881029150: Function3<RowScope, Composer, Int, Unit> = ComposableLambda(
		key = 1881029150,
		isTracked = false,
	) { scope: RowScope, composer: Composer, changed: Int ->
		if (composer.shouldExecute(changed and 1, changed and 0b10001 != 0b10000)) {
			val backer = painterResource(id = Assets.Account.keyless.drawableResId)
			Image(
				painter = backer,
				contentDescription = null,
				colorFilter = BlendModeColorFilter(TalroMexTheme.colors.foregroundGreen60, 5),
			)
		} else composer.skipToGroupEnd()
	}

	/**
	 * Literal title and subtitle, in the same order as the other pairs.
	 */
	internal val lambdaNeg819060281: Function3<ScreenScope, Composer, Int, Unit> = ComposableLambda(
		key = -819060281,
		isTracked = false,
	) { scope: ScreenScope, composer: Composer, changed: Int ->
		if (composer.shouldExecute(changed and 1, changed and 0b10001 != 0b10000)) {
			Title(
				text = "Standalone title",
			)
			Subtitle(
				text = "Standalone subtitle",
			)
		} else composer.skipToGroupEnd()
	}

	/**
	 * The gray "more" icon for this slot.
	 */
	internal val lambda1064981920: Function3<RowScope, Composer, Int, Unit> = ComposableLambda(
		key = 1064981920,
		isTracked = false,
	) { scope: RowScope, composer: Composer, changed: Int ->
		if (composer.shouldExecute(changed and 1, changed and 0b10001 != 0b10000)) {
			val backer = painterResource(id = Assets.Navigation.Cell.more.drawableResId)
			Image(
				painter = backer,
				contentDescription = null,
				colorFilter = BlendModeColorFilter(TalroMexTheme.colors.foregroundGray70, 5),
			)
		} else composer.skipToGroupEnd()
	}

	/**
	 * The green keyless icon for this slot.
	 */
	internal val lambda940934933: Function3<RowScope, Composer, Int, Unit> = ComposableLambda(
		key = 940934933,
		isTracked = false,
	) { scope: RowScope, composer: Composer, changed: Int ->
		if (composer.shouldExecute(changed and 1, changed and 0b10001 != 0b10000)) {
			val backer = painterResource(id = Assets.Account.keyless.drawableResId)
			Image(
				painter = backer,
				contentDescription = null,
				colorFilter = BlendModeColorFilter(TalroMexTheme.colors.foregroundGreen60, 5),
			)
		} else composer.skipToGroupEnd()
	}

	/**
	 * Literal title and subtitle whose text marks this as the wrap-width case.
	 */
	internal val lambda315238526: Function3<ScreenScope, Composer, Int, Unit> = ComposableLambda(
		key = 315238526,
		isTracked = false,
	) { scope: ScreenScope, composer: Composer, changed: Int ->
		if (composer.shouldExecute(changed and 1, changed and 0b10001 != 0b10000)) {
			Title(
				text = "Standalone title (wrap width)",
			)
			Subtitle(
				text = "Standalone subtitle (wrap width)",
			)
		} else composer.skipToGroupEnd()
	}

	/**
	 * The gray "more" icon that sits beside the wrap-width title and subtitle.
	 */
	internal val lambdaNeg1596405225: Function3<RowScope, Composer, Int, Unit> = ComposableLambda(
		key = -1596405225,
		isTracked = false,
	) { scope: RowScope, composer: Composer, changed: Int ->
		if (composer.shouldExecute(changed and 1, changed and 0b10001 != 0b10000)) {
			val backer = painterResource(id = Assets.Navigation.Cell.more.drawableResId)
			Image(
				painter = backer,
				contentDescription = null,
				colorFilter = BlendModeColorFilter(TalroMexTheme.colors.foregroundGray70, 5),
			)
		} else composer.skipToGroupEnd()
	}
}
