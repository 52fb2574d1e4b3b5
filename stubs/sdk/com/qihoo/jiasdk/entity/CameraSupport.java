// Stand-in for the camera SDK's camera feature-support entity, parsed from Devices' support JSON (no members are read by its callers).
package com.qihoo.jiasdk.entity;

public class CameraSupport {
}
