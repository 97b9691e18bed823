/*
 * Handles replies typed straight into a notification. getReplyMessageIntent builds the intent that
 * routes a reply back here, tagged with a stream id. onReceive reads the reply text and posts it
 * to that stream on a background thread, then either shows a "message sent" notification that
 * opens the conversation or shows an error toast. A reply with no text, or an intent with no
 * stream id, is dropped without any feedback.
 */
package dk.talromex.talromex.push;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.app.RemoteInput;
import android.widget.Toast;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.messages.ConversationActivity;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.CreateMessageRequest;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;

import java.io.IOException;

public class NotificationBroadcastReceiver extends BroadcastReceiver {

  private static final String ACTION_REPLY_FROM_NOTIFICATION = "ACTION_REPLY_FROM_NOTIFICATION";
  /**
   * Key under which getReplyMessage reads the reply text from the RemoteInput results, so the
   * notification's RemoteInput must use this same key or every reply reads as null.
   */
  private static final String EXTRA_QUICK_REPLY = "EXTRA_QUICK_REPLY";
  private static final String EXTRA_STREAM_ID = "EXTRA_STREAM_ID";

  public static Intent getReplyMessageIntent(Context context, Long streamId) {
    Intent intent = new Intent(context, NotificationBroadcastReceiver.class);
    intent.setAction(ACTION_REPLY_FROM_NOTIFICATION);
    intent.putExtra(EXTRA_STREAM_ID, streamId);
    return intent;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (ACTION_REPLY_FROM_NOTIFICATION.equals(intent.getAction())) {
      final CharSequence message = getReplyMessage(intent);
      // A missing extra yields -1, which the check below treats as having no stream.
      final Long streamId = intent.getLongExtra(EXTRA_STREAM_ID, -1);
      if (message != null && message.length() > 0 && streamId != -1) {
        new AsyncTask<Void, Void, Boolean>() {
          @Override
          protected Boolean doInBackground(Void... params) {
            Boolean success;
            try {
              success = CreateMessageRequest.createMessage(
                  Preferences.getToken(),
                  Server.INSTANCE.getV2EndPoint(),
                  message.toString(),
                  null,
                  null,
                  streamId);
            } catch (IOException e) {
              success = false;
            }
            return success;
          }

          @Override
          protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            if (success) {
              NotificationBroadcastReceiver.this.updateNotification(context, streamId);
            } else {
              Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_LONG).show();
            }
          }
        }.execute();
      }
    }
  }

  private void updateNotification(Context context, Long streamId) {
    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
    Intent intent = ConversationActivity.getIntent(context, streamId);
    // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching pending intent and replaces its
    // extras, so tapping opens the stream that was just replied to.
    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

    NotificationCompat.Builder builder =
        new NotificationCompat.Builder(context)
        .setSmallIcon(R.drawable.icon_notification)
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)
        .setContentText(Localize.t(R.string.send_message_message_sent_title).toString());

    // The fixed id 1 means this replaces any notification this app is currently showing under that
    // id instead of adding another.
    notificationManager.notify(1, builder.build());
  }

  private CharSequence getReplyMessage(Intent intent) {
    Bundle remoteInput = RemoteInput.getResultsFromIntent(intent);
    // An intent with no RemoteInput results has no typed text, so null is returned and onReceive
    // ignores the broadcast.
    if (remoteInput != null) {
      return remoteInput.getCharSequence(EXTRA_QUICK_REPLY);
    }
    return null;
  }

}
