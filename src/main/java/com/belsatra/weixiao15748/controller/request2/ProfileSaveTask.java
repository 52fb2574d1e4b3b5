/*
 * Writes one profile to the database on UserProfileCache's executor. For a group profile with a
 * member list, that group's stored member rows are deleted before the new list is inserted.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.model.jentity.UserProfileMiniEntity;

class ProfileSaveTask implements Runnable {
	final UserProfileCache cache;
	final UserProfileMiniEntity entity;
	
	ProfileSaveTask(UserProfileCache cache, UserProfileMiniEntity entity) {
		this.cache = cache;
		this.entity = entity;
	}
	
	@Override
	public void run() {
		cache.profileDao.saveProfile(entity);
		if (entity.gid > 0 && entity.members != null) {
			cache.memberDao.deleteByGroup(entity.gid);
			cache.memberDao.insertAll(entity.members, entity.gid);
		}
	}
}
