/*
 * Keeps a per-user list of recently used Midi objects, storing each as a JSON string in a
 * MidiRecentlyEntity row with the Midi id. save writes or overwrites a row stamped with the
 * current time, and listTop reads a user's rows back newest first while deleting those past a
 * limit.
 */
package com.jalvatro.huanke.sdk.greendao.dao;

import com.google.gson.Gson;
import com.jalvatro.huanke.data.bean.Midi;
import com.jalvatro.huanke.sdk.greendao.GreenDaoHelper;
import com.jalvatro.huanke.sdk.greendao.entity.MidiRecentlyEntity;
import com.jalvatro.huanke.sdk.greendao.entity.MidiRecentlyEntityDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MidiRecentlyDao {

    /**
     * @param uid  当前用户
     */
    public static void save(Midi midi, String uid) {
        if (midi != null) {
            MidiRecentlyEntity entity = new MidiRecentlyEntity();
            entity.setId(midi.getId());
            entity.setUid(uid);
            // A fresh timestamp on each save moves an already stored Midi back to the front of
            // listTop's ordering.
            entity.setUpdateTime(new Date().getTime());
            entity.setContent(new Gson().toJson(midi));
            GreenDaoHelper.getInstance().getDaoSession().getMidiRecentlyEntityDao().insertOrReplace(entity);
        }

    }

    public static List<Midi> listTop(int top, String uid) {
        List<Midi> list = new ArrayList<>();
        Gson gson = new Gson();
        MidiRecentlyEntityDao dao = GreenDaoHelper.getInstance().getDaoSession().getMidiRecentlyEntityDao();
        List<MidiRecentlyEntity> eList = dao.queryBuilder()
                .where(MidiRecentlyEntityDao.Properties.Uid.eq(uid))
                .orderDesc(MidiRecentlyEntityDao.Properties.UpdateTime).list();
        // Example: with top 3 and five stored rows for this uid, the three newest are decoded and
        // returned and the two oldest are deleted; a top of zero or less returns an empty list and
        // deletes every row for the uid.
        for (int i = 0; i < eList.size(); i++) {
            if (i < top) {
                list.add(gson.fromJson(eList.get(i).getContent(), Midi.class));
            } else {
                dao.delete(eList.get(i));//超过最大值的删掉
            }
        }

        return list;
    }
}
