/*
 * Balance screen view contract that fixes its argument and contents types.
 */
package dk.talromex.screens_mvp.balance

import dk.talromex.screens_mvp.ScreenView

interface BalanceScreenView : ScreenView<BalanceScreenArgs, BalanceScreenContents> {
}
