/*
 * Runs on ModuleManager's executor and replaces every stored module with the given list by
 * deleting all rows first and then inserting the new ones.
 */
package com.belsatra.weixiao15748.controller.request2;

import java.util.List;

class ModuleSaveRunnable implements Runnable {

    final ModuleManager manager;
    final List modules;

    ModuleSaveRunnable(ModuleManager manager, List modules) {
        this.manager = manager;
        this.modules = modules;
    }

    @Override
    public void run() {
        this.manager.store.deleteAll();
        this.manager.store.insertAll(this.modules);
    }
}
