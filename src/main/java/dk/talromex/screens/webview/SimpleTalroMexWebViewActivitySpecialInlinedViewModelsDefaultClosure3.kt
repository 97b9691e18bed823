package dk.talromex.screens.webview

import androidx.activity.ComponentActivity

import androidx.lifecycle.viewmodel.CreationExtras as ViewModelCreationExtras

import kotlin.jvm.functions.Function0

/**
 * The producer's extras win; when the producer is absent or returns null, the activity's default
 * creation extras are used.
 */
class SimpleTalroMexWebViewActivitySpecialInlinedViewModelsDefaultClosure3(
  private val extrasProducer: (() -> ViewModelCreationExtras?)?,
  private val thisViewModels: ComponentActivity
) : Function0<ViewModelCreationExtras> {
  override fun invoke(): ViewModelCreationExtras {
    return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
  }
}
