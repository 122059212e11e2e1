/*
 * Part of the stand-in back end (see StubServer): the customers' orders of a shop (seed), their
 * invoices, shipping with an express company and its traces, and after-sale requests with their
 * log of states (0 pending, 1 agreed, 3 refunded, 4 refused, 7 done, 9 goods sent back).
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static stub.Store.fail;
import static stub.Store.ok;
import static stub.Store.text;

class OrderEndpoints {

    static void register(StubServer server) {
        Store store = server.store;
        server.on("getOrderList", p -> {
            List<JsonObject> rows = store.where("orders", row -> text(row, "shopkeeperID").equals(p.get("shopkeeperID"))
                    && (p.get("states").isEmpty() || text(row, "OState").equals(p.get("states"))));
            rows.sort(Comparator.comparing((JsonObject row) -> text(row, "orderTime")).reversed());
            return Store.page(rows, p.getInt("pageIndex", 1), p.getInt("PageSize", 10), "Data", "查询成功");
        });
        server.on("getShopOrderDetailBybusiness", p -> {
            JsonObject order = order(store, p.get("orderNumber"));
            return order == null ? fail("订单不存在") : Store.list(Collections.singletonList(order), "Data", "查询成功");
        });
        server.on("getOrderInvoice", p -> {
            JsonObject order = order(store, p.get("orderNumber"));
            if (order == null || !order.has("invoice")) {
                return fail("该订单未申请发票");
            }
            return Store.list(Collections.singletonList(order.getAsJsonObject("invoice")), "Data", "查询成功");
        });
        server.on("getExpressList", p -> Store.page(store.where("expresses", row -> text(row, "Exway").contains(p.get("exwayName"))),
                p.getInt("pageIndex", 1), p.getInt("pageSize", 10), "Data", "查询成功"));
        server.on("Ordershippeds", p -> {
            JsonObject order = order(store, p.get("OrderNum"));
            if (order == null || !text(order, "shopkeeperID").equals(p.get("shopkeeperID"))) {
                return fail("订单不存在");
            }
            if (!text(order, "OState").equals("待发货")) {
                return fail("该订单不能发货");
            }
            setState(order, "已发货");
            order.addProperty("IsCityDis", p.get("IsCityDis"));
            if (p.get("IsCityDis").equals("1")) {
                order.addProperty("Distributor", p.get("Distributor"));
                order.addProperty("xPhone", p.get("phone"));
            } else {
                order.addProperty("Exway", p.get("Exway"));
                order.addProperty("ExNum", p.get("Exnum"));
                trace(store, p.get("Exway"), p.get("Exnum"), "商家已发货，快递已揽收");
            }
            return ok("发货成功");
        });
        server.on("CheckExpress", p -> {
            List<JsonObject> traces = store.where("traces", row -> text(row, "Exway").equals(p.get("kdname"))
                    && text(row, "ExNum").equals(p.get("ordercode")));
            List<JsonObject> rows = new ArrayList<>();
            for (int i = traces.size() - 1; i >= 0; i--) {
                JsonObject row = traces.get(i).deepCopy();
                // the newest step stands on top; the line runs on below all but the oldest
                row.addProperty("position", i == traces.size() - 1 ? "0" : i == 0 ? "1" : "");
                rows.add(row);
            }
            return Store.list(rows, "data", rows.isEmpty() ? "暂无物流信息" : "查询成功");
        });
        server.on("getUserOrEngRefundInfo", p -> {
            JsonObject refund = refund(store, p.get("orderNumberr"), p.get("PID"));
            if (refund == null) {
                return fail("暂无售后信息");
            }
            JsonObject reply = Store.list(Collections.singletonList(refund), "refundInfo", "查询成功");
            reply.add("logInfo", refund.get("logs"));
            return reply;
        });
        server.on("OrderRefunds", p -> {
            JsonObject refund = refund(store, p.get("OrderNum"), p.get("PID"));
            if (refund == null) {
                return fail("暂无售后信息");
            }
            int category = refund.get("RefundCategory").getAsInt();
            switch (p.get("Ostate")) {
                case "1":
                    // a full refund is paid back at once; the others wait for goods or shipping
                    return act(store, refund, category == 0 ? 3 : 1, category == 0 ? "已退款" : "售后", "商家同意申请");
                case "4":
                    return act(store, refund, 4, "已完成", "商家拒绝申请");
                case "6":
                    return act(store, refund, category == 1 ? 3 : 7, category == 1 ? "已退款" : "已完成", "商家确认收货");
                default:
                    return fail("不支持的操作");
            }
        });
        server.on("addRefundExpress", p -> {
            JsonObject refund = refund(store, p.get("RefundNumber"), p.get("PID"));
            if (refund == null) {
                refund = store.first("refunds", row -> text(row, "Rid").equals(p.get("RefundNumber")));
            }
            if (refund == null || p.get("expressNumber").isEmpty()) {
                return fail("请填写完整信息");
            }
            refund.addProperty("ExNum", p.get("expressNumber"));
            refund.addProperty("expressName", p.get("expressName"));
            trace(store, p.get("expressName"), p.get("expressNumber"), "商家已发货，快递已揽收");
            return act(store, refund, 9, "售后", "商家已发货");
        });
    }

    static JsonObject order(Store store, String number) {
        return store.first("orders", row -> text(row, "orderNumber").equals(number));
    }

    private static JsonObject refund(Store store, String orderNumber, String pid) {
        return store.first("refunds", row -> text(row, "OrderNum").equals(orderNumber) && text(row, "PID").equals(pid));
    }

    /** What the customer pays: the goods and their freight, less the discount. */
    static double payment(JsonObject order) {
        double total = 0;
        for (JsonElement element : order.getAsJsonArray("proList")) {
            JsonObject item = element.getAsJsonObject();
            total += item.get("price").getAsDouble() * item.get("Number").getAsInt() + item.get("ProductWayBill").getAsDouble();
        }
        return total - order.get("condition").getAsDouble();
    }

    /** The goods of an order, as the list (proList) and the details (productList) show them. */
    private static List<JsonObject> items(JsonObject order) {
        List<JsonObject> items = new ArrayList<>();
        for (String list : new String[]{"proList", "productList"}) {
            for (JsonElement item : order.getAsJsonArray(list)) {
                items.add(item.getAsJsonObject());
            }
        }
        return items;
    }

    /** The order and each of its goods take the state. */
    private static void setState(JsonObject order, String state) {
        order.addProperty("OState", state);
        for (JsonObject item : items(order)) {
            item.addProperty("OState", state);
            item.addProperty("Ostate", state);
        }
    }

    /** Logs the after-sale step and moves the order and the goods concerned along. */
    private static JsonObject act(Store store, JsonObject refund, int refundState, String orderState, String what) {
        JsonObject log = new JsonObject();
        log.addProperty("LogId", store.nextId());
        log.addProperty("refundNumber", text(refund, "OrderNum"));
        log.addProperty("sidd", refund.get("sidd").getAsInt());
        log.addProperty("Rid", refund.get("Rid").getAsInt());
        log.addProperty("PID", refund.get("PID").getAsInt());
        log.addProperty("refundState", refundState);
        log.addProperty("refundTime", Store.now());
        log.addProperty("logContent", what);
        refund.getAsJsonArray("logs").add(log);
        JsonObject order = order(store, text(refund, "OrderNum"));
        if (order != null) {
            setState(order, orderState);
            for (JsonObject item : items(order)) {
                if (text(item, "PID").equals(text(refund, "PID"))) {
                    item.addProperty("RefundState", String.valueOf(refundState));
                }
            }
        }
        return ok(what);
    }

    private static void trace(Store store, String company, String number, String context) {
        JsonObject trace = new JsonObject();
        trace.addProperty("Exway", company);
        trace.addProperty("ExNum", number);
        trace.addProperty("time", Store.now());
        trace.addProperty("context", context);
        store.table("traces").add(trace);
    }
}
