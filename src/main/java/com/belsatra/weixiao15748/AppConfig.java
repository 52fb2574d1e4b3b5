/*
 * Holds a single compile-time flag, DEBUG_ENABLED, fixed to false.
 */
package com.belsatra.weixiao15748;

public final class AppConfig {

	public static final boolean DEBUG_ENABLED = false;
}
