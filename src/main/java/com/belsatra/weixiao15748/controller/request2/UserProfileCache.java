/*
 * Keeps user and group profiles in an in-memory map and mirrors them to the database on one
 * background thread. Construction queues a ProfileLoadTask that fills the map from storage. Every
 * put not marked as coming from storage queues a ProfileSaveTask, so the load and all saves run
 * one at a time in submission order. Lookups that miss the map fall back to network queries
 * through the chat or message controllers, and changes can be announced with local broadcasts.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.dao.GroupChatMemberDao;
import com.belsatra.weixiao15748.model.dao.MsgSchemaSql;
import com.belsatra.weixiao15748.model.jentity.ContactsPersonEntity;
import com.belsatra.weixiao15748.model.jentity.UserProfileMiniEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UserProfileCache extends JsonControllerBase {
	public static final String PROFILE_CHANGED_ACTION = "ACTION_PROFILE_CHANGED";
	public static final String CACHE_CHANGED_ACTION = "ACTION_PROFILE_CACHE_CHANGED";

	private static UserProfileCache instance;
	/**
	 * A single worker runs tasks in order; each Runnable is wrapped in a Thread object that the
	 * executor runs as a plain Runnable rather than starting.
	 */
	private ExecutorService executor = Executors.newSingleThreadExecutor();
	MsgSchemaSql profileDao = new MsgSchemaSql();
	GroupChatMemberDao memberDao = new GroupChatMemberDao();
	
	/**
	 * Keys come from profileKey, so a later put with the same uid, gid and sid replaces the
	 * earlier profile.
	 */
	public HashMap<String, UserProfileMiniEntity> profiles = new HashMap<String, UserProfileMiniEntity>();

	private UserProfileCache() {
		loadProfiles();
	}

	private void loadProfiles() {
		Runnable task = new ProfileLoadTask(this);
		executor.execute(new Thread(task));
	}

	private void saveProfile(UserProfileMiniEntity profile) {
		Runnable task = new ProfileSaveTask(this, profile);
		executor.execute(new Thread(task));
	}

	public static UserProfileCache getInstance() {
		if (instance == null) {
			instance = new UserProfileCache();
		}
		return instance;
	}

	public void putProfile(UserProfileMiniEntity newProfile) {
		putProfile(newProfile, false);
	}

	/**
	 * Group profiles ignore sid: uid 5 with gid 12 gives "5:12:0", while uid 5, gid 0 and sid
	 * "abc" give "5:0:abc". A null or empty sid falls back to the server app id.
	 */
	private String profileKey(long uid, long gid, String sid) {
		if (StringUtils.isEmpty(sid)) sid = AppConstants.serverAppId;
		
		return uid + ":" + gid + ":" + (gid > 0 ? "0" : sid);
	}
	
	/**
	 * fromDao true means the profile came from the database, so it is stored in the map without
	 * queuing a write back.
	 */
	public void putProfile(UserProfileMiniEntity newProfile, boolean fromDao) {
		profiles.put(profileKey(newProfile.uid, newProfile.gid, newProfile.sid), newProfile);
		if (!fromDao) {
			saveProfile(newProfile);
		}
	}

	public void cacheContacts(ArrayList<ContactsPersonEntity> personList) {
		cacheContactList(personList);
		broadcastCacheChanged();
	}

	/**
	 * Walks the contact tree depth first. Only nodes whose node is "person" become profiles and
	 * are queued for saving, but the data children of every non-null node are visited.
	 */
	public void cacheContactList(ArrayList<ContactsPersonEntity> personList) {
		if (personList != null && !personList.isEmpty()) {
			for (ContactsPersonEntity entity : personList) {
				if (entity != null) {
					if ("person".equals(entity.node)) {
						putProfile(new UserProfileMiniEntity(entity));
					}
					cacheContactList(entity.data);
				}
			}
		}
	}

	/**
	 * newProfiles must not be null, since the loop dereferences it.
	 */
	public void putProfiles(ArrayList<UserProfileMiniEntity> newProfiles, boolean fromDao) {
		for (UserProfileMiniEntity profile : newProfiles) {
			putProfile(profile, fromDao);
		}
	}

	public void broadcastCacheChanged() {
		Intent intent = new Intent(CACHE_CHANGED_ACTION);
		LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(intent);
	}
	
	public void broadcastProfileChanged(UserProfileMiniEntity entity) {
		Intent intent = new Intent(PROFILE_CHANGED_ACTION);
		intent.putExtra("entity", entity);
		LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(intent);
	}

	/**
	 * A map hit answers at once. On a miss, gid 0 asks ChatMessageController for the friend and
	 * any other gid asks MessageController for the group. Both receive the callback, so the answer
	 * arrives later and is not stored by this method.
	 */
	public void getProfile(long uid, long gid, String sid, ResultCallback callback) {
		UserProfileMiniEntity entity = profiles.get(profileKey(uid, gid, sid));
		if (entity != null) {
			notifyCallback(callback, entity);
		} else {
			if (gid == 0) {
				ChatMessageController.getInstance().queryFriendInfo(uid, sid, callback);
			} else {
				MessageController.getInstance().fetchGroupProfile(gid, callback);
			}
		}
	}

	/**
	 * Synchronous variant: a miss starts the same lookup with no callback and returns a
	 * placeholder with only uid and gid set, which is not put into the map.
	 */
	public UserProfileMiniEntity getProfile(long uid, long gid, String sid) {
		UserProfileMiniEntity profile = profiles.get(profileKey(uid, gid, sid));
		if (profile == null) {
			if (gid == 0) {
				ChatMessageController.getInstance().queryFriendInfo(uid, sid, null);
			} else {
				MessageController.getInstance().fetchGroupProfile(gid, null);
			}
			profile = new UserProfileMiniEntity();
			profile.uid = uid;
			profile.gid = gid;
		}

		return profile;
	}
}
