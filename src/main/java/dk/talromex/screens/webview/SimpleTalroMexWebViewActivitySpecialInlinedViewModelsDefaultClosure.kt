/*
 * Returns the given activity's default ViewModelProvider.Factory as a no-argument function,
 * reading it only when invoked.
 */
package dk.talromex.screens.webview

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

class SimpleTalroMexWebViewActivitySpecialInlinedViewModelsDefaultClosure(
  private val thisViewModels: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    return thisViewModels.defaultViewModelProviderFactory
  }
}
