/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications that open
 * MainActivity at a screen chosen from the message title. onMessageReceived takes a title and body
 * from the data payload, or from the notification payload when there is no data, and passes them
 * to sendNotification. sendNotification makes sure the notification channel exists, then posts the
 * notification that buildNotification returns. buildNotification maps the title to a
 * "targetFragment" extra, wraps the launch intent in a PendingIntent, and sets the icon, sound,
 * text and auto-cancel.
 */
package com.fennora.loyaltyapp.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.fennora.loyaltyapp.MainActivity;
import com.fennora.loyaltyapp.R;

import java.util.Map;

public class FirebaseMessagingServiceImplement extends FirebaseMessagingService {
    String TAG = "FirebaseMessagingServiceImplement_TAG";
    /**
     * Both the channel created in sendNotification and the builder in buildNotification use this
     * id. On Android 8.0 and later a notification is shown only on an existing channel, so the two
     * must match.
     */
    String NOTIFICATION_CHANNEL_ID = "POWER_NOTIFICATION";

    @Override
    public void onNewToken(String s) {
        // Only the superclass call and a log happen here, so the token is neither stored nor sent
        // on.
        super.onNewToken(s);
        Log.d(TAG, "New token received");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // A non-empty data map takes priority. The title and body come from its "title" and "body"
        // keys, and a missing key gives null, which buildNotification turns into an empty title.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            Map<String, String> data = remoteMessage.getData();
            Log.d(TAG, data.toString());

            for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                Log.d(TAG, "key notification, " + key + " value " + value);
            }
            String title = data.get("title");
            Log.d("titleget", String.valueOf(title));
            String contents = data.get("body");
            sendNotification(title, contents);

        }

        // The notification payload is used only when the message has no data payload, so a
        // message carrying both payloads reaches sendNotification once.
        else if (remoteMessage.getNotification() != null) {

            sendNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
        }

    }

    private void sendNotification(String title, String contents) {

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating a channel whose id already exists does not add
        // a duplicate, so each message re-registers the same channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Power App Inbox Notification", NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        // The id is the current time cut down to an int. Notifications posted in different
        // milliseconds get different ids and stack, while two posted in the same millisecond share
        // an id and the second replaces the first.
        mNotificationManager.notify((int) System.currentTimeMillis(), buildNotification(title, contents).build());
    }

    private NotificationCompat.Builder buildNotification(String title, String contents) {

        // Null becomes empty so the equals chain and title.hashCode() below cannot throw. An empty
        // title falls through to "inbox".
        if (title == null) title = "";
        Intent notificationIntent = new Intent(this, MainActivity.class);

        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Matching is exact and case-sensitive. "Pembelian baru" routes to "riwayat" while
        // "Pembelian Baru" routes to "yukservice", and an unmatched title such as "Promo" routes
        // to "inbox".
        if (title.equals("Pembelian baru") || title.equals("Pembayaran Success") ||
                title.equals("Payment Success") ||
                title.equals("New purchase Progress")) {
            notificationIntent.putExtra("targetFragment", "riwayat");
        } else if (title.equals("New Purchase") || title.equals("Reschedule") ||
                title.equals("Confirmed") ||
                title.equals("Cancelled") ||
                title.equals("Declined") ||
                title.equals("Preparation") ||
                title.equals("Order Ready") ||
                title.equals("On The Way") ||
                title.equals("On Progress") ||
                title.equals("Order Finished") ||
                title.equals("Expired") ||
                title.equals("Waiting For Payment") ||
                title.equals("Paid") ||
                title.equals("Completed") ||
                title.equals("New Message") ||
                title.equals("Assign Mechanic") ||

                //For Indonesia Translate
                title.equals("Pembelian Baru") ||
                title.equals("Jadwalkan Ulang") ||
                title.equals("Dikonfirmasi") ||
                title.equals("Dibatalkan") ||
                title.equals("Ditolak") ||
                title.equals("Persiapan") ||
                title.equals("Pesanan Siap") ||
                title.equals("Dalam Perjalanan") ||
                title.equals("Dalam Proses") ||
                title.equals("Pesanan Selesai") ||
                title.equals("Kadaluarsa") ||
                title.equals("Menunggu Pembayaran") ||
                title.equals("Dibayar") ||
                title.equals("Selesai") ||
                title.equals("Pesan Baru") ||
                title.equals("Menugaskan Mekanik")) {

            notificationIntent.putExtra("targetFragment", "yukservice");
        } else if (title.equals("Rating & Reviews Outlet") || title.equals("Rating & Ulasan Outlet")) {

            notificationIntent.putExtra("targetFragment", "ratingoutlet");
        } else if (title.equals("Rating & Reviews Mechanic") || title.equals("Rating & Ulasan Mekanik")) {

            notificationIntent.putExtra("targetFragment", "ratingmechanic");
        } else if (title.equals("pos")) {
            notificationIntent.putExtra("targetFragment", "pos");
        } else {
            notificationIntent.putExtra("targetFragment", "inbox");
        }
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // This adds MainActivity together with any parent activities declared for it, so tapping
        // the notification rebuilds that back stack.
        stackBuilder.addNextIntentWithParentStack(notificationIntent);
        // The request code is the title's hash, so notifications with equal titles share one
        // PendingIntent and FLAG_UPDATE_CURRENT overwrites its extras. This stays consistent
        // because the extra depends only on the title.
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(title.hashCode(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        NotificationCompat.InboxStyle inboxStyle =
                new NotificationCompat.InboxStyle();
        inboxStyle.setBigContentTitle(title);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_notif_power));
        mBuilder.setSound(defaultSoundUri);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(contents);
        mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(contents));
        mBuilder.setContentIntent(resultPendingIntent);
        mBuilder.setSmallIcon(R.drawable.ic_notif_power);
        mBuilder.setColor(getResources().getColor(R.color.colorPrimary));
        // Tapping the notification both fires the content intent and dismisses it.
        mBuilder.setAutoCancel(true);
        // Priority only matters below Android 8.0. From 8.0 on, the channel's IMPORTANCE_DEFAULT
        // decides how the notification is shown.
        mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBuilder.setVibrate(new long[0]);
        }
        return mBuilder;
    }
}
