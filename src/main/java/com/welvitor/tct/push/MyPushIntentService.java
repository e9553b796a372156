/*
 * Receives Umeng push messages, reports each one as clicked, and turns its JSON extra into a
 * MessageRecord. Depending on the record's index, the record is stored, shown as a notification,
 * or opened as a link. buildIntent picks the page a notification opens. showNotification posts it
 * with the sound, vibration and light defaults chosen by the record's count. A failure while
 * parsing or handling a message is caught and logged, so that message is dropped and the service
 * keeps running.
 */
package com.welvitor.tct.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.umeng.common.message.Log;
import com.umeng.message.UTrack;
import com.umeng.message.UmengBaseIntentService;
import com.umeng.message.entity.UMessage;
import com.welvitor.tct.R;
import com.welvitor.tct.messagebox.MessageBoxItem;
import com.welvitor.tct.messagebox.MsgBoxActivity;
import com.welvitor.tct.util.data.SearchHistoryManager;
import com.welvitor.tct.util.model.MessageRecord;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Umeng 推送
 */
public class MyPushIntentService extends UmengBaseIntentService {
    private static final String TAG = MyPushIntentService.class.getName();

    /**
     * 接收服务器发来的消息
     */
    @Override
    protected void onMessage(Context context, Intent intent) {
        super.onMessage(context, intent);
        try {
            // 从Intent当中获得消息的详细内容
            String message = intent.getStringExtra("body");
            // 通过json解析友盟服务器上的推送消息结果，并且作相应的处理
            System.out.println(message);
            // The body string holds the whole message JSON. A null or malformed body throws here
            // and ends in the outer catch.
            UMessage msg = new UMessage(new JSONObject(message));
            // Every message that parses is tracked as clicked, before its handling below and
            // whatever that handling does.
            UTrack.getInstance(context).trackMsgClick(msg);
            // A message without an extra is tracked but otherwise ignored.
            if (msg.extra != null) {
                System.out.println(msg.extra);
                MessageRecord messageRecord = null;
                try {
                    JSONObject object = new JSONObject(msg.extra);
                    // Only jumpVal and userId get defaults; every other key read below must be
                    // present.
                    if (!object.has("jumpVal")) {
                        // 没有jumpVal时默认为 no
                        object.put("jumpVal", "no");
                    }
                    if (!object.has("userId")) {
                        // 没有userId时默认为 system
                        object.put("userId", "system");
                    }
                    // This value stays when jumpId is present but empty. A missing jumpId key
                    // throws JSONException instead, which leaves messageRecord null.
                    int jumpId = 255;
                    if (object.getString("jumpId") != null && !"".equals(object.getString("jumpId"))) {
                        jumpId = Integer.parseInt(object.getString("jumpId"));
                    }
                    // A missing key throws JSONException, which is caught below, so messageRecord
                    // stays null and nothing is stored or shown. A non-numeric noticeType,
                    // receiver or expireAt throws NumberFormatException, which only the outer
                    // catch handles.
                    messageRecord = new MessageRecord(object.getString("pushId"), object.getString("content"),
                            new MessageBoxItem(jumpId, object.getString("jumpVal")),
                            Integer.parseInt(object.getString("noticeType")), Integer.parseInt(object.getString("receiver")),
                            Long.parseLong(object.getString("expireAt")), object.getString("title"), false, object.getString("userId"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (messageRecord != null) {

                    // Indexes 1, 2 and 8 notify, while 1, 4 and 8 store the record. Any index not
                    // listed here is parsed and then ignored.
                    switch (messageRecord.getIndex()) {
                        // 1：消息盒子
                        case 1:
                            SearchHistoryManager.getInstance().getMessageStore().save(messageRecord);

                            Intent msgBoxIntent1 = buildIntent(context, messageRecord);
                            showNotification(context, messageRecord, msgBoxIntent1);
                            break;

                        // 2：消息提醒
                        case 2:
                            Intent msgBoxIntent2 = buildIntent(context, messageRecord);
                            showNotification(context, messageRecord, msgBoxIntent2);
                            break;

                        // 3：打开链接
                        case 3:
                            // Opens the link right away, with no notification. NEW_TASK is
                            // required because a service context has no activity task to start
                            // into.
                            Uri mmsBroadcastUri = Uri.parse(messageRecord.getItem().getJumpValue());
                            Intent intentMMSbroadcast = new Intent(Intent.ACTION_VIEW, mmsBroadcastUri);
                            intentMMSbroadcast.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intentMMSbroadcast);
                            break;

                        // 4：存入消息盒子
                        case 4:
                            SearchHistoryManager.getInstance().getMessageStore().save(messageRecord);
                            break;

                        // 8：存入消息盒子并提醒
                        case 8:
                            SearchHistoryManager.getInstance().getMessageStore().save(messageRecord);

                            Intent ViewIntent88 = buildIntent(context, messageRecord);
                            showNotification(context, messageRecord, ViewIntent88);
                            break;
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * 构建点击通知后要打开的页面intent
     *
     * @param context
     * @param messageRecord
     *         消息
     * @return 页面intent
     */
    private Intent buildIntent(Context context, MessageRecord messageRecord) {
        // Jump id 298 builds a view intent for the jump value. A null jump value gives a view
        // intent with no data. Any other id opens MsgBoxActivity with no extras.
        Intent intent = null;
        MessageBoxItem msgBoxItem = messageRecord.getItem();
        // 298 表示直接打开链接
        if (msgBoxItem.getJumpId() == 298) {
            Uri uri = null;
            if (msgBoxItem.getJumpValue() != null) {
                uri = Uri.parse(msgBoxItem.getJumpValue());
            }
            intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent.setClass(context, MsgBoxActivity.class);
        }
        return intent;
    }

    /**
     * 该方法用于显示状态栏通知
     *
     * @param context
     * @param messageRecord
     *         消息记录
     * @param intent
     *         页面intent
     */
    private void showNotification(Context context, MessageRecord messageRecord, Intent intent) {

        // 使用已定义的图标
        int icon = R.drawable.ic_launcher;
        // Only index 2 gets the status icon; every other index uses the launcher icon.
        switch (messageRecord.getIndex()) {
            // 2：消息提醒
            case 2:
                icon = R.drawable.ic_stat_name;
                break;
        }
        // 状态栏内容
        NotificationManager notificationManger = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notify = new NotificationCompat.Builder(context);
        notify.setAutoCancel(true);
        notify.setSmallIcon(icon);
        notify.setContentTitle(messageRecord.getTag());
        notify.setContentText(messageRecord.getBody());

        Notification ntf = notify.getNotification();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8 a notification without a channel is not shown.
            notificationManger.createNotificationChannel(new NotificationChannel("push", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
            // recoverBuilder rebuilds the same content in a platform builder so that the channel
            // id can be set. Creating a channel whose id already exists leaves that channel in
            // place, so repeating the call for each message does not add channels.
            ntf = Notification.Builder.recoverBuilder(context, ntf).setChannelId("push").build();
        }
        // Every notification uses request code 0 with FLAG_UPDATE_CURRENT, so intents that match
        // the same target share one PendingIntent, and the latest intent's extras replace the
        // earlier ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // 在通知上绑定intent
        ntf.contentIntent = pendingIntent;
        // Assigning flags replaces whatever flags the builder set, leaving auto-cancel only.
        ntf.flags = Notification.FLAG_AUTO_CANCEL;

        // 添加系统通知内容外的效果
        switch (messageRecord.getCount()) {
            case 1:
                ntf.defaults = Notification.DEFAULT_SOUND;
                break;
            case 2:
                ntf.defaults = Notification.DEFAULT_VIBRATE;
                break;
            case 3:
                ntf.defaults = Notification.DEFAULT_LIGHTS;
                break;
            case 5:
                ntf.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
                break;
            case 6:
                ntf.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS;
                break;
            case 7:
                ntf.defaults = Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
                break;
            case 8:
                ntf.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
                break;
        }
        // Every notification is posted with id 0, so each new one replaces the previous one in the
        // status bar.
        notificationManger.notify(0, ntf);

    }

}
