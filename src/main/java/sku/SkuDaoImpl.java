package sku;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.android.billingclient.api.SkuDetails;

import d1.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import z0.d0_2;
import z0.y_2;

public final class SkuDaoImpl implements SkuDao {
  public final y_2 __db;

  public final SkuInsertionAdapter __insertionAdapterOfSkuEntity;

  public final SkuUpdateAdapter __updateAdapterOfSkuEntity;

  public SkuDaoImpl(final y_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfSkuEntity = new SkuInsertionAdapter(__db);
    this.__updateAdapterOfSkuEntity = new SkuUpdateAdapter(__db);
    new AtomicBoolean(false);
  }

  /**
   * k() sits in finally, so it runs even when the insert throws. o() is reached only after the
   * insert has returned.
   */
  @Override
  public void insert(final SkuEntity user) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfSkuEntity.g(user);
      __db.o();
    } finally {
      __db.k();
    }
  }

  /**
   * The lookup and the insert or update share one c()/k() pair. insert and updateOriginalJson open
   * their own inner pair inside it. o() runs only when upsertSku returned normally.
   */
  @Override
  public SkuDetails upsert(final SkuDetails sku) {
    __db.c();
    try {
      SkuDao.SkuDaoKt.upsertSku(SkuDaoImpl.this, sku);
      __db.o();
      return sku;
    } finally {
      __db.k();
    }
  }

  /**
   * The query takes no arguments. Every run of the callable reuses one statement, so it is
   * released in finalize rather than after each query. Each run builds a new list and closes its
   * cursor.
   */
  @Override
  public LiveData<List<SkuEntity>> getAll() {
    final d0_2 _statement = d0_2.d("SELECT * FROM sku_items", 0);
    return __db.e.c(new String[]{"sku_items"}, new Callable<List<SkuEntity>>() {
      @Override
      public List<SkuEntity> call() {
        final Cursor _cursor = __db.n(_statement);
        try {
          final int _cursorIndexOfId = b1.b_2.a(_cursor, "id");
          final int _cursorIndexOfSku = b1.b_2.a(_cursor, "sku");
          final int _cursorIndexOfOriginalJson = b1.b_2.a(_cursor, "originalJson");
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
        _statement.e();
      }
    });
  }

  /**
   * Binding follows the UPDATE text: index 1 is the new JSON and index 2 is the sku. The statement
   * goes back to the adapter in finally, even when execution fails.
   */
  @Override
  public void updateOriginalJson(final String sku, final String originalJson) {
    __db.b();
    final f_2 _stmt = __updateAdapterOfSkuEntity.a();
    _stmt.D(1, originalJson);
    _stmt.D(2, sku);
    __db.c();
    try {
      _stmt.N();
      __db.o();
    } finally {
      __db.k();
      __updateAdapterOfSkuEntity.d(_stmt);
    }
  }

  /**
   * Only the first matching row is read, and null comes back when none matches. The cursor and the
   * statement are both released in finally.
   */
  @Override
  public SkuEntity getBySku(final String sku) {
    final d0_2 _statement = d0_2.d("SELECT * FROM sku_items WHERE sku == ?", 1);
    _statement.D(1, sku);
    __db.b();
    final Cursor _cursor = __db.n(_statement);
    try {
      final int _cursorIndexOfId = b1.b_2.a(_cursor, "id");
      final int _cursorIndexOfSku = b1.b_2.a(_cursor, "sku");
      final int _cursorIndexOfOriginalJson = b1.b_2.a(_cursor, "originalJson");
      final SkuEntity _result;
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
      _statement.e();
    }
  }
}
