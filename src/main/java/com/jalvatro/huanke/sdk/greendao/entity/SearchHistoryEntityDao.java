/*
 * Maps SearchHistoryEntity objects to the SEARCH_HISTORY_ENTITY table for greenDAO, with the word
 * text as primary key and an update time as a required integer. It creates and drops the table,
 * binds entity fields into insert and update statements, and rebuilds entities from cursor rows.
 * The column positions in Properties, the bind indexes and the cursor offsets must stay in the
 * same order.
 */
package com.jalvatro.huanke.sdk.greendao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class SearchHistoryEntityDao extends AbstractDao<SearchHistoryEntity, String> {

    public static final String TABLENAME = "SEARCH_HISTORY_ENTITY";

    public static class Properties {
        /**
         * The fourth argument marks Word as the primary key, which is why the DAO's key type is
         * String.
         */
        public final static Property Word = new Property(0, String.class, "word", true, "WORD");
        public final static Property UpdateTime = new Property(1, long.class, "updateTime", false, "UPDATE_TIME");
    }


    public SearchHistoryEntityDao(DaoConfig config) {
        super(config);
    }

    public SearchHistoryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_HISTORY_ENTITY\" (" +
                "\"WORD\" TEXT PRIMARY KEY NOT NULL ," +
                "\"UPDATE_TIME\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_HISTORY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchHistoryEntity entity) {
        // Clearing first matters because statements are reused: with a null word nothing is bound
        // at index 1, so it goes as NULL instead of the previous entity's word, and the NOT NULL
        // key column then rejects the row.
        stmt.clearBindings();
 
        String word = entity.getWord();
        if (word != null) {
            stmt.bindString(1, word);
        }
        stmt.bindLong(2, entity.getUpdateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchHistoryEntity entity) {
        stmt.clearBindings();
 
        String word = entity.getWord();
        if (word != null) {
            stmt.bindString(1, word);
        }
        stmt.bindLong(2, entity.getUpdateTime());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SearchHistoryEntity readEntity(Cursor cursor, int offset) {
        // Column 1 is read with getLong and no null check, which matches the NOT NULL constraint
        // on UPDATE_TIME.
        SearchHistoryEntity entity = new SearchHistoryEntity(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // word
            cursor.getLong(offset + 1) // updateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SearchHistoryEntity entity, int offset) {
        entity.setWord(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUpdateTime(cursor.getLong(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(SearchHistoryEntity entity, long rowId) {
        return entity.getWord();
    }
    
    @Override
    public String getKey(SearchHistoryEntity entity) {
        if(entity != null) {
            return entity.getWord();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchHistoryEntity entity) {
        return entity.getWord() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
