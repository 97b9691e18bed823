/*
 * Wraps a presenter's onPushMessagesNotificationsChanged method as a Boolean callback, so each
 * toggled value reaches the presenter stored as the reference's receiver.
 */
package dk.talromex.screens_mvp.notificationpreferences

import kotlin.jvm.internal.FunctionReferenceImpl

internal class NotificationPreferencesActivityOnCreateClosure9(receiver: Any) :
    FunctionReferenceImpl(1, receiver, NotificationPreferencesPresenter::class.java, "onPushMessagesNotificationsChanged", "onPushMessagesNotificationsChanged(Z)V", 0),
    (Boolean) -> Any? {
    /**
     * The receiver given at construction must be a NotificationPreferencesPresenter, because this
     * cast assumes it.
     */
    override fun invoke(p1: Boolean) {
        (this.receiver as NotificationPreferencesPresenter).onPushMessagesNotificationsChanged(p1)
    }
}
