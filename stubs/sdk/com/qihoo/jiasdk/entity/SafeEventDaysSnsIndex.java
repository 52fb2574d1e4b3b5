// Stand-in for the camera SDK's SafeEventDaysSnsIndex reply (com.qihoo.jiasdk.entity), parsed from the camera server's JSON; its callers read only the Head fields.
package com.qihoo.jiasdk.entity;

public class SafeEventDaysSnsIndex extends Head {
}
