/*
 * Part of the stand-in back end (see StubServer): the business community. The operator's notices,
 * activities, newbie articles, promotions and feedback types, and other merchants' posts, shares
 * and questions come from the seed; the merchant's own posts, shares, questions, answers, follows
 * and feedback are added by the requests.
 */
package stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static stub.Store.fail;
import static stub.Store.ok;
import static stub.Store.text;

class CommunityEndpoints {

    static void register(StubServer server) {
        Store store = server.store;
        listAndDetails(server, "newsNotices", "Noticesdetails", "notices", "noid", "noid", "notime");
        listAndDetails(server, "Offiactivities", "Offiactidetails", "activities", "acvid", "acvid", "startDate");
        listAndDetails(server, "bsExpershare", "bsExpersharedetails", "shares", "ExId", "ExId", "extime");
        listAndDetails(server, "NewbornZone", "NewbornZonedetails", "newbie", "bsoId", "noid", "bstime");
        listAndDetails(server, "Shoppromotion", "Shoppromotiondetails", "promotions", "bsoId", "bsoId", "bstime");
        server.on("Comsetion", p -> Store.page(newestFirst(store.table("posts"), "rtime"),
                p.getInt("PageNo", 1), p.getInt("PageSize", 10), "Data", "查询成功"));
        server.on("comsetiondetail", p -> {
            JsonObject post = store.first("posts", row -> text(row, "ID").equals(p.get("ID")));
            if (post == null) {
                return fail("话题不存在");
            }
            JsonObject row = post.deepCopy();
            row.addProperty("concern", follow(store, p.get("shid"), p.get("ID")) == null ? 0 : 1);
            return Store.list(Collections.singletonList(row), "data", "查询成功");
        });
        server.on("Communconcern", p -> {
            JsonObject follow = follow(store, p.get("shid"), p.get("comID"));
            if ("1".equals(p.get("follow")) && follow == null) {
                follow = new JsonObject();
                follow.addProperty("shid", p.get("shid"));
                follow.addProperty("comID", p.get("comID"));
                store.table("follows").add(follow);
            } else if ("0".equals(p.get("follow"))) {
                store.table("follows").remove(follow);
            }
            return ok("操作成功");
        });
        server.on("ComsetionADD", p -> post(store, p, "posts", "ID", "rtime", "imgurl", "videoUrl"));
        server.on("bsExpershareAdd", p -> post(store, p, "shares", "ExId", "extime", "img", "Vedios"));
        server.on("feedtypeshow", p -> Store.list(store.table("feedtypes"), "data", "查询成功"));
        server.on("Hotspot", p -> {
            if (p.get("FeedbackMsg").isEmpty() || store.first("feedtypes", row -> text(row, "Fid").equals(p.get("fdtypeID"))) == null) {
                return fail("请将反馈填写完整");
            }
            JsonObject feedback = new JsonObject();
            for (String field : new String[]{"FeedbackMsg", "fdtypeID", "fdimg", "fdtel"}) {
                feedback.addProperty(field, p.get(field));
            }
            feedback.addProperty("fdtime", Store.now());
            store.table("hotspots").add(feedback);
            return ok("提交成功");
        });
        server.on("busMulhelpsh", p -> Store.page(questions(store, newestFirst(store.table("questions"), "bmtime"), null),
                p.getInt("PageNo", 1), p.getInt("PageSize", 10), "data", "查询成功"));
        server.on("busmulQues", p -> Store.page(questions(store, newestFirst(store.where("questions",
                row -> text(row, "shid").equals(p.get("shid"))), "bmtime"), null),
                p.getInt("PageNo", 1), p.getInt("PageSize", 10), "data", "查询成功"));
        server.on("busmulAns", p -> {
            List<JsonObject> answered = new ArrayList<>();
            for (JsonObject question : newestFirst(store.table("questions"), "bmtime")) {
                if (!answers(store, text(question, "bMid"), p.get("shid")).isEmpty()) {
                    answered.add(question);
                }
            }
            return Store.page(questions(store, answered, p.get("shid")), p.getInt("PageNo", 1), p.getInt("PageSize", 10),
                    "data", "查询成功");
        });
        server.on("busMulshow", p -> {
            JsonObject question = store.first("questions", row -> text(row, "bMid").equals(p.get("bMid")));
            if (question == null) {
                return fail("问题不存在");
            }
            JsonObject reply = Store.page(answers(store, p.get("bMid"), null), p.getInt("PageNo", 1),
                    p.getInt("PageSize", 10), "data", "查询成功");
            reply.addProperty("ques", text(question, "bcontent"));
            reply.addProperty("NickName", text(question, "NickName"));
            reply.addProperty("bmtime", text(question, "bmtime"));
            reply.addProperty("sLogo", text(question, "sLOGO"));
            return reply;
        });
        server.on("busAnshelp", p -> {
            if (p.get("bcontent").isEmpty()) {
                return fail("问题不能为空");
            }
            JsonObject question = author(store, p.get("shid"));
            question.addProperty("bMid", store.nextId());
            question.addProperty("bcontent", p.get("bcontent"));
            question.addProperty("bMimg", p.get("bMimg"));
            question.addProperty("bmtime", Store.now());
            store.table("questions").add(question);
            return ok("提问成功");
        });
        server.on("BusMuthelp", p -> {
            if (p.get("bkcontent").isEmpty() || store.first("questions", row -> text(row, "bMid").equals(p.get("bmid"))) == null) {
                return fail(p.get("bkcontent").isEmpty() ? "回答不能为空" : "问题不存在");
            }
            JsonObject answer = author(store, p.get("shid"));
            answer.addProperty("bMid", p.get("bmid"));
            answer.addProperty("ParentId", p.get("ParentId"));
            answer.addProperty("bkcontent", p.get("bkcontent"));
            answer.addProperty("bktime", Store.now());
            store.table("answers").add(answer);
            return ok("回答成功");
        });
        server.on("busMuthelpDel", p -> {
            JsonObject question = store.first("questions", row -> text(row, "bMid").equals(p.get("bMid")));
            if (question == null || !text(question, "shid").equals(p.get("shid"))) {
                return fail("只能删除自己的提问");
            }
            store.table("questions").remove(question);
            store.table("answers").removeIf(row -> text(row, "bMid").equals(p.get("bMid")));
            return ok("删除成功");
        });
    }

