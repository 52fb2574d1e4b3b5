/*
 * Stores compact user profiles in TABLE_PROFILE, scoped to the signed-in user: both reads and the
 * update filter rows by MY_UID equal to the uid from UserSession. saveProfile chooses between
 * insert and update by first looking up the (uid, gid) pair through getProfile, and saveAll
 * applies that to each item. Profiles become ContentValues for writes and are rebuilt from cursors
 * for reads. The column names in createTableSql must match the names those mappers use. Writes and
 * queries go through dbManager, inherited from BaseDao.
 */
package com.belsatra.weixiao15748.model.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.model.jentity.UserProfileMiniEntity;

import java.util.ArrayList;

public class MsgSchemaSql extends BaseDao {

	public static final String TABLE_NAME = "TABLE_PROFILE";
	public static final String ID = "_id";
	public static final String UID = "uid";
	public static final String NAME = "name";
	public static final String AVATAR = "avatar";
	public static final String GID = "gid";
	public static final String ALERT = "alert";
	public static final String MEMBER = "member";
	public static final String MY_UID = "my_uid";

	/**
	 * Only builds the DDL string; nothing in this class executes it, so a caller must run it
	 * before the table is used. Because of IF NOT EXISTS, running it again is harmless, but
	 * changes to the columns here are not applied to a table that already exists.
	 */
	public static String createTableSql() {
		return "CREATE TABLE IF NOT EXISTS "
				+ TABLE_NAME
				+ " ( "
				+ ID
				+ " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
				+ GID + " INTEGER, "
				+ UID + " INTEGER, "
				+ MY_UID + " INTEGER, "
				+ ALERT + " INTEGER, "
				+ MEMBER + " INTEGER, "
				+ AVATAR + " TEXT, "
				+ NAME + " TEXT"
				+ " )";
	}

	/**
	 * Inserts without checking for an existing row, so calling it twice with the same profile
	 * stores two rows; saveProfile is the path that checks first.
	 */
	public long insertProfile(UserProfileMiniEntity profile) {
		return dbManager.insertRow(TABLE_NAME, ID, toContentValues(profile));
	}

	/**
	 * The WHERE clause uses the session uid, not profile.my_uid, while the SET values come from
	 * toContentValues and include MY_UID from the entity. A matched row therefore takes the
	 * entity's my_uid. Returns what updateRows returns.
	 */
	public int updateProfile(UserProfileMiniEntity profile) {
		return dbManager.updateRows(TABLE_NAME,
				toContentValues(profile), UID + "=? AND " + GID + "=? AND " + MY_UID + "=?",
				new String[] { String.valueOf(profile.uid), String.valueOf(profile.gid), "" + UserSession.getInstance().getUid() });
	}

	public void saveProfile(UserProfileMiniEntity profile) {
		// getProfile applies the session-uid filter, so a row with the same uid and gid stored
		// under a different MY_UID is not found, and a new row is inserted instead.
		UserProfileMiniEntity temp = getProfile(profile.uid, profile.gid);
		if (temp == null) {
			insertProfile(profile);
		}
		else {
			updateProfile(profile);
		}
	}

	/**
	 * A null list is ignored. Each element costs one SELECT plus one INSERT or UPDATE.
	 */
	public void saveAll(ArrayList<UserProfileMiniEntity> list) {
		if (list != null) {
			for (UserProfileMiniEntity profile : list) {
				saveProfile(profile);
			}
		}
	}

	/**
	 * Unlike saveAll, this does no null check on the list and no existence check per item, and it
	 * returns true whatever insertProfile returns.
	 */
	public boolean insertAll(ArrayList<UserProfileMiniEntity> list) {
		for (UserProfileMiniEntity entity : list) {
			this.insertProfile(entity);
		}
		return true;
	}

