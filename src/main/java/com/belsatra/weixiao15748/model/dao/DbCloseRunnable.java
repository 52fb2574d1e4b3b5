/*
 * Closes the manager's open helper while holding DatabaseManager.lock, so it waits for any locked
 * database call in progress.
 */
package com.belsatra.weixiao15748.model.dao;

class DbCloseRunnable implements Runnable {
    final DatabaseManager manager;

    DbCloseRunnable(DatabaseManager db) {
        this.manager = db;
    }

    @Override
    public void run() {
        synchronized (DatabaseManager.lock) {
            manager.openHelper.close();
        }
    }
}
