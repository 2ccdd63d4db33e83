/*
 * Builds the greenDAO session that holds one DAO each for recent MIDI entries, search history and
 * users, all working on the database passed in. Each DAO gets its own copy of its configuration
 * from the map, with an identity scope of the given type, and is registered under its entity class
 * so the base session can route generic entity calls to it. clear empties those identity scopes
 * without touching stored rows.
 */
package com.jalvatro.huanke.sdk.greendao.entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig midiRecentlyEntityDaoConfig;
    private final DaoConfig searchHistoryEntityDaoConfig;
    private final DaoConfig userEntityDaoConfig;

    private final MidiRecentlyEntityDao midiRecentlyEntityDao;
    private final SearchHistoryEntityDao searchHistoryEntityDao;
    private final UserEntityDao userEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning means the identity scope set up next belongs to this session's copy rather than
        // to the map entry that other sessions also clone from.
        midiRecentlyEntityDaoConfig = daoConfigMap.get(MidiRecentlyEntityDao.class).clone();
        midiRecentlyEntityDaoConfig.initIdentityScope(type);

        searchHistoryEntityDaoConfig = daoConfigMap.get(SearchHistoryEntityDao.class).clone();
        searchHistoryEntityDaoConfig.initIdentityScope(type);

        userEntityDaoConfig = daoConfigMap.get(UserEntityDao.class).clone();
        userEntityDaoConfig.initIdentityScope(type);

        midiRecentlyEntityDao = new MidiRecentlyEntityDao(midiRecentlyEntityDaoConfig, this);
        searchHistoryEntityDao = new SearchHistoryEntityDao(searchHistoryEntityDaoConfig, this);
        userEntityDao = new UserEntityDao(userEntityDaoConfig, this);

        registerDao(MidiRecentlyEntity.class, midiRecentlyEntityDao);
        registerDao(SearchHistoryEntity.class, searchHistoryEntityDao);
        registerDao(UserEntity.class, userEntityDao);
    }
    
    /**
     * Dropping cached entities makes later loads read from the database again, which matters when
     * rows were changed outside these DAOs, for example by raw SQL.
     */
    public void clear() {
        midiRecentlyEntityDaoConfig.clearIdentityScope();
        searchHistoryEntityDaoConfig.clearIdentityScope();
        userEntityDaoConfig.clearIdentityScope();
    }

    public MidiRecentlyEntityDao getMidiRecentlyEntityDao() {
        return midiRecentlyEntityDao;
    }

    public SearchHistoryEntityDao getSearchHistoryEntityDao() {
        return searchHistoryEntityDao;
    }

    public UserEntityDao getUserEntityDao() {
        return userEntityDao;
    }

}
