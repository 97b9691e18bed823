/*
 * Keeps each composable lambda for the testing activity in a private value, and an internal getter
 * returns that value. The receiver types set where each lambda can be used: ColumnScope for the
 * top bar title, TopAppBarActionsScope for the two icons, ScreenScope for the section titles, and
 * no receiver for the error dialog parts. Every read gives back the same stored instance.
 */
package dk.talromex.screens.internal.keylessbluetooth

import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.screens.ScreenScope
import androidx.compose.foundation.layout.ColumnScope

// Composable lambdas shared by KeylessBluetoothTestingActivity.
object ComposableSingletonsKeylessBluetoothTestingActivity {
  private val keylessBluetoothTopAppBarTitle: @Composable ColumnScope.() -> Unit = {
      TopAppBarTitle("Keyless Bluetooth")
  }

  /**
   * The dialog title and body take their text from L10n, while the other titles here are fixed
   * English strings.
   */
  private val commandErrorDialogTitle: @Composable () -> Unit = {
      Title(L10n.RentalAd.Keyless.Bluetooth.CommandErrorDialog.title)
  }

  private val commandErrorDialogBody: @Composable () -> Unit = {
      Text(
          text = L10n.RentalAd.Keyless.Bluetooth.CommandErrorDialog.body,
          style = TalroMexTheme.typography.bodyM,
      )
  }

  /**
   * A null contentDescription means accessibility services skip the image. The tint recolors the
   * drawable with the theme's foregroundBlue60, and the engine icon uses the same tint.
   */
  private val keyIcon: @Composable TopAppBarActionsScope.() -> Unit = {
      Image(
          painter = painterResource(Assets.Internal.key.drawableResId),
          contentDescription = null,
          colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60),
      )
  }

  private val centralLockTitle: @Composable ScreenScope.() -> Unit = {
      Title("Central lock")
  }

  private val engineIcon: @Composable TopAppBarActionsScope.() -> Unit = {
      Image(
          painter = painterResource(Assets.Internal.engine.drawableResId),
          contentDescription = null,
          colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60),
      )
  }

  private val immobilizerTitle: @Composable ScreenScope.() -> Unit = {
      Title("Immobilizer")
  }

  /**
   * Each getter returns its stored lambda and does not build a new one, so callers see the same
   * reference every time.
   */
  internal val KeylessBluetoothTopAppBarTitleLambda: @Composable ColumnScope.() -> Unit
    get() = keylessBluetoothTopAppBarTitle

  internal val CommandErrorDialogTitleLambda: @Composable () -> Unit
    get() = commandErrorDialogTitle

  internal val CommandErrorDialogBodyLambda: @Composable () -> Unit
    get() = commandErrorDialogBody

  internal val KeyIconLambda: @Composable TopAppBarActionsScope.() -> Unit
    get() = keyIcon

  internal val CentralLockTitleLambda: @Composable ScreenScope.() -> Unit
    get() = centralLockTitle

  internal val EngineIconLambda: @Composable TopAppBarActionsScope.() -> Unit
    get() = engineIcon

  internal val ImmobilizerTitleLambda: @Composable ScreenScope.() -> Unit
    get() = immobilizerTitle
}
