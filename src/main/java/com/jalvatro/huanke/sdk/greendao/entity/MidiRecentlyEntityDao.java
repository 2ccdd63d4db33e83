/*
 * Maps MidiRecentlyEntity objects to the four-column MIDI_RECENTLY_ENTITY table keyed by the TEXT
 * id. On writes, bindValues puts id, uid, updateTime and content into statement parameters 1 to 4.
 * On reads, readEntity takes them from cursor columns offset to offset+3, either into a new object
 * or into an existing one. Properties, the CREATE TABLE statement, the bindings and the readers
 * all use this one column order, so a change to one must be made to all.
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
 * DAO for table "MIDI_RECENTLY_ENTITY".
 */
public class MidiRecentlyEntityDao extends AbstractDao<MidiRecentlyEntity, String> {

    public static final String TABLENAME = "MIDI_RECENTLY_ENTITY";

    /**
     * Properties of entity MidiRecentlyEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position, matching the CREATE TABLE order and the
         * cursor offsets read below; true marks ID as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property UpdateTime = new Property(2, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
    }


    public MidiRecentlyEntityDao(DaoConfig config) {
        super(config);
    }

    public MidiRecentlyEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // UPDATE_TIME is NOT NULL because updateTime is a primitive long that always has a value;
        // uid and content may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MIDI_RECENTLY_ENTITY\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," +
                "\"UID\" TEXT ," +
                "\"UPDATE_TIME\" INTEGER NOT NULL ," +
                "\"CONTENT\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MIDI_RECENTLY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MidiRecentlyEntity entity) {
        // A prepared statement keeps earlier bindings, so clearing first makes a skipped null
        // field bind as NULL instead of the previous entity's value; for example, uid null gives
        // NULL for parameter 2.
        stmt.clearBindings();

 
        String id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, which the NOT NULL primary key rejects, so the id
            // must be set before an insert.
            stmt.bindString(1, id);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
        stmt.bindLong(3, entity.getUpdateTime());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MidiRecentlyEntity entity) {
        stmt.clearBindings();

 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
        stmt.bindLong(3, entity.getUpdateTime());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public MidiRecentlyEntity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; with offset 2, id is read
        // from column 2, uid from 3, updateTime from 4 and content from 5.
        MidiRecentlyEntity entity = new MidiRecentlyEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
            cursor.getLong(offset + 2), // updateTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // content
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MidiRecentlyEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUpdateTime(cursor.getLong(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final String updateKeyAfterInsert(MidiRecentlyEntity entity, long rowId) {
        // rowId is not used: the key is the entity's own id string, not SQLite's row id.
        return entity.getId();
    }
    
    @Override
    public String getKey(MidiRecentlyEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MidiRecentlyEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
