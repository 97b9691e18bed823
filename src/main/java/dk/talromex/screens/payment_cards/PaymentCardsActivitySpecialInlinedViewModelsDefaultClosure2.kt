/*
 * Returns a producer that fetches the activity's view model store when called, not when created.
 */
package dk.talromex.screens.payment_cards

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

@Suppress("FunctionName")
fun PaymentCardsActivitySpecialInlinedViewModelsDefaultClosure2(activity: ComponentActivity): () -> ViewModelStore =
    { activity.viewModelStore }
