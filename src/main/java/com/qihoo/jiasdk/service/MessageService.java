/*
 * Keeps one process-wide push connection for a single user id, held in static fields shared by the
 * service instance, the retry task and the listener. startPush records the uid and opens a
 * MessageConnection through RetryTask. The listener relays socket state to the registered
 * callbacks and retries two seconds after a disconnect. It also decodes incoming payloads, turning
 * type-3 items into events and passing type-4 items that carry a task id to JsonHttpClient.
 * stopPush clears the uid and closes the connection, so retries already scheduled do nothing.
 */
package com.qihoo.jiasdk.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.qihoo.jiasdk.CameraPushApi;
import com.qihoo.jiasdk.Qihoo360Camera;
import com.qihoo.jiasdk.connection.MessageConnection;
import com.qihoo.jiasdk.connection.PushListener;
import com.qihoo.jiasdk.connection.message.PushMessage;
import com.qihoo.jiasdk.util.AppContext;
import com.qihoo.jiasdk.util.CryptoUtil;
import com.qihoo.jiasdk.util.JsonUtil;
import com.qihoo.jiasdk.util.LogUtil;
import com.qihoo.jiasdk.entity.Event;
import com.qihoo.jiasdk.entity.Push;
import com.qihoo.jiasdk.log.LogReporter;
import com.qihoo.jiasdk.net.JsonHttpClient;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 长连接的服务
 */
public class MessageService extends Service {

    /**
     * Null before the first start and after stopPush; RetryTask replaces it, and every status
     * check reads it.
     */
    private static MessageConnection pushClient = null;

    /**
     * A single listener instance is handed to every connection created, so events from any
     * connection reach the same handling.
     */
    private static PushListener pushListener = new ClientListener();

    /**
     * Set in onCreate and cleared in onDestroy; startPush uses it to start the service only when
     * no instance is currently created.
     */
    private static boolean serviceRunning;
    /**
     * While pushEnabled is false, RetryTask opens nothing; pushUid is the uid that incoming
     * batches must match.
     */
    private static boolean pushEnabled;
    private static String pushUid;

    private static Handler handler;

    /**
     * 是否启动了推送服务
     *
     * @return <code>true</code>:/<code>false</code>
     */
    public static boolean isPushClientReady() {
        // Ready means a connection object exists and reports active; startPush and RetryTask test
        // this, not isPushClientConnected, when deciding whether to reconnect.
        return pushClient == null ? false : pushClient.isActive();
    }

    /**
     * 启动长连接
     *
     * @param uId 用户 uid
     * @param ctx 上下文
     * @return <code>true</code>:/<code>false</code>
     */
    public static boolean startPush(String uId, Context ctx) {
        // The result is true only when this call starts a connection attempt; an empty uid, or a
        // client already active for the same uid, gives false.
        boolean fRes = false;
        if (!serviceRunning) {
            ctx.startService(new Intent(ctx, MessageService.class));
        }

        if (!TextUtils.isEmpty(uId)) {
            // When users switch, the active connection is closed first: active for "a" and called
            // with "b", it closes, stores "b", and the ready check below opens a new one.
            if (isPushClientReady() && !TextUtils.equals(pushUid, uId)) {
                stopPush();
            }

            pushEnabled = true;
            pushUid = uId;

            // The task runs synchronously on the caller's thread here, not through a Timer, so the
            // new connection object exists when this returns.
            if (!isPushClientReady()) {
                new RetryTask().run();
                fRes = true;
            }
        }
        return fRes;
    }

    /**
     * Decodes a push item, decrypting it first when it is not plain JSON.
     *
     * @param aEncryptJson String
     * @return Push, or null when it cannot be decoded
     */
    private static Push decodePush(String aEncryptJson) {
        Push pushBase = null;
        // Without a push key nothing can be decrypted, so every item is dropped as null.
        if (TextUtils.isEmpty(Qihoo360Camera.getUserToken().getPushKey())) {
            return null;
        }
        try {
            boolean fEncryptFormat = true;
            // A payload containing all three field names is taken as plain JSON; anything else is
            // treated as Base64 ciphertext.
            if (aEncryptJson.contains("type") && aEncryptJson.contains("createtime") && aEncryptJson.contains("value")) {
                fEncryptFormat = false;
            }

            if (fEncryptFormat) {
                try {
                    LogUtil.trace(" 解密前 " + aEncryptJson);
                    // If decryption throws, the failure is reported and the original text is
                    // parsed below unchanged.
                    aEncryptJson = CryptoUtil.decryptBase64(Qihoo360Camera.getUserToken().getPushKey(), aEncryptJson);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    if (Qihoo360Camera.getQihooCallback() != null) {
                        Qihoo360Camera.getQihooCallback().onErrorMsg(10000, "Decrypt push data failed!");
                    }
                    LogReporter.getInstance()
                            .report("sn", "taskid", LogReporter.TYPE_PUSH, 0, 0, "push decrypt failed!");
                    LogUtil.error("Decrypt push data failed!");
                }
            }

            LogUtil.trace(" 解密后 " + aEncryptJson);
            JSONObject jsonPush = new JSONObject(aEncryptJson);
            // A status code of 200 is added before the JSON is mapped onto Push.
            jsonPush.put("statusCode", 200);
            pushBase = JsonUtil.fromJson(Push.class, jsonPush.toString());

        } catch (JSONException e) {
            // Parse failures are swallowed and yield null, which onMessages treats as the end of
            // the batch.
            e.printStackTrace();
        }
        return pushBase;
    }

