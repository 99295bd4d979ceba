/*
 * Wraps the application's shared NearListBean DAO behind a lazily created singleton, offering
 * insert, update, lookup by user id, listing of rows whose isBlack is false, and deletion by user
 * id or of every row.
 */
package com.melnenia.im.bean.dao;

import com.melnenia.im.base.ImApplicaion;

import java.util.List;

public class NearPeropleConfig {
    public static NearPeropleConfig getInstance() {
        return NearPeropleConfigHolder.INSTANCE;
    }

    /**
     * The holder class is initialized only on the first getInstance call, so the single instance
     * is created once under the JVM's class-initialization lock.
     */
    private static class NearPeropleConfigHolder {
        public static NearPeropleConfig INSTANCE = new NearPeropleConfig();
    }

    public void insertOrReplace( final NearListBean entitys) {
        ImApplicaion.INSTANCE.nearPeople.insertOrReplace(entitys);
    }

    public long insert( final NearListBean entitys) {

        return ImApplicaion.INSTANCE.nearPeople.insert(entitys);
    }

    public void update( final NearListBean entitys) {
        ImApplicaion.INSTANCE.nearPeople.update(entitys);
    }

    public NearListBean searchByUserId( final int UserId){
        // Clearing the session cache first makes the query build entities from the current rows
        // instead of returning cached instances.
        ImApplicaion.INSTANCE.daoSession.clear();
        return  ImApplicaion.INSTANCE.nearPeople.queryBuilder().where(NearListBeanDao.Properties.UserId.eq(UserId)).build().unique();
    }

    public List<NearListBean> searchAll(){
        ImApplicaion.INSTANCE.daoSession.clear();
        return  ImApplicaion.INSTANCE.nearPeople.queryBuilder().where(NearListBeanDao.Properties.IsBlack.eq(false)).build().list();
    }

    public void deleteUserId(final int userId){
        ImApplicaion.INSTANCE.nearPeople.queryBuilder().where(NearListBeanDao.Properties.UserId.eq(userId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void delete( ){
        ImApplicaion.INSTANCE.nearPeople.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
