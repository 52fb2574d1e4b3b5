package com.belsatra.weixiao15748.model.jentity;

/**
 * The whole profile of the signed-in user: the personal fields and the role in the school.
 */
public class FullProfileEntity {
	private ProfileEntity profile = new ProfileEntity();
	private RoleEntity role = new RoleEntity();

	public ProfileEntity getProfile() { return profile; }
	public void setProfile(ProfileEntity profile) { this.profile = profile; }
	public RoleEntity getRole() { return role; }
	public void setRole(RoleEntity role) { this.role = role; }
}
