/*
 * Maps RouteTable objects to and from rows of the SQLite table route_table through Room, and
 * offers the insert, update, delete, lookup and search operations of RouteDao. Inserts and updates
 * go through two Room adapters whose bind methods write the same 15 columns in the same order. The
 * read methods rebuild objects column by column from a Cursor. The polyline and trip_type columns
 * pass through a PointListConverter field and two static enum helpers, which both the write and
 * read paths share. Suspending methods hand a Callable and the caller's Continuation to
 * CoroutinesRoom.execute, and each pooled query is released in a finally block once its cursor is
 * closed.
 */
package app.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.zalrilia.routeplanner.common.type.RouteType;
import com.zalrilia.routeplanner.localservices.tables.RouteTable;

import app.local.model.PointListConverter;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Suppresses unchecked warnings for the whole class. The adapters, the shared delete statement and
 * the converter are built once per instance and reused by every call, so one instance can serve
 * many queries against the same RoomDatabase.
 */
@SuppressWarnings("unchecked")
public final class RouteTableDaoImpl implements RouteDao {
  /**
   * Database that owns every statement and transaction used here. It is passed to each adapter and
   * to CoroutinesRoom.execute, so all work runs on that database's connections and executors.
   */
  public final RoomDatabase __db;

  /**
   * One converter instance serves both directions: toJson when binding the polyline column and
   * fromJson when reading it back. Keep both calls on this same field so that writing and reading
   * stay symmetric.
   */
  public final PointListConverter __pointListConverter_pointListConverter = new PointListConverter();

  /**
   * Binds a RouteTable into the INSERT OR REPLACE statement. Used only by insertRoute, which asks
   * it for the new row id.
   */
  public final EntityInsertionAdapter<RouteTable> __insertionAdapterOfRouteTable;

  /**
   * Binds a RouteTable into the UPDATE statement keyed by id. Used only by updateRoute, whose
   * result is the affected-row count that this adapter returns.
   */
  public final EntityDeletionOrUpdateAdapter<RouteTable> __updateAdapterOfRouteTable;

