/*
 * Part of the stand-in back end (see StubServer): accounts and SMS codes. GetKey issues a key per
 * phone; sendMsg takes the key as the app hashes it (MD5Utils) and makes a random code, kept for
 * the phone and logged (no SMS is sent); register, reset of password and shop certification check
 * it. A certification makes the account's shop, submitted for the operator's review.
 */
package stub;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import static stub.Store.fail;
import static stub.Store.ok;
import static stub.Store.text;

class AccountEndpoints {

    static void register(StubServer server) {
        Store store = server.store;
        server.on("GetKey", p -> {
            String key = new BigInteger(64, store.random).toString(16);
            store.keys.put(p.get("mobile"), key);
            JsonObject reply = ok("获取成功");
            reply.addProperty("key", key);
            return reply;
        });
        server.on("sendMsg", p -> {
            String phone = p.get("mobile");
            String key = store.keys.get(phone);
            if (key == null || !hash(key).equals(p.get("key"))) {
                return fail("验证码发送失败");
            }
            String code = String.format("%06d", store.random.nextInt(1000000));
            store.codes.put(phone, code);
            StubServer.LOG.info("SMS code for " + phone + ": " + code);
            return ok("发送成功");
        });
        server.on("busRegister", p -> {
            String phone = p.get("sLogin");
            if (!useCode(store, phone, p.get("Verification"))) {
                return fail("验证码错误");
            }
            if (account(store, phone) != null) {
                return fail("该手机号已注册");
            }
            JsonObject account = new JsonObject();
            account.addProperty("phone", phone);
            account.addProperty("pwd", p.get("Pwd"));
            account.addProperty("busId", String.valueOf(store.nextId()));
            // no shop until its certification is approved
            account.addProperty("shopkeeperID", "0");
            store.table("accounts").add(account);
            return ok("注册成功");
        });
        server.on("busLogin", p -> {
            JsonObject account = account(store, p.get("sLogin"));
            if (account == null || !text(account, "pwd").equals(p.get("Pwd"))) {
                return fail("账号或密码错误");
            }
            JsonObject reply = ok("登录成功");
            reply.addProperty("busId", text(account, "busId"));
            reply.addProperty("shopkeeperID", text(account, "shopkeeperID"));
            return reply;
        });
        server.on("busfopwd", p -> {
            String phone = p.get("sLogin");
            JsonObject account = account(store, phone);
            if (account == null) {
                return fail("该手机号未注册");
            }
            if (!useCode(store, phone, p.get("Verification"))) {
                return fail("验证码错误");
            }
            account.addProperty("pwd", p.get("Pwd"));
            return ok("密码修改成功");
        });
        server.on("buspwd", p -> {
            JsonObject account = account(store, p.get("sLogin"));
            if (account == null || !text(account, "pwd").equals(p.get("Pwd"))) {
                return fail("原密码错误");
            }
            account.addProperty("pwd", p.get("NewPwd"));
            return ok("密码修改成功");
        });
        server.on("Shopcertification", p -> {
            JsonObject account = accountById(store, p.get("Owid"));
            if (account == null || !useCode(store, p.get("tel"), p.get("Verification"))) {
                return fail(account == null ? "账号不存在" : "验证码错误");
            }
            JsonObject shop = ShopEndpoints.shop(store, p.get("Owid"));
            if (shop != null && !text(shop, "code").equals("3")) {
                return fail("店铺已提交认证");
            }
            if (shop == null) {
                shop = new JsonObject();
                shop.addProperty("busId", p.get("Owid"));
                // the operator gives the shop its shopkeeper id when approving it
                shop.addProperty("shopkeeperID", "0");
                shop.addProperty("since", java.time.LocalDate.now().getYear());
                store.table("shops").add(shop);
            }
            for (String field : new String[]{"shopname", "shopTypes", "caregory", "tel", "License", "province", "city",
                    "district", "area", "lat", "lng", "sLogo"}) {
                shop.addProperty(field, p.get(field));
            }
            // submitted, waiting for the operator's review
            shop.addProperty("code", "2");
            return ok("提交成功");
        });
        server.on("getDictionaryInfo", p -> Store.list(
                store.where("dictionary", row -> text(row, "dicCode").equals(p.get("codeStr"))), "Data", "查询成功"));
    }

    static JsonObject account(Store store, String phone) {
        return store.first("accounts", row -> text(row, "phone").equals(phone));
    }

    /** The account whose busId (the app's user id) this is. */
    static JsonObject accountById(Store store, String busId) {
        return store.first("accounts", row -> text(row, "busId").equals(busId));
    }

    /** True when the code is the one issued for the phone; a code serves once. */
    private static boolean useCode(Store store, String phone, String code) {
        String issued = store.codes.get(phone);
        if (issued == null || !issued.equals(code)) {
            return false;
        }
        store.codes.remove(phone);
        return true;
    }

    /** The key as the app sends it: MD5 of key + "alskdjfhg", lower-case hex. */
    static String hash(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((key + "alskdjfhg").getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
