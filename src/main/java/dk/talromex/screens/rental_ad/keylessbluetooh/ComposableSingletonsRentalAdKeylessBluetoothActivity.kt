/*
 * Holds composable lambdas for the keyless Bluetooth rental screen: error-dialog text plus
 * question and step headings. Each takes its text from L10n and its styling from TalroMexTheme. As
 * object properties, each lambda is created once, when the object is first used.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import dk.talromex.screens.ScreenScope

internal object ComposableSingletonsRentalAdKeylessBluetoothActivity {

    /**
     * Declared var, so code in the module can assign another lambda, and later readers get that
     * one.
     */
    internal var commandErrorDialogTitle: @Composable () -> Unit = {
        Title(L10n.RentalAd.Keyless.Bluetooth.CommandErrorDialog.title)
    }

    internal var commandErrorDialogBody: @Composable () -> Unit = {
        Text(
            text = L10n.RentalAd.Keyless.Bluetooth.CommandErrorDialog.body,
            style = TalroMexTheme.typography.bodyM,
        )
    }

    /**
     * The ScreenScope argument is ignored, so this and the step lambdas render the same wherever
     * they are called.
     */
    internal var whyBluetoothQuestion: @Composable (ScreenScope) -> Unit = { _ ->
        Title(text = L10n.RentalAd.Keyless.Bluetooth.Questions.whyBluetooth, color = TalroMexTheme.colors.foregroundBlue60)
    }

    internal var turnBluetoothOnStep: @Composable (ScreenScope) -> Unit = { _ ->
        val step = L10n.RentalAd.Keyless.Bluetooth.Steps.turnBluetoothOn
        Title(text = step)
    }

    /**
     * Emits two texts in a row, title then subtitle; the caller's layout decides how they are
     * arranged.
     */
    internal var allowLocationStep: @Composable (ScreenScope) -> Unit = { _ ->
        val step = L10n.RentalAd.Keyless.Bluetooth.Steps.AllowLocation
        Title(text = step.title)
        Subtitle(text = step.subtitle)
    }
}
