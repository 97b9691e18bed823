/*
 * Supplies CreationExtras from the optional producer, falling back to the activity's default
 * extras when the producer is absent or returns null.
 */
package dk.talromex.screens.webview

import androidx.activity.ComponentActivity

import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0

class SimpleTalroMexWebViewActivitySpecialInlinedViewModelsDefaultClosure3(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val thisViewModels: ComponentActivity
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
  }
}
