/*
 * Holds the permission name granting write access to the push SDK's push-info provider.
 */
package com.belsatra.weixiao15748;

public final class PushConstants {
	public static final class Permission {
		/**
		 * 指定写入push SDK的ProviderPushInfo的权限
		 */
		public static final String PERMISSION_WRITE_PUSHINFO = "baidu.push.permission.WRITE_PUSHINFOPROVIDER.com.belsatra.weixiao15748";
	}
}
