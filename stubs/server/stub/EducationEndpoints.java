/*
 * Part of the stand-in back end (see StubServer): the merchants' courses (table "courses", from
 * the operator, so from the seed), by type ("nid"), searched by title, and counted as viewed.
 * The education banners are bs_bannershow's (ShopEndpoints), under the course type.
 */
package stub;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

import static stub.Store.fail;
import static stub.Store.ok;
import static stub.Store.text;

class EducationEndpoints {

    static void register(StubServer server) {
        Store store = server.store;
        server.on("bseducurriculum", p -> page(store.where("courses", row -> p.get("nid").isEmpty()
                || text(row, "nid").equals(p.get("nid"))), p));
        server.on("bseducurriculumser", p -> page(store.where("courses", row -> text(row, "nid").equals(p.get("nid"))
                && text(row, "curriculumTitle").contains(p.get("strmsg"))), p));
        server.on("bseducurriculumcontent", p -> {
            JsonObject course = course(store, p.get("currId"));
            return course == null ? fail("课程不存在") : Store.list(Collections.singletonList(course), "data", "查询成功");
        });
        server.on("bseduhit", p -> {
            JsonObject course = course(store, p.get("curid"));
            if (course == null) {
                return fail("课程不存在");
            }
            course.addProperty("BrowseNum", course.get("BrowseNum").getAsInt() + 1);
            return ok("操作成功");
        });
    }

    private static JsonObject course(Store store, String id) {
        return store.first("courses", row -> text(row, "currId").equals(id));
    }

    /** A page of courses, newest first; an empty one says there are none. */
    private static JsonObject page(List<JsonObject> courses, StubServer.Params p) {
        courses.sort((a, b) -> text(b, "cuurrDate").compareTo(text(a, "cuurrDate")));
        JsonObject reply = Store.page(courses, p.getInt("PageNo", 1), p.getInt("PageSize", 10), "data", "查询成功");
        if (reply.getAsJsonArray("data").size() == 0) {
            reply.addProperty("msg", "暂无课程");
        }
        return reply;
    }
}
