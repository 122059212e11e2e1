/*
 * Keeps one TCP connection open from a foreground service, logs in over it, sends heartbeats, and
 * turns incoming JSON lines into notifications, automatic replies or EventBus posts. ReadThread
 * reads lines off the socket and hands each to mLoginFlagHandler as message 18, where the flag and
 * MessageBen type choose what happens. Outgoing chat comes in as SocketEventBeans over EventBus,
 * goes through mySendMessage and SendBeatRunnable, and sendMsg writes it on a short-lived thread.
 * The handler messages 17, 19 and 20 are delayed checks that drop the socket and start
 * InitSocketThread when an acknowledgement or connection is missing. LoginType, isLoginFlag,
 * isSendFlag and lastMsgString are shared by these runnables and the handler on the main thread.
 * onCreate must create the push channel and start connecting before any notification is shown.
 */
package com.calmemex.dyjtsj.service.view;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.home.view.HomeActivity;
import com.calmemex.dyjtsj.message.view.MessageActivity;
import com.calmemex.dyjtsj.service.ben.MessageBen;
import com.calmemex.dyjtsj.service.ben.ServiceBen;
import com.calmemex.dyjtsj.service.presenter.ServicePresenter;
import com.calmemex.dyjtsj.utils.LogUtil;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;
import com.calmemex.dyjtsj.utils.SocketEventBeans;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.xunfei.XunFei;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class BackService extends Service implements ServiceView {
    /**
     * Read from the system property dyjtsj.host, falling back to a built-in default when it is
     * unset.
     */
    public static final String HOST = System.getProperty("dyjtsj.host", "203.0.113.10");
    public final static int PORT = 6666;
    private static final String TAG = "toto";
    /**
     * Only a weak reference is held, so get() can return null once nothing else keeps the socket;
     * sendMsg treats that as no connection.
     */
    private WeakReference<Socket> mSocket;
    private ReadThread mReadThread;
    /**
     * Prefix of the myname field in login and chat frames: "4" from a fresh connect until the
     * first login reply is handled, "2" after that.
     */
    private String LoginType = "2";
    /**
     * Set false when a heartbeat goes out and back to true by the acknowledgement or a login
     * reply; messages 17 and 19 reconnect if it is still false.
     */
    private boolean isLoginFlag = true;
    /**
     * False after a chat frame failed to send; the next login reply then resends lastMsgString.
     */
    private boolean isSendFlag = true;
    /**
     * Created with the service on the main thread, so every runnable posted here runs on the main
     * looper.
     */
    private Handler mHandler = new Handler();
    private static final long HEART_BEAT_RATE = 10 * 1000;
    private static final long LOGIN_BEAT_RATE = 1000;
    /**
     * Counts heartbeat checks that found an acknowledgement; see message 17.
     */
    private int countNum = 0;
    /**
     * Time of the last frame accepted by sendMsg, heartbeats included; the heartbeat is skipped
     * while it is recent.
     */
    private long sendTime = 0L;
    private ServicePresenter presenter;
    String uiddd;
    // 17: heartbeat check, 18: data received, 19: login check, 20: connection check
    @SuppressLint("HandlerLeak")
    private Handler mLoginFlagHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 17 fires 2 s after each heartbeat; if no acknowledgement has set isLoginFlag
            // back to true by then, the read thread and socket are closed and a new connection is
            // started.
            if (msg.what == 17) {
                if (!isLoginFlag) {
                    mHandler.removeCallbacks(heartBeatRunnable);
                    if (mReadThread != null && mSocket != null) {
                        mReadThread.release();
                        releaseLastSocket(mSocket);
                    }
                    new InitSocketThread().start();
                } else {
                    // With heartbeats every 10 s, the 15th acknowledged check (about every 150 s)
                    // sends the login frame again and resets the count.
                    countNum++;
                    if (countNum >= 15) {
                        countNum = 0;
                        mHandler.postDelayed(LoginBeatRunnable, LOGIN_BEAT_RATE);
                    }
                }
            } else if (msg.what == 19) {
                // Message 19 fires 20 s after a connect; a missing acknowledgement resets the
                // prefix to "2" and reconnects.
                if (!isLoginFlag) {
                    LoginType = "2";
                    mHandler.removeCallbacks(heartBeatRunnable);
                    if (mReadThread != null && mSocket != null) {
                        mReadThread.release();
                        releaseLastSocket(mSocket);
                    }
                    new InitSocketThread().start();
                } else {
                    // If the login reply never arrived, LoginType is still "4"; the check then
                    // switches to "2" itself and starts the login and heartbeat cycle that the
                    // reply would have started.
                    if (LoginType.equals("4")) {
                        LoginType = "2";
                        mHandler.postDelayed(LoginBeatRunnable, LOGIN_BEAT_RATE);
                        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
                    }
                }
            } else if (msg.what == 20) {
                // Message 20 fires 20 s after each connect attempt and then every 60 s (30 * 2000
                // ms) while the socket reports connected, each time restarting the heartbeat 10 s
                // out. If no connection was ever made, the fields are null and a new attempt
                // starts; otherwise the chain simply ends.
                if (mReadThread != null && mSocket != null) {
                    Socket soc = mSocket.get();
                    if (soc != null && soc.isConnected()) {
                        mHandler.removeCallbacks(heartBeatRunnable);
                        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
                        mLoginFlagHandler.sendEmptyMessageDelayed(20, 30 * 2000);
                    }
                } else {
                    new InitSocketThread().start();
                }
            } else if (msg.what == 18) {
                // The trimmed, non-empty line read by ReadThread; a line that is not JSON throws
                // and is caught at the end of this branch.
                String response = (String) msg.obj;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Flag "02" is the heartbeat acknowledgement; only the exact reply text sets
                    // isLoginFlag again.
                    if (jsonObject.optString("flag").equals("02")) {
                        if (jsonObject.optString("msg").equals("发送成功")) {
                            isLoginFlag = (true);
                        }
                    } else if (jsonObject.optString("flag").equals("00")) {
                        // Flag "00" with the success text is the login reply.
                        if (jsonObject.optString("msg").equals("登录成功")) {
                            LogUtil.i("totologinsuccess" ,response);
                            // LoginType "4" means this is the first login reply on a new
                            // connection. It sends a "0x000000" frame to its own account ("2" +
                            // user id) with the text LOGIN_TIME plus ",2", then logs in again as
                            // "2" after 1 s and starts heartbeats 10 s out.
                            if (LoginType.equals("4")) {
                                mySendMessage("2" + SharedPreferencesUtils.getUserId(), "2",
                                        Utils.getJsonObject("0x000000", SharedPreferencesUtils.get("LOGIN_TIME", System.currentTimeMillis()) + ",2", ""), false);
                                LoginType = "2";
                                mHandler.postDelayed(LoginBeatRunnable, LOGIN_BEAT_RATE);
                                mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
                            }
                            isLoginFlag = (true);
                            // A chat frame that failed earlier is resent once the login is
                            // confirmed.
                            if (!isSendFlag) {
                                isSendFlag = true;
                                mHandler.post(SendBeatRunnable);
                            }
                        }
                    } else if (jsonObject.optString("flag").equals("01")) {
                        // Flag "01" carries a chat or event frame: msg holds the JSON body and
                        // myname the sender, whose first character is a type digit and the rest an
                        // id.
                        String msgStr = jsonObject.optString("msg");
                        String myName = jsonObject.optString("myname");
                        LogUtil.i("toto01","消息--"+msgStr);
                        // Only bodies that look like JSON are parsed; plain text frames are
                        // ignored.
                        if(msgStr.contains("[")||msgStr.contains("{")){
                            Gson gson = new Gson();
                            MessageBen messageBen = gson.fromJson(msgStr, MessageBen.class);
                            String clientId=""+ messageBen.getShopId();
                            switch (messageBen.getType()) {
                                // Body "time,2" from another login on the same account. With a
                                // stored LOGIN_TIME of 5000, "6000,2" is newer and, while IS_LOGIN
                                // is true, starts TransparencyActivity; "5000,2", such as this
                                // device's own frame, is not newer and is ignored.
                                case "0x000000":
                                    if (!TextUtils.isEmpty(messageBen.getMsg()) && messageBen.getMsg().contains(",")) {
                                        // A non-numeric time throws NumberFormatException, caught
                                        // by the outer catch.
                                        if (Long.valueOf(messageBen.getMsg().split(",")[0]) > SharedPreferencesUtils.get("LOGIN_TIME", System.currentTimeMillis()) && SharedPreferencesUtils.get("IS_LOGIN", false)) {
                                            if ("2".equals(messageBen.getMsg().split(",")[1])) {
                                                startMessage(0);
                                            }
                                        }
                                    } else {
                                        Log.e(TAG, "登出操作失败，数据异常");
                                    }
                                    break;
                                case "0x002202":
                                case "0x112202":
                                    show("有用户正在着急的催着发货，请点击查看", MessageActivity.class, 0, 0, 0);
                                    startMessage(2);
                                    break;
                                case "0x002201":
                                case "0x112201":
                                    // BLACKLIST is a comma-separated list of ids; a match with the
                                    // sender id (myname without its first character) returns from
                                    // handleMessage, so no reply, post or notification follows.
                                    if(!TextUtils.isEmpty(SharedPreferencesUtils.get("BLACKLIST"))){
                                        for(String s:SharedPreferencesUtils.get("BLACKLIST").split(",")){
                                            if(s.equals(myName.substring(1,myName.length()))){
                                                return;
                                            }
                                        }
                                    }
                                    // getRunningTasks(1) yields only the top task; its top
                                    // activity tells whether the chat screen is in front.
                                    ActivityManager am = (ActivityManager) BackService.this.getSystemService(Context.ACTIVITY_SERVICE);
                                    ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
                                    String activityName = cn.getClassName();
                                    String onleId = SharedPreferencesUtils.get("ChatOnleId");
                                    // Posting to EventBus instead of notifying happens only when
                                    // the chat screen is open on this very sender, per the stored
                                    // ChatOnleId.
                                    if (activityName.equals("com.calmemex.dyjtsj.service.view.ServiceActivity") && onleId.equals(myName.substring(1,myName.length()))){
                                        EventBus.getDefault().post(messageBen.getMsg());
                                    } else {
                                    // Failures in the automatic reply (missing preference, no "|"
                                    // in it) are caught here so the notification below is still
                                    // shown.
                                    try {
                                        // BUSY_REPLY and OK_REPLY are stored as "flag|text"; flag
                                        // "1" turns the reply on. Messages other than the two
                                        // listed short phrases get the busy reply, and only while
                                        // ON_LINE_STATE is "2"; those two phrases get OK_REPLY.
                                        if (!messageBen.getMsg().equals("好的") && !messageBen.getMsg().equals("谢谢")) {
                                            String[] s = SharedPreferencesUtils.get("BUSY_REPLY").split("\\|");
                                            if (s[0].equals("1")) {
                                                if(SharedPreferencesUtils.get("ON_LINE_STATE").equals("2")){
                                                // Only the exact type 0x002201 maps to target type
                                                // "0" and reply type 0x220001; 0x112201 maps to "1"
                                                // and 0x221101. The reply goes out on the socket and
                                                // is also passed to the presenter with the same
                                                // target type.
                                                mySendMessage(myName, messageBen.getType().equals("0x002201") ? "0" : "1", Utils.getJsonObject(messageBen.getType().equals("0x002201") ? "0x220001" : "0x221101", s[1], ""), false);
                                                presenter.sendMessage(myName.substring(1,myName.length()),s[1],"商家",messageBen.getType().equals("0x002201") ? "0" : "1");
                                                   }
                                            }
                                        } else {
                                            String[] s = SharedPreferencesUtils.get("OK_REPLY").split("\\|");
                                            if (s[0].equals("1")) {
                                                mySendMessage(myName, messageBen.getType().equals("0x002201") ? "0" : "1", Utils.getJsonObject(messageBen.getType().equals("0x002201") ? "0x220001" : "0x221101", s[1], ""), false);
                                                presenter.sendMessage(myName.substring(1,myName.length()),s[1],"商家",messageBen.getType().equals("0x002201") ? "0" : "1");
                                            }
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                    // From myname "12048", TYPE is 1 and TYPE_ID 2048; CHAT_NAME
                                    // is the shop id. A non-numeric id throws here and the outer
                                    // catch drops the notification.
                                    show("您有新的消息，请点击查看", ServiceActivity.class, 2, Integer.valueOf(myName.substring(1, myName.length())), Integer.valueOf(myName.substring(0, 1)),clientId);
                                }
                                break;
                                // startMessage does nothing for types other than 0, so only the
                                // notification takes effect here and in the other startMessage
                                // calls below.
                                case "0x112203":
                                case "0x002203":
                                    show("您有新的订单了，请点击查看", MessageActivity.class, 0, 0, 0);
                                    startMessage(1);
                                    break;
                                // Sends the stored OPENING_REMARKS to the sender, mapping 0x002212
                                // to target "0" and 0x220012, anything else in this case to "1"
                                // and 0x221112.
                                case "0x002212":
                                case "0x112212":
                                    mySendMessage(myName, messageBen.getType().equals("0x002212") ? "0" : "1", Utils.getJsonObject(messageBen.getType().equals("0x002212") ? "0x220012" : "0x221112", SharedPreferencesUtils.get("OPENING_REMARKS"), ""), false);
                                    presenter.sendMessage(myName.substring(1,myName.length()),SharedPreferencesUtils.get("OPENING_REMARKS"),"商家",messageBen.getType().equals("0x002212") ? "0" : "1");
                                    break;
                                case "0x002205":
                                case "0x112205":
                                    // FIRST_REPLY is "flag|text" like the other reply settings; an
                                    // entry without "|" throws inside the try below and skips only
                                    // the reply.
                                    String s = SharedPreferencesUtils.get("FIRST_REPLY");
                                    try {
                                        if (s.split("\\|")[0].equals("1")) {
                                            mySendMessage(myName, messageBen.getType().equals("0x002205") ? "0" : "1", Utils.getJsonObject(messageBen.getType().equals("0x002205") ? "0x220001" : "0x221101", s.split("\\|")[1], ""), false);
                                            presenter.sendMessage(myName.substring(1,myName.length()),s.split("\\|")[1],"商家",messageBen.getType().equals("0x002205") ? "0" : "1");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    ActivityManager count = (ActivityManager) BackService.this.getSystemService(Context.ACTIVITY_SERVICE);
                                    ComponentName chat = count.getRunningTasks(1).get(0).topActivity;
                                    String chatName = chat.getClassName();
                                    // Unlike the 0x002201 case, any open chat screen gets the
                                    // post, whatever sender it shows.
                                    if (chatName.equals("com.calmemex.dyjtsj.service.view.ServiceActivity")){
                                        EventBus.getDefault().post(messageBen.getMsg());
                                    } else {
                                        show("您有新的消息，请点击查看", ServiceActivity.class, 2, Integer.valueOf(myName.substring(1, myName.length())), Integer.valueOf(myName.substring(0, 1)),clientId);
                                    }
                                    break;
                                case "0x002206":
                                case "0x112206":
                                    show("您有新的售后订单了，请及时处理", MessageActivity.class, 0, 0, 0);
                                    startMessage(3);
                                    break;
                                case "0x002207":
                                case "0x112207":
                                    show("您有订单需要申请发票，请及时处理", MessageActivity.class, 0, 0, 0);
                                    break;
                                case "0x002210":
                                case "0x112210":
                                    show("您有订单售后订单已发货，请点击查看", MessageActivity.class, 0, 0, 0);
                                    break;
                                case "0x002211":
                                case "0x112211":
                                    show("您有订单已确认收货，请点击查看", MessageActivity.class, 0, 0, 0);
                                    break;
                                case "0x002208":
                                case "0x112208":
                                    show("您有订单有新的评论，请点击查看", MessageActivity.class, 0, 0, 0);
                                    break;
                                case "0x002209":
                                case "0x112209":
                                    show("您有订单撤销售后申请，请点击查看", MessageActivity.class, 0, 0, 0);
                                    break;
                                case "0x002213":
                                case "0x112213":
                                    // COMMON_PROBLEM is stored as "question|answer" pairs
                                    // separated by commas. For "a|x,b|y" and message "b", the
                                    // answer "y" is sent; every matching pair gets its own reply.
                                    String commonProblem = SharedPreferencesUtils.get("COMMON_PROBLEM");
                                    String[] commonProblems = commonProblem.split(",");
                                    for (String commonPro : commonProblems) {
                                        String st = commonPro.split("\\|")[0];
                                        if (st.equals(messageBen.getMsg())) {
                                            mySendMessage(myName, messageBen.getType().equals("0x002213") ? "0" : "1", Utils.getJsonObject(messageBen.getType().equals("0x002213") ? "0x220001" : "0x221101", commonPro.split("\\|")[1], ""), false);
                                            presenter.sendMessage(myName.substring(1,myName.length()),commonPro.split("\\|")[1],"商家",messageBen.getType().equals("0x002213") ? "0" : "1");
                                        }
                                    }
                                    break;
                                // System messages open MessageActivity with MESSAGE_TYPE 0 (show
                                // maps messageType 1 to 0).
                                case "0x442201":
                                case "0x442202":
                                    show("您有新的系统消息，请及时处理", MessageActivity.class, 1, 0, 0);
                                    // Body "2" stores the shop id from the frame as SHOPKEEPER_ID.
                                    if (messageBen.getMsg().equals("2")) {
                                        SharedPreferencesUtils.put("SHOPKEEPER_ID", messageBen.getShopId());
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    };
    public static final String HEART_BEAT_ACTION = "heart_beat_ACTION";
    public static final String MESSAGE_ACTION = "message_ACTION";
    private int requestCode = 10;

    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // Any frame sent in the last 10 s replaces the heartbeat for this round: a chat at t =
            // 5 s makes the run at t = 10 s skip (5 s elapsed), and the run at t = 20 s sends (15
            // s elapsed).
            if (System.currentTimeMillis() - sendTime >= HEART_BEAT_RATE) {
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("flag", "02");
                    obj.put("msg", "heart");
                    // Cleared before sending, so only an acknowledgement arriving within the 2 s
                    // until message 17 keeps the connection.
                    isLoginFlag = false;
                    mLoginFlagHandler.sendEmptyMessageDelayed(17, 2 * 1000);
                    if (!sendMsg(obj.toString())) {
                        mHandler.removeCallbacks(heartBeatRunnable);
                        mReadThread.release();
                        releaseLastSocket(mSocket);
                        new InitSocketThread().start();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Reposts itself every 10 s whether or not it sent this round.
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    private Runnable LoginBeatRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                String uidd = SharedPreferencesUtils.getUserId();
                JSONObject obj = new JSONObject();
                obj.put("flag", "00");
                // For user id "88" this is "488" right after connecting and "288" once the first
                // login reply is handled.
                obj.put("myname", LoginType + uidd);
                obj.put("mytype", "2");
                obj.put("loginTime", SharedPreferencesUtils.get("LOGIN_TIME", System.currentTimeMillis()) + "");
                // sendMsg returns false only when there is no open socket, so the connection is
                // rebuilt at once.
                if (!sendMsg(obj.toString())) {
                    mHandler.removeCallbacks(heartBeatRunnable);
                    mReadThread.release();
                    releaseLastSocket(mSocket);
                    new InitSocketThread().start();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    };

    private Runnable SendBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // Sends whatever lastMsgString holds. On failure the frame stays stored and isSendFlag
            // stays false, so the next login reply retries it.
            if (!sendMsg(lastMsgString)) {
                isSendFlag = false;
                mHandler.removeCallbacks(heartBeatRunnable);
                if (mReadThread != null) {
                    mReadThread.release();
                }
                releaseLastSocket(mSocket);
                new InitSocketThread().start();
            }
        }
    };


    private NotificationManager notificationManager = null;
    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("totocreate", "------------------------onCreate");
        SharedPreferencesUtils.put("IS_LOGIN", true);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The push channel must exist on Android 8.0 and later before show posts on
        // PUSH_CHANNEL_ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(PUSH_CHANNEL_ID, PUSH_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        // Connecting blocks, so it runs on its own thread; Android throws when networking is done
        // on the main thread.
        new InitSocketThread().start();
        //把当前对象注册到EventBus
        EventBus.getDefault().register(this);
        presenter = new ServicePresenter(this);
        presenter.attachView(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Builds the ongoing notification that keeps this service in the foreground; its channel
        // id is the package name.
        Notification.Builder builder = new Notification.Builder(this.getApplicationContext());
        Intent nfIntent = new Intent(this, HomeActivity.class);
        nfIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.image_logo))
                .setContentTitle("鼎电管家商家版")
                .setSmallIcon(R.drawable.image_logo)
                .setContentText("鼎电管家商家版持续为您服务中")
                .setWhen(System.currentTimeMillis());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = getPackageName();
            String channelName = "DYDL";
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
            builder.setChannelId(NOTIFICATION_CHANNEL_ID);
        }
        Notification a = builder.build();
        a.defaults = Notification.DEFAULT_SOUND;
        // Id 114 differs from PUSH_NOTIFICATION_ID, so push notifications never replace the
        // foreground one.
        startForeground(114, a);
        // Returns the restart mode Service uses by default.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Only type 0 launches TransparencyActivity, as a new task with START_TYPE 0; other types do
     * nothing.
     */
    private void startMessage(int type) {
        if(type==0){
            Intent it0 = new Intent(this, TransparencyActivity.class);
            Bundle be0 = new Bundle();
            be0.putInt("START_TYPE", type);
            it0.putExtras(be0);
            it0.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(it0);
        }
    }

    private void show(String msg, Class<?> cls, int messageType, int orderId, int type) {
        show(msg, cls, messageType, orderId, type,"");
    }

    /**
     * messageType 0 and 1 swap into MESSAGE_TYPE 1 and 0; 2 passes the chat target as TYPE_ID,
     * TYPE and CHAT_NAME; other values add no extras.
     */
    private void show(String msg, Class<?> cls, int messageType, int orderId, int type, String chatNmae) {
        XunFei.du(this, msg);
        //点击的意图
        Intent it = new Intent(this, cls);
        Bundle bundle = new Bundle();
        switch (messageType) {
            case 0:
                bundle.putInt("MESSAGE_TYPE", 1);
                break;
            case 1:
                bundle.putInt("MESSAGE_TYPE", 0);
                break;
            case 2:
                bundle.putInt("TYPE_ID", orderId);
                bundle.putInt("TYPE", type);
                bundle.putString("CHAT_NAME",chatNmae);
                break;
            default:
                break;
        }
        it.putExtras(bundle);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // PendingIntent identity ignores extras, so a reused request code with flag 0 could hand
        // back an older intent with stale extras; a random code from 0 to 99999 nearly always
        // gives a new one.
        int requestCode = new Random().nextInt(100000);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, it, 0);
        builder.setContentTitle("您有一个通知")
                .setContentIntent(pendingIntent)
                .setContentText(msg)
                .setTicker("收到通知")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.image_logo)
                .setChannelId(PUSH_CHANNEL_ID)//android 8.0
                .setDefaults(Notification.DEFAULT_ALL);
        Notification notification = builder.build();
        // Setting defaults after build replaces the DEFAULT_ALL set on the builder, leaving only
        // the default sound.
        notification.defaults = Notification.DEFAULT_SOUND;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;//自动清除通知栏
        if (notificationManager != null) {
            // The fixed id makes each new push notification replace the previous one.
            notificationManager.notify(PUSH_NOTIFICATION_ID, notification);
        }
    }

    private static final String PUSH_CHANNEL_ID = "PUSH_NOTIFY_ID";
    private static final String PUSH_CHANNEL_NAME = "PUSH_NOTIFY_NAME";
    private static final int PUSH_NOTIFICATION_ID = 1;

    /**
     * Frames from other screens arrive here on the main thread, the same thread the socket state
     * is used on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SocketEventBeans msg) {
        mySendMessage(msg.getToid(), msg.getToType(), msg.getSocketJson(), msg.isQun());
    }

    private String lastMsgString = "";

    /**
     * Wraps a payload in a flag "01" frame. toType, msgJson and isQun come from the caller, and
     * the sender is LoginType plus the stored user id.
     */
    private void mySendMessage(String toId, String toType, String msgJson, boolean isQun) {
        try {
            String uidd = SharedPreferencesUtils.getUserId();
            JSONObject obj = new JSONObject();
            obj.put("flag", "01");
            obj.put("ismass", isQun);
            obj.put("myname", LoginType + uidd);
            obj.put("toname", toId);
            obj.put("mytype", "2");
            obj.put("totype", toType);
            obj.put("msgtype", "object");
            obj.put("msg", msgJson);
            // Only the latest frame is kept, so a later call overwrites an earlier frame still
            // waiting for a resend.
            lastMsgString = obj.toString();
            Log.i("msg",lastMsgString);
            // Runs synchronously on the caller's thread rather than being posted.
            SendBeatRunnable.run();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public boolean sendMsg(final String msg) {
        // Either no connection was ever made or the weakly held socket has been collected.
        if (mSocket == null || mSocket.get() == null) {
            return false;
        }
        final Socket soc = mSocket.get();
        if (!soc.isClosed() && !soc.isOutputShutdown()) {
            // The write runs off the caller's thread because networking on the main thread throws
            // on Android.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        OutputStream os = soc.getOutputStream();
                        // JSONObject.toString escapes line breaks inside values, so the added CRLF
                        // is the only line break and marks the frame end.
                        String message = msg + "\r\n";
                        // getBytes() uses the platform default charset.
                        os.write(message.getBytes());
                        os.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // The failed frame is stored and flagged on the main thread, where the
                        // login reply reads these fields, so the next login resends it.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                lastMsgString = msg;
                                isSendFlag = false;
                            }
                        });
                    }
                }
            }).start();
            // true only means a write was started; a write error shows up later through the posted
            // runnable, not through this result.
            sendTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    private void initSocket() {
        try {
            // Scheduled before the connect so a failed connect is still followed by a check 20 s
            // later.
            mLoginFlagHandler.sendEmptyMessageDelayed(20, 10 * 2000);
            Socket socket = new Socket(HOST, PORT);
            mSocket = new WeakReference<Socket>(socket);
            mReadThread = new ReadThread(socket);
            mReadThread.start();
            LoginType = "4";
            // Login goes out 1 s after connecting; if no acknowledgement has been seen, message 19
            // reconnects 20 s later.
            mLoginFlagHandler.sendEmptyMessageDelayed(19, 10 * 2000);
            mHandler.postDelayed(LoginBeatRunnable, LOGIN_BEAT_RATE);
        } catch (UnknownHostException e) {
            e.printStackTrace();
            LogUtil.i("totosocket", "initSocket: "+e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.i("totosocket2", "initSocket: "+e.getMessage());
        }
    }

    class InitSocketThread extends Thread {
        @Override
        public void run() {
            super.run();
            initSocket();
        }
    }

    /**
     * Reads newline-ended frames and passes each one to the main thread. release() stops it by
     * clearing isStart and closing the socket, which makes a blocked readLine throw.
     */
    class ReadThread extends Thread {
        private WeakReference<Socket> mWeakSocket;
        private boolean isStart = true;

        public ReadThread(Socket socket) {
            mWeakSocket = new WeakReference<Socket>(socket);
        }

        public void release() {
            isStart = false;
            releaseLastSocket(mWeakSocket);
        }

        @Override
        public void run() {
            super.run();
            // The local variable keeps the socket strongly reachable for as long as the loop runs.
            Socket socket = mWeakSocket.get();
            if (null != socket) {
                try {
                    // One message a line, as sendMsg writes them
                    BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
                    String line;
                    while (!socket.isClosed() && !socket.isInputShutdown()
                            && isStart) {
                        // readLine blocks until a line arrives. null means the peer closed the
                        // stream, and the thread ends without reconnecting; recovery depends on
                        // the heartbeat check in message 17.
                        if ((line = reader.readLine()) != null) {
                            String recvMessage = line.trim();
                            if (recvMessage.length() > 0) {
                                Message message = new Message();
                                message.obj = recvMessage;
                                LogUtil.i("totoread2",recvMessage);
                                message.what = 18;
                                // Parsing and dispatch happen on the main thread through message
                                // 18.
                                mLoginFlagHandler.sendMessage(message);
                            }
                        } else {
                            return;
                        }
                    }
                } catch (IOException e) {
                    // Closing the socket from release() ends the thread through this exception.
                    e.printStackTrace();

                }
            }
        }
    }

    /**
     * The parameter shadows the field. Any exception is caught and printed, so a failed close does
     * not stop callers from starting a new connection. isClosed avoids closing twice when
     * release() already closed the same socket.
     */
    private void releaseLastSocket(WeakReference<Socket> mSocket) {
        try {
            if (null != mSocket) {
                Socket sk = mSocket.get();
                if (!sk.isClosed()) {
                    sk.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that stored state no longer reports the service as logged in.
        SharedPreferencesUtils.put("IS_LOGIN", false);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        this.stopForeground(true);// 停止前台服务--参数：表示是否移除之前的通知
        mHandler.removeCallbacks(heartBeatRunnable);
        // Clears both handlers so no pending heartbeat, login or check can start a new connection
        // after the service is gone.
        mHandler.removeCallbacksAndMessages(null);
        mLoginFlagHandler.removeCallbacksAndMessages(null);
        if (mReadThread != null) {
            mReadThread.release();
        }
        releaseLastSocket(mSocket);
        presenter.detachView();

    }

    /**
     * The presenter's results are not used by this service; its ServiceView callbacks are all
     * empty.
     */
    @Override
    public void loadDataSuccess(ServiceBen oneBen) {

    }

    @Override
    public void loadDataError(Throwable e) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void requestSucceed(ServiceBen Bean, int requestCode) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }
}
