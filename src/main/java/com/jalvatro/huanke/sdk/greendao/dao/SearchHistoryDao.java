/*
 * Stores search words as rows keyed by the word itself, so adding the same word twice leaves one
 * row. Words can be removed one at a time by key or all at once, and list can filter them by
 * substring.
 */
package com.jalvatro.huanke.sdk.greendao.dao;

import com.jalvatro.huanke.sdk.greendao.GreenDaoHelper;
import com.jalvatro.huanke.sdk.greendao.entity.SearchHistoryEntity;
import com.jalvatro.huanke.sdk.greendao.entity.SearchHistoryEntityDao;
import com.jalvatro.huanke.util.CommonUtil;

import java.util.List;

public class SearchHistoryDao {

    public static void add(String world) {
        SearchHistoryEntity entity = new SearchHistoryEntity();
        entity.setWord(world);
        GreenDaoHelper.getInstance().getDaoSession().getSearchHistoryEntityDao().insertOrReplace(entity);
    }


    public static void del(String word) {
        GreenDaoHelper.getInstance().getDaoSession().getSearchHistoryEntityDao().deleteByKey(word);
    }

    public static void clear() {
        GreenDaoHelper.getInstance().getDaoSession().getSearchHistoryEntityDao().deleteAll();
    }

    /**
     * When keyword passes CommonUtil.isAvailable, rows whose word contains it anywhere are
     * returned through a SQL LIKE pattern; otherwise every stored word comes back, in no order set
     * here.
     */
    public static List<SearchHistoryEntity> list(String keyword) {
        SearchHistoryEntityDao dao = GreenDaoHelper.getInstance().getDaoSession().getSearchHistoryEntityDao();
        if (CommonUtil.isAvailable(keyword)) {
            return dao.queryBuilder().where(SearchHistoryEntityDao.Properties.Word.like("%" + keyword + "%")).list();
        } else {
            return dao.loadAll();
        }
    }


}
