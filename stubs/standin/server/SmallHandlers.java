// Stand-in back end (not part of the app): project transfer and arrival management's guarantor info.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import static standin.server.UsedcarHandlers.intParam;
import static standin.server.ZensazoHandlers.str;

/**
 * Projects in progress are those of the one store of projects (small.json's put in it), the receivers of a transfer from users.json's employees;
 * a transfer (add.do) makes the receiver the project's manager (mgrId, cstMgrNm) in the one store of
 * projects and is logged: the project leaves the sender's to-do list, shows in his done list and in the
 * receiver's lists. A guarantor added to a project is one of ProjectEntry2Handlers' records; its role change
 * (updatePrjCstBscInfo.do) is kept in it and comes back in its detail.
 */
public class SmallHandlers {
    static final String TRANSFER = "small.transfer";

    public static void register() {
        StandinServer.handle("project/prjtranslog/initUnTransPrjList.do", SmallHandlers::undoneList);
        StandinServer.handle("project/prjtranslog/initPrjTransLogList.do", SmallHandlers::doneList);
        StandinServer.handle("project/prjtranslog/add.do", SmallHandlers::transferAdd);
        StandinServer.handle("project/prjTransSetting/searchUserList.do", SmallHandlers::receivers);
        StandinServer.handle("project/prjcstbscInfo/toUpdatePrjCstBscInfo.do", SmallHandlers::guarantor);
        StandinServer.handle("project/prjcstbscInfo/updatePrjCstBscInfo.do", SmallHandlers::guarantorUpdate);
    }

    static JsonObject data() {
        return StandinServer.data("small.json");
    }

    static Store store() {
        return StandinServer.store();
    }

    static JsonArray page(List<JsonObject> all, Req req) {
        JsonArray a = new JsonArray();
        for (JsonObject o : Store.page(all, intParam(req, "page", 1), intParam(req, "pagesize", 10))) {
            a.add(o);
        }
        return a;
    }

    /**
     * The one store of projects, where the project view (commitInfo) finds them too: small.json's put in it,
     * with zensazo.json's and those created in the app (项目基础信息).
     */
    static List<JsonObject> projects() {
        ZensazoHandlers.records(ZensazoHandlers.PROJECT, "projects", "id");
        for (JsonElement e : data().getAsJsonArray("projects")) {
            String id = e.getAsJsonObject().get("id").getAsString();
            if (store().get(ZensazoHandlers.PROJECT, id) == null) {
                store().put(ZensazoHandlers.PROJECT, id, e.getAsJsonObject().deepCopy());
            }
        }
        return store().list(ZensazoHandlers.PROJECT);
    }

