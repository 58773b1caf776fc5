/*
 * Room-backed SkuDao over the sku_items table, turning cursor columns id, sku and originalJson
 * into SkuEntity objects. Each write runs between beginTransaction and endTransaction with
 * setTransactionSuccessful just before the end, so an exception skips the success mark and the
 * write is rolled back. upsert wraps the interface helper so its lookup and its insert or update
 * commit as one transaction. Inserts and updates go through the two adapter objects built in the
 * constructor, which reuse their prepared statements.
 */
package sku;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SkuDaoImpl implements SkuDao {
  public final RoomDatabase __db;

  public final SkuInsertionAdapter __insertionAdapterOfSkuEntity;

  public final SkuUpdateAdapter __updateAdapterOfSkuEntity;

  public SkuDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSkuEntity = new SkuInsertionAdapter(__db);
    this.__updateAdapterOfSkuEntity = new SkuUpdateAdapter(__db);
    new AtomicBoolean(false);
  }

  @Override
  public void insert(final SkuEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSkuEntity.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SkuDetails upsert(final SkuDetails sku) {
    // The lookup and the resulting insert or update share this one transaction. The caller's
    // SkuDetails object is returned as is.
    __db.beginTransaction();
    try {
      SkuDao.SkuDaoKt.upsertSku(SkuDaoImpl.this, sku);
      __db.setTransactionSuccessful();
      return sku;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<SkuEntity>> getAll() {
    // The query object is acquired once and reused by every re-run of the callable; it is released
    // only when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sku_items", 0);
    // Room re-runs the callable whenever sku_items changes while the LiveData is observed, and
    // emits a fresh list each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sku_items"}, new Callable<List<SkuEntity>>() {
      @Override
      public List<SkuEntity> call() {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfOriginalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "originalJson");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<SkuEntity> _result = new ArrayList<SkuEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SkuEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            final String _tmpOriginalJson;
            if (_cursor.isNull(_cursorIndexOfOriginalJson)) {
              _tmpOriginalJson = null;
            } else {
              _tmpOriginalJson = _cursor.getString(_cursorIndexOfOriginalJson);
            }
            // A NULL sku or originalJson column makes this constructor throw, because SkuEntity
            // rejects nulls.
            _item = new SkuEntity(_tmpId,_tmpSku,_tmpOriginalJson);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateOriginalJson(final String sku, final String originalJson) {
    __db.assertNotSuspendingTransaction();
    // Bind order must match the UPDATE text in SkuUpdateAdapter: position 1 is the new JSON and
    // position 2 is the sku in the WHERE clause.
    final SupportSQLiteStatement _stmt = __updateAdapterOfSkuEntity.acquire();
    _stmt.bindString(1, originalJson);
    _stmt.bindString(2, sku);
    __db.beginTransaction();
    try {
      // Updates every row with this sku; zero matching rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is handed back after the transaction ends, even on failure, so the
      // adapter can give it out again.
      __updateAdapterOfSkuEntity.release(_stmt);
    }
  }

  @Override
  public SkuEntity getBySku(final String sku) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sku_items WHERE sku == ?", 1);
    _statement.bindString(1, sku);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfOriginalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "originalJson");
      final SkuEntity _result;
      // Only the first matching row is read; no match returns null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpOriginalJson;
        if (_cursor.isNull(_cursorIndexOfOriginalJson)) {
          _tmpOriginalJson = null;
        } else {
          _tmpOriginalJson = _cursor.getString(_cursorIndexOfOriginalJson);
        }
        _result = new SkuEntity(_tmpId,_tmpSku,_tmpOriginalJson);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
