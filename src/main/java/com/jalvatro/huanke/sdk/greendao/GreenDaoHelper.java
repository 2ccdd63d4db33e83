/*
 * Opens one writable SQLite database through greenDAO and keeps the session built on it in a
 * lazily created shared instance, which the static DAO helpers use to reach their tables. init
 * must run once with a Context first; until then getDaoSession and getDb return null.
 */
package com.jalvatro.huanke.sdk.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.jalvatro.huanke.sdk.greendao.entity.DaoMaster;
import com.jalvatro.huanke.sdk.greendao.entity.DaoSession;

public class GreenDaoHelper {

    public static GreenDaoHelper instance;
    private DaoMaster.DevOpenHelper mHelper;
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;

    public static GreenDaoHelper getInstance() {
        if (instance == null) {
            instance = new GreenDaoHelper();
        }
        return instance;
    }

    public void init(Context mContext) {
        mHelper = new DaoMaster.DevOpenHelper(mContext, "qinnashou_app_huanke_db", null);
        // The writable handle is opened eagerly here, so a failure to open or create the database
        // file surfaces from init rather than from later queries.
        db = mHelper.getWritableDatabase();
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    public SQLiteDatabase getDb() {
        return db;
    }

}
