/*
 * Maps an ad's share data into a flat, immutable item holding the email body, subject and SMS
 * text.
 */
package dk.talromex.utils

import androidx.compose.runtime.Immutable
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails

object ShareUtils {

  @Immutable
  data class ShareableItem(
    val emailBody: String,
    val emailSubject: String,
    val sms: String,
    val title: String
  )

  /**
   * The title is always set to an empty string, whatever the share data holds.
   */
  fun buildItem(share: RentalAdDetails.Header.Share): ShareableItem {
    return ShareableItem(
      emailBody = share.email.body,
      emailSubject = share.email.subject,
      sms = share.sms,
      title = ""
    )
  }
}