    /** The caller's projects still in progress, each with its manager's id as the transfer sends it back (cstMgrId). */
    static Object undoneList(Req req) {
        String userId = OthersReplies.userId(req);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject p : projects()) {
            if (str(p, "mgrId").equals(userId) && p.get("prjStsCd").getAsString().equals(req.param("prjStsCd", "0"))) {
                JsonObject row = p.deepCopy();
                row.addProperty("cstMgrId", str(p, "mgrId"));
                all.add(row);
            }
        }
        return OthersReplies.ok(page(all, req));
    }

    /** The caller's transfers stored so far, newest first. */
    static Object doneList(Req req) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject t : store().list(TRANSFER)) {
            if (t.get("crtUsrId").getAsString().equals(OthersReplies.userId(req))) {
                all.add(t);
            }
        }
        java.util.Collections.reverse(all);
        return OthersReplies.ok(page(all, req));
    }

    static JsonObject project(String prjId) {
        for (JsonObject p : projects()) {
            if (p.get("id").getAsString().equals(prjId)) {
                return p;
            }
        }
        return null;
    }

    static Object transferAdd(Req req) {
        JsonObject p = project(req.param("prjId"));
        if (p == null) {
            return OthersReplies.fail("项目不存在");
        }
        String newMgr = req.param("newCstMgrId");
        if (newMgr == null || newMgr.isEmpty() || "null".equals(newMgr)) {
            return OthersReplies.fail("请选择转办的客户经理");
        }
        if (newMgr.equals(str(p, "mgrId"))) {
            return OthersReplies.fail("不能转办给原客户经理");
        }
        JsonObject log = p.deepCopy();
        log.addProperty("newCstMgrId", newMgr);
        log.addProperty("newCstMgrNm", req.param("newCstMgrNm", ""));
        log.addProperty("newCstMgrOrgCd", req.param("newCstMgrOrgCd", ""));
        log.addProperty("transRem", req.param("transRem", ""));
        log.addProperty("crtTm", OthersReplies.now());
        log.addProperty("crtUsrId", OthersReplies.userId(req));
        store().save(TRANSFER, "transId", log);
        p.addProperty("mgrId", newMgr);
        p.addProperty("cstMgrNm", req.param("newCstMgrNm", ""));
        p.addProperty("cstMgrOrgCd", req.param("newCstMgrOrgCd", ""));
        return OthersReplies.ok(p.get("id"));
    }

    /**
     * Whom a project can be handed to, or who went along on a collection, from the enabled
     * employees of users.json: their branches at the top (the app's first tab, 0000), the employees of one
     * branch (project transfer names it by its id, inOrgId; overdue collection by its code, orgId), or those whose name holds rlNm.
     */
    static Object receivers(Req req) {
        String org = req.param("inOrgId", req.param("orgId", "0000"));
        String name = req.param("rlNm");
        JsonArray orgs = new JsonArray();
        JsonArray users = new JsonArray();
        for (JsonObject e : Zensazo2Handlers.employees()) {
            String orgId = str(e, "ORGID");
            if (name != null ? str(e, "EMPLOYEE_NAME").contains(name) : orgId.equals(org) || str(e, "buOrgCd").equals(org)) {
                JsonObject role = e.getAsJsonArray("funauth").get(0).getAsJsonObject();
                JsonObject u = new JsonObject();
                u.addProperty("usrId", Long.parseLong(str(e, "EMPLOYEE_ID")));
                u.addProperty("usrNm", str(e, "EMPLOYEE_CODE"));
                u.addProperty("rlNm", str(e, "EMPLOYEE_NAME"));
                u.addProperty("roleId", Integer.parseInt(str(role, "roleid")));
                u.addProperty("roleNm", str(role, "rolename"));
                u.addProperty("orgId", orgId);
                u.addProperty("orgCd", str(e, "buOrgCd"));
                u.addProperty("orgDispNm", str(e, "ORG_NAME"));
                users.add(u);
            } else if (name == null && "0000".equals(org)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Integer.parseInt(orgId));
                o.addProperty("pid", 1);
                o.addProperty("text", str(e, "ORG_NAME"));
                o.addProperty("orgCd", str(e, "buOrgCd"));
                o.addProperty("orgDispNm", str(e, "ORG_NAME"));
                if (!orgs.contains(o)) {
                    orgs.add(o);
                }
            }
        }
        JsonObject d = new JsonObject();
        d.add("orgList", orgs);
        d.add("usrList", users);
        return OthersReplies.ok(d);
    }

    /** A project's guarantor as arrival management's 添加担保人 (ProjectEntry2Handlers) stored it, or null. */
    static JsonObject guarantorRecord(String id) {
        return store().get(ProjectEntry2Handlers.GUAR, id);
    }

    static Object guarantor(Req req) {
        JsonObject g = guarantorRecord(req.param("id"));
        if (g == null) {
            return OthersReplies.fail("担保人信息不存在");
        }
        JsonObject d = new JsonObject();
        d.add("cstRlCdMap", data().getAsJsonObject("guarantorRoles"));
        d.add("prjCstBscInfoVO", g);
        return OthersReplies.ok(d);
    }

    static Object guarantorUpdate(Req req) {
        JsonObject g = guarantorRecord(req.param("id"));
        if (g == null) {
            return OthersReplies.fail("担保人信息不存在");
        }
        String rlCd = req.param("rlCd");
        if (rlCd == null || !data().getAsJsonObject("guarantorRoles").has(rlCd)) {
            return OthersReplies.fail("请选择担保人角色");
        }
        g.addProperty("rlCd", rlCd);
        g.addProperty("rlCdNm", data().getAsJsonObject("guarantorRoles").get(rlCd).getAsString());
        g.addProperty("visRec", req.param("visRec", ""));
        return OthersReplies.answer(1, "保存成功", null);
    }
}
