/*
 * Stores group members in one table shared by all groups, where each row records the gid it
 * belongs to. Every public method except getTableName first runs CREATE TABLE IF NOT EXISTS, so
 * the table exists before any insert, delete or query. Members whose uid is not positive are
 * skipped when inserted through insertAll and dropped when read back, so neither path returns
 * them.
 */
package com.belsatra.weixiao15748.model.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.model.jentity.GroupChatMemberEntity;

import java.util.ArrayList;

public class GroupChatMemberDao extends BaseDao {	
	public final static String COLUMN_ID = "_id";
	public final static String COLUMN_GID = "gid";
	public final static String COLUMN_UID = "uid";
	
	
	public final static String COLUMN_NAME = "name";
	public final static String COLUMN_AVATAR = "avatar";
	
    public String getTableName() {
    	// The name is fixed rather than built from the user, so members of every group share this
    	// table and are told apart by the gid column.
    	return "GROUP_MEMBER_TABLE";
    }

    public void createTable(String tableName) {
        execSql(createTableSql(tableName));
    }

    /**
     * Builds, for example, "CREATE TABLE IF NOT EXISTS GROUP_MEMBER_TABLE ( _id INTEGER PRIMARY
     * KEY AUTOINCREMENT NOT NULL, gid INTEGER, uid INTEGER, avatar TEXT, name TEXT )".
     */
    private String createTableSql(String tableName) {
    	StringBuffer SQL_CREATE =  new StringBuffer();
    	SQL_CREATE.append("CREATE TABLE IF NOT EXISTS "); 
    	SQL_CREATE.append(tableName); 
    	SQL_CREATE.append(" ( ");
    	SQL_CREATE.append(COLUMN_ID); 
    	SQL_CREATE.append(" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, ");
    	SQL_CREATE.append(COLUMN_GID); 
    	SQL_CREATE.append(" INTEGER, ");
    	SQL_CREATE.append(COLUMN_UID); 
    	SQL_CREATE.append(" INTEGER, ");
    	SQL_CREATE.append(COLUMN_AVATAR); 
    	SQL_CREATE.append(" TEXT, ");
    	SQL_CREATE.append(COLUMN_NAME); 
    	SQL_CREATE.append(" TEXT )");
        return SQL_CREATE.toString();
    }

    /**
     * The gid comes from the parameter, not the entity. Each call adds a new row without checking
     * whether the same member is already stored.
     */
    public long insert(GroupChatMemberEntity entity, long gid) {
        String tableName = getTableName();
        createTable(tableName);
        return super.insert(tableName, COLUMN_ID, toValues(entity, gid));
    }
    
    /**
     * Skips members with uid 0 or less and inserts the rest one at a time, each ensuring the table
     * exists. The result is true in every case that returns.
     */
    public boolean insertAll(ArrayList<GroupChatMemberEntity> list, long gid){
    	for (GroupChatMemberEntity member : list) {
    		if (member.uid > 0) {
    			insert(member, gid);
    		}
    	}
    	return true;
    }
    
    /**
     * Returns true only when at least one row was deleted, so a group with no stored members gives
     * false.
     */
    public boolean deleteByGroup(long gid){
    	String tableName = getTableName();
    	createTable(tableName);
    	int num = super.delete(tableName, COLUMN_GID + "=" + gid, null);
    	return num > 0;
    }
    
    /**
     * Returns the members of group gid that have a positive uid, or an empty list when none exist.
     * If reading throws, the exception is logged and the empty list is returned.
     */
    public ArrayList<GroupChatMemberEntity> findByGroup(long gid) {
    	String tableName = getTableName();
        createTable(tableName);
        
        String SQL = "SELECT * "+" FROM " + tableName + " WHERE " + COLUMN_GID + " = " + gid;
        Cursor cursor = super.query(SQL);
        ArrayList<GroupChatMemberEntity> list = new ArrayList<GroupChatMemberEntity>();
        try {
            list = readList(cursor);
        } catch (Exception e) {
            LogUtils.d("Exception", e.toString());
        } finally {
            if(cursor != null) {
            	cursor.close();
            }
        }

        return list;
    }

    private ArrayList<GroupChatMemberEntity> readList(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        ArrayList<GroupChatMemberEntity> list = new ArrayList<GroupChatMemberEntity>();
        if (cursor.moveToFirst()) {
        	int id_index = cursor.getColumnIndexOrThrow(COLUMN_ID);
        	int uid_index = cursor.getColumnIndexOrThrow(COLUMN_UID);
            int name_index  = cursor.getColumnIndexOrThrow(COLUMN_NAME);
            int avatar_index = cursor.getColumnIndexOrThrow(COLUMN_AVATAR);

            while (!cursor.isAfterLast()) {
            	GroupChatMemberEntity entity = new GroupChatMemberEntity();
            	cursor.getLong(id_index);
            	entity.avatar = cursor.getString(avatar_index);
            	entity.uid = cursor.getLong(uid_index);
            	entity.name = cursor.getString(name_index);
            	// Rows with a uid of 0 or less are skipped here, mirroring the filter in
            	// insertAll.
            	if (entity.uid > 0) {
	            	list.add(entity);
            	}
        		cursor.moveToNext();
            }
        }

        return list;
    }

    /**
     * _id is left out so the database assigns it. gid is written from the argument, which ties the
     * row to its group.
     */
    private ContentValues toValues(GroupChatMemberEntity entity, long gid) {
	    ContentValues values = new ContentValues();
	    values.put(COLUMN_GID, gid);
	    values.put(COLUMN_UID, entity.uid);
        values.put(COLUMN_NAME, entity.name);
        values.put(COLUMN_AVATAR, entity.avatar);

	    return values;
	}
}
