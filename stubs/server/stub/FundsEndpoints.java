/*
 * Part of the stand-in back end (see StubServer): the shop's information (name, description,
 * logo) and its funds: the balance, trading records (moneyType 0 in, 1 out), withdrawals waiting
 * for audit, recharge orders. Payment itself is not rebuilt: a recharge order is created, and
 * the balance changes only once a payment is confirmed, which no stand-in does.
 */
package stub;

import com.google.gson.JsonObject;

import static stub.Store.fail;
import static stub.Store.ok;
import static stub.Store.text;

class FundsEndpoints {

    static void register(StubServer server) {
        Store store = server.store;
        server.on("shopnamechange", p -> change(store, p.get("shopkeeperID"), "shopname", p.get("shopname")));
        server.on("Shopchangedesn", p -> change(store, p.get("shopkeeperID"), "desn", p.get("desn")));
        server.on("shopchanheadImg", p -> change(store, p.get("shopkeeperID"), "sLogo", p.get("sLogo")));
        server.on("Accountfunds", p -> {
            JsonObject shop = ShopEndpoints.shop(store, p.get("Usid"));
            if (shop == null) {
                return fail("暂无店铺信息");
            }
            JsonObject reply = ok("查询成功");
            reply.addProperty("data", shop.get("balance").getAsDouble());
            return reply;
        });
        server.on("getBusTranLits", p -> Store.page(store.where("transactions", row -> own(store, row, p.get("busId"))
                        && text(row, "moneyType").equals(p.get("moneyType"))),
                p.getInt("pageIndex", 1), p.getInt("pageSize", 10), "Data", "查询成功"));
        server.on("getWithCash", p -> Store.page(store.where("transactions", row -> own(store, row, p.get("userid"))
                        && text(row, "tranType").equals("提现") && row.get("TranStatus").getAsInt() == 0),
                p.getInt("pageIndex", 1), p.getInt("pageSize", 10), "Data", "查询成功"));
        server.on("BusinessRecharge", p -> {
            JsonObject shop = ShopEndpoints.shop(store, p.get("shid"));
            double money;
            try {
                money = Double.parseDouble(p.get("money"));
            } catch (NumberFormatException e) {
                return fail("充值金额不正确");
            }
            if (shop == null || money <= 0) {
                return fail("充值金额不正确");
            }
            JsonObject order = record(store, shop, money, "充值", 0, -1);
            store.table("recharges").add(order);
            JsonObject reply = ok("下单成功");
            reply.addProperty("TranNo", text(order, "TranNo"));
            return reply;
        });
        server.on("PostOrderInfo", p -> {
            JsonObject order = store.first("recharges", row -> text(row, "TranNo").equals(p.get("out_trade_no")));
            if (order == null) {
                return fail("订单不存在");
            }
            JsonObject reply = ok("下单成功");
            // The order string is put together here with a fixed app_id, and total_amount and
            // subject are copied from the request unchecked; it has no sign or other signed
            // fields, unlike the order string that Alipay's server SDK returns, which carries a
            // sign over its fields.
            reply.addProperty("Data", "app_id=stand-in&biz_content={\"out_trade_no\":\"" + text(order, "TranNo")
                    + "\",\"total_amount\":\"" + p.get("total_amount") + "\",\"subject\":\"" + p.get("subject") + "\"}");
            return reply;
        });
        server.on("PostOrderInfoWxPay", p -> {
            JsonObject order = store.first("recharges", row -> text(row, "TranNo").equals(p.get("out_trade_no")));
            if (order == null) {
                return fail("订单不存在");
            }
            // No call goes to WeChat Pay: appid and partnerid are fixed text, prepayid is only
            // "wx" plus the record number, and sign is the literal "unsigned", whereas WeChat Pay
            // issues the prepayid and expects a sign computed over these fields.
            JsonObject prepay = new JsonObject();
            prepay.addProperty("appid", "stand-in");
            prepay.addProperty("partnerid", "stand-in");
            prepay.addProperty("prepayid", "wx" + text(order, "TranNo"));
            prepay.addProperty("noncestr", Long.toHexString(store.random.nextLong()));
            prepay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            prepay.addProperty("sign", "unsigned");
            JsonObject reply = ok("下单成功");
            reply.add("data", prepay);
            return reply;
        });
        server.on("BusinessGetCash", p -> {
            JsonObject shop = ShopEndpoints.shop(store, p.get("shid"));
            double money;
            try {
                money = Double.parseDouble(p.get("money"));
            } catch (NumberFormatException e) {
                return fail("提现金额不正确");
            }
            if (shop == null || money <= 0 || p.get("account").isEmpty()) {
                return fail("提现信息不完整");
            }
            double balance = shop.get("balance").getAsDouble();
            if (money > balance) {
                return fail("当前提现金额超过余额");
            }
            shop.addProperty("balance", balance - money);
            JsonObject withdrawal = record(store, shop, money, "提现", 1, 0);
            withdrawal.addProperty("PayWay", p.get("type").equals("2") ? "微信" : "支付宝");
            store.table("transactions").add(withdrawal);
            return ok("提现成功，请等待审核通过");
        });
    }

    private static JsonObject change(Store store, String shopId, String field, String value) {
        JsonObject shop = ShopEndpoints.shop(store, shopId);
        if (shop == null) {
            return fail("暂无店铺信息");
        }
        if (value.trim().isEmpty()) {
            return fail("内容不能为空");
        }
        shop.addProperty(field, value);
        return ok("修改成功");
    }

    private static boolean own(Store store, JsonObject row, String id) {
        JsonObject shop = ShopEndpoints.shop(store, id);
        return shop != null && text(row, "BussId").equals(text(shop, "shopkeeperID"));
    }

    /** A trading record of the shop; status -1 waits for payment, 0 for audit, 1 is done. */
    private static JsonObject record(Store store, JsonObject shop, double money, String type, int moneyType, int status) {
        int id = store.nextId();
        JsonObject row = new JsonObject();
        row.addProperty("TranId", id);
        row.addProperty("TranNo", "TR" + id);
        row.addProperty("BussId", shop.get("shopkeeperID").getAsInt());
        row.addProperty("EngMoney", money);
        row.addProperty("blance", shop.get("balance").getAsDouble());
        row.addProperty("moneyType", moneyType);
        row.addProperty("tranType", type);
        row.addProperty("TranObject", type);
        row.addProperty("tranTime", Store.now());
        row.addProperty("TranStatus", status);
        return row;
    }
}
