package com.melnenia.im.bean.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the local database (schema version 1): knows both tables, NEAR_LIST_BEAN and
 * DYNAMIC_LIST_BEAN, and opens sessions on them.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates both tables. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        NearListBeanDao.createTable(db, ifNotExists);
        DynamicListBeanDao.createTable(db, ifNotExists);
    }

    /** Drops both tables. */
    public static void dropAllTables(Database db, boolean ifExists) {
        NearListBeanDao.dropTable(db, ifExists);
        DynamicListBeanDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(NearListBeanDao.class);
        registerDaoClass(DynamicListBeanDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates both tables when the database file is new. */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }

    /** Opens the database; a schema upgrade drops and recreates both tables. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // The tables only cache server data, so they are rebuilt rather than migrated.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
