/*
 * Returns a producer that reads the activity's default view model factory each time it is called,
 * not when it is created.
 */
package dk.talromex.screens.payment_cards

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

@Suppress("FunctionName")
fun PaymentCardsActivitySpecialInlinedViewModelsDefaultClosure(activity: ComponentActivity): () -> ViewModelProvider.Factory =
    { activity.defaultViewModelProviderFactory }
