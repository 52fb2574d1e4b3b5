// Stand-in for the camera SDK's log record: one session's timed steps (written once complete) or one network event line.
package com.qihoo.jiasdk.log;

import com.qihoo.jiasdk.util.TimeUtils;

public class LogEntry {
    private String sessionId;
    private String sn;
    private int streamType;
    private int status;
    private int networkType;
    private String gatewaySsid;
    private final StringBuilder steps = new StringBuilder();

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public void setGatewaySsid(String gatewaySsid) {
        this.gatewaySsid = gatewaySsid;
    }

    /**
     * Records a step; true once the entry is complete: at its end step (a push waits for its done step) or on abort.
     */
    public boolean addStep(int step, long timeMs) {
        steps.append(steps.length() == 0 ? "" : ",").append(step).append(':').append(timeMs);
        if (streamType == LogReporter.TYPE_PUSH) {
            return step == LogReporter.STAGE_DONE || step == LogReporter.STEP_ABORT;
        }
        return step == LogReporter.STEP_END || step == LogReporter.STEP_ABORT;
    }

    public String toEventLine() {
        return TimeUtils.getTimestamp() + "\ttype=" + streamType + "\tsn=" + sn + "\tsession=" + sessionId + "\tstatus=" + status
                + "\tnetwork=" + networkType + "\tssid=" + gatewaySsid + "\r\n";
    }

    @Override
    public String toString() {
        return TimeUtils.getTimestamp() + "\ttype=" + streamType + "\tsn=" + sn + "\tsession=" + sessionId + "\tsteps=" + steps + "\r\n";
    }
}
