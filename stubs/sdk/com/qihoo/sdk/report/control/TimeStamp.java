// Stand-in for the 360 statistics SDK's control flags value (com.qihoo.sdk.report.control.TimeStamp):
// one bit per report type; -1 means not set, which enables every type.
package com.qihoo.sdk.report.control;

public class TimeStamp {
    private final long value;

    public TimeStamp(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    public boolean isUnset() {
        return value == -1L;
    }

    public boolean isTypeEnabled(int type) {
        return isUnset() || ((value >> type) & 1L) == 1L;
    }

    public boolean isEnabled(int type) {
        return isTypeEnabled(type);
    }
}
