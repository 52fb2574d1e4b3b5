// Stand-in for the camera SDK's SafeEventOneDayOneSnIndex reply (com.qihoo.jiasdk.entity), parsed from the camera server's JSON; its callers read only the Head fields.
package com.qihoo.jiasdk.entity;

public class SafeEventOneDayOneSnIndex extends Head {
}
