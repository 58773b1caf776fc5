package com.kk.grow.affirmation.billing.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import sku.SkuDao;
import sku.SkuDaoImpl;
import sku.SkuEntity;

/**
 * The cached subscription details. Its DAO is the hand-written SkuDaoImpl.
 */
@Database(entities = {SkuEntity.class}, version = 1, exportSchema = false)
public abstract class SkuDatabase extends RoomDatabase {

    public SkuDao skuDao() {
        return new SkuDaoImpl(this);
    }
}
