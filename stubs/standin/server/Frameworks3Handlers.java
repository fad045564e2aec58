// Stand-in back end (not part of the app): the frameworks part's document uploads of customer management
// (a project's credit documents and car photos, a payment request's documents), computed from the request,
// the logins, and the projects of FrameworksHandlers and Frameworks2Handlers; each file is kept (name, kind, size).
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static standin.server.FrameworksHandlers.answer;
import static standin.server.FrameworksHandlers.str;

public final class Frameworks3Handlers {
    static final String DOCUMENT = "fw3.document";

    private Frameworks3Handlers() {
    }

    public static void register() {
        StandinServer.handle("appservice/business/newUploadloadFiles", req -> upload(req, "PROJECT_ID", "C_TYPE"));
        StandinServer.handle("appservice/business/uploadloadFile", req -> upload(req, "PROJECT_ID", "C_TYPE"));
        StandinServer.handle("appservice/payment/newSavePaymentFiles", req -> upload(req, "ID", "ATTACHMENT_TYPE"));
    }

    /** The enabled user of users.json whose EMPLOYEE_ID is this and who has logged in, or null. */
    static JsonObject uploader(String employeeId) {
        for (JsonElement u : StandinServer.data("users.json").getAsJsonArray("users")) {
            JsonObject o = u.getAsJsonObject();
            JsonObject employee = o.getAsJsonObject("employee");
            if (str(employee, "EMPLOYEE_ID").equals(employeeId) && o.get("enabled").getAsBoolean()
                    && StartHandlers.sessions.containsKey(str(employee, "EMPLOYEE_CODE"))) {
                return o;
            }
        }
        return null;
    }

    /** Whether a project has this id: one of frameworks.json, of frameworks2.json, or one saved since. */
    static boolean project(String id) {
        for (JsonObject p : FrameworksHandlers.allProjects()) {
            if (!id.isEmpty() && id.equals(str(p, "ID"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A file for a project: multipart "file" with USERID, the project id, its type and FILE_NAME; or, as
     * uploadloadFile sends it, a JSON body with the file Base64 in FILE_BYTE. A caller that isn't a
     * logged-in user gets 401; an unknown project or an empty file flag 0; else flag 1 with the stored
     * record in datas. A file sent again under the same name for the same project replaces the earlier one.
     */
    static Object upload(Req req, String idField, String typeField) {
        String userId = req.param("USERID", "");
        if (uploader(userId) == null) {
            return Reply.status(401, "登录已失效");
        }
        String projectId = req.param(idField, "");
        byte[] data = new byte[0];
        for (Req.Part part : req.files()) {
            data = part.data;
        }
        if (req.files().isEmpty()) {
            try {
                data = java.util.Base64.getDecoder().decode(req.param("FILE_BYTE", ""));
            } catch (IllegalArgumentException e) {
                data = new byte[0];
            }
        }
        if (!project(projectId)) {
            return answer(0, "上传失败[项目不存在]");
        }
        if (data.length == 0) {
            return answer(0, "上传失败[文件为空]");
        }
        String name = req.param("FILE_NAME", "");
        JsonObject file = null;
        for (JsonObject f : StandinServer.store().list(DOCUMENT)) {
            if (str(f, "PROJECT_ID").equals(projectId) && str(f, "FILE_NAME").equals(name)) {
                file = f;
            }
        }
        if (file == null) {
            file = new JsonObject();
        }
        file.addProperty("PROJECT_ID", projectId);
        file.addProperty("FILE_TYPE", req.param(typeField, ""));
        file.addProperty("FILE_NAME", name);
        file.addProperty("FILE_SIZE", data.length);
        file.addProperty("USERID", userId);
        JsonObject saved = StandinServer.store().save(DOCUMENT, "FILE_ID", file);
        JsonObject a = answer(1, "上传成功");
        a.add("datas", saved.deepCopy());
        return a;
    }
}
