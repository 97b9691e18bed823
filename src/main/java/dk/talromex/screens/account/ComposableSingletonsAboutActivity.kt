/*
 * Holds nine composable lambdas, each built once by composableLambdaInstance under its own fixed
 * integer key and kept in a field of this object, so every use gets the same instance. Four take a
 * ccb scope: each loads a drawable from Assets.Account, tints it with the theme's
 * foregroundGray100 and passes the painter, plus a label in three of them, to g06.a. The other
 * five take a u92 scope and render the toolbar title or a Title with the matching L10n.Account
 * string. Every body first passes its changed bits to composer.C; when that returns false it calls
 * composer.w and returns without emitting anything.
 */
package dk.talromex.screens.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import unnamed.ccb
import unnamed.g06
import androidx.compose.ui.graphics.BlendModeColorFilter
import unnamed.p89
import unnamed.u92

// Cached composable lambdas used by the About screen.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$AboutActivityKt` {
  /**
   * Toolbar title lambda; unlike the others it derives extra changed bits for its scope before
   * checking them.
   */
  internal val `lambda$_164738270` = composableLambdaInstance(-164738270, false) { scope: u92, composer: Composer, changed: Int ->
    var dirty = changed
    // When bits 1–2 of changed are both zero, they are filled with 0b0100 or 0b0010 depending on
    // composer.L(scope).
    if ((dirty and 0b0110) == 0) {
      dirty = dirty or (if (composer.L(scope)) 0b0100 else 0b0010)
    }
    // Example: with changed = 0 and composer.L(scope) false, dirty becomes 0b0010; 0b0010 and
    // 0b10011 is 0b0010, which differs from 0b10010, so the second argument to composer.C is true.
    if (!composer.C(dirty and 1, (dirty and 0b10011) != 0b10010)) {
      composer.w()
      return@composableLambdaInstance
    }
    // Only bits 1–3 of dirty (mask 0b1110) are forwarded as TopAppBarTitle's changed flags,
    // carrying the scope bits computed above.
    TopAppBarTitle(scope, L10n.Account.about, null, null, composer, dirty and 0b1110, 0b0110)
  } as (u92, Composer, Int) -> Unit

  /**
   * Privacy policy icon; the second argument to composer.C is false only when changed masked with
   * 0b10001 is exactly 0b10000, so changed = 16 gives false and changed = 17 gives true.
   */
  internal val `lambda$_1138710100` = composableLambdaInstance(-1138710100, false) { scope: ccb, composer: Composer, changed: Int ->
    if (!composer.C(changed and 1, (changed and 0b10001) != 0b10000)) {
      composer.w()
      return@composableLambdaInstance
    }
    val painter = p89.a(composer, Assets.Account.privacyPolicy.drawableResId)
    val title = L10n.Account.PrivacyPolicy.title
    // The tint is looked up through TalroMexTheme.getColors with the current composer each time
    // this body runs, not stored in the field.
    val foregroundGray100 = TalroMexTheme.getColors(composer, 6).foregroundGray100
    g06.a(painter, title, null, null, null, 0.0f, BlendModeColorFilter(foregroundGray100, 5), composer, 8, 60)
  } as (ccb, Composer, Int) -> Unit

  /**
   * Privacy policy heading; Color(0UL) is Color.Unspecified, passed as the color argument.
   */
  internal val `lambda$639587747` = composableLambdaInstance(639587747, false) { scope: u92, composer: Composer, changed: Int ->
    if (!composer.C(changed and 1, (changed and 0b10001) != 0b10000)) {
      composer.w()
      return@composableLambdaInstance
    }
    Title(L10n.Account.PrivacyPolicy.title, null, Color(0UL), composer, 0, 6)
  } as (u92, Composer, Int) -> Unit

  /**
   * Terms icon, built like the privacy policy icon but with a null label argument and 56 instead
   * of 8 as the first int flag.
   */
  internal val `lambda$_487068395` = composableLambdaInstance(-487068395, false) { scope: ccb, composer: Composer, changed: Int ->
    if (!composer.C(changed and 1, (changed and 0b10001) != 0b10000)) {
      composer.w()
      return@composableLambdaInstance
    }
    val painter = p89.a(composer, Assets.Account.terms.drawableResId)
    val foregroundGray100 = TalroMexTheme.getColors(composer, 6).foregroundGray100
    g06.a(painter, null, null, null, null, 0.0f, BlendModeColorFilter(foregroundGray100, 5), composer, 56, 60)
  } as (ccb, Composer, Int) -> Unit

  /**
   * Terms heading, using L10n.Account.Terms.title with an unspecified color.
   */
  internal val `lambda$_939821236` = composableLambdaInstance(-939821236, false) { scope: u92, composer: Composer, changed: Int ->
    if (!composer.C(changed and 1, (changed and 0b10001) != 0b10000)) {
      composer.w()
      return@composableLambdaInstance
    }
    Title(L10n.Account.Terms.title, null, Color(0UL), composer, 0, 6)
  } as (u92, Composer, Int) -> Unit

  /**
   * Acknowledgements icon, labelled with the same string its heading lambda shows.
   */
  internal val `lambda$_723686220` = composableLambdaInstance(-723686220, false) { scope: ccb, composer: Composer, changed: Int ->
    if (!composer.C(changed and 1, (changed and 0b10001) != 0b10000)) {
      composer.w()
      return@composableLambdaInstance
    }
    val painter = p89.a(composer, Assets.Account.acknowledgements.drawableResId)
    val acknowledgements = L10n.Account.acknowledgements
    val foregroundGray100 = TalroMexTheme.getColors(composer, 6).foregroundGray100
    g06.a(painter, acknowledgements, null, null, null, 0.0f, BlendModeColorFilter(foregroundGray100, 5), composer, 8, 60)
  } as (ccb, Composer, Int) -> Unit

  /**
   * Acknowledgements heading.
   */
  internal val `lambda$_1176439061` = composableLambdaInstance(-1176439061, false) { scope: u92, composer: Composer, changed: Int ->
    if (!composer.C(changed and 1, (changed and 0b10001) != 0b10000)) {
      composer.w()
      return@composableLambdaInstance
    }
    Title(L10n.Account.acknowledgements, null, Color(0UL), composer, 0, 6)
  } as (u92, Composer, Int) -> Unit

  /**
   * Consent icon, tinted with foregroundGray100 like the other icons.
   */
  internal val `lambda$1295852145` = composableLambdaInstance(1295852145, false) { scope: ccb, composer: Composer, changed: Int ->
    if (!composer.C(changed and 1, (changed and 0b10001) != 0b10000)) {
      composer.w()
      return@composableLambdaInstance
    }
    val painter = p89.a(composer, Assets.Account.consent.drawableResId)
    val consent = L10n.Account.consent
    val foregroundGray100 = TalroMexTheme.getColors(composer, 6).foregroundGray100
    g06.a(painter, consent, null, null, null, 0.0f, BlendModeColorFilter(foregroundGray100, 5), composer, 8, 60)
  } as (ccb, Composer, Int) -> Unit

  /**
   * Consent heading, the last of the four heading lambdas that pair with the icon lambdas.
   */
  internal val `lambda$1036682664` = composableLambdaInstance(1036682664, false) { scope: u92, composer: Composer, changed: Int ->
    if (!composer.C(changed and 1, (changed and 0b10001) != 0b10000)) {
      composer.w()
      return@composableLambdaInstance
    }
    Title(L10n.Account.consent, null, Color(0UL), composer, 0, 6)
  } as (u92, Composer, Int) -> Unit
}
