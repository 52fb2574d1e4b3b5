/*
 * Runnable that, when run, first stops the owning controller's playback for a break and then
 * notifies it of that break.
 */
package com.qihoo.jiasdk.play;

import com.qihoo.jiasdk.util.LogUtil;

final class PlayBreakTask implements Runnable {
    final PlayController owner;

    PlayBreakTask(PlayController controller) {
        owner = controller;
    }

    @Override
    public final void run() {
        LogUtil.debug("Video Break ---- breakRunnable ");
        PlayController.stopOnBreak(owner);
        PlayController.notifyBreak(owner);
    }
}
