/*
 * Runs on ModuleManager's executor at startup; it loads all stored modules into memory and records
 * the current uid as their owner.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.model.dao.UserSession;

class ModuleLoadRunnable implements Runnable {
    final ModuleManager manager;

    ModuleLoadRunnable(ModuleManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        this.manager.modules = this.manager.store.listAll();
        this.manager.sessionId = UserSession.getInstance().getUid();
    }
}