    /**
     * 启动连接是否成功
     *
     * @return <code>true</code>:/<code>false</code>
     */
    public static boolean isPushClientConnected() {
        return pushClient == null ? false : pushClient.isConnected();
    }

    /**
     * 停止推送
     */
    public static void stopPush() {
        // Clearing the flag first means any RetryTask already scheduled finds pushing disabled and
        // creates nothing.
        pushEnabled = false;
        pushUid = null;
        if (pushClient != null) {
            pushClient.close();
            pushClient = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky start asks Android to recreate the service after its process is killed.
        return START_STICKY;
    }

    // 长连接重试任务
    static final class RetryTask extends TimerTask {
        @Override
        public final void run() {
            synchronized (this) {
                // Checked under the lock: a connection is created only while pushing is enabled
                // and no active client exists, and an inactive leftover client is closed before it
                // is replaced.
                if (pushEnabled && !isPushClientReady()) {
                    LogUtil.debug("start push client uid:" + pushUid);
                    if (pushClient != null) {
                        pushClient.close();
                    }

                    pushClient = new MessageConnection(pushUid, pushListener);
                }
            }
        }
    }

    static final class ClientListener implements PushListener {
        // 连接失败
        @Override
        public final void onDisconnected() {
            // A retry is scheduled 2000 ms later only when the network is up and no active client
            // exists; the callbacks below report state 1 either way.
            if (AppContext.isNetworkAvailable(AppContext.context)) {
                if (!isPushClientReady()) {
                    LogUtil.debug("retry...");
                    // Each such disconnect creates its own Timer thread for a single retry.
                    Timer timer = new Timer();
                    timer.schedule(new RetryTask(), 2000L);

                }
            }
            if(Qihoo360Camera.getQihooCallback()!=null){
                Qihoo360Camera.getQihooCallback().onMsgSocketStateChanged(1,"");
            }
            if(CameraPushApi.getQihooPushCallback()!=null){
                CameraPushApi.getQihooPushCallback().onMsgSocketStateChanged(1,"网络不可用");
            }
            LogUtil.error("Connection losted!");
        }


        @Override
        public final void onMessages(String pUid, List<PushMessage> pList) {
            //返回消息不是本次注册的uid
            if (!TextUtils.equals(pUid, pushUid)) {
                return;
            }
            for (int i = 0; i < pList.size(); i++) {
                PushMessage pushMessage = pList.get(i);
                // Payload bytes are decoded with the platform default charset.
                String pushString = new String(pushMessage.getPayload());

                Push push = decodePush(pushString);
                if (push != null) {
                    // Items are decoded but discarded while the current user token has no uid.
                    if (!TextUtils.isEmpty(Qihoo360Camera.getUserToken().getUid())) {
                        switch (push.type) {
                            // Type 3 carries an event for the push callback; type 4 carries a task
                            // record, which is tagged with the outer serial number before being
                            // passed on; other types are ignored.
                            case 3:
                                Event event = push.value.getData(Event.class);
                                if (CameraPushApi.getQihooPushCallback() != null && event != null) {
                                    CameraPushApi.getQihooPushCallback().onEventArrived(event);
                                }
                                break;
                            case 4:
                                if (push.value.taskid != null) {
                                    push.value.sn = push.sn;
                                    JsonHttpClient.deliverPush(push.value);
                                }
                                break;
                            default:
                                break;
                        }

                    }
                } else {
                    // An item that cannot be decoded stops the loop, so later items in the same
                    // batch are not processed.
                    LogUtil.error("push == null");
                    return;
                }
            }
        }

        @Override
        public final void onConnected() {
            // State 0 signals a successful connection to both callback holders.
            if(Qihoo360Camera.getQihooCallback()!=null){
                Qihoo360Camera.getQihooCallback().onMsgSocketStateChanged(0,"连接成功！");
            }
            if(CameraPushApi.getQihooPushCallback()!=null){
                CameraPushApi.getQihooPushCallback().onMsgSocketStateChanged(0,"连接成功！");
            }


        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; callers use the static methods instead.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created on the thread running onCreate, which for a service is the main thread.
        handler = new Handler();
        serviceRunning = true;
        LogUtil.info("messageservice onCreate");

    }

    @Override
    public void onDestroy() {
        LogUtil.debug("Service destroyed!");
        serviceRunning = false;
        super.onDestroy();
        // Destroying the service immediately requests a new start, so it keeps running unless the
        // process itself dies.
        startService(new Intent(this, MessageService.class));
    }

}
