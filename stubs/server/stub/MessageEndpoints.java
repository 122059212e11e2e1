/*
 * Part of the stand-in back end (see StubServer): the shop's system and order messages. System
 * messages (table "sysmessages") come from the operator (seed) or from saveSystem; order messages
 * are the shop's orders as they stand.
 */
package stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stub.Store.fail;
import static stub.Store.ok;
import static stub.Store.text;

class MessageEndpoints {

    static void register(StubServer server) {
        Store store = server.store;
        server.on("getSystemList", p -> {
            List<JsonObject> rows = store.where("sysmessages", row -> text(row, "shopkeeperID").equals(p.get("Id"))
                    && text(row, "busType").equals(p.get("busType")));
            rows.sort(Comparator.comparing((JsonObject row) -> text(row, "EngMessTime")).reversed());
            return Store.page(rows, p.getInt("pageIndex", 1), p.getInt("pageSize", 10), "data", "查询成功");
        });
        server.on("getOrderSystemList", p -> {
            JsonObject shop = ShopEndpoints.shop(store, p.get("Id"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : store.where("orders", row -> shop != null
                    && text(row, "shopkeeperID").equals(text(shop, "shopkeeperID")))) {
                JsonObject item = order.getAsJsonArray("proList").get(0).getAsJsonObject();
                JsonObject message = new JsonObject();
                message.addProperty("orderNumber", text(order, "orderNumber"));
                message.addProperty("orderType", order.get("IdType").getAsInt());
                message.addProperty("price", OrderEndpoints.payment(order));
                message.addProperty("title", text(item, "title"));
                message.addProperty("img", text(item, "img"));
                message.addProperty("Ostates", text(order, "OState"));
                message.addProperty("EngMessTime", text(order, "orderTime"));
                rows.add(message);
            }
            rows.sort(Comparator.comparing((JsonObject row) -> text(row, "EngMessTime")).reversed());
            return Store.page(rows, p.getInt("pageIndex", 1), p.getInt("pageSize", 10), "data", "查询成功");
        });
        server.on("updaSysUnread", p -> {
            JsonObject message = store.first("sysmessages", row -> text(row, "MessId").equals(p.get("Id")));
            if (message == null) {
                return fail("消息不存在");
            }
            message.addProperty("IsRead", true);
            return Store.list(java.util.Collections.singletonList(message), "Data", "查询成功");
        });
        server.on("saveSystem", p -> {
            // a system message to the customer of an order: "please ship"/"shipped" reminders
            JsonObject message = new JsonObject();
            message.addProperty("MessId", store.nextId());
            message.addProperty("userId", p.get("EngineerId"));
            message.addProperty("orderNumber", p.get("orderNumber"));
            message.addProperty("busType", p.get("systemType"));
            message.addProperty("IdType", p.get("IdType"));
            message.addProperty("systemTitle", p.get("systemTitle"));
            message.addProperty("systemContent", p.get("systemContent"));
            message.addProperty("systemImg", p.get("systemImg"));
            message.addProperty("EngMessTime", p.get("EngMessTime").isEmpty() ? Store.now() : p.get("EngMessTime"));
            message.addProperty("IsRead", false);
            store.table("sent_reminders").add(message);
            return ok("发送成功");
        });
    }
}
