/*
 * View contract fixing this screen's argument and contents types, adding no methods.
 */
package dk.talromex.screens_mvp.payment_cards

import dk.talromex.screens_mvp.ScreenView

interface AddPaymentCardWebViewScreenView : ScreenView<AddPaymentCardWebViewScreenArgs, AddPaymentCardWebViewScreenContents> {
}
