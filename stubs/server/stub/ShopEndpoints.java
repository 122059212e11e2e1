/*
 * Part of the stand-in back end (see StubServer): the shop. Its front page figures are counted
 * from the orders, goods, chats and complaints in the store; its summary, online state and the
 * app's editions.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

import static stub.Store.fail;
import static stub.Store.ok;
import static stub.Store.text;

class ShopEndpoints {

    static void register(StubServer server) {
        Store store = server.store;
        server.on("ShopFrontPage", p -> {
            JsonObject shop = shop(store, p.get("shid"));
            if (shop == null) {
                return fail("暂无店铺信息");
            }
            return Store.list(java.util.Collections.singletonList(frontPage(store, shop)), "data", "查询成功");
        });
        server.on("bs_bannershow", p -> Store.list(
                store.where("banners", row -> text(row, "ttype").equals(p.get("ttype"))), "data", "查询成功"));
        server.on("Shoplist", p -> {
            JsonObject shop = shop(store, p.get("shopkeeperID"));
            if (shop == null) {
                shop = shop(store, p.get("shopID"));
            }
            JsonObject reply = ok("查询成功");
            JsonArray data = new JsonArray();
            if (shop != null) {
                data.add(shop);
            }
            reply.add("data", data);
            reply.addProperty("code", shop == null ? "0" : text(shop, "code"));
            return reply;
        });
        server.on("saveShopState", p -> {
            JsonObject shop = shop(store, p.get("busId"));
            if (shop == null) {
                return fail("暂无店铺信息");
            }
            shop.addProperty("state", p.get("state"));
            return ok("设置成功");
        });
        server.on("getEditionNo", p -> {
            // newest first
            List<JsonObject> editions = store.where("editions", row -> text(row, "type").equals(p.get("type")));
            editions.sort((a, b) -> compareVersions(text(b, "EditionNo"), text(a, "EditionNo")));
            JsonObject reply = Store.list(editions, "data", "查询成功");
            // the update check reads "data", the about page "Data"
            reply.add("Data", reply.get("data"));
            return reply;
        });
    }

    /** The shop with this shopkeeper id, or of the account with this user id. */
    static JsonObject shop(Store store, String id) {
        if (id.isEmpty() || id.equals("0")) {
            return null;
        }
        return store.first("shops", row -> text(row, "shopkeeperID").equals(id) || text(row, "busId").equals(id));
    }

    private static JsonObject frontPage(Store store, JsonObject shop) {
        String shopId = text(shop, "shopkeeperID");
        List<JsonObject> orders = store.where("orders", row -> text(row, "shopkeeperID").equals(shopId));
        String today = LocalDate.now().toString();
        int todayCount = 0;
        double todayTotal = 0;
        for (JsonObject order : orders) {
            if (text(order, "orderTime").startsWith(today) && !text(order, "OState").equals("待付款")) {
                todayCount++;
                todayTotal += OrderEndpoints.payment(order);
            }
        }
        JsonObject page = new JsonObject();
        page.addProperty("shopname", text(shop, "shopname"));
        page.addProperty("orderCounts", todayCount);
        page.addProperty("orderTotal", todayTotal);
        page.addProperty("bepaid", count(orders, "待付款"));
        page.addProperty("penddelivery", count(orders, "待发货"));
        page.addProperty("refunds", count(orders, "售后"));
        page.addProperty("shipped", count(orders, "已发货"));
        page.addProperty("remsg", ChatEndpoints.replyRate(store, shopId));
        int complaints = store.where("complaints", row -> text(row, "shopkeeperID").equals(shopId)).size();
        page.addProperty("complaints", orders.isEmpty() ? -1 : Math.round(complaints * 1000.0 / orders.size()) / 10.0);
        List<JsonObject> goods = store.where("products", row -> text(row, "shopkeeperID").equals(shopId));
        page.addProperty("insale", goods.stream().filter(g -> text(g, "state").equals("0")).count());
        page.addProperty("outsale", goods.stream().filter(g -> text(g, "state").equals("1")).count());
        page.addProperty("onPapers", goods.stream().filter(g -> text(g, "state").equals("2")).count());
        page.addProperty("authentic", text(shop, "authentic"));
        page.addProperty("yearCount", LocalDate.now().getYear() - shop.get("since").getAsInt());
        page.addProperty("sLogo", text(shop, "sLogo"));
        page.addProperty("district", text(shop, "district"));
        page.addProperty("shopkeeperID", shop.get("shopkeeperID").getAsInt());
        page.addProperty("proFirst", goods.isEmpty());
        return page;
    }

    private static long count(List<JsonObject> orders, String state) {
        return orders.stream().filter(o -> text(o, "OState").equals(state)).count();
    }

    /** Versions compare part by part as numbers, so 1.10 is newer than 1.9. */
    private static int compareVersions(String x, String y) {
        String[] a = x.trim().split("\\."), b = y.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int d = Integer.compare(i < a.length ? Integer.parseInt(a[i].trim()) : 0, i < b.length ? Integer.parseInt(b[i].trim()) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }
}
