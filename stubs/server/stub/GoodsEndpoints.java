/*
 * Part of the stand-in back end (see StubServer): the shop's goods by state (0 on sale, 1 off the
 * shelf, 2 in audit: new goods wait for the operator's audit), categories, specification types and
 * brands (from the seed), and adding or editing goods.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;
import java.util.List;

import static stub.Store.fail;
import static stub.Store.ok;
import static stub.Store.text;

class GoodsEndpoints {

    static void register(StubServer server) {
        Store store = server.store;
        String[] lists = {"Productshow", "Productsshow", "getProductAudit"};
        for (int state = 0; state < lists.length; state++) {
            String wanted = String.valueOf(state);
            server.on(lists[state], p -> Store.page(store.where("products", row -> text(row, "shopkeeperID")
                            .equals(p.get("shopkeeperID")) && text(row, "state").equals(wanted)),
                    p.getInt("PageNo", 1), p.getInt("PageSize", 10), "data", "查询成功"));
        }
        server.on("bsPutaway", p -> {
            JsonObject product = product(store, p.get("shopkeeperID"), p.get("PID"));
            if (product == null || text(product, "state").equals("2")) {
                return fail("该商品不能上下架");
            }
            product.addProperty("state", p.get("Putaway").equals("1") ? "0" : "1");
            return ok(p.get("Putaway").equals("1") ? "上架成功" : "下架成功");
        });
        server.on("deleProduct", p -> {
            JsonObject product = product(store, p.get("shopkeeperID"), p.get("PID"));
            if (product == null) {
                return fail("商品不存在");
            }
            store.table("products").remove(product);
            return ok("删除成功");
        });
        server.on("bsclassification", p -> Store.list(
                store.where("categories", row -> row.get("ParentId").getAsInt() == 0), "data", "查询成功"));
        server.on("bsclassifs", p -> Store.list(
                store.where("categories", row -> text(row, "ParentId").equals(p.get("TypeId"))), "data", "查询成功"));
        server.on("TypesSer", p -> {
            List<JsonObject> found = store.where("categories", row -> row.get("ParentId").getAsInt() != 0
                    && text(row, "TypeName").contains(p.get("TypeNames")));
            for (JsonObject row : found) {
                JsonObject parent = category(store, text(row, "ParentId"));
                row.addProperty("parentType", parent == null ? "" : text(parent, "TypeName"));
            }
            return Store.list(found, "data", "查询成功");
        });
        server.on("GetSpecificaEx", p -> Store.list(store.table("specifications"), "data", "查询成功"));
        server.on("getBrandLogList", p -> Store.list(
                store.where("brands", row -> text(row, "BrandName").contains(p.get("brandName"))), "Data", "查询成功"));
        server.on("Productma", p -> save(store, new JsonParser().parse(p.body).getAsJsonObject()));
        server.on("ProductDetail", p -> {
            JsonObject product = product(store, p.get("shopId"), p.get("productId"));
            if (product == null) {
                return fail("商品不存在");
            }
            JsonObject reply = Store.list(Collections.singletonList(product), "Data", "查询成功");
            reply.add("Guige", product.get("Guige"));
            return reply;
        });
    }

    static JsonObject product(Store store, String shopId, String pid) {
        return store.first("products", row -> text(row, "shopkeeperID").equals(shopId) && text(row, "PID").equals(pid));
    }

    private static JsonObject category(Store store, String id) {
        return store.first("categories", row -> text(row, "TypeId").equals(id));
    }

    /** Productma: the goods as CommodityAddBen sends them, new ("ad") or edited ("edit"). */
    private static JsonObject save(Store store, JsonObject goods) {
        JsonArray guige = goods.has("Guige") ? goods.getAsJsonArray("Guige") : new JsonArray();
        if (text(goods, "title").isEmpty() || text(goods, "categoryID").isEmpty() || guige.size() == 0
                || text(goods, "Img").isEmpty()) {
            return fail("商品信息不完整");
        }
        String shopId = text(goods, "shopkeeperID");
        JsonObject product;
        if (text(goods, "cz").equals("edit")) {
            product = product(store, shopId, text(goods, "PID"));
            if (product == null) {
                return fail("商品不存在");
            }
        } else {
            product = new JsonObject();
            product.addProperty("PID", String.valueOf(store.nextId()));
            product.addProperty("shopkeeperID", shopId);
            product.addProperty("state", "2");
            product.addProperty("sellOut", "0");
            store.table("products").add(product);
        }
        JsonObject category = category(store, text(goods, "categoryID"));
        JsonObject brand = store.first("brands", row -> text(row, "BrandId").equals(text(goods, "BrandId")));
        String[] pictures = text(goods, "Img").split(",");
        product.addProperty("title", text(goods, "title"));
        product.addProperty("Img", pictures[0]);
        product.addProperty("img", text(goods, "Img"));
        product.addProperty("descript", text(goods, "descript"));
        product.addProperty("categoryid", goods.get("categoryID").getAsInt());
        product.addProperty("CategoryName", category == null ? "" : text(category, "TypeName"));
        product.addProperty("bid", text(goods, "BrandId").isEmpty() ? 0 : goods.get("BrandId").getAsLong());
        product.addProperty("bname", brand == null ? "" : text(brand, "BrandName"));
        product.addProperty("freight", goods.get("Freight").getAsDouble());
        product.addProperty("isfreeshipping", goods.get("IsFreeShipping").getAsBoolean());
        product.addProperty("Promise", goods.get("Promise").getAsInt());
        product.addProperty("IsInvoice", goods.get("IsInvoice").getAsInt());
        JsonArray specs = new JsonArray();
        double min = Double.MAX_VALUE, max = 0;
        int stock = 0;
        for (JsonElement element : guige) {
            JsonObject row = element.getAsJsonObject();
            JsonObject spec = new JsonObject();
            spec.addProperty("spficas", text(row, "Key"));
            spec.addProperty("PrePrice", row.get("PrePrice").getAsDouble());
            spec.addProperty("OrgPrice", row.get("OrgPrice").getAsDouble());
            spec.addProperty("Stock", row.get("Stock").getAsInt());
            spec.addProperty("ProWeight", row.get("ProWeight").getAsDouble());
            specs.add(spec);
            min = Math.min(min, spec.get("PrePrice").getAsDouble());
            max = Math.max(max, spec.get("PrePrice").getAsDouble());
            stock += spec.get("Stock").getAsInt();
        }
        product.add("Guige", specs);
        product.addProperty("minPrice", min);
        product.addProperty("maxPrice", max);
        product.addProperty("Stock", String.valueOf(stock));
        return ok(text(goods, "cz").equals("edit") ? "修改成功" : "添加成功");
    }
}
