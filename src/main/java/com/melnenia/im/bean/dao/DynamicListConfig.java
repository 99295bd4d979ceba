/*
 * Gives the rest of the app one shared place to read and write DynamicListBean rows, through the
 * DAO and session held on ImApplicaion.INSTANCE. Inserts and updates go straight to the DAO. Every
 * search first clears the session, so it reads fresh rows from the database rather than cached
 * objects. The deletes run as SQL built from a query.
 */
package com.melnenia.im.bean.dao;

import com.melnenia.im.base.ImApplicaion;

import java.util.List;

public class DynamicListConfig {
    /**
     * The holder class is set up only on the first call, and the JVM sets up classes
     * thread-safely, so this needs no lock.
     */
    public static DynamicListConfig getInstance() {
        return DynamicListConfig.DynamicListConfigHolder.INSTANCE;
    }

    public void insertOrReplace(DynamicListBean bean) {
        ImApplicaion.INSTANCE.daoDynamicList.insertOrReplace(bean);
    }

    public long insert(DynamicListBean bean) {
        return ImApplicaion.INSTANCE.daoDynamicList.insert(bean);
    }

    public void update(DynamicListBean bean) {
        ImApplicaion.INSTANCE.daoDynamicList.update(bean);
    }

    /**
     * Returns null when no row matches; greenDAO's unique() throws if two or more rows share this
     * trendsId.
     */
    public DynamicListBean searchByTrendsId(int trendsId) {
        ImApplicaion.INSTANCE.daoSession.clear();
        return ImApplicaion.INSTANCE.daoDynamicList.queryBuilder().where(DynamicListBeanDao.Properties.TrendsId.eq(trendsId)).build().unique();
    }

    public List<DynamicListBean> searchByUserId(int userId) {
        ImApplicaion.INSTANCE.daoSession.clear();
        return ImApplicaion.INSTANCE.daoDynamicList.queryBuilder().where(DynamicListBeanDao.Properties.UserId.eq(userId)).build().list();
    }

    public List<DynamicListBean> searchAll() {
        ImApplicaion.INSTANCE.daoSession.clear();
        // Only rows whose IsBlack column is false come back, so blacked entries are left out of
        // "all".
        return ImApplicaion.INSTANCE.daoDynamicList.queryBuilder().where(DynamicListBeanDao.Properties.IsBlack.eq(false)).build().list();
    }

    public void deleteUserId(int userId){
        // The DELETE runs in SQL and leaves already-loaded entities in the session cache; the
        // searches clear that cache before reading, so they won't return the removed rows.
        ImApplicaion.INSTANCE.daoDynamicList.queryBuilder()
                .where(DynamicListBeanDao.Properties.UserId.eq(userId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void deleteTrendsId(int trendsId){
        ImApplicaion.INSTANCE.daoDynamicList.queryBuilder()
                .where(DynamicListBeanDao.Properties.TrendsId.eq(trendsId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void delete(){
        ImApplicaion.INSTANCE.daoDynamicList.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }

    private static class DynamicListConfigHolder {
        public static DynamicListConfig INSTANCE = new DynamicListConfig();
    }
}
