/*
 * Serves an event-list request from the cache when the network call from
 * EventController.loadEventList fails. It turns the request offset into a page index and hands the
 * callback whatever getCachedEventList returns, which is null when nothing usable is cached.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class CachedEventListErrorListener implements Response.ErrorListener {
    final EventController controller;
    final ResultCallback callback;
    final int offset;
    final int pageSize;
    final int type;

    CachedEventListErrorListener(EventController aController, ResultCallback aCallback, int aOffset, int aPageSize, int aType) {
        controller = aController;
        callback = aCallback;
        offset = aOffset;
        pageSize = aPageSize;
        type = aType;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Integer division gives the page: offset 40 with pageSize 20 reads page 2. A pageSize of
        // 0 throws ArithmeticException here.
        controller.notifyCallback(callback, controller.getCachedEventList(offset / pageSize, type));
    }
}
