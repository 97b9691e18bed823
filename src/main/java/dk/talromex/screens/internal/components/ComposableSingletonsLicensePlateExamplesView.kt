/*
 * Holds one composable lambda that renders LicensePlateExamplesView with no arguments.
 */
package dk.talromex.screens.internal.components

import androidx.compose.runtime.Composable

object ComposableSingletonsLicensePlateExamplesView {

    internal val licensePlateExampleLambda: @Composable () -> Unit = {
        LicensePlateExamplesView()
    }
}
