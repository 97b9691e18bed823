/*
 * Wraps one Transfer as the row item that TransfersAdapter binds.
 */
package dk.talromex.view.recycler.entity

import dk.talromex.backend.model.domain.account.Transfer

data class TransferListItem(val transfer: Transfer)
