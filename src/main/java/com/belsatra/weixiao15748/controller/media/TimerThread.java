package com.belsatra.weixiao15748.controller.media;

class TimerThread extends Thread {

    final PttRecorder ptt;

    TimerThread(PttRecorder ptt, String name) {
        super(name);
        this.ptt = ptt;
    }

    @Override
    public void run() {
        // Elapsed is measured from wall-clock time, not by counting sleeps, so a late wake-up
        // cannot slow the count.
        ptt.elapsed = 0;
        long startTm = System.currentTimeMillis();
        while (ptt.recording && ptt.elapsed < 600) {
            try {
                sleep(100L);
            } catch (InterruptedException e) {
                break;
            }
            ptt.elapsed = (int) ((System.currentTimeMillis() - startTm) / 100L);
            ptt.handler.sendEmptyMessage(3);
        }
        // Interruption by finishRecording or cancelRecording leaves the tick count below 600, so no timeout message
        // is sent.
        if (600 <= ptt.elapsed) {
            ptt.handler.sendEmptyMessage(0);
        }
    }

}
