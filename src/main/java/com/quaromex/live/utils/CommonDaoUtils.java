package com.quaromex.live.utils;

import android.util.Log;

import com.quaromex.live.db.DaoManager;
import com.quaromex.live.db.DaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

public class CommonDaoUtils<T> {

    private static final String TAG = "ls";
    private DaoSession daoSession;
    private Class<T> entityClass;
    private AbstractDao<T, Long> entityDao;

    public CommonDaoUtils(Class<T> entityClass, AbstractDao<T, Long> entityDao) {
        daoSession = DaoManager.getInstance().getDaoSession();
        this.entityClass = entityClass;
        this.entityDao = entityDao;
    }

    /**
     * insert a piece of data
     * @param entity
     * @return
     */
    public boolean insert(T entity) {
        boolean flag = false;
        flag = entityDao.insertOrReplace(entity) != -1 ? true : false;
        Log.i(TAG, "insert :" + flag + "-->" + entity.toString());
        return flag;
    }

    /**
     * insert object list
     * @param entities
     * @return
     */
    public boolean insertMulti(final List<T> entities) {
        boolean flag = false;
        try {
            daoSession.runInTx(new Runnable() {
                @Override
                public void run() {
                    for (T entity : entities) {
                        daoSession.insertOrReplace(entity);

                    }
                }
            });
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * update object
     * @param entity
     * @return
     */
    public boolean update(T entity) {
        boolean flag = false;
        try {
            daoSession.update(entity);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * delete object
     * @param entity
     * @return
     */
    public boolean delete(T entity) {
        boolean flag = false;
        try {
            //按照id删除
            daoSession.delete(entity);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * delete all data
     * @return
     */
    public boolean deleteAll() {
        boolean flag = false;
        try {
            daoSession.deleteAll(entityClass);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Query for all
     * @return
     */
    public List<T> queryAll() {
        return daoSession.loadAll(entityClass);
    }

    /**
     * Query with native SQL
     * @return
     */

    public List<T> queryByNativeSql(String sql, String[] conditions) {
        return daoSession.queryRaw(entityClass, sql, conditions);
    }

    /**
     * 按照条件无排序查询
     * @param cond
     * @return
     */
    public List<T> queryWhere(WhereCondition cond) {
        return daoSession.queryBuilder(entityClass).where(cond).list();
    }

    /**
     * 多条件无排序查询
     * @param cond
     * @param condMore
     * @return
     */
    public List<T> queryWhere(WhereCondition cond, WhereCondition... condMore) {
        return daoSession.queryBuilder(entityClass).where(cond, condMore).list();
    }

    /**
     * query by conditions joined with OR
     * @param cond
     * @param cond2
     * @param condMore
     * @return
     */
    public List<T> queryWhereOr(WhereCondition cond, WhereCondition cond2,
                                WhereCondition... condMore) {
        return daoSession.queryBuilder(entityClass).whereOr(cond, cond2, condMore).list();
    }

    /**
     * 按照条件+正序
     * @param cond 查询条件
     * @param property 排序字段
     * @return
     */
    public List<T> queryByQueryBuilderAsc(WhereCondition cond, Property... property) {
        return daoSession.queryBuilder(entityClass).where(cond).orderAsc(property).list();
    }

    /**
     * query by condition + inverted order
     * @param cond
     * @param property
     * @return
     */
    public List<T> queryByQueryBuilderDesc(WhereCondition cond, Property property) {
        return daoSession.queryBuilder(entityClass).where(cond).orderDesc(property).list();
    }

    public List<T> queryByQueryBuilderDesc(Property property, WhereCondition cond, WhereCondition... condMore) {
        return daoSession.queryBuilder(entityClass).where(cond, condMore).orderDesc(property).list();
    }

    public T queryUnique(WhereCondition cond){
        return daoSession.queryBuilder(entityClass).where(cond).unique();
    }
    /**
     * By condition to query class objects
     * @param cond
     * @param condMore
     * @return
     */
    public T queryUnique(WhereCondition cond, WhereCondition... condMore) {
        return daoSession.queryBuilder(entityClass).where(cond, condMore).unique();
    }
}
