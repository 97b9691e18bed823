/*
 * Lists the kinds of rejection reason that both reject screens' args carry.
 */
package dk.talromex.screens.rental.reject

enum class RejectReason {
    OTHER,
    PERIOD
}
