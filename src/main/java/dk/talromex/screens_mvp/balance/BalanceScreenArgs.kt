/*
 * Singleton arguments that open the balance screen and carry no data.
 */
package dk.talromex.screens_mvp.balance

import dk.talromex.screens.ScreenArgs

data object BalanceScreenArgs : ScreenArgs
