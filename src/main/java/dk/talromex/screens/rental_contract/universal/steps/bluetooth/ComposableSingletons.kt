package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.ColumnScope

/**
 * Each property holds one fixed composable lambda, created once and reused, so callers pass the
 * same instance instead of allocating a new lambda per composition.
 */
internal object ComposableSingletons {
    internal object RentalContractBluetoothActivityKt {
        /**
         * Title slot for the dialog shown when a Bluetooth command fails.
         */
        internal val `lambda$2041560954`: @Composable () -> Unit = {
            Title(L10n.Rental.Contract.Steps.Bluetooth.CommandErrorDialog.title)
        }

        internal val `lambda$_501181921`: @Composable () -> Unit = {
            Title(L10n.Rental.Contract.Steps.Lock.ConfirmCarIsLockedDialog.title)
        }

        /**
         * Body text of the confirm-car-is-locked dialog, using the body style.
         */
        internal val `lambda$_251080642`: @Composable () -> Unit = {
            Text(
                text = L10n.Rental.Contract.Steps.Lock.ConfirmCarIsLockedDialog.body,
                style = TalroMexTheme.typography.bodyM,
            )
        }

        /**
         * Content slots here take a ColumnScope receiver, so they only fit callers that supply
         * that scope.
         */
        internal val `lambda$_974286661`: @Composable ColumnScope.() -> Unit = {
            Title(
                L10n.Rental.Contract.Steps.Bluetooth.Questions.whyBluetooth,
                color = TalroMexTheme.colors.foregroundBlue60,
            )
        }

        internal val `lambda$_1521879494`: @Composable ColumnScope.() -> Unit = {
            Title(L10n.Rental.Contract.Steps.Bluetooth.Steps_2.turnBluetoothOn)
        }

        /**
         * One slot renders both the title and the subtitle of the allow-location step.
         */
        internal val `lambda$194732927`: @Composable ColumnScope.() -> Unit = {
            val location = L10n.Rental.Contract.Steps.Bluetooth.Steps_2.AllowLocation
            Title(location.title)
            Subtitle(location.subtitle)
        }
    }
}
