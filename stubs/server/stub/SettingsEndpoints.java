/*
 * Part of the stand-in back end (see StubServer): the settings' help list (table "helps", from
 * the operator), the merchant's feedback and ratings, and the invitations: the shops a merchant
 * invited ("invites", signed up by others, so from the seed) and the merchant's invitation code.
 */
package stub;

import com.google.gson.JsonObject;

import static stub.Store.fail;
import static stub.Store.ok;
import static stub.Store.text;

class SettingsEndpoints {

    static void register(StubServer server) {
        Store store = server.store;
        server.on("FeedbackList", p -> Store.list(store.where("helps", row -> text(row, "Status").equals(p.get("Status"))),
                "data", "查询成功"));
        server.on("usFeedback", p -> {
            if (p.get("Complaintss").isEmpty()) {
                return fail("反馈内容不能为空");
            }
            JsonObject feedback = new JsonObject();
            for (String field : new String[]{"Complaintss", "Complaintstype", "SnipImg", "phone", "Usid", "userType", "QQMobile"}) {
                feedback.addProperty(field, p.get(field));
            }
            feedback.addProperty("time", Store.now());
            store.table("feedbacks").add(feedback);
            return ok("反馈成功");
        });
        server.on("saveEncourage", p -> {
            if (p.get("EncouComment").isEmpty()) {
                return fail("评价内容不能为空");
            }
            JsonObject rating = new JsonObject();
            for (String field : new String[]{"EncouComment", "userId", "userType"}) {
                rating.addProperty(field, p.get(field));
            }
            store.table("ratings").add(rating);
            return ok("评价成功");
        });
        server.on("Inviteprizes", p -> Store.list(store.where("invites", row -> text(row, "Shid").equals(p.get("Shid"))),
                "data", "查询成功"));
        server.on("GetInviteprizes", p -> {
            JsonObject account = AccountEndpoints.accountById(store, p.get("Shid"));
            if (account == null) {
                return fail("账号不存在");
            }
            JsonObject reply = ok("查询成功");
            reply.addProperty("Invitation", text(account, "Invitation"));
            return reply;
        });
    }
}
