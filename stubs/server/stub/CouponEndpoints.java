/*
 * Part of the stand-in back end (see StubServer): the shop's coupons. A coupon takes condition off
 * an order of at least price, valid from beginTime to endTime, or for Termtime days from receipt.
 */
package stub;

import com.google.gson.JsonObject;

import static stub.Store.fail;
import static stub.Store.ok;
import static stub.Store.text;

class CouponEndpoints {

    static void register(StubServer server) {
        Store store = server.store;
        server.on("getCouponList", p -> Store.page(store.where("coupons", row -> text(row, "busId").equals(p.get("busId"))
                        && text(row, "couponType").equals(p.get("couponType"))),
                p.getInt("pageIndex", 1), p.getInt("pageSize", 10), "data", "查询成功"));
        server.on("saveCoupons", p -> {
            double price, condition;
            int number, days;
            try {
                price = Double.parseDouble(p.get("price"));
                condition = Double.parseDouble(p.get("condition"));
                number = Integer.parseInt(p.get("IsscueNumber"));
                days = Integer.parseInt(p.get("Termtime"));
            } catch (NumberFormatException e) {
                return fail("请将信息填写完整");
            }
            if (condition <= 0 || condition > price) {
                return fail("优惠金额不能大于使用门槛");
            }
            if (days == 0 && p.get("endTime").compareTo(p.get("beginTime")) <= 0) {
                return fail("结束时间不能早于开始时间");
            }
            int id = store.nextId();
            JsonObject coupon = new JsonObject();
            coupon.addProperty("couponId", id);
            coupon.addProperty("couponNumber", "YH" + id);
            coupon.addProperty("couponName", p.get("couponName"));
            coupon.addProperty("couponType", p.get("couponType"));
            coupon.addProperty("busId", p.get("busId"));
            coupon.addProperty("price", price);
            coupon.addProperty("condition", condition);
            coupon.addProperty("begintime", p.get("beginTime").replace(" ", "T"));
            coupon.addProperty("endtime", p.get("endTime").replace(" ", "T"));
            coupon.addProperty("termtime", days);
            coupon.addProperty("isscueNumber", number);
            coupon.addProperty("LimitNumber", p.getInt("LimitNumber", 0));
            store.table("coupons").add(coupon);
            return ok("添加成功");
        });
        server.on("deleteCoupons", p -> {
            JsonObject coupon = store.first("coupons", row -> text(row, "couponNumber").equals(p.get("couponsNumber"))
                    && text(row, "couponId").equals(p.get("cId")));
            if (coupon == null) {
                return fail("优惠券不存在");
            }
            store.table("coupons").remove(coupon);
            return ok("删除成功");
        });
    }
}
