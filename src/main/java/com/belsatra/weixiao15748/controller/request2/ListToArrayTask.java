/*
 * Runnable that copies the given album entries with AlbumUploadController.copyAlbumToTemp and
 * passes the resulting path array to the callback. Both steps run on whatever thread runs the
 * task.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

import java.util.List;

class ListToArrayTask implements Runnable {
    final AlbumUploadController owner;
    final List list;
    final ResultCallback callback;

    ListToArrayTask(AlbumUploadController c, List l, ResultCallback callback) {
        owner = c;
        list = l;
        this.callback = callback;
    }

    @Override
    public void run() {
        String[] paths = owner.copyAlbumToTemp(list);
        owner.notifyCallback(callback, paths);
    }
}
