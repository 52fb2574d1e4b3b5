/*
 * Runs on UserProfileCache's executor to fill its map from the database, attaching stored members
 * to each profile with a positive gid. Profiles are put with fromDao true so they are not written
 * back; an empty or null store triggers a contacts fetch instead.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.dao.GroupChatMemberDao;
import com.belsatra.weixiao15748.model.jentity.UserProfileMiniEntity;

import java.util.ArrayList;

class ProfileLoadTask implements Runnable {
	final UserProfileCache cache;
	
	ProfileLoadTask(UserProfileCache cache) {
		this.cache = cache;
	}

	@Override
	public void run() {
		ArrayList<UserProfileMiniEntity> profiles = cache.profileDao.getAllProfiles();
		if (profiles != null && !profiles.isEmpty()) {
			GroupChatMemberDao memberDao = new GroupChatMemberDao();
			for (UserProfileMiniEntity pe : profiles) {
				if (pe.gid > 0) pe.members = memberDao.findByGroup(pe.gid);
			}
			
			cache.putProfiles(profiles, true);
		} else {
			SocialController.getInstance().contacts(null);
		}
	}
}
