/*
 * Runnable that sleeps 100 ms on whatever thread runs it, then calls stopLoadMore on the given
 * XListView.
 */
package com.belsatra.weixiao15748.view.customview.pulltorefresh;

class DelayedStopRunnable implements Runnable {
    final XListView list;

    DelayedStopRunnable(XListView list) {
        this.list = list;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(100);
        } catch (Exception e) {
            e.printStackTrace();
        }
        list.stopLoadMore();
    }
}
