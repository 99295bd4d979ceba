/*
 * Builds one session from the master's config map. Each table's DAO gets its own copy of the
 * config with an identity scope of the requested type, and is then registered under its entity
 * class. Both DAOs are created once in the constructor and live as long as the session does.
 */
package com.melnenia.im.bean.dao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * One session on the local database, holding a DAO for each table. clear() empties the identity
 * caches of both.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig nearListBeanDaoConfig;
    private final DaoConfig dynamicListBeanDaoConfig;

    private final NearListBeanDao nearListBeanDao;
    private final DynamicListBeanDao dynamicListBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // clone() gives this session its own identity cache, so cached entities are not shared
        // with other sessions opened from the same master.
        nearListBeanDaoConfig = daoConfigMap.get(NearListBeanDao.class).clone();
        nearListBeanDaoConfig.initIdentityScope(type);

        dynamicListBeanDaoConfig = daoConfigMap.get(DynamicListBeanDao.class).clone();
        dynamicListBeanDaoConfig.initIdentityScope(type);

        nearListBeanDao = new NearListBeanDao(nearListBeanDaoConfig, this);
        dynamicListBeanDao = new DynamicListBeanDao(dynamicListBeanDaoConfig, this);

        // Registering by entity class lets generic session calls such as insert(entity) find the
        // matching DAO from the object's type.
        registerDao(NearListBean.class, nearListBeanDao);
        registerDao(DynamicListBean.class, dynamicListBeanDao);
    }

    /**
     * Empties only the in-memory identity caches, while the rows in the database stay as they are.
     */
    public void clear() {
        nearListBeanDaoConfig.clearIdentityScope();
        dynamicListBeanDaoConfig.clearIdentityScope();
    }

    public NearListBeanDao getNearListBeanDao() {
        return nearListBeanDao;
    }

    public DynamicListBeanDao getDynamicListBeanDao() {
        return dynamicListBeanDao;
    }
}
