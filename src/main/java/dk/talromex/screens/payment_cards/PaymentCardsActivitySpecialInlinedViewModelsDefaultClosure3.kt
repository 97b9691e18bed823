/*
 * Returns an extras producer that calls extrasProducer when one is given and otherwise reads the
 * activity's default creation extras.
 */
package dk.talromex.screens.payment_cards

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("FunctionName")
fun PaymentCardsActivitySpecialInlinedViewModelsDefaultClosure3(
    extrasProducer: (() -> CreationExtras)?,
    activity: ComponentActivity,
): () -> CreationExtras = {
    extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
