/*
 * Keeps the current user's module list in memory, backed by ModuleDao through a single-thread
 * executor, and refreshes it from the network. On creation the stored list is loaded in the
 * background. getModules drops the list when the uid changed and requests a refresh when it is
 * empty, and ModuleListJsonListener replaces, filters, broadcasts and saves the new list. Explore
 * modules are fetched separately, optionally delivering cached JSON before the network result.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.content.Intent;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.controller.request.RequestEngine;
import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.dao.ModuleDao;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.ExploreModuleEntity;
import com.belsatra.weixiao15748.model.jentity.ModuleEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModuleManager extends JsonControllerBase {

    private static ModuleManager instance = null;
    public static final String MODULE_CHANGED_ACTION = "ACTION_MODULE_CHANGED";
    /**
     * Shared with ModuleLoadRunnable and ModuleSaveRunnable, which read it and rewrite it on the
     * executor thread.
     */
    ModuleDao store = new ModuleDao();
    /**
     * Uid that the in-memory list belongs to; the load runnable and the network listener set it,
     * and getModules compares it with the current uid.
     */
    long sessionId;
    /**
     * Written from the executor thread and from response listeners, and read by getModules and by
     * both broadcasts.
     */
    ArrayList<ModuleEntity> modules = new ArrayList();
    /**
     * A single worker runs the startup load and later saves one at a time, in the order they were
     * submitted.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    private ModuleManager() {
        // Starts filling modules from storage immediately, so an early getModules call may still
        // see the empty initial list.
        loadModulesInBackground();
    }

    public static ModuleManager getInstance() {
        if (instance == null) {
            instance = new ModuleManager();
        }
        return instance;
    }

    private void loadModulesInBackground() {
        // The executor calls this Thread's run method on its own worker, which runs
        // ModuleLoadRunnable; the Thread object itself is never started.
        Thread t = new Thread(new ModuleLoadRunnable(this));
        this.executor.execute(t);
    }

    public ArrayList<ModuleEntity> getModules() {
        // A list held for another user is dropped; for example, modules stamped with uid 5 and a
        // current uid of 7 give a fresh empty list, and the next check turns that into a refresh.
        if (this.sessionId != UserSession.getInstance().getUid()) {
            this.modules = new ArrayList();
        }

        if (this.modules == null || this.modules.isEmpty()) {
            // The refresh is asynchronous, so this call still returns the empty list, and
            // notify=true makes the listener broadcast once data arrives.
            refreshModules(true);
        }

        return this.modules;
    }

    public void notifyModuleChanged() {
        Intent intent = new Intent(MODULE_CHANGED_ACTION);
        // Receivers get the current list as an extra under the key "list".
        intent.putExtra("list", this.modules);
        MainApplication.getLocalBroadcastManager().sendBroadcast(intent);
    }

    public void notifyChatChanged() {
        Intent intent = new Intent("ACTION_CHAT_CHANGED");
        intent.putExtra("list", this.modules);
        MainApplication.getLocalBroadcastManager().sendBroadcast(intent);
    }

    public void saveModules(final List<ModuleEntity> ml) {
        // Queued behind any earlier load or save, so a delete-then-insert never overlaps another
        // store operation.
        Thread t = new Thread(new ModuleSaveRunnable(this, ml));
        this.executor.execute(t);
    }

    public void refreshModules(boolean notify) {
        // The notify flag is passed to both listeners and decides whether success or failure
        // broadcasts MODULE_CHANGED_ACTION.
        RequestEngine.getInstance().classConfigList(new ModuleListJsonListener(this, notify), new ModuleListErrorListener(this, notify));
    }

    // Removes the first module of type 9 from the list
    ArrayList<ModuleEntity> removeHiddenModules(ArrayList<ModuleEntity> moduleList) {
        // The list is changed in place and the same instance is returned; break right after remove
        // keeps the for-each iterator from advancing over a modified list, which would throw
        // ConcurrentModificationException.
        for (ModuleEntity module : moduleList) {
            if (module.type == 9) {
                moduleList.remove(module);
                break;
            }
        }
        return moduleList;
    }

    public void loadExploreModules(ResultCallback callback) {
        RequestEngine.getInstance().tabNames(new TabNameListResponse(this, callback), new TabNameErrorListener(this, callback));
    }

    public void quitSchool(ResultCallback callback) {
        RequestEngine.getInstance().quitSchool(new QuitSchoolResponseListener(this, callback), new QuitSchoolErrorListener(this, callback));
    }

    public String getModuleName(int type) {
        // Goes through getModules, so a lookup can itself reset the list or start a refresh; with
        // duplicate types the first match wins, and a type with no match gives an empty string.
        ArrayList<ModuleEntity> modules = getModules();
        if (modules != null) {
            for (ModuleEntity entity : modules) {
                if (entity.type == type) {
                    return entity.name;
                }
            }
        }
        return "";
    }

    public String getListTitle() {
        // Chooses one of two fixed titles based on ClassManager's feature flag.
        return ClassManager.getInstance().isFeatureEnabled() ? "部门列表" : "班级列表";
    }

    public void loadModulesWithCache(boolean fromCache, ResultCallback callback) {
        JSONObject jo;
        // Cached explore JSON from CacheManager; an empty value means nothing is cached to deliver
        // first.
        String data = CacheManager.getInstance().getJsonByType(0, 25);
        // Deliver the cached data first unless a refresh is forced
        if (!(fromCache || StringUtils.isEmpty(data))) {
            // Cached JSON that fails to parse is ignored so the network request below still runs;
            // when the cache does parse, the callback can fire twice, once with cached data and
            // once with fresh data.
            try {
                jo = new JSONObject(data);
                parseExploreModules(jo, callback);
            } catch (JSONException e) {
            }
        }
        // Sent in every case; on failure, ModuleListFallbackListener reports null only if no
        // cached result was delivered above.
        RequestEngine.getInstance().modules(new ChatResultResponseListener(this, callback), new ModuleListFallbackListener(this, fromCache, data, callback));
    }

    public void parseExploreModules(JSONObject response, ResultCallback callback) {
        int i;
        // Mirrors the message array of arrays; for example, message [[a,b],[c]] gives two groups,
        // holding two and one ExploreModuleEntity.
        List<List<ExploreModuleEntity>> mms = new ArrayList();
        try {
            JSONArray msg = response.getJSONArray("message");
            int l = msg.length();
            for (i = 0; i < l; i++) {
                JSONArray ma = msg.getJSONArray(i);
                List<ExploreModuleEntity> ml = new ArrayList();
                mms.add(ml);
                int n = ma.length();
                for (int j = 0; j < n; j++) {
                    // Each element is turned back into a string and parsed on its own by JsonUtils
                    // into an ExploreModuleEntity.
                    ml.add(JsonUtils.fromJson(ma.getJSONObject(j).toString(), ExploreModuleEntity.class));
                }
            }
        } catch (JSONException e) {
            // On a parse error the callback gets null and is not notified again.
            notifyCallback(callback, null);
            return;
        }
        notifyCallback(callback, mms);
    }
}
