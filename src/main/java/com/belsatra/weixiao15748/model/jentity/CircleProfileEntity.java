/*
 * Header data for a circle page: owner name, avatar, number, background image and admin flag, plus
 * a message count and a message avatar.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

public class CircleProfileEntity implements Serializable {
	public String name;
	public String avatar;
	public long number;
	public String background;
	public boolean admin;

	public int messageCount;
	public String messageAvatar;
}
