/*
 * Part of the stand-in back end (see StubServer): the chat push server. One JSON object a line
 * ("\r\n" after each). A client logs in with flag 00 and its name (kind digit + id; a merchant's
 * kind is 2) and is answered {"flag":"00","msg":"登录成功"}; a heartbeat (flag 02) is answered
 * {"flag":"02","msg":"发送成功"}; a message (flag 01) goes on to the client named toname when it is
 * connected, as {"flag":"01","myname":<sender>,"msg":<body>}, and the sender is answered as for a
 * heartbeat.
 */
package stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static stub.Store.text;

public class ChatServer {
    private final Store store;
    private final Map<String, Socket> clients = new ConcurrentHashMap<>();
    private ServerSocket serverSocket;
    /** heartbeats answered so far */
    public volatile int heartbeats;

    ChatServer(Store store) {
        this.store = store;
    }

    void listen(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Socket socket = serverSocket.accept();
                    Thread reader = new Thread(() -> serve(socket), "stub-chat-client");
                    reader.setDaemon(true);
                    reader.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "stub-chat-accept");
        accept.setDaemon(true);
        accept.start();
    }

    void stop() {
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
            for (Socket socket : clients.values()) {
                socket.close();
            }
        } catch (IOException e) {
            StubServer.LOG.warning("chat stop: " + e);
        }
        clients.clear();
    }

    /** True while a client of this name (kind digit + id) is logged in. */
    public boolean isConnected(String name) {
        return clients.containsKey(name);
    }

    private void serve(Socket socket) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty()) {
                    receive(socket, new JsonParser().parse(line).getAsJsonObject());
                }
            }
        } catch (IOException | RuntimeException e) {
            StubServer.LOG.fine("chat client gone: " + e);
        } finally {
            clients.values().remove(socket);
        }
    }

    private void receive(Socket socket, JsonObject message) throws IOException {
        switch (text(message, "flag")) {
            case "00":
                clients.put(name(message, "myname", "mytype"), socket);
                send(socket, Store.reply("00", "登录成功"));
                break;
            case "01":
                String sender = name(message, "myname", "mytype");
                JsonObject relay = Store.reply("01", text(message, "msg"));
                relay.addProperty("myname", sender);
                if (!sender.startsWith("2")) {
                    keep(sender, text(message, "toname"), text(message, "msg"));
                }
                deliver(text(message, "toname"), relay);
                send(socket, Store.reply("02", "发送成功"));
                break;
            default:
                heartbeats++;
                send(socket, Store.reply("02", "发送成功"));
                break;
        }
    }

    /** A customer's chat message to a merchant goes into the shop's chats. */
    private void keep(String customer, String merchant, String body) {
        JsonObject content = new JsonParser().parse(body).getAsJsonObject();
        String type = text(content, "type");
        if (!type.endsWith("2201") && !type.endsWith("2205") && !type.endsWith("2213")) {
            return;
        }
        synchronized (store) {
            JsonObject account = AccountEndpoints.accountById(store, merchant.substring(1));
            if (account != null) {
                ChatEndpoints.addMessage(store, text(account, "shopkeeperID"), customer.substring(1),
                        customer.substring(0, 1), false, text(content, "msg"));
            }
        }
    }

    /** Sends the message to the named client if it is connected; false otherwise. */
    public boolean deliver(String name, JsonObject message) throws IOException {
        Socket to = clients.get(name);
        if (to == null) {
            return false;
        }
        send(to, message);
        return true;
    }

    /**
     * A client's name: its kind, then its id. The merchant app logs in as "4" + id at first and
     * "2" + id later, with mytype 2 throughout, so the kind is taken from mytype.
     */
    private static String name(JsonObject message, String nameField, String typeField) {
        String name = text(message, nameField);
        String type = text(message, typeField);
        return type.isEmpty() || name.isEmpty() ? name : type + name.substring(1);
    }

    private void send(Socket socket, JsonObject message) throws IOException {
        synchronized (socket) {
            OutputStream out = socket.getOutputStream();
            out.write((message.toString() + "\r\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
        }
    }
}
