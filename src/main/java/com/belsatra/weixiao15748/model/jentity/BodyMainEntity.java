/*
 * Groups the rule, profile, score and a condition record for one body view.
 */
package com.belsatra.weixiao15748.model.jentity;

public class BodyMainEntity {
	public GrowthRoleEntity rule;
	public BodyProfileEntity profile;
	public PhysicalEntity score;
	public BodyDetailEntity condition;
}
