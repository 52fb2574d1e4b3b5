/*
 * Only onCreate does work: SQLiteOpenHelper calls it the first time the database file is opened,
 * and it passes the database back to the owner, which runs the CREATE TABLE statement.
 */
package com.belsatra.weixiao15748.stats;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class ReportOpenHelper extends SQLiteOpenHelper {
	final ReportDatabase owner;
	
    ReportOpenHelper(ReportDatabase owner, Context context, String name,
            SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    	this.owner = owner;
    }

	@Override
	public void onCreate(SQLiteDatabase db) {
		owner.createTable(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
