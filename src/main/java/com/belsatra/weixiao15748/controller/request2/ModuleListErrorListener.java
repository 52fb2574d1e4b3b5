/*
 * When a module-list request fails and notify was requested, rebroadcasts the module list
 * ModuleManager already holds, so listeners still redraw; no callback is involved.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ModuleListErrorListener implements Response.ErrorListener {

    final boolean notify;
    final ModuleManager manager;

    ModuleListErrorListener(ModuleManager manager, boolean notify) {
        this.manager = manager;
        this.notify = notify;
    }

    @Override
    public void onErrorResponse(final VolleyError e) {
        if (this.notify) {
            this.manager.notifyModuleChanged();
        }
    }
}
