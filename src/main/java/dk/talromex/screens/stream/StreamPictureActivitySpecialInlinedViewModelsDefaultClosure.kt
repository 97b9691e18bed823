/*
 * Supplies the ViewModelProvider.Factory for view models of the given activity, reading
 * defaultViewModelProviderFactory on each invoke instead of capturing it at construction.
 */
package dk.talromex.screens.stream

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class StreamPictureActivitySpecialInlinedViewModelsDefaultClosure(private val viewModelOwner: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = viewModelOwner.defaultViewModelProviderFactory
}
