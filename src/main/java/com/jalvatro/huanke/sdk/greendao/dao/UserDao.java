/*
 * Persists the signed-in user as a UserEntity row and reads it back, treating whichever row loads
 * first as the current user. save empties the table before inserting, so only that user remains,
 * while saveWebUser inserts or replaces the row with the same key without clearing, so other rows
 * can remain beside it.
 */
package com.jalvatro.huanke.sdk.greendao.dao;

import com.jalvatro.huanke.data.bean.User;
import com.jalvatro.huanke.data.bean.WebUser;
import com.jalvatro.huanke.sdk.greendao.GreenDaoHelper;
import com.jalvatro.huanke.sdk.greendao.entity.UserEntity;

import java.util.List;

public class UserDao {

    public static void save(User user) {
        UserEntity u = new UserEntity(user.getUid(), user.getUsername(), user.getAvatar(),
                user.getAuth(), user.getRole(), user.getRegister_step());
        clear();
        GreenDaoHelper.getInstance().getDaoSession().getUserEntityDao().insertOrReplace(u);
    }

    public static void saveWebUser(WebUser user) {
        UserEntity u = new UserEntity();
        u.setUid(user.getUid());
        u.setUname(user.getUsername());
        u.setRole(user.getRole());
        u.setRegister_step(user.getRegister_step());
        u.setAvatar(user.getAvatar());
        u.setToken(user.getAuth());
        GreenDaoHelper.getInstance().getDaoSession().getUserEntityDao().insertOrReplace(u);
    }

    public static void update(UserEntity user) {
        GreenDaoHelper.getInstance().getDaoSession().getUserEntityDao().update(user);
    }

    public static void delete(String uid) {
        GreenDaoHelper.getInstance().getDaoSession().getUserEntityDao().deleteByKey(uid);
    }

    public static void clear() {
        GreenDaoHelper.getInstance().getDaoSession().getUserEntityDao().deleteAll();
    }

    /**
     * Returns null when the table is empty; with several rows, the one picked depends on the order
     * loadAll returns, so a single current user relies on save having cleared the table.
     */
    public static UserEntity getCurrentUser() {
        List<UserEntity> list = GreenDaoHelper.getInstance().getDaoSession().getUserEntityDao().loadAll();
        UserEntity user = null;
        if (list != null && list.size() > 0) {
            user = list.get(0);
        }
        return user;
    }


}
