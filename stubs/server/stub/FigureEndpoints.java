/*
 * Part of the stand-in back end (see StubServer): the shop's figures over a time range (day "0"
 * today, "1" the last 7 days, "2" the last 30), counted from the store: turnover and order counts
 * from the orders, reply rates from the chats, complaint rates from the complaints.
 */
package stub;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static stub.Store.text;

class FigureEndpoints {
    private static final DateTimeFormatter LABEL = DateTimeFormatter.ofPattern("yyyy/MM/dd");

    static void register(StubServer server) {
        Store store = server.store;
        server.on("getBusMoney", p -> {
            List<JsonObject> today = paidOn(store, p.get("shopkeeperID"), LocalDate.now());
            JsonObject row = new JsonObject();
            row.addProperty("totalMoney", (float) today.stream().mapToDouble(OrderEndpoints::payment).sum());
            row.addProperty("pageCount", today.size());
            return Store.list(Collections.singletonList(row), "Data", "查询成功");
        });
        server.on("getOrderMoney", p -> perDay(p.get("day"), (date, row) -> row.addProperty("totalMoney",
                (float) paidOn(store, p.get("shopkeeperID"), date).stream().mapToDouble(OrderEndpoints::payment).sum()), "ordertime"));
        server.on("getOrderCount", p -> perDay(p.get("day"), (date, row) -> row.addProperty("totalCount",
                paidOn(store, p.get("shopkeeperID"), date).size()), "ordertime"));
        server.on("getBusReply", p -> {
            JsonObject row = new JsonObject();
            row.addProperty("repley", replyRateOn(store, p.get("shopkeeperID"), LocalDate.now()));
            row.addProperty("complaint", complaintRate(store, p.get("shopkeeperID"), LocalDate.now()));
            return Store.list(Collections.singletonList(row), "Data", "查询成功");
        });
        server.on("getBusReplyList", p -> perDay(p.get("day"), (date, row) -> row.addProperty("repley",
                replyRateOn(store, p.get("shopkeeperID"), date)), "Chatime"));
        server.on("getComplaintList", p -> perDay(p.get("day"), (date, row) -> row.addProperty("complaint",
                complaintRate(store, p.get("shopkeeperID"), date)), "cusTime"));
    }

    /** One row a day of the range, oldest first, labelled like 2026/12/17. */
    private static JsonObject perDay(String day, java.util.function.BiConsumer<LocalDate, JsonObject> figure, String label) {
        int days = day.equals("2") ? 30 : day.equals("1") ? 7 : 1;
        List<JsonObject> rows = new ArrayList<>();
        for (int i = days - 1; i >= 0; i--) {
            LocalDate date = LocalDate.now().minusDays(i);
            JsonObject row = new JsonObject();
            row.addProperty(label, date.format(LABEL));
            figure.accept(date, row);
            rows.add(row);
        }
        return Store.list(rows, "Data", "查询成功");
    }

    /** The shop's orders placed that day and paid for. */
    private static List<JsonObject> paidOn(Store store, String shopId, LocalDate date) {
        return store.where("orders", row -> text(row, "shopkeeperID").equals(shopId)
                && text(row, "orderTime").startsWith(date.toString()) && !text(row, "OState").equals("待付款"));
    }

    private static float replyRateOn(Store store, String shopId, LocalDate date) {
        List<JsonObject> asked = store.where("messages", m -> text(m, "shopkeeperID").equals(shopId)
                && text(m, "time").startsWith(date.toString()) && !m.get("fromShop").getAsBoolean());
        long answered = asked.stream().filter(m -> store.first("messages", r -> r.get("fromShop").getAsBoolean()
                && text(r, "userId").equals(text(m, "userId")) && text(r, "time").compareTo(text(m, "time")) > 0) != null).count();
        return asked.isEmpty() ? 0 : Math.round(answered * 1000f / asked.size()) / 10f;
    }

    /** Complaints per hundred orders of that day. */
    private static float complaintRate(Store store, String shopId, LocalDate date) {
        String prefix = date.toString();
        long orders = store.where("orders", row -> text(row, "shopkeeperID").equals(shopId)
                && text(row, "orderTime").startsWith(prefix)).size();
        long complaints = store.where("complaints", row -> text(row, "shopkeeperID").equals(shopId)
                && text(row, "cusTime").startsWith(prefix)).size();
        return orders == 0 ? 0 : Math.round(complaints * 1000f / orders) / 10f;
    }
}
