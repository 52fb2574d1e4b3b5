/*
 * Runnable handing the application context to AppCleaner.clean;
 * MainApplication.startBackgroundCleanup runs it on a fresh thread.
 */
package com.belsatra.weixiao15748;

import com.belsatra.weixiao15748.controller.utils.AppCleaner;

final class BackgroundCleanupTask implements Runnable {
    @Override
    public void run() {
        AppCleaner.clean(MainApplication.getContext());
    }
}
