// Stand-in for the camera SDK's CloudRecordDayList reply (com.qihoo.jiasdk.entity), parsed from the camera server's JSON; its callers read only the Head fields.
package com.qihoo.jiasdk.entity;

public class CloudRecordDayList extends Head {
}
