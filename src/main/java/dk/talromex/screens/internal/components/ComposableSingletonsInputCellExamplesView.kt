/*
 * Keeps five composable lambdas built once for the input cell examples. One draws the account icon
 * tinted with the theme's ForegroundBlue60 color. Four draw placeholder text whose style is
 * InputCellDefaults' text style recoloured with a gray theme color. Each is made by
 * composableLambdaInstance with a distinct key and tracked = false. The icon lambda takes a
 * receiver of type TopAppBarActionsScope, imported here under the alias IconSlotScope, and uses
 * the 0x11 mask in its skip test; the text lambdas take no receiver and use mask 3. Theme colors
 * and styles are read through the composer inside each block, so none of them is stored in the
 * singleton.
 */
package dk.talromex.screens.internal.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.theme.TalroMexTheme
import unnamed.DrawablePainters
import dk.talromex.components.composables.TopAppBarActionsScope as IconSlotScope
import unnamed.PainterImages
import unnamed.TextComposables
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.BlendModeColorFilter

object ComposableSingletonsInputCellExamplesView {

    /**
     * With changed = 16 the masked test gives false and the block may be skipped. With changed = 0
     * it gives true, and the icon is loaded and drawn.
     */
    internal val accountIconCellLambda: (IconSlotScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            key = 1676304970,
            tracked = false,
            block = { iconSlotScope: IconSlotScope, composer: Composer, changed: Int ->
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The painter is resolved from the drawable resource id of
                    // Assets.Account.account through the composer. This call therefore has to stay
                    // inside the executed branch rather than run when the object initializes.
                    val painterResource = DrawablePainters.load(
                        composer,
                        Assets.Account.account.getDrawableResId()
                    )
                    // Draws the painter with null for the next four parameters and 0.0f. It is
                    // tinted through a BlendModeColorFilter built from ForegroundBlue60 and 5.
                    PainterImages.image(
                        painterResource,
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        BlendModeColorFilter(TalroMexTheme.getColors(composer, 6).getForegroundBlue60(), 5),
                        composer,
                        56,
                        60
                    )
                } else {
                    // Skipping keeps the icon drawn on the previous pass instead of clearing it.
                    composer.skipToGroupEnd()
                }
            }
        ) as (IconSlotScope, Composer, Int) -> Unit

    /**
     * First placeholder line, tinted ForegroundGray40 like the third line and the text area. Only
     * the second line uses ForegroundGray70.
     */
    internal val textLine1Lambda: (Composer, Int) -> Unit =
        composableLambdaInstance(
            key = -700368273,
            tracked = false,
            block = { composer: Composer, changed: Int ->
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The literal placeholder is drawn with zero or null for the parameters in
                    // between. Its style is copied from InputCellDefaults.getTextStyle, with the
                    // theme color passed as the copy's second argument.
                    TextComposables.text(
                        "TextLine 1 (placeholder)",
                        null,
                        0L,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        TextStyle.copy(
                            InputCellDefaults.getTextStyle(composer, 6),
                            TalroMexTheme.getColors(composer, 6).getForegroundGray40(),
                            0L, null, null, 0L, null, 0, 0L, null, null, 16777214
                        ),
                        composer,
                        6,
                        0,
                        65534
                    )
                } else {
                    // Skips the text group when shouldExecute allows it, keeping the earlier
                    // result.
                    composer.skipToGroupEnd()
                }
            }
        ) as (Composer, Int) -> Unit

    /**
     * Second placeholder line. For changed = 2, masking with 3 gives 2, so the flag is false; any
     * other value of the low two bits makes it true.
     */
    internal val textLine2Lambda: (Composer, Int) -> Unit =
        composableLambdaInstance(
            key = 1701151334,
            tracked = false,
            block = { composer: Composer, changed: Int ->
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Same call shape as the first line, with ForegroundGray70 replacing the gray
                    // in the copied style.
                    TextComposables.text(
                        "TextLine 2 (placeholder)",
                        null,
                        0L,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        TextStyle.copy(
                            InputCellDefaults.getTextStyle(composer, 6),
                            TalroMexTheme.getColors(composer, 6).getForegroundGray70(),
                            0L, null, null, 0L, null, 0, 0L, null, null, 16777214
                        ),
                        composer,
                        6,
                        0,
                        65534
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        ) as (Composer, Int) -> Unit

    /**
     * Third placeholder line, identical to the first apart from its key and literal.
     */
    internal val textLine3Lambda: (Composer, Int) -> Unit =
        composableLambdaInstance(
            key = -1667061209,
            tracked = false,
            block = { composer: Composer, changed: Int ->
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextComposables.text(
                        "TextLine 3 (placeholder)",
                        null,
                        0L,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        TextStyle.copy(
                            InputCellDefaults.getTextStyle(composer, 6),
                            TalroMexTheme.getColors(composer, 6).getForegroundGray40(),
                            0L, null, null, 0L, null, 0, 0L, null, null, 16777214
                        ),
                        composer,
                        6,
                        0,
                        65534
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        ) as (Composer, Int) -> Unit

    /**
     * Text area placeholder, again with ForegroundGray40 and the same InputCellDefaults base style
     * as the text lines.
     */
    internal val textAreaLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(
            key = -1613284945,
            tracked = false,
            block = { composer: Composer, changed: Int ->
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextComposables.text(
                        "TextArea (placeholder)",
                        null,
                        0L,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        TextStyle.copy(
                            InputCellDefaults.getTextStyle(composer, 6),
                            TalroMexTheme.getColors(composer, 6).getForegroundGray40(),
                            0L, null, null, 0L, null, 0, 0L, null, null, 16777214
                        ),
                        composer,
                        6,
                        0,
                        65534
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        ) as (Composer, Int) -> Unit
}
