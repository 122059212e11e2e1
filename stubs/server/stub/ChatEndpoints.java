/*
 * Part of the stand-in back end (see StubServer): chats with customers, the blacklist, spam, the
 * quick replies and their groups, and the automatic and robot replies. Messages are records of
 * the table "messages" (one per message, from the shop or from a customer); the chat list is built
 * from them. Spam ("spam") is what the back end filtered out of the chats; it comes from the seed.
 */
package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stub.Store.fail;
import static stub.Store.ok;
import static stub.Store.text;

class ChatEndpoints {

    static void register(StubServer server) {
        Store store = server.store;
        // One row per customer comes from chatList and is then paged. When PageNo or PageSize is
        // absent, getInt's second argument (1 and 10) is used.
        server.on("ReadChatList", p -> Store.page(chatList(store, p.get("Userid")),
                p.getInt("PageNo", 1), p.getInt("PageSize", 10), "data", "查询成功"));
        // Nothing is deleted here: the conversation's messages are only marked read. chatList
        // counts only messages whose read is false, so this brings the chat's unread count back to
        // 0. Id is the shop, readId the customer and readType the idType.
        server.on("deleteUnRead", p -> {
            for (JsonObject message : conversation(store, p.get("Id"), p.get("readId"), p.get("readType"))) {
                message.addProperty("read", true);
            }
            return ok("操作成功");
        });
        server.on("DElMsg", p -> {
            // Drops every message of the conversation, so the chat also disappears from chatList
            // because its rows are built only from stored messages.
            store.table("messages").removeAll(conversation(store, p.get("usid"), p.get("targetId"), p.get("stypes")));
            return ok("删除成功");
        });
        server.on("bsaddBlacklist", p -> {
            String shop = p.get("shid");
            String user = p.get("userid");
            // A pair is matched by shid and the text Usid. Blacklisting the same customer twice
            // for one shop fails here before anything is added.
            if (store.first("blacklist", row -> text(row, "shid").equals(shop) && text(row, "Usid").equals(user)) != null) {
                return fail("该用户已在黑名单中");
            }
            JsonObject customer = store.first("customers", row -> text(row, "userId").equals(user));
            JsonObject row = new JsonObject();
            row.addProperty("RowId", String.valueOf(store.nextId()));
            row.addProperty("shid", shop);
            row.addProperty("Usid", user);
            // The same id is stored as the text Usid and as the number usid. A userid that is not
            // a whole number makes parseInt throw here, before the row is added.
            row.addProperty("usid", Integer.parseInt(user));
            // With no customer record, the name falls back to the id and the stype to 0.
            row.addProperty("uname", customer == null ? user : text(customer, "name"));
            row.addProperty("stype", customer == null ? 0 : customer.get("idType").getAsInt());
            row.addProperty("Bld", "1");
            store.table("blacklist").add(row);
            return ok("拉黑成功");
        });
        server.on("bsBlacklist", p -> Store.page(store.where("blacklist", row -> text(row, "shid").equals(p.get("Shid"))),
                p.getInt("PageNo", 1), p.getInt("PageSize", 10), "data", "查询成功"));
        server.on("getReplayState", p -> {
            JsonObject shop = ShopEndpoints.shop(store, p.get("BussId"));
            if (shop == null) {
                return fail("暂无店铺信息");
            }
            JsonObject reply = ok("查询成功");
            for (String field : new String[]{"todayOne", "beBusy", "beAccord"}) {
                // A flag the shop never stored reads as false, not as an error.
                reply.addProperty(field, shop.has(field) && shop.get(field).getAsBoolean());
                reply.addProperty(field + "Explain", text(shop, field + "Explain"));
            }
            return reply;
        });
        server.on("getRobotReplayList", p -> {
            JsonObject shop = ShopEndpoints.shop(store, p.get("BussId"));
            // Robot rows are looked up under the shop's shopkeeperID when the shop is found.
            // Otherwise the BussId of the request is used as it is.
            String shopId = shop == null ? p.get("BussId") : text(shop, "shopkeeperID");
            JsonObject reply = Store.list(store.where("robots", row -> text(row, "BussId").equals(shopId)), "Data", "查询成功");
            // an empty list is a found one too: the robot screen clears itself on it
            reply.addProperty("msg", "查询成功");
            reply.addProperty("OpenRemarks", shop == null ? "" : text(shop, "OpenRemarks"));
            return reply;
        });
        // Returns unpaged substring matches on uname within the shop. An empty strmsg matches
        // every row, because String.contains("") is true.
        server.on("bsBlacklistser", p -> Store.list(store.where("blacklist", row -> text(row, "shid").equals(p.get("shid"))
                && text(row, "uname").contains(p.get("strmsg"))), "data", "查询成功"));
        server.on("delbsBlacklist", p -> {
            // A row is removed only when shid, Usid and stype all match. removeIf reports whether
            // anything went, which chooses between the two replies.
            boolean removed = store.table("blacklist").removeIf(row -> text(row, "shid").equals(p.get("shid"))
                    && text(row, "Usid").equals(p.get("userid")) && text(row, "stype").equals(p.get("stype")));
            return removed ? ok("操作成功") : fail("该用户不在黑名单中");
        });
        // This paged list reads pageIndex and pageSize, not PageNo and PageSize.
        server.on("getGarbageList", p -> Store.page(store.where("spam", row -> text(row, "BusId").equals(p.get("BusId"))),
                p.getInt("pageIndex", 1), p.getInt("pageSize", 10), "Data", "查询成功"));
        server.on("updaReplayState", p -> {
            JsonObject shop = ShopEndpoints.shop(store, p.get("BussId"));
            if (shop == null) {
                return fail("暂无店铺信息");
            }
            for (String field : new String[]{"todayOne", "beBusy", "beAccord"}) {
                // A flag is true only for exactly "1", and "1".equals also gives false for a
                // missing value. The explanation text is stored as sent.
                shop.addProperty(field, "1".equals(p.get(field)));
                shop.addProperty(field + "Explain", p.get(field + "Explain"));
            }
            return ok("修改成功");
        });
        server.on("updaOpenRemarks", p -> {
            JsonObject shop = ShopEndpoints.shop(store, p.get("BussId"));
            // A missing shop is checked first, so the empty-text message is given only for a shop
            // that exists.
            if (shop == null || p.get("OpenRemarks").isEmpty()) {
                return fail(shop == null ? "暂无店铺信息" : "开场白不能为空");
            }
            shop.addProperty("OpenRemarks", p.get("OpenRemarks"));
            return ok("修改成功");
        });
        server.on("getRobotReplay", p -> Store.list(store.where("robots", row -> text(row, "RId").equals(p.get("RId"))),
                "Data", "查询成功"));
        server.on("updateRobotReplay", p -> {
            // Acts as an insert-or-update on RId. An RId that matches no robot creates a new row
            // with a fresh id from nextId and the BusId of the request, so the RId that was sent
            // is not kept.
            JsonObject robot = store.first("robots", row -> text(row, "RId").equals(p.get("RId")));
            if (robot == null) {
                robot = new JsonObject();
                robot.addProperty("RId", store.nextId());
                robot.addProperty("BussId", p.get("BusId"));
                store.table("robots").add(robot);
            }
            // the chat screens read the capitalised fields, the home screen the others
            for (String field : new String[]{"Question", "Answer"}) {
                robot.addProperty(field, p.get(field));
                robot.addProperty(field.toLowerCase(), p.get(field));
            }
            // IsEnable is stored as a boolean under both spellings, true only for "1".
            robot.addProperty("IsEnable", "1".equals(p.get("IsEnable")));
            robot.addProperty("isEnable", "1".equals(p.get("IsEnable")));
            return ok("保存成功");
        });
        server.on("deleteRobotReplay", p -> store.table("robots").removeIf(row -> text(row, "RId").equals(p.get("RId")))
                ? ok("删除成功") : fail("该问题不存在"));
        server.on("getReply", p -> {
            // Copies each group and renames replyType to TypeName for the app. The stored group
            // keeps its own field names.
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject group : store.where("replygroups", row -> text(row, "BusId").equals(p.get("BusId")))) {
                JsonObject row = new JsonObject();
                row.add("TypeId", group.get("TypeId"));
                row.add("TypeName", group.get("replyType"));
                groups.add(row);
            }
            return Store.list(groups, "Data", "查询成功");
        });
        server.on("saveReplyType", p -> {
            // An empty name is rejected before any group is created. A TypeId that matches no
            // group makes a new one with a fresh id.
            if (p.get("TypeName").isEmpty()) {
                return fail("分组名称不能为空");
            }
            JsonObject group = store.first("replygroups", row -> text(row, "TypeId").equals(p.get("TypeId")));
            if (group == null) {
                group = new JsonObject();
                group.addProperty("TypeId", store.nextId());
                group.addProperty("BusId", p.get("BusId"));
                store.table("replygroups").add(group);
            }
            group.addProperty("replyType", p.get("TypeName"));
            return ok("保存成功");
        });
        server.on("saveCommReply", p -> {
            // The request's replyType field carries the group's TypeId. The group must also belong
            // to the same BusId, or the save fails.
            JsonObject group = store.first("replygroups", row -> text(row, "TypeId").equals(p.get("replyType"))
                    && text(row, "BusId").equals(p.get("BusId")));
            if (group == null || p.get("Commonly").isEmpty()) {
                return fail("请将信息填写完整");
            }
            // A comId that matches nothing creates a new reply. Ctime is set only then, so an edit
            // keeps the first time.
            JsonObject reply = store.first("replies", row -> text(row, "comId").equals(p.get("comId")));
            if (reply == null) {
                reply = new JsonObject();
                reply.addProperty("comId", store.nextId());
                reply.addProperty("BusId", p.get("BusId"));
                reply.addProperty("Ctime", Store.now());
                store.table("replies").add(reply);
            }
            // Copies the group's own TypeId element, so the reply keeps that element's JSON type.
            // getCommReply finds the group by equality of these elements.
            reply.add("TypeId", group.get("TypeId"));
            reply.addProperty("Commonly", p.get("Commonly"));
            return ok("保存成功");
        });
        server.on("deleCommReply", p -> {
            // {"data": [{"comId": "801,802", "groupId": 701, "type": 0}]}; type 1 deletes the whole group
            for (JsonElement item : new JsonParser().parse(p.body).getAsJsonObject().getAsJsonArray("data")) {
                JsonObject picked = item.getAsJsonObject();
                String group = text(picked, "groupId");
                if (picked.get("type").getAsInt() == 1) {
                    store.table("replygroups").removeIf(row -> text(row, "TypeId").equals(group));
                    store.table("replies").removeIf(row -> text(row, "TypeId").equals(group));
                } else {
                    List<String> ids = Arrays.asList(text(picked, "comId").split(","));
                    store.table("replies").removeIf(row -> text(row, "TypeId").equals(group) && ids.contains(text(row, "comId")));
                }
            }
            return ok("删除成功");
        });
        server.on("ReadChat", p -> {
            List<JsonObject> messages = conversation(store, p.get("Userid"), p.get("TargetId"), p.get("stype"));
            List<JsonObject> rows = new ArrayList<>();
            // conversation gives oldest first, and this loop reverses it so that page 1 holds the
            // newest messages. For example, 25 messages with PageSize 10 put the latest 10 on the
            // first page.
            for (int i = messages.size() - 1; i >= 0; i--) {
                rows.add(chatRow(store, messages.get(i)));
            }
            JsonObject reply = Store.page(rows, p.getInt("PageNo", 1), p.getInt("PageSize", 10), "data", "查询成功");
            // The customer's name is added on top of the page, or "" when no customer record
            // matches TargetId.
            JsonObject customer = store.first("customers", row -> text(row, "userId").equals(p.get("TargetId")));
            reply.addProperty("NickName", customer == null ? "" : text(customer, "name"));
            return reply;
        });
        server.on("getCommReply", p -> {
            List<JsonObject> replies = store.where("replies", row -> text(row, "BusId").equals(p.get("BusId")));
            for (JsonObject reply : replies) {
                // The group is found by equality of the TypeId elements, not by their text, and
                // its name is written into each reply row.
                JsonObject group = store.first("replygroups", row -> row.get("TypeId").equals(reply.get("TypeId")));
                reply.addProperty("replyType", text(group, "replyType"));
            }
            // Sorted by TypeId ascending so that replies of one group sit together. List.sort is
            // stable, so within a group the store order stays.
            replies.sort(Comparator.comparing((JsonObject row) -> row.get("TypeId").getAsInt()));
            return Store.page(replies, p.getInt("pageIndex", 1), p.getInt("pageSize", 10), "Data", "查询成功");
        });
        server.on("getSysCustomer", p -> {
            List<JsonObject> rows = store.where("service", row -> text(row, "Id").equals(p.get("Id")));
            List<JsonObject> newestFirst = new ArrayList<>();
            // The rows are reversed to put the newest first before paging, as in ReadChat.
            for (int i = rows.size() - 1; i >= 0; i--) {
                newestFirst.add(rows.get(i));
            }
            return Store.page(newestFirst, p.getInt("pageIndex", 1), p.getInt("pageSize", 10), "Data", "查询成功");
        });
        server.on("saveSysCustomer", p -> {
            if (p.get("content").isEmpty()) {
                return fail("发送内容不能为空");
            }
            JsonObject row = new JsonObject();
            row.addProperty("RowId", store.nextId());
            // A row the shop sends has AID 0 and an empty Name. IdType falls back to 2 when it is
            // absent.
            row.addProperty("AID", 0);
            row.addProperty("Id", p.get("Id"));
            row.addProperty("IdType", p.getInt("IdType", 2));
            row.addProperty("content", p.get("content"));
            row.addProperty("CTime", Store.now());
            row.addProperty("Name", "");
            store.table("service").add(row);
            return ok("发送成功");
        });
        server.on("ADDChat", p -> {
            if (p.get("Chatcontent").isEmpty()) {
                return fail("发送内容不能为空");
            }
            // Stored as a shop message, which addMessage marks read at once.
            addMessage(store, p.get("Userid"), p.get("TargetId"), p.get("stype"), true, p.get("Chatcontent"));
            return ok("发送成功");
        });
    }

    /** The app's part of ReadChat: one message as the chat screen reads it. */
    private static JsonObject chatRow(Store store, JsonObject message) {
        JsonObject customer = store.first("customers", row -> text(row, "userId").equals(text(message, "userId")));
        boolean fromShop = message.get("fromShop").getAsBoolean();
        JsonObject row = new JsonObject();
        // usid is the sender and targetId the receiver: for a shop message that is shopkeeperID
        // then userId, and the reverse for a customer's message. Both must parse as whole numbers.
        row.addProperty("usid", Integer.parseInt(fromShop ? text(message, "shopkeeperID") : text(message, "userId")));
        row.addProperty("targetId", Integer.parseInt(fromShop ? text(message, "userId") : text(message, "shopkeeperID")));
        row.addProperty("Chatime", text(message, "time"));
        row.addProperty("Chatcontent", text(message, "content"));
        // Only customer messages carry an avatar, taken from the customer record, or "" without
        // one.
        row.addProperty("Logo", fromShop ? "" : customer == null ? "" : text(customer, "headImg"));
        row.addProperty("orole", fromShop ? "商家" : "用户");
        return row;
    }

    /**
     * Builds one message record with a fresh id and the current time, appends it to messages, and
     * returns it to the caller.
     */
    static JsonObject addMessage(Store store, String shopId, String userId, String idType, boolean fromShop, String content) {
        JsonObject message = new JsonObject();
        message.addProperty("id", store.nextId());
        message.addProperty("shopkeeperID", shopId);
        message.addProperty("userId", userId);
        message.addProperty("idType", idType);
        message.addProperty("fromShop", fromShop);
        message.addProperty("content", content);
        message.addProperty("time", Store.now());
        // Shop messages count as read, so only customer messages add to the unread count in
        // chatList.
        message.addProperty("read", fromShop);
        store.table("messages").add(message);
        return message;
    }

    /** The messages between the shop and one customer, oldest first. */
    static List<JsonObject> conversation(Store store, String shopId, String userId, String idType) {
        // All three keys are compared as text. A conversation needs the same shop, customer and
        // idType, so one customer id under two idTypes makes two conversations.
        return store.where("messages", row -> text(row, "shopkeeperID").equals(shopId)
                && text(row, "userId").equals(userId) && text(row, "idType").equals(idType));
    }

    /** One row a customer: its last message, newest chats first, with the unread count. */
    private static List<JsonObject> chatList(Store store, String shopId) {
        // The LinkedHashMap is keyed by "idType/userId". For example, user 5 writing under idType
        // 1 and idType 2 yields the keys "1/5" and "2/5", which are two chat rows.
        Map<String, JsonObject> chats = new LinkedHashMap<>();
        for (JsonObject message : store.where("messages", row -> text(row, "shopkeeperID").equals(shopId))) {
            String key = text(message, "idType") + "/" + text(message, "userId");
            JsonObject chat = chats.get(key);
            if (chat == null) {
                JsonObject customer = store.first("customers", row -> text(row, "userId").equals(text(message, "userId")));
                chat = new JsonObject();
                chat.addProperty("typeID", message.get("userId").getAsInt());
                chat.addProperty("type", message.get("idType").getAsInt());
                chat.addProperty("name", customer == null ? text(message, "userId") : text(customer, "name"));
                chat.addProperty("headImg", customer == null ? "" : text(customer, "headImg"));
                chat.addProperty("unread", 0);
                chats.put(key, chat);
            }
            // Each later message overwrites content and time, so the row ends with the last
            // message in store order.
            chat.addProperty("content", text(message, "content"));
            chat.addProperty("time", text(message, "time"));
            if (!message.get("read").getAsBoolean()) {
                chat.addProperty("unread", chat.get("unread").getAsInt() + 1);
            }
        }
        List<JsonObject> list = new ArrayList<>(chats.values());
        // Sorts by the time text in descending order. The result is newest first as long as those
        // texts sort like the times they stand for.
        list.sort(Comparator.comparing((JsonObject chat) -> text(chat, "time")).reversed());
        return list;
    }

    /**
     * The share (%) of the shop's chats whose customer had an answer from the shop; -1 with no
     * chats.
     */
    static double replyRate(Store store, String shopId) {
        Map<String, Boolean> answered = new LinkedHashMap<>();
        for (JsonObject message : store.where("messages", row -> text(row, "shopkeeperID").equals(shopId))) {
            String key = text(message, "idType") + "/" + text(message, "userId");
            // A chat counts as answered once any of its messages came from the shop.
            answered.put(key, answered.getOrDefault(key, false) || message.get("fromShop").getAsBoolean());
        }
        if (answered.isEmpty()) {
            return -1;
        }
        long replied = answered.values().stream().filter(b -> b).count();
        // The ratio is rounded to one decimal place. For example, 2 answered chats of 3 give
        // 2000/3 = 666.67, which rounds to 667, and 667 / 10.0 gives 66.7.
        return Math.round(replied * 1000.0 / answered.size()) / 10.0;
    }
}
