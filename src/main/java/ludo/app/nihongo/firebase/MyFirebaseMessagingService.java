/*
 * Handles data messages from Firebase Cloud Messaging. A message with a non-empty content field
 * becomes a system notification that opens SplashActivity when the stored IsAppOpen flag is false.
 * When the flag is true, the same text goes out as a local broadcast to the running app instead. A
 * message without content but with an ads field stores ShowAds, true only when ads parses to 1. A
 * message with an empty data map is ignored.
 */
package ludo.app.nihongo.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import ludo.app.nihongo.R;
import ludo.app.nihongo.cache.PreferenceStore;
import ludo.app.nihongo.screen.splash.SplashActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private void showNotification(String messageBody) {
        // A SecurityException anywhere in building or posting the notification is swallowed, and
        // the message is then dropped with no notification shown.
        try{
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // FLAG_ONE_SHOT lets this PendingIntent fire only once, so the tap opens
            // SplashActivity a single time.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT);

            Uri defaultSoundUri = RingtoneManager
                    .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // This channel id must equal the one created below; on Android O and later a
            // notification posted to a channel that does not exist is not shown.
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, "minnanonihongo_notification_channel_id")
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setDefaults(NotificationCompat.DEFAULT_ALL)
                            .setSound(defaultSoundUri)
                            .setContentText(messageBody)
                            .setContentIntent(pendingIntent)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                            .setContentTitle(getResources().getString(R.string.app_name))
                            .setAutoCancel(true);

            // API 21 to 23 get the white launcher drawable tinted with the primary colour; every
            // other version, including 24 and later, uses the mipmap launcher icon untinted.
            if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 24) {
                notificationBuilder = notificationBuilder.setSmallIcon(R.drawable.ic_launcher_white);
                notificationBuilder.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
            } else {
                notificationBuilder = notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
            }

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Notification channels are required from Android O on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists does not add a second channel, so
                // running this before every notification leaves one channel in place.
                NotificationChannel channel = new NotificationChannel(
                        "minnanonihongo_notification_channel_id",
                        getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_DEFAULT
                );

                notificationManager.createNotificationChannel(channel);
            }

            // The id is the text's hashCode, so two messages with the same text replace one
            // another while different texts stack; two different texts with the same hash would
            // also replace each other.
            notificationManager.notify(messageBody.hashCode(), notificationBuilder.build());
        } catch (SecurityException ignored){ }
    }

    private void broadcastMessage(String messageBody) {
        // Receivers in the app must register for Action_Notification and read the text from the
        // Arg_Message extra; LocalBroadcastManager delivers only within this process.
        Intent intent = new Intent("Action_Notification");
        intent.putExtra("Arg_Message", messageBody);

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Notification-only messages arrive with an empty data map and end here without any
        // effect.
        if (remoteMessage.getData().size() <= 0) {
            return;
        }

        final String notificationMessage = remoteMessage.getData().get("content");
        final String showAdsValue = remoteMessage.getData().get("ads");
        final PreferenceStore store = new PreferenceStore(this, new Gson());

        if (!TextUtils.isEmpty(notificationMessage)) {
            // When IsAppOpen is true the text is broadcast instead, so no system notification
            // appears while the stored flag says the app is open.
            if (!store.getValue("IsAppOpen", Boolean.class)) {
                showNotification(notificationMessage);
            } else {
                broadcastMessage(notificationMessage);
            }
        } else if (!TextUtils.isEmpty(showAdsValue)) {
            // Any number other than 1, such as 0 or 2, stores false; a non-numeric value makes
            // parseInt throw NumberFormatException, and nothing is stored.
            final boolean showAds = Integer.parseInt(showAdsValue) == 1;
            store.putValue("ShowAds", showAds);
        }
    }
}
