/*
 * Runs as a started service that puts itself in the foreground as soon as it is created, and also
 * offers a static helper that posts chat-message notifications which open MsgInnerActivity for the
 * sending user. onCreate calls the private startForeground. On Android O and later that method
 * first registers a low-importance channel, then shows an ongoing minimum-priority notification
 * under id 1. showNotification does not need the service to be running, since it uses only the
 * Context passed in. It keys both the notification and its PendingIntent on the user id.
 */
package com.quaromex.live.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.quaromex.live.R;
import com.quaromex.live.activity.MsgInnerActivity;

public class ForegroundService extends Service {

  /**
   * Every showNotification call registers this channel again under the same id.
   */
  private static final String CHANNELID = "2";
  private static final String CHANNELNAME = "jiujiu2";

  @Override
  public void onCreate() {
    super.onCreate();
    startForeground();
  }

  private void startForeground() {
    // Stays empty below Android O, where the compat builder ignores the channel id.
    String channelId = "";
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      channelId = createNotificationChannel("kim.hsl", "ForegroundService");
    }
    Notification notification = new NotificationCompat.Builder(this, channelId)
        .setOngoing(true)
        .setContentTitle("99视频")
        .setContentText("正在运行中")
        .setSmallIcon(R.mipmap.ic_launcher)
        .setPriority(NotificationCompat.PRIORITY_MIN)
        .setCategory(Notification.CATEGORY_SERVICE)
        .build();
    // Id 1 must be nonzero for startForeground. It only collides with showNotification's ids when
    // a user id's low 32 bits equal 1.
    startForeground(1, notification);
  }

  private String createNotificationChannel(String channelId, String channelName) {
    NotificationChannel chan = new NotificationChannel(channelId,
        channelName, NotificationManager.IMPORTANCE_LOW);
    chan.setLightColor(Color.BLUE);
    chan.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    NotificationManager service = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    service.createNotificationChannel(chan);
    return channelId;
  }

  public static void showNotification(Context context, Long userId, String userName,
      String content, String userImage) {
    Notification notification;
    NotificationManager manager = (NotificationManager) context.getSystemService(
        (Context.NOTIFICATION_SERVICE));
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel channel = new NotificationChannel(CHANNELID, CHANNELNAME,
          NotificationManager.IMPORTANCE_HIGH);
      channel.setBypassDnd(true);
      channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

      manager.createNotificationChannel(channel);
      Intent intent = new Intent(context, MsgInnerActivity.class);
      intent.putExtra("fromOutSide",1);
      intent.putExtra("userId",userId);
      intent.putExtra("userName",userName);
      intent.putExtra("userImage",userImage);
      // Using the user id as the request code gives each user a distinct PendingIntent.
      // FLAG_UPDATE_CURRENT replaces the extras of an existing one, so a tap opens the chat with
      // the latest name and image. A null userId throws NullPointerException on unboxing here.
      PendingIntent pi = PendingIntent.getActivity(context, userId.intValue(), intent,
          PendingIntent.FLAG_UPDATE_CURRENT);
      NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNELID);
      builder.setContentTitle(userName).setContentText(content)
          .setWhen(System.currentTimeMillis()).setContentIntent(pi)
          .setSmallIcon(R.mipmap.logo).setAutoCancel(true).setDefaults(NotificationCompat.DEFAULT_SOUND|NotificationCompat.DEFAULT_VIBRATE)
          .setPriority(NotificationCompat.PRIORITY_HIGH)
          .setLargeIcon(
              BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo)).build();
      // Notifying under the user id makes a new message from the same user replace that user's
      // earlier notification instead of stacking beside it. For example, two messages from user 42
      // leave one notification with id 42.
      manager.notify(userId.intValue(),  builder.build());
    } else {
      Intent intent = new Intent(context, MsgInnerActivity.class);
      intent.putExtra("fromOutSide",1);
      intent.putExtra("userId",userId);
      intent.putExtra("userName",userName);
      intent.putExtra("userImage",userImage);
      PendingIntent pi = PendingIntent.getActivity(context, userId.intValue(), intent,
          PendingIntent.FLAG_UPDATE_CURRENT);

      // Below Android O there is no channel, and unlike the branch above this builder sets no
      // auto-cancel, no sound or vibration defaults and no priority.
      notification = new NotificationCompat.Builder(context)
          .setContentTitle(userName)
          .setContentText(content).setWhen(System.currentTimeMillis())
          .setContentIntent(pi).setSmallIcon(R.mipmap.logo)
          .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo))
          .build();
      manager.notify(userId.intValue(), notification);
    }
  }

  /**
   * Returning null means clients cannot bind, so the service runs only when started.
   */
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
