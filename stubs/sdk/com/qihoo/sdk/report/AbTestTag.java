// Stand-in for the 360 statistics SDK's A/B test tag (com.qihoo.sdk.report.AbTestTag); callers only pass it on and read its name.
package com.qihoo.sdk.report;

public enum AbTestTag {
}
