/*
 * Runs BackService against the server's chat socket, with a second socket acting as customer
 * 02003. Tests check notifications, spoken order notices, busy replies and heartbeats. Setup runs
 * in a fixed order. First the merchant logs in and HomeActivity loads the shop's automatic replies
 * into preferences. Then home is marked as the top task, the service is started, and the shop 21
 * is awaited until connected. Only then does the customer connect and log in. Every message is one
 * JSON object on a CRLF-ended line.
 */
package com.calmemex.dyjtsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import com.calmemex.dyjtsj.home.view.HomeActivity;
import com.calmemex.dyjtsj.service.view.BackService;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;

import stub.Store;

/** The chat service logs in over the socket, notifies new messages and answers automatically. */
@RunWith(RobolectricTestRunner.class)
public class ChatServiceTest {
    @Rule
    public AppRule app = new AppRule();
    private ServiceController<BackService> service;
    private Socket customer;
    private BufferedReader fromServer;

    @Before
    public void startTheServiceAsHomeDoes() throws Exception {
        AppRule.loggedIn();
        // home reads the shop's automatic replies into the preferences the service uses
        Robolectric.buildActivity(HomeActivity.class).setup();
        // BUSY_REPLY begins with "1|" once home has stored the busy reply as switched on; the
        // service answers with it later.
        AppRule.waitFor(() -> SharedPreferencesUtils.get("BUSY_REPLY").startsWith("1|"));
        // Makes HomeActivity the top activity of the only running task, as after the home screen
        // opens.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(RuntimeEnvironment.getApplication(), HomeActivity.class);
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(top));
        // Creates the service and delivers one start command with flags 0 and start id 1.
        service = Robolectric.buildService(BackService.class).create().startCommand(0, 1);
        // the login beat goes out a second after connecting
        AppRule.waitFor(() -> {
            // Each round moves the main looper's clock by half a second, so the delayed login beat
            // can fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return app.server.chat.isConnected("21");
        });
        // The customer connects to the same chat port the service uses.
        customer = new Socket("127.0.0.1", 6666);
        fromServer = new BufferedReader(new InputStreamReader(customer.getInputStream(), StandardCharsets.UTF_8));
        // Flag 00 is a login, naming the customer 02003 with type 0; the server answers with a
        // line whose msg is 登录成功.
        send(new JSONObject().put("flag", "00").put("myname", "02003").put("mytype", "0"));
        assertEquals("登录成功", new JSONObject(fromServer.readLine()).getString("msg"));
    }

    @After
    public void stop() throws Exception {
        // The service is destroyed before the customer socket closes, so it stops first.
        service.destroy();
        customer.close();
    }

    private void send(JSONObject message) throws Exception {
        OutputStream out = customer.getOutputStream();
        // Each message is written as one line ending in CRLF, which readLine on the other side
        // splits on.
        out.write((message + "\r\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private void customerSays(String type, String text) throws Exception {
        // Flag 01 carries a chat from 02003 to 21 of type 2; its msg field is itself a JSON string
        // holding the message type, the text and shop 1001.
        send(new JSONObject().put("flag", "01").put("myname", "02003").put("mytype", "0").put("toname", "21")
                .put("totype", "2").put("msg", new JSONObject().put("type", type).put("msg", text).put("shopId", "1001").toString()));
    }

    private Notification notified() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The service posts under notification id 1, so the test waits until that id is present.
        AppRule.waitFor(() -> shadowOf(manager).getNotification(1) != null);
        return shadowOf(manager).getNotification(1);
    }

    @Test
    public void aCustomersMessageIsNotifiedAndAnsweredWhileBusy() throws Exception {
        // ON_LINE_STATE 2 puts the shop in the busy state, so the busy reply is sent.
        SharedPreferencesUtils.put("ON_LINE_STATE", "2");
        customerSays("0x002201", "在吗？");
        assertEquals("您有新的消息，请点击查看", shadowOf(notified()).getContentText().toString());
        // the busy reply comes back to the customer over the socket...
        JSONObject reply = new JSONObject(fromServer.readLine());
        // Lines with other flags are skipped until the first chat line, which is the reply.
        while (!reply.getString("flag").equals("01")) {
            reply = new JSONObject(fromServer.readLine());
        }
        assertEquals("客服正忙，请稍候，马上回复您。", new JSONObject(reply.getString("msg")).getString("msg"));
        // ...and both messages are kept in the shop's chats
        AppRule.waitFor(() -> app.server.store.where("messages",
                m -> Store.text(m, "userId").equals("2003") && m.get("fromShop").getAsBoolean()).size() == 1);
        assertEquals("在吗？", Store.text(app.server.store.where("messages",
                m -> Store.text(m, "userId").equals("2003")).get(0), "content"));
    }

    @Test
    public void aMessageLongerThanOneReadIsNotified() throws Exception {
        StringBuilder text = new StringBuilder();
        // Two hundred repetitions of a nine-character question give 1800 characters, more than one
        // read takes.
        for (int i = 0; i < 200; i++) {
            text.append("这件商品还有货吗？");
        }
        customerSays("0x002201", text.toString());
        assertEquals("您有新的消息，请点击查看", shadowOf(notified()).getContentText().toString());
    }

    @Test
    public void aNewOrderIsNotified() throws Exception {
        // the speech engine is made for the first notice, as in a freshly started app
        java.lang.reflect.Field engine = com.calmemex.dyjtsj.xunfei.XunFei.class.getDeclaredField("tts");
        engine.setAccessible(true);
        engine.set(null, null);
        customerSays("0x002203", "DD20261201002");
        assertEquals("您有新的订单了，请点击查看", shadowOf(notified()).getContentText().toString());
        // and read aloud once the speech engine is ready
        android.speech.tts.TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // A SUCCESS init makes XunFei speak the text it kept while waiting.
        shadowOf(speech).getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);
        assertEquals("您有新的订单了，请点击查看", shadowOf(speech).getLastSpokenText());
        // An order notice is not stored as a chat message.
        assertTrue(app.server.store.where("messages", m -> Store.text(m, "userId").equals("2003")).isEmpty());
    }

    @Test
    public void theHeartbeatGoesOutWhenTheLineHasBeenQuietTenSeconds() {
        // The server's heartbeat count before waiting; the test passes once it grows.
        int before = app.server.chat.heartbeats;
        // the service times the quiet by the wall clock and checks it on its handler's clock
        AppRule.waitFor(25, () -> {
            // Each round moves the main looper one second, for at most 25 seconds of wall time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return app.server.chat.heartbeats > before;
        });
        assertTrue(app.server.chat.isConnected("21"));
    }
}
