// Stand-in back end (not part of the app): the answer shape and caller lookup shared by the credit, CRM, insurance, small and telbelix handlers.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Answers in the app's shape {success, info, data}; the caller is the logged-in user of the request. */
final class OthersReplies {
    private OthersReplies() {
    }

    static JsonObject answer(int success, String info, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("info", info);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    static JsonObject ok(JsonElement data) {
        return answer(1, "操作成功", data);
    }

    static JsonObject fail(String info) {
        return answer(0, info, null);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The logged-in user's employee record, or null. */
    static JsonObject employee(Req req) {
        JsonObject user = StartHandlers.caller(req);
        return user == null ? null : user.getAsJsonObject("employee");
    }

    /** The logged-in user's id: the userId header or value, else the session's employee ("" when none). */
    static String userId(Req req) {
        String id = req.header("userId") != null ? req.header("userId") : req.param("userId");
        if (id == null) {
            JsonObject e = employee(req);
            id = e == null ? "" : e.get("EMPLOYEE_ID").getAsString();
        }
        return id;
    }
}
