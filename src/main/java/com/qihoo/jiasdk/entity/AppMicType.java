/*
 * Response that adds a microphone type number and its voice configuration to Head's fields.
 */
package com.qihoo.jiasdk.entity;

public class AppMicType extends Head {
	
	public int mic_type;
	public VoiceConf result;
	
}
