package dk.talromex.talromex.push;

import android.app.IntentService;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.app.RemoteInput;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.messages.ConversationActivity;
import dk.talromex.talromex.activities.rental.booking.BookRentalAdValidationActivity;
import dk.talromex.talromex.activities.ride.search.RideDetailsSearchActivity;
import dk.talromex.talromex.entities.push.NotificationParams;
import dk.talromex.talromex.entities.push.UnreadNotifier;
import dk.talromex.talromex.utils.events.Localize;

public class NotificationService extends IntentService {

  /**
   * Unique id of notifications, used for manipulating the notifications
   * after they have been sent. I.e. to cancel them.
   */
  public static final int NOTIFICATION_ID = 1;
  /**
   * Kept as a field, so once set for a message push it stays set for later pushes handled by the
   * same service instance.
   */
  private NotificationCompat.Action action;

  /**
   * Create a service to send notifications
   */
  public NotificationService() {
    super("NotificationService");
  }

  /**
   * Handle intent service to determine which message type it is
   * and handle the message accordingly
   *
   * @param intent Intent with the push message extras
   */
  @Override
  protected void onHandleIntent(Intent intent) {
    final Bundle extras = intent.getExtras();
    final String receiver = extras.getString("receiver");
    // Push messages meant for the Intercom SDK are skipped
    if (receiver != null && receiver.equals("intercom_sdk")) {
      return;
    }

    if (!extras.isEmpty()) {
      final String message = extras.getString("message");
      final String notificationParamsString = extras.getString("params");
      NotificationParams notificationParams = null;
      // Missing or malformed params leave notificationParams null, so no notification is shown,
      // though the unread count is still updated.
      try {
        ObjectMapper objectMapper = new ObjectMapper();
        notificationParams = objectMapper.readValue(notificationParamsString, NotificationParams.class);
      } catch (Exception e) {
        // Params could not be read; they are ignored.
      }

      action = null;
      Intent openIntent = null;
      String title = Localize.t(R.string.app_name).toString();
      if (notificationParams != null) {
        Long streamId = notificationParams.getStreamId();
        switch (notificationParams.getType()) {
          case message:
            // Inline reply from the notification is offered only on Android N and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
              String replyLabel = Localize.t(R.string.notification_reply_action).toString();
              RemoteInput remoteInput = new RemoteInput.Builder("EXTRA_QUICK_REPLY")
                  .setLabel(replyLabel)
                  .build();

              Intent replyIntent = NotificationBroadcastReceiver.getReplyMessageIntent(this, streamId);

              // Request code 100 with FLAG_UPDATE_CURRENT reuses a single PendingIntent, so its
              // extras are replaced by the newest stream ID.
              PendingIntent pendingIntent =
                  PendingIntent.getBroadcast(getApplicationContext(), 100, replyIntent, PendingIntent.FLAG_UPDATE_CURRENT);

              action = new NotificationCompat.Action.Builder(R.drawable.icon_action_send, replyLabel, pendingIntent)
                  .addRemoteInput(remoteInput)
                  .build();
            }
          // The message case has no break and falls through here, so message pushes also get a
          // conversation open intent.
          case booking_request:
          case booking_cancelled:
          case booking_accepted:
          case booking_rejected:
          case booking_finalized:
          case rental_request:
          case rental_accepted:
          case rental_cancelled:
          case rental_rejected:
          case invitation:
          case rating:
            openIntent = ConversationActivity.getIntent(this, streamId);
            break;
          case ride_agent_match:
            openIntent = new Intent(this, RideDetailsSearchActivity.class);
            openIntent.putExtra("EXTRA_RIDE_ID", notificationParams.getRideId());
            title = Localize.t(R.string.app_name).toString();
            break;
          case renter_validation_denial:
            openIntent = BookRentalAdValidationActivity.getIntent(this,true);
            break;
        }

        Long currentStreamId = UnreadNotifier.INSTANCE.getCurrentStreamId();
        // When the conversation for this stream is already open, no system notification is posted
        // and only the open screen is notified.
        if (currentStreamId != null && streamId != null && currentStreamId.equals(streamId)) {
          UnreadNotifier.INSTANCE.notifyNotificationReceived(streamId);
        } else {
          UnreadNotifier.INSTANCE.notifyNotificationReceived(notificationParams.getType());
          sendNotification(title, message, openIntent);
        }
      }

      //To get the unread notifications count
      int unreadMessagesCount = 0;
      String unreadNotificationCountString = extras.getString("unread_notification_count");
      if (unreadNotificationCountString != null) {
        // A non-numeric value throws NumberFormatException, and completeWakefulIntent below is
        // then skipped.
        unreadMessagesCount = Integer.parseInt(unreadNotificationCountString);
      }
      // The count is capped at 99, for example 140 becomes 99.
      unreadMessagesCount = Math.min(unreadMessagesCount, 99);
      UnreadNotifier.INSTANCE.updateUnreadCount(unreadMessagesCount);
    }
    // Releases the wake lock held by the wakefulness receiver that started this service; it must
    // run on every path that reaches it.
    GcmBroadcastReceiver.completeWakefulIntent(intent);
  }

  /**
   * Create intent from notifications and send them. Also set small and big icon in notifications
   *
   * @param title      Title of notification
   * @param message    Message in notification
   * @param intent     Intent to be send
   */
  private void sendNotification(String title, String message, Intent intent) {
    final Bitmap image = BitmapFactory.decodeResource(this.getResources(), R.drawable.app_icon_talromex_smile);

    // Create notification
    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this)
        .setSmallIcon(R.drawable.icon_notification)
        .setLargeIcon(image)
        .setContentTitle(title)
        .setPriority(Notification.PRIORITY_HIGH)
        .setDefaults(Notification.DEFAULT_ALL)
        .setAutoCancel(true)
        .setContentText(message)
        .setTicker(message);

    if (intent != null) {
      final int pendingIntentFlag;
      // On KitKat the existing PendingIntent is cancelled and recreated instead of updated.
      if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
        pendingIntentFlag = PendingIntent.FLAG_CANCEL_CURRENT;
      } else {
        pendingIntentFlag = PendingIntent.FLAG_UPDATE_CURRENT;
      }

      // Request code 0 is shared, so every notification's content intent replaces the previous
      // one.
      PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, pendingIntentFlag);
      mBuilder.setContentIntent(contentIntent);
    }

    if (action != null) {
      mBuilder.addAction(action).setShowWhen(true);
    }

    NotificationManagerCompat mNotificationManager = NotificationManagerCompat.from(this);
    // A fixed ID means each new push replaces the previously shown notification rather than
    // stacking.
    mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
  }
}
