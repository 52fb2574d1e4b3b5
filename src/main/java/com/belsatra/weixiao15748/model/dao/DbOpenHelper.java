/*
 * Creates and migrates the database for DatabaseManager: onCreate hands the whole schema to
 * createTables, while onUpgrade applies cumulative steps. Each step tests oldVersion against its
 * own bound, so an upgrade from 5 runs the version 6, 7 and 9 steps in order and skips addColumns,
 * while an upgrade from 6 runs the version 7 step, addColumns and the version 9 step.
 */
package com.belsatra.weixiao15748.model.dao;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.controller.service.CommonIntentService;

class DbOpenHelper extends SQLiteOpenHelper {
    final DatabaseManager manager;

    DbOpenHelper(DatabaseManager manager, Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.manager = manager;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        manager.createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 4) {
            db.execSQL("CREATE TABLE IF NOT EXISTS t_news_list_v4 ( _id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, news_id INTEGER, stick INTEGER, digest TEXT, title TEXT, smessage TEXT, pic TEXT, updatetime INTEGER, last_load_time INTEGER, last_view_num TEXT, news_type TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS t_news_pics ( _id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, news_id INTEGER, pic TEXT)");
            db.execSQL("DELETE FROM t_news");
        }

        if (oldVersion < 5) {
            db.execSQL("CREATE TABLE IF NOT EXISTS t_subscription ( _id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, json_type INTEGER, json_type_id INTEGER, json_content TEXT) ");
        }

        if (oldVersion < 6) {
            db.execSQL(MessageDao.createTableSql());
            db.execSQL(MessageChatDao.getCreateTableSql());
            db.execSQL(MsgSchemaSql.createTableSql());
        }

        if (oldVersion < 7) {
            // Starts CommonIntentService with ACTION_HANDLE_OLD_MSG; that work runs in the
            // service, not inside this upgrade.
            Intent intent = new Intent(MainApplication.getContext(), CommonIntentService.class);
            intent.setAction("ACTION_HANDLE_OLD_MSG");
            MainApplication.getContext().startService(intent);
        }

        // These columns are added without a check; tables made by the step below 6 already have them.
        if (oldVersion >= 6 && oldVersion < 8) {
            manager.addColumns(db);
        }

        if (oldVersion < 9) {
            // New databases already get server_id from createTables, so this runs only when
            // upgrading from a version below 9.
            db.execSQL("ALTER TABLE feedback ADD COLUMN server_id INTEGER");
        }
    }
}
