@file:JvmName("ScreenPlaceholderKt")

package dk.talromex.screens.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.BottomAppBar
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.theme.TalroMexThemePreview

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.Image
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.painterResource

/**
 * Renders a placeholder for a screen.
 *
 * @param asset the asset to display for the given screen
 * @param title the optional title shown below the asset
 * @param description the optional text shown below the title
 * @param buttonText the text of the primary button; if null, no bottom bar is rendered
 * @param onButtonClick the callback invoked when the primary button is clicked
 */
@Composable
public fun ScreenPlaceholder(
	asset: Asset,
	modifier: Modifier = Modifier,
	title: String? = null,
	description: String? = null,
	buttonText: String? = null,
	onButtonClick: (() -> Unit)? = null,
) {
	// Outer column fills the screen so the weighted body and the optional bottom bar split its
	// height.
	Column(
		modifier = modifier.fillMaxSize(),
	) {
		// weight(1f) lets the body take all height the bottom bar leaves, and CenterVertically
		// keeps the image and texts centred within it.
		Column(
			modifier = Modifier
				.fillMaxSize()
				.weight(1f)
				.padding(
					horizontal = SpacingTokens.spacing4,
				),
			verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing4, Alignment.CenterVertically),
			horizontalAlignment = Alignment.CenterHorizontally,
		) {
			// The image is treated as decorative, so it carries no content description.
			Image(
				painter = painterResource(asset.drawableResId),
				contentDescription = null,
				modifier = Modifier.padding(bottom = SpacingTokens.spacing3),
			)

			// A null title is skipped entirely, so no empty slot or extra spacing appears.
			if (title != null) {
				Text(
					text = title,
					textAlign = TextAlign.Center,
					style = TalroMexTheme.typography.titleMBrand.copy(color = TalroMexTheme.colors.foregroundGray100),
				)
			}

			if (description != null) {
				Text(
					text = description,
					textAlign = TextAlign.Center,
					style = TalroMexTheme.typography.bodyM.copy(color = TalroMexTheme.colors.foregroundGray100),
				)
			}
		}

		// The bar shows whenever buttonText is set, even if onButtonClick is null; the button then
		// receives a null click handler.
		if (buttonText != null) {
			BottomAppBar(
				content = {},
			) {
				Cell(
					style = Cell.Style.Regular(),
					content = {
						PrimaryMediumButton(
							onClick = onButtonClick,
							text = buttonText,
							colors = ButtonDefaults.colors(PrimaryButtonStyle.Blue),
							fillMaxWidth = true,
						)
					},
				)
			}
		}
	}
}

/**
 * Preview fills every optional slot so the full layout, including the bottom bar, is visible.
 */
@Composable
private fun ScreenPlaceholderPreview() {
	TalroMexThemePreview {
		ScreenPlaceholder(
			asset = Assets.LoginSignup.Scene.talromex,
			title = "Title",
			description = "Description",
			buttonText = "Call to action",
			onButtonClick = {},
		)
	}
}
