/*
 * Returns the given activity's ViewModelStore as a no-argument function, reading it on each
 * invocation.
 */
package dk.talromex.screens.webview

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0

class SimpleTalroMexWebViewActivitySpecialInlinedViewModelsDefaultClosure2(
  private val thisViewModels: ComponentActivity
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    return thisViewModels.viewModelStore
  }
}
