/*
 * Maps UserEntity objects to the USER_ENTITY table, six TEXT columns keyed by UID. bindValues
 * copies uid, uname, avatar, token, role and register_step into statement parameters 1 to 6.
 * readEntity reads them back from cursor columns offset to offset+5, building a new entity or
 * refilling one passed in. Keys come from the uid string itself, never from SQLite's row id.
 */
package com.jalvatro.huanke.sdk.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_ENTITY".
 */
public class UserEntityDao extends AbstractDao<UserEntity, String> {

    public static final String TABLENAME = "USER_ENTITY";

    /**
     * Properties of entity UserEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 give each column's place in the table, in the statement parameters
         * (ordinal plus one) and at the cursor offset; the Java field is register_step while the
         * constant is RegisterStep.
         */
        public final static Property Uid = new Property(0, String.class, "uid", true, "UID");
        public final static Property Uname = new Property(1, String.class, "uname", false, "UNAME");
        public final static Property Avatar = new Property(2, String.class, "avatar", false, "AVATAR");
        public final static Property Token = new Property(3, String.class, "token", false, "TOKEN");
        public final static Property Role = new Property(4, String.class, "role", false, "ROLE");
        public final static Property RegisterStep = new Property(5, String.class, "register_step", false, "REGISTER_STEP");
    }


    public UserEntityDao(DaoConfig config) {
        super(config);
    }

    public UserEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only UID is NOT NULL; every other column accepts NULL, so a user with just a uid can be
        // stored and the missing fields read back as null.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_ENTITY\" (" +
                "\"UID\" TEXT PRIMARY KEY NOT NULL ," +
                "\"UNAME\" TEXT ," +
                "\"AVATAR\" TEXT ," +
                "\"TOKEN\" TEXT ," +
                "\"ROLE\" TEXT ," +
                "\"REGISTER_STEP\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserEntity entity) {
        // Clears earlier bindings so any null field ends up as a NULL parameter rather than a
        // value left from the last bound user; for example, token null and role set gives NULL at
        // 4 and the role at 5.
        stmt.clearBindings();

 
        String uid = entity.getUid();
        if (uid != null) {
            // A null uid leaves parameter 1 NULL, which the NOT NULL primary key refuses, so uid
            // must be filled before an insert.
            stmt.bindString(1, uid);
        }
 
        String uname = entity.getUname();
        if (uname != null) {
            stmt.bindString(2, uname);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(4, token);
        }
 
        String role = entity.getRole();
        if (role != null) {
            stmt.bindString(5, role);
        }
 
        String register_step = entity.getRegister_step();
        if (register_step != null) {
            stmt.bindString(6, register_step);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserEntity entity) {
        // Same bindings as the DatabaseStatement variant; the two have to stay in step whenever a
        // column changes.
        stmt.clearBindings();

 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(1, uid);
        }
 
        String uname = entity.getUname();
        if (uname != null) {
            stmt.bindString(2, uname);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(4, token);
        }
 
        String role = entity.getRole();
        if (role != null) {
            stmt.bindString(5, role);
        }
 
        String register_step = entity.getRegister_step();
        if (register_step != null) {
            stmt.bindString(6, register_step);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public UserEntity readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull so SQL NULL becomes a Java null; with offset 0, uid
        // comes from column 0 and register_step from column 5.
        UserEntity entity = new UserEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // uid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uname
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // avatar
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // token
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // role
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // register_step
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserEntity entity, int offset) {
        // Overwrites every field of the passed entity, including ones the cursor holds as NULL,
        // which become null.
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAvatar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setToken(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRole(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRegister_step(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final String updateKeyAfterInsert(UserEntity entity, long rowId) {
        // The uid already is the key, so the SQLite row id passed in is ignored.
        return entity.getUid();
    }
    
    @Override
    public String getKey(UserEntity entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserEntity entity) {
        return entity.getUid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