  /**
   * Pooled DELETE statement. Callers must acquire it before binding and release it after
   * executing, or later deletes cannot reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteRoute;

  /**
   * Builds the three statement holders up front against the given database. None of them touches
   * the database until a DAO method first uses it.
   */
  public RouteTableDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRouteTable = new EntityInsertionAdapter<RouteTable>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes on a unique or primary key is removed and
        // replaced, not rejected. The 15 placeholders follow the column list order, so placeholder
        // 1 is id and placeholder 15 is reordered, matching the indexes in bind below.
        return "INSERT OR REPLACE INTO `route_table` (`id`,`user_id`,`path`,`polyline`,`name`,`favourite`,`created_at`,`updated_at`,`sync_id`,`departure`,`reschedule`,`total_distance`,`total_travel_time`,`trip_type`,`reordered`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouteTable entity) {
        // Every nullable field takes the same branch: a null getter result binds SQL NULL, and
        // anything else binds the typed value at the column's fixed index.
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getId());
        }
        if (entity.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getUserId());
        }
        if (entity.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getPath());
        }
        // The polyline list is serialized to a string before binding. When the converter returns
        // null, the column is stored as NULL instead of text.
        final String _tmp = __pointListConverter_pointListConverter.toJson(entity.getPolyline());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (entity.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getName());
        }
        // SQLite has no boolean type, so favourite is stored as an integer: true becomes 1 and
        // false becomes 0. The read paths turn any nonzero value back into true.
        final int _tmp_1 = entity.getFavourite() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (entity.getCreatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getUpdatedAt());
        }
        if (entity.getSyncID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getSyncID());
        }
        if (entity.getDeparture() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getDeparture());
        }
        if (entity.getReschedule() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getReschedule());
        }
        // total_distance is bound as a double and total_travel_time as a long. When read back,
        // these become a Double and a Long, so null survives the round trip.
        if (entity.getTotalDistance() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, entity.getTotalDistance());
        }
        if (entity.getTotalTravelTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, entity.getTotalTravelTime());
        }
        if (entity.getTripType() == null) {
          stmt.bindNull(14);
        } else {
          // The enum is stored by its constant name. For example, RouteType.OneWay is written as
          // the text "OneWay", and the read helper maps that text back to the same constant.
          final String _tmp_2 = __routeType_routeTypeToString(RouteTableDaoImpl.this, entity.getTripType());
          stmt.bindString(14, _tmp_2);
        }
        // reordered uses the same 1/0 encoding as favourite. isReordered reads this column
        // directly and treats nonzero as true.
        final int _tmp_3 = entity.getReordered() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
      }
    };
    this.__updateAdapterOfRouteTable = new EntityDeletionOrUpdateAdapter<RouteTable>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation fail this statement and undo only its own
        // changes. The SQL has 16 placeholders: the 15 SET values in the insert's column order,
        // followed by the id in the WHERE clause.
        return "UPDATE OR ABORT `route_table` SET `id` = ?,`user_id` = ?,`path` = ?,`polyline` = ?,`name` = ?,`favourite` = ?,`created_at` = ?,`updated_at` = ?,`sync_id` = ?,`departure` = ?,`reschedule` = ?,`total_distance` = ?,`total_travel_time` = ?,`trip_type` = ?,`reordered` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouteTable entity) {
        // Indexes 1 to 15 repeat the insert adapter's binding exactly, including the polyline
        // conversion and the enum name for trip_type. A column added to one adapter must be added
        // to both, at the same index.
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getId());
        }
        if (entity.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getUserId());
        }
        if (entity.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getPath());
        }
        final String _tmp = __pointListConverter_pointListConverter.toJson(entity.getPolyline());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (entity.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getName());
        }
        final int _tmp_1 = entity.getFavourite() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (entity.getCreatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getUpdatedAt());
        }
        if (entity.getSyncID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getSyncID());
        }
        if (entity.getDeparture() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getDeparture());
        }
        if (entity.getReschedule() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getReschedule());
        }
        if (entity.getTotalDistance() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, entity.getTotalDistance());
        }
        if (entity.getTotalTravelTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, entity.getTotalTravelTime());
        }
        if (entity.getTripType() == null) {
          stmt.bindNull(14);
        } else {
          final String _tmp_2 = __routeType_routeTypeToString(RouteTableDaoImpl.this, entity.getTripType());
          stmt.bindString(14, _tmp_2);
        }
        final int _tmp_3 = entity.getReordered() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        // Placeholder 16 feeds the WHERE clause, so the row to change is chosen by the entity's
        // current id. If the id is null, WHERE id = NULL matches nothing and the update changes 0
        // rows.
        if (entity.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteRoute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A single-parameter delete by id. The parameter is bound as text by deleteRoute.
        final String _query = "delete from route_table where id =?";
        return _query;
      }
    };
  }

  /**
   * Suspends until the row is written and returns the row id that insertAndReturnId reports.
   * Passing true to CoroutinesRoom.execute marks the call as transactional, and the Callable also
   * opens its own transaction around the insert.
   */
  @Override
  public Object insertRoute(final RouteTable routeTable,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Fails fast if the Callable is ever run on the main thread, instead of doing blocking
        // disk I/O there.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfRouteTable.insertAndReturnId(routeTable);
          // Marking the transaction successful before endTransaction is what commits the work. If
          // the insert throws, this line is skipped, and endTransaction in the finally block rolls
          // the insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspends and returns how many rows the UPDATE changed. With a single entity, that is 0 when no
   * row has its id.
   */
  @Override
  public Object updateRoute(final RouteTable routeTable,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle binds the entity and runs the update, returning its row count. The count is
          // summed into _total, which starts at 0, so a call that matches nothing returns 0.
          _total += __updateAdapterOfRouteTable.handle(routeTable);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes by id and returns the number of rows removed. If no row has the given id, the result
   * is 0, and a null routeId binds NULL and also removes nothing.
   */
  @Override
  public Object deleteRoute(final String routeId, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is acquired and bound before the transaction opens. From here on,
        // every exit path must release it, which is why both the catch branch and the normal path
        // call release.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRoute.acquire();
        if (routeId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, routeId);
        }
        __db.assertNotMainThread();
        __db.beginTransaction();
        final Integer _result;
        try {
          // executeUpdateDelete returns the count of deleted rows, which becomes the suspending
          // result.
          _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } catch (Throwable _error) {
          __db.endTransaction();
          __preparedStmtOfDeleteRoute.release(_stmt);
          throw _error;
        }
        // On success, the transaction was marked successful above, so ending it commits the
        // delete.
        __db.endTransaction();
        // release the shared statement for reuse
        __preparedStmtOfDeleteRoute.release(_stmt);
        return _result;
      }
    }, continuation);
  }

  /**
   * Reports whether this user already has a route with exactly this name. The query is built and
   * bound on the calling thread, and only the cursor work runs inside the Callable.
   */
  @Override
  public Object routeExists(final String name, final String userId,
      final Continuation<? super Boolean> continuation) {
    // SELECT EXISTS yields one row holding 1 when some row matches and 0 when none does. For
    // example, a user with two routes of that name still gets 1, not 2.
    final String _sql = "select exists(select * from route_table WHERE name = ? and user_id=?)";
    // The pooled query is sized for two arguments. Index 1 is the name and index 2 is the user id,
    // matching the order of the placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The signal is handed to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // cancel the query. The false argument means this read does not run in a transaction.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        // _result stays null unless the cursor yields a row with a non-NULL value, so the method
        // returns null in those cases rather than false.
        Boolean _result = null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              // Any nonzero integer counts as true. For example, 1 becomes true and 0 becomes
              // false.
              _result = _tmp != 0;
            }
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query in finally returns both resources
          // even when reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * A blocking, non-suspending read that returns false when no row matches the id and user pair.
   * The caller's thread runs the query directly.
   */
  @Override
  public boolean isReordered(final String routeId, final String userId) {
    final String _sql = "SELECT reordered FROM route_table WHERE id = ? and user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (routeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Room's check that this blocking query is not being run inside a suspending transaction on
    // the current thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // Only the first row is read. Any nonzero reordered value gives true, and an empty result
      // gives false rather than null.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspends and returns the first route of this user with exactly this name, or null when there
   * is none.
   */
  @Override
  public Object findRouteByName(final String userId, final String name,
      final Continuation<? super RouteTable> continuation) {
    // Both values are compared with =, so a null userId or name matches nothing and the result
    // is null.
    final String _sql = "select * from route_table where user_id=? AND name =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RouteTable>() {
      @Override
      public RouteTable call() throws Exception {
        // Reads on Room's executor. The bound _statement is captured from the enclosing method, so
        // it must not be released before this Callable finishes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than assumed from SELECT
          // *. A missing column throws here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfPolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "polyline");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfSyncID = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfDeparture = CursorUtil.getColumnIndexOrThrow(_cursor, "departure");
          final int _cursorIndexOfReschedule = CursorUtil.getColumnIndexOrThrow(_cursor, "reschedule");
          final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "total_distance");
          final int _cursorIndexOfTotalTravelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_travel_time");
          final int _cursorIndexOfTripType = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_type");
          final int _cursorIndexOfReordered = CursorUtil.getColumnIndexOrThrow(_cursor, "reordered");
          final RouteTable _result;
          // Only the first row becomes a RouteTable. Further matching rows are ignored, and no row
          // at all yields null.
          if (_cursor.moveToFirst()) {
            _result = new RouteTable();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _result.setPath(_tmpPath);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPolyline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPolyline);
            }
            // A NULL polyline column reaches fromJson as null, so the converter decides what an
            // absent polyline becomes on the object.
            _result.setPolyline(__pointListConverter_pointListConverter.fromJson(_tmp));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final boolean _tmpFavourite;
            final int _tmp_1;
            // favourite is read as an int without a NULL check. A nonzero value sets true, and
            // anything else sets false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_1 != 0;
            _result.setFavourite(_tmpFavourite);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpSyncID;
            if (_cursor.isNull(_cursorIndexOfSyncID)) {
              _tmpSyncID = null;
            } else {
              _tmpSyncID = _cursor.getString(_cursorIndexOfSyncID);
            }
            _result.setSyncID(_tmpSyncID);
            final String _tmpDeparture;
            if (_cursor.isNull(_cursorIndexOfDeparture)) {
              _tmpDeparture = null;
            } else {
              _tmpDeparture = _cursor.getString(_cursorIndexOfDeparture);
            }
            _result.setDeparture(_tmpDeparture);
            final String _tmpReschedule;
            if (_cursor.isNull(_cursorIndexOfReschedule)) {
              _tmpReschedule = null;
            } else {
              _tmpReschedule = _cursor.getString(_cursorIndexOfReschedule);
            }
            _result.setReschedule(_tmpReschedule);
            final Double _tmpTotalDistance;
            if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
              _tmpTotalDistance = null;
            } else {
              _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
            }
            _result.setTotalDistance(_tmpTotalDistance);
            final Long _tmpTotalTravelTime;
            if (_cursor.isNull(_cursorIndexOfTotalTravelTime)) {
              _tmpTotalTravelTime = null;
            } else {
              _tmpTotalTravelTime = _cursor.getLong(_cursorIndexOfTotalTravelTime);
            }
            _result.setTotalTravelTime(_tmpTotalTravelTime);
            final RouteType _tmpTripType;
            final String _tmp_2;
            // trip_type is read without an isNull check, and the text goes straight to the enum
            // helper. That helper returns null for null and throws for any text other than the two
            // known names.
            _tmp_2 = _cursor.getString(_cursorIndexOfTripType);
            _tmpTripType = __routeType_stringToRouteType(RouteTableDaoImpl.this, _tmp_2);
            _result.setTripType(_tmpTripType);
            final boolean _tmpReordered;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfReordered);
            _tmpReordered = _tmp_3 != 0;
            _result.setReordered(_tmpReordered);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspends and returns all of the user's routes, newest first by updated_at. The column is bound
   * as a string, so the ordering is text ordering of those values.
   */
  @Override
  public Object getRoutesForUser(final String userId,
      final Continuation<? super RouteTable[]> continuation) {
    final String _sql = "select * from route_table where user_id=? order BY updated_at Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RouteTable[]>() {
      @Override
      public RouteTable[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfPolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "polyline");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfSyncID = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfDeparture = CursorUtil.getColumnIndexOrThrow(_cursor, "departure");
          final int _cursorIndexOfReschedule = CursorUtil.getColumnIndexOrThrow(_cursor, "reschedule");
          final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "total_distance");
          final int _cursorIndexOfTotalTravelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_travel_time");
          final int _cursorIndexOfTripType = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_type");
          final int _cursorIndexOfReordered = CursorUtil.getColumnIndexOrThrow(_cursor, "reordered");
          // The array is sized from the cursor's row count and filled in cursor order. A user with
          // no routes gets an empty array, never null.
          final RouteTable[] _result = new RouteTable[_cursor.getCount()];
          int _index = 0;
          // moveToNext starts before the first row, so the loop visits each row exactly once.
          // _index tracks the next free slot in the pre-sized array.
          while (_cursor.moveToNext()) {
            final RouteTable _item;
            _item = new RouteTable();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item.setPath(_tmpPath);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPolyline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPolyline);
            }
            // Each row's polyline text is decoded by the shared converter into a fresh RouteTable.
            // No object is reused between rows.
            _item.setPolyline(__pointListConverter_pointListConverter.fromJson(_tmp));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final boolean _tmpFavourite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_1 != 0;
            _item.setFavourite(_tmpFavourite);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpSyncID;
            if (_cursor.isNull(_cursorIndexOfSyncID)) {
              _tmpSyncID = null;
            } else {
              _tmpSyncID = _cursor.getString(_cursorIndexOfSyncID);
            }
            _item.setSyncID(_tmpSyncID);
            final String _tmpDeparture;
            if (_cursor.isNull(_cursorIndexOfDeparture)) {
              _tmpDeparture = null;
            } else {
              _tmpDeparture = _cursor.getString(_cursorIndexOfDeparture);
            }
            _item.setDeparture(_tmpDeparture);
            final String _tmpReschedule;
            if (_cursor.isNull(_cursorIndexOfReschedule)) {
              _tmpReschedule = null;
            } else {
              _tmpReschedule = _cursor.getString(_cursorIndexOfReschedule);
            }
            _item.setReschedule(_tmpReschedule);
            final Double _tmpTotalDistance;
            if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
              _tmpTotalDistance = null;
            } else {
              _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
            }
            _item.setTotalDistance(_tmpTotalDistance);
            final Long _tmpTotalTravelTime;
            if (_cursor.isNull(_cursorIndexOfTotalTravelTime)) {
              _tmpTotalTravelTime = null;
            } else {
              _tmpTotalTravelTime = _cursor.getLong(_cursorIndexOfTotalTravelTime);
            }
            _item.setTotalTravelTime(_tmpTotalTravelTime);
            final RouteType _tmpTripType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfTripType);
            _tmpTripType = __routeType_stringToRouteType(RouteTableDaoImpl.this, _tmp_2);
            _item.setTripType(_tmpTripType);
            final boolean _tmpReordered;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfReordered);
            _tmpReordered = _tmp_3 != 0;
            _item.setReordered(_tmpReordered);
            // With three matching rows, the slots are filled at 0, 1 and 2, which matches the size
            // 3 taken from getCount.
            _result[_index] = _item;
            _index++;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspends and returns the route whose id equals the given string, or null when no row matches.
   * The id is bound as text, while the insert adapter binds id as a long.
   */
  @Override
  public Object getRouteById(final String id, final Continuation<? super RouteTable> continuation) {
    final String _sql = "select * from route_table where id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RouteTable>() {
      @Override
      public RouteTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfPolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "polyline");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfSyncID = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfDeparture = CursorUtil.getColumnIndexOrThrow(_cursor, "departure");
          final int _cursorIndexOfReschedule = CursorUtil.getColumnIndexOrThrow(_cursor, "reschedule");
          final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "total_distance");
          final int _cursorIndexOfTotalTravelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_travel_time");
          final int _cursorIndexOfTripType = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_type");
          final int _cursorIndexOfReordered = CursorUtil.getColumnIndexOrThrow(_cursor, "reordered");
          final RouteTable _result;
          // Same field-by-field mapping as findRouteByName, applied to the first row only.
          // Nullable columns become null fields, and the flags become nonzero-is-true booleans.
          if (_cursor.moveToFirst()) {
            _result = new RouteTable();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _result.setPath(_tmpPath);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPolyline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPolyline);
            }
            _result.setPolyline(__pointListConverter_pointListConverter.fromJson(_tmp));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final boolean _tmpFavourite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_1 != 0;
            _result.setFavourite(_tmpFavourite);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpSyncID;
            if (_cursor.isNull(_cursorIndexOfSyncID)) {
              _tmpSyncID = null;
            } else {
              _tmpSyncID = _cursor.getString(_cursorIndexOfSyncID);
            }
            _result.setSyncID(_tmpSyncID);
            final String _tmpDeparture;
            if (_cursor.isNull(_cursorIndexOfDeparture)) {
              _tmpDeparture = null;
            } else {
              _tmpDeparture = _cursor.getString(_cursorIndexOfDeparture);
            }
            _result.setDeparture(_tmpDeparture);
            final String _tmpReschedule;
            if (_cursor.isNull(_cursorIndexOfReschedule)) {
              _tmpReschedule = null;
            } else {
              _tmpReschedule = _cursor.getString(_cursorIndexOfReschedule);
            }
            _result.setReschedule(_tmpReschedule);
            final Double _tmpTotalDistance;
            if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
              _tmpTotalDistance = null;
            } else {
              _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
            }
            _result.setTotalDistance(_tmpTotalDistance);
            final Long _tmpTotalTravelTime;
            if (_cursor.isNull(_cursorIndexOfTotalTravelTime)) {
              _tmpTotalTravelTime = null;
            } else {
              _tmpTotalTravelTime = _cursor.getLong(_cursorIndexOfTotalTravelTime);
            }
            _result.setTotalTravelTime(_tmpTotalTravelTime);
            final RouteType _tmpTripType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfTripType);
            _tmpTripType = __routeType_stringToRouteType(RouteTableDaoImpl.this, _tmp_2);
            _result.setTripType(_tmpTripType);
            final boolean _tmpReordered;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfReordered);
            _tmpReordered = _tmp_3 != 0;
            _result.setReordered(_tmpReordered);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspends and returns this user's routes whose names contain routeName anywhere, newest first.
   * For example, "bay" matches a name like "North Bay Loop".
   */
  @Override
  public Object searchRoutesByName(final String routeName, final String userId,
      final Continuation<? super RouteTable[]> continuation) {
    // The pattern is built in SQL by concatenating '%' on both sides of the argument. Any % or _
    // inside routeName also act as LIKE wildcards, and a null routeName makes the whole pattern
    // NULL, which matches nothing.
    final String _sql = "select * from route_table where user_id=? AND name LIKE '%' || ? || '%' order BY updated_at Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The user id is bound at index 1 and the name at index 2, the reverse of the method's
    // parameter order, to follow the placeholders in the SQL.
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (routeName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeName);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RouteTable[]>() {
      @Override
      public RouteTable[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfPolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "polyline");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfSyncID = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfDeparture = CursorUtil.getColumnIndexOrThrow(_cursor, "departure");
          final int _cursorIndexOfReschedule = CursorUtil.getColumnIndexOrThrow(_cursor, "reschedule");
          final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "total_distance");
          final int _cursorIndexOfTotalTravelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "total_travel_time");
          final int _cursorIndexOfTripType = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_type");
          final int _cursorIndexOfReordered = CursorUtil.getColumnIndexOrThrow(_cursor, "reordered");
          // An empty result gives a zero-length array. The mapping below repeats the one in
          // getRoutesForUser, so column changes must be made in every read method.
          final RouteTable[] _result = new RouteTable[_cursor.getCount()];
          int _index = 0;
          while (_cursor.moveToNext()) {
            final RouteTable _item;
            _item = new RouteTable();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item.setPath(_tmpPath);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPolyline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPolyline);
            }
            _item.setPolyline(__pointListConverter_pointListConverter.fromJson(_tmp));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final boolean _tmpFavourite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_1 != 0;
            _item.setFavourite(_tmpFavourite);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpSyncID;
            if (_cursor.isNull(_cursorIndexOfSyncID)) {
              _tmpSyncID = null;
            } else {
              _tmpSyncID = _cursor.getString(_cursorIndexOfSyncID);
            }
            _item.setSyncID(_tmpSyncID);
            final String _tmpDeparture;
            if (_cursor.isNull(_cursorIndexOfDeparture)) {
              _tmpDeparture = null;
            } else {
              _tmpDeparture = _cursor.getString(_cursorIndexOfDeparture);
            }
            _item.setDeparture(_tmpDeparture);
            final String _tmpReschedule;
            if (_cursor.isNull(_cursorIndexOfReschedule)) {
              _tmpReschedule = null;
            } else {
              _tmpReschedule = _cursor.getString(_cursorIndexOfReschedule);
            }
            _item.setReschedule(_tmpReschedule);
            final Double _tmpTotalDistance;
            if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
              _tmpTotalDistance = null;
            } else {
              _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
            }
            _item.setTotalDistance(_tmpTotalDistance);
            final Long _tmpTotalTravelTime;
            if (_cursor.isNull(_cursorIndexOfTotalTravelTime)) {
              _tmpTotalTravelTime = null;
            } else {
              _tmpTotalTravelTime = _cursor.getLong(_cursorIndexOfTotalTravelTime);
            }
            _item.setTotalTravelTime(_tmpTotalTravelTime);
            final RouteType _tmpTripType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfTripType);
            // The trip_type text is decoded by the shared helper, so an unrecognized stored value
            // makes the whole search throw rather than skipping the row.
            _tmpTripType = __routeType_stringToRouteType(RouteTableDaoImpl.this, _tmp_2);
            _item.setTripType(_tmpTripType);
            final boolean _tmpReordered;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfReordered);
            _tmpReordered = _tmp_3 != 0;
            _item.setReordered(_tmpReordered);
            _result[_index] = _item;
            _index++;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Maps a RouteType to the text stored in trip_type. null maps to null, and each listed constant
   * maps to its own name. The dao argument is only checked for null and is otherwise unused.
   */
  public static String __routeType_routeTypeToString(final RouteTableDaoImpl dao, final RouteType _value) {
    Objects.requireNonNull(dao);
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case RoundTrip: return "RoundTrip";
      case OneWay: return "OneWay";
      // Reached only for a RouteType constant not listed above. A new enum constant needs a case
      // here and a matching one in the reverse helper.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Maps stored trip_type text back to a RouteType, matching case-sensitively. For example,
   * "OneWay" becomes RouteType.OneWay, while "oneway" throws IllegalArgumentException.
   */
  public static RouteType __routeType_stringToRouteType(final RouteTableDaoImpl dao, final String _value) {
    Objects.requireNonNull(dao);
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "RoundTrip": return RouteType.RoundTrip;
      case "OneWay": return RouteType.OneWay;
      // Unknown text stops the whole read that called this helper, rather than yielding a null
      // trip type.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Alias that forwards to insertRoute with the same continuation, so both names share one insert
   * path.
   */
  @Override
  public Object insert(final RouteTable route, final Continuation<? super Long> continuation) {
    return insertRoute(route, continuation);
  }

  /**
   * Alias for updateRoute, returning the same affected-row count.
   */
  @Override
  public Object update(final RouteTable route, final Continuation<? super Integer> continuation) {
    return updateRoute(route, continuation);
  }

  /**
   * Alias for getRouteById. findById below forwards to the same method, so all three names behave
   * identically.
   */
  @Override
  public Object getRoute(final String routeId, final Continuation<? super RouteTable> continuation) {
    return getRouteById(routeId, continuation);
  }

  @Override
  public Object findById(final String routeId, final Continuation<? super RouteTable> continuation) {
    return getRouteById(routeId, continuation);
  }

  /**
   * Forwards to findRouteByName with the arguments in the same order: user id first, then name.
   */
  @Override
  public Object getRouteByName(final String userId, final String name,
      final Continuation<? super RouteTable> continuation) {
    return findRouteByName(userId, name, continuation);
  }

  /**
   * Forwards to searchRoutesByName keeping the text-first order. That method then binds the user
   * id at index 1 and the text at index 2.
   */
  @Override
  public Object searchRoutes(final String query, final String userId,
      final Continuation<? super RouteTable[]> continuation) {
    return searchRoutesByName(query, userId, continuation);
  }

  /**
   * Synchronous alias for isReordered, so it blocks the calling thread in the same way.
   */
  @Override
  public boolean isRouteReordered(final String routeId, final String userId) {
    return isReordered(routeId, userId);
  }
}