	public UserProfileMiniEntity getProfile(long uid, long gid) {
		// The ids are numbers placed directly into the SQL text. LIMIT 1 keeps only the first
		// match, even if duplicate rows exist.
		Cursor cursor = dbManager.rawQuery("SELECT *  FROM "
				+ TABLE_NAME + " WHERE " + MY_UID + " = " + UserSession.getInstance().getUid() + " AND " + UID + " = " + uid + " AND " + GID + " = " + gid + " LIMIT 1");
		UserProfileMiniEntity profile = null;
		try {
			profile = cursorToProfile(cursor);
		}
		catch (Exception e) {
			// Failures, such as a missing column in getColumnIndexOrThrow, are only logged. The
			// method then returns null, which saveProfile treats as no stored row.
			LogUtils.d("Exception", e.toString());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return profile;
	}

	public ArrayList<UserProfileMiniEntity> getAllProfiles() {
		Cursor cursor = dbManager.rawQuery("SELECT *  FROM "
				+ TABLE_NAME + " WHERE " + MY_UID + " = " + UserSession.getInstance().getUid());
		ArrayList<UserProfileMiniEntity> profiles = new ArrayList<UserProfileMiniEntity>();
		try {
			// cursorToList returns null for a null cursor, so this method can return null instead
			// of the empty list created above.
			profiles = cursorToList(cursor);
		}
		catch (Exception e) {
			LogUtils.d("Exception", e.toString());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return profiles;
	}

	/**
	 * Reads only the first row and returns null for a null or empty cursor. MY_UID is not read
	 * back into the entity.
	 */
	private UserProfileMiniEntity cursorToProfile(Cursor cursor) {
		UserProfileMiniEntity profile = null;
		if (cursor != null && cursor.moveToFirst()) {

			int columnID = cursor.getColumnIndexOrThrow(ID);
			int columnUid = cursor.getColumnIndexOrThrow(UID);
			int columnGID = cursor.getColumnIndexOrThrow(GID);
			int columnName = cursor.getColumnIndexOrThrow(NAME);
			int columnAvatar = cursor.getColumnIndexOrThrow(AVATAR);
			int columnAlert = cursor.getColumnIndexOrThrow(ALERT);
			int columnMember = cursor.getColumnIndexOrThrow(MEMBER);

			profile = new UserProfileMiniEntity();

			cursor.getLong(columnID);
			profile.avatar = cursor.getString(columnAvatar);
			profile.uid = cursor.getLong(columnUid);
			profile.name = cursor.getString(columnName);
			profile.alert = cursor.getInt(columnAlert);
			profile.member = cursor.getInt(columnMember);
			profile.gid = cursor.getInt(columnGID);
		}
		return profile;
	}

	private ArrayList<UserProfileMiniEntity> cursorToList(Cursor cursor) {
		if (cursor == null) {
			return null;
		}
		ArrayList<UserProfileMiniEntity> profiles = new ArrayList<UserProfileMiniEntity>();
		if (cursor.moveToFirst()) {

			int columnID = cursor.getColumnIndexOrThrow(ID);
			int columnUid = cursor.getColumnIndexOrThrow(UID);
			int columnGID = cursor.getColumnIndexOrThrow(GID);
			int columnName = cursor.getColumnIndexOrThrow(NAME);
			int columnAvatar = cursor.getColumnIndexOrThrow(AVATAR);
			int columnAlert = cursor.getColumnIndexOrThrow(ALERT);
			int columnMember = cursor.getColumnIndexOrThrow(MEMBER);

			// moveToFirst has already placed the cursor on row one. The loop ends once moveToNext
			// moves past the last row, and column indexes are resolved once before it starts.
			while (!cursor.isAfterLast()) {
				UserProfileMiniEntity profile = new UserProfileMiniEntity();
				cursor.getLong(columnID);
				profile.avatar = cursor.getString(columnAvatar);
				profile.uid = cursor.getLong(columnUid);
				profile.name = cursor.getString(columnName);
				profile.alert = cursor.getInt(columnAlert);
				profile.member = cursor.getInt(columnMember);
				profile.gid = cursor.getInt(columnGID);
				profiles.add(profile);
				cursor.moveToNext();
			}
		}
		return profiles;
	}

	/**
	 * _id is left out, so inserts leave it to the database and updates never change it.
	 */
	private ContentValues toContentValues(UserProfileMiniEntity profile) {
		ContentValues values = new ContentValues();
		values.put(UID, profile.uid);
		values.put(NAME, profile.name);
		values.put(AVATAR, profile.avatar);
		values.put(GID, profile.gid);
		values.put(ALERT, profile.alert);
		values.put(MEMBER, profile.member);
		values.put(MY_UID, profile.my_uid);
		return values;
	}
}
