package dk.talromex.screens.transfers

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default ViewModel factory each time it is invoked, reading it from the
 * owner at call time.
 */
internal class TransfersActivityFactoryProvider(
    private val owner: ComponentActivity,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        owner.defaultViewModelProviderFactory
}