    /**
     * A paged list, newest first, and the details of one record by its id (asked for as the
     * parameter), both under "data".
     */
    private static void listAndDetails(StubServer server, String list, String details, String table, String id,
                                       String parameter, String time) {
        Store store = server.store;
        server.on(list, p -> Store.page(newestFirst(store.table(table), time), p.getInt("PageNo", 1),
                p.getInt("PageSize", 10), "data", "查询成功"));
        server.on(details, p -> {
            JsonObject row = store.first(table, r -> text(r, id).equals(p.get(parameter)));
            return row == null ? fail("内容不存在") : Store.list(Collections.singletonList(row), "data", "查询成功");
        });
    }

    /** A community post or experience share by the merchant; pictures are kept relative to the file server. */
    private static JsonObject post(Store store, StubServer.Params p, String table, String id, String time, String img, String video) {
        if (p.get("title").isEmpty() || p.get("content").isEmpty()) {
            return fail("标题和内容不能为空");
        }
        JsonObject row = author(store, p.get("shid"));
        row.addProperty(id, store.nextId());
        row.addProperty("title", p.get("title"));
        row.addProperty("content", p.get("content"));
        row.addProperty(time, Store.now());
        row.addProperty(img, p.get("imgurl").replaceAll("https?://[^/,]+", ""));
        row.addProperty(video, p.get("videoUrl"));
        store.table(table).add(row);
        return ok("发布成功");
    }

    /** A new record naming the merchant who writes it. */
    private static JsonObject author(Store store, String shid) {
        JsonObject shop = ShopEndpoints.shop(store, shid);
        JsonObject row = new JsonObject();
        row.addProperty("shid", shid);
        row.addProperty("NickName", shop == null ? shid : text(shop, "shopname"));
        row.addProperty("sLOGO", shop == null ? "" : text(shop, "sLogo"));
        return row;
    }

    private static JsonObject follow(Store store, String shid, String post) {
        return store.first("follows", row -> text(row, "shid").equals(shid) && text(row, "comID").equals(post));
    }

    /** The answers to a question (of one merchant, or all with null), oldest first. */
    private static List<JsonObject> answers(Store store, String question, String shid) {
        return store.where("answers", row -> text(row, "bMid").equals(question)
                && (shid == null || text(row, "shid").equals(shid)));
    }

    /** Questions as the list shows them: with the last answer (of one merchant, or anyone's). */
    private static List<JsonObject> questions(Store store, List<JsonObject> questions, String shid) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject question : questions) {
            JsonObject row = question.deepCopy();
            List<JsonObject> answers = answers(store, text(question, "bMid"), shid);
            row.addProperty("bkcontent", answers.isEmpty() ? "" : text(answers.get(answers.size() - 1), "bkcontent"));
            rows.add(row);
        }
        return rows;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows, String time) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort((a, b) -> text(b, time).compareTo(text(a, time)));
        return sorted;
    }
}
