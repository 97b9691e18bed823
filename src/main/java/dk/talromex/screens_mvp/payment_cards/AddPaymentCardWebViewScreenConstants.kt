/*
 * Holds one compile-time integer constant, inlined wherever it is referenced.
 */
package dk.talromex.screens_mvp.payment_cards

object AddPaymentCardWebViewScreenConstants {
    const val REQUEST_CODE_ADD_PAYMENT_CARD = 8723
}
