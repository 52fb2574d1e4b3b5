/*
 * Starts the AmrRecorder 200 ms after a recording begins, or skips it if the recording has already
 * ended.
 */
package com.belsatra.weixiao15748.controller.media;

class RecordThread extends Thread {

    final PttRecorder ptt;

    RecordThread(PttRecorder ptt, String name) {
        super(name);
        this.ptt = ptt;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(200L);
            if (!ptt.recording) {
                ptt.recorder.release();
            } else {
                byte rc = ptt.recorder.start();
                // RESULT_BUSY and RESULT_ERROR both count as failure. While active is set, message
                // 4 makes PttHandler show the permission dialog and cancel.
                if (rc != AmrRecorder.RESULT_OK) {
                    ptt.recorder.release();
                    if (ptt.active) {
                        ptt.handler.sendEmptyMessage(4);
                    }
                }
            }
        } catch (Exception e) {
            // An interrupted sleep and any other exception are handled the same way as a failed
            // start.
            if (ptt.active) {
                ptt.handler.sendEmptyMessage(4);
            }
        }
    }

}
