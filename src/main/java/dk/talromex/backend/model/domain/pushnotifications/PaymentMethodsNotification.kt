/*
 * Payment methods notification with no payload, so one data object stands for every instance.
 */
package dk.talromex.backend.model.domain.pushnotifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("payment_methods")
internal data object PaymentMethodsNotification : PushNotification
