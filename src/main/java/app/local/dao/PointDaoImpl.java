/*
 * Stores and reads route points in the SQLite table point_table through Room, exposing each
 * operation as a suspend call that takes a Continuation and hands its work to
 * CoroutinesRoom.execute. Writes run inside an explicit transaction off the main thread, using
 * either the insert and update adapters built in the constructor or one of three shared delete
 * statements. Reads bind their arguments first, run the query later inside a callable, and turn
 * the cursor into PointTable objects or a single integer. Four enum fields are stored as their
 * constant names, and paired converter methods translate in both directions, throwing on any name
 * they do not know. The trailing methods only forward to the core ones under other names.
 */
package app.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import kotlin.Unit;

import com.zalrilia.routeplanner.common.type.PointCategory;
import com.zalrilia.routeplanner.common.type.PointStatus;
import com.zalrilia.routeplanner.common.type.PointType;
import com.zalrilia.routeplanner.common.type.TripStatusType;
import com.zalrilia.routeplanner.localservices.tables.PointTable;

import kotlin.coroutines.Continuation;

import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * All members share one RoomDatabase. The adapters and statements are created once in the
 * constructor and reused by every call, so one instance serves all point operations against that
 * database.
 */
public final class PointDaoImpl implements PointDao {
  /**
   * Every query, transaction and main-thread check goes through this database, and the adapters
   * and shared statements are bound to it at construction.
   */
  public final RoomDatabase database;

  /**
   * Builds and binds the 27-column insert and is used only by insertPoints.
   */
  public final EntityInsertionAdapter insertionAdapter;

  /**
   * Used by updatePoint and updatePoints. It rewrites all 27 columns of a row matched by id.
   */
  public final EntityDeletionOrUpdateAdapter updateAdapter;

  /**
   * Shared compiled statement for deleting a whole route. Each use brackets it with acquire and
   * release so the compiled form can be reused.
   */
  public final SharedSQLiteStatement deleteByRouteStatement;

  public final SharedSQLiteStatement deleteByRouteAndStatusStatement;

  public final SharedSQLiteStatement deleteByIdStatement;

  /**
   * Only sets up query-text providers. Nothing is compiled or executed here, because the adapters
   * and shared statements call createQuery when they are first acquired.
   */
  public PointDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that when a new row conflicts with a primary key or uniqueness
        // constraint, SQLite deletes the old row and writes this one, so re-inserting a point with
        // a stored id overwrites it. The 27 placeholders are filled by bind below in exactly this
        // column order.
        return "INSERT OR REPLACE INTO `point_table` (`id`,`route_id`,`address`,`postcode`,`latitude`,`longitude`,`color`,`type`,`status`,`optimized`,`position`,`created_at`,`updated_at`,`note`,`point_category`,`repeat_count`,`start_time`,`end_time`,`stop_time`,`delay`,`favourite`,`stopStartedAt`,`stopCompletedAt`,`stopTripStatus`,`stop_distance`,`stop_travel_time`,`arrival`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object entity) {
        // Placeholder numbers are 1-based and must follow the column list in createQuery. Adding
        // or reordering a column means shifting every later index here, in the update binder and
        // in the cursor reader.
        final PointTable value = (PointTable) entity;
        // Nullable fields bind SQL NULL instead of passing null to a typed bind call.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getRouteID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRouteID());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPostcode());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLongitude());
        }
        if (value.getColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColor());
        }
        // Enum fields go through a converter that turns a null enum into null and otherwise stores
        // the constant's name, e.g. PointType.Start is stored as "Start".
        final String _tmp;
        _tmp = __pointTypeToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __pointStatusToString(value.getStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        // Booleans are stored as integers, true as 1 and false as 0; the reader treats any
        // non-zero value as true.
        final int _tmp_2;
        _tmp_2 = value.getOptimized() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        // position and repeat_count are bound directly, without the null branch the nullable
        // columns get.
        stmt.bindLong(11, value.getPosition());
        if (value.getCreatedAt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdatedAt());
        }
        if (value.getNote() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNote());
        }
        final String _tmp_3;
        _tmp_3 = __pointCategoryToString(value.getCategory());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        stmt.bindLong(16, value.getRepeatCount());
        if (value.getStartTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEndTime());
        }
        if (value.getStopTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getStopTime());
        }
        if (value.getDelay() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDelay());
        }
        final int _tmp_4;
        _tmp_4 = value.getFavourite() ? 1 : 0;
        stmt.bindLong(21, _tmp_4);
        if (value.getStopStartedAt() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStopStartedAt());
        }
        if (value.getStopCompletedAt() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getStopCompletedAt());
        }
        final String _tmp_5;
        _tmp_5 = __tripStatusToString(value.getStopTripStatus());
        if (_tmp_5 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_5);
        }
        // Distance and travel time are bound as REAL values and arrival as an integer; null values
        // stay NULL.
        if (value.getStopDistance() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getStopDistance());
        }
        if (value.getStopTravelTime() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getStopTravelTime());
        }
        if (value.getArrival() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getArrival());
        }
      }
    };
    // Room's update adapter: handle runs the statement for one entity, and handleMultiple runs it
    // for each entity and adds up the changed-row counts.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE keyed on id: placeholders 1 to 27 set every column, including id
        // itself, and placeholder 28 selects the row. If the new values collide with another row's
        // unique key, that other row is removed first.
        return "UPDATE OR REPLACE `point_table` SET `id` = ?,`route_id` = ?,`address` = ?,`postcode` = ?,`latitude` = ?,`longitude` = ?,`color` = ?,`type` = ?,`status` = ?,`optimized` = ?,`position` = ?,`created_at` = ?,`updated_at` = ?,`note` = ?,`point_category` = ?,`repeat_count` = ?,`start_time` = ?,`end_time` = ?,`stop_time` = ?,`delay` = ?,`favourite` = ?,`stopStartedAt` = ?,`stopCompletedAt` = ?,`stopTripStatus` = ?,`stop_distance` = ?,`stop_travel_time` = ?,`arrival` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object entity) {
        // Binds the same 27 values in the same order as the insert binder, then binds the id again
        // for the WHERE clause.
        final PointTable value = (PointTable) entity;
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getRouteID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRouteID());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPostcode());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLongitude());
        }
        if (value.getColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColor());
        }
        final String _tmp;
        _tmp = __pointTypeToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __pointStatusToString(value.getStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.getOptimized() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        stmt.bindLong(11, value.getPosition());
        if (value.getCreatedAt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdatedAt());
        }
        if (value.getNote() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNote());
        }
        final String _tmp_3;
        _tmp_3 = __pointCategoryToString(value.getCategory());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        stmt.bindLong(16, value.getRepeatCount());
        if (value.getStartTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEndTime());
        }
        if (value.getStopTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getStopTime());
        }
        if (value.getDelay() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDelay());
        }
        final int _tmp_4;
        _tmp_4 = value.getFavourite() ? 1 : 0;
        stmt.bindLong(21, _tmp_4);
        if (value.getStopStartedAt() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStopStartedAt());
        }
        if (value.getStopCompletedAt() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getStopCompletedAt());
        }
        final String _tmp_5;
        _tmp_5 = __tripStatusToString(value.getStopTripStatus());
        if (_tmp_5 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_5);
        }
        if (value.getStopDistance() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getStopDistance());
        }
        if (value.getStopTravelTime() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getStopTravelTime());
        }
        if (value.getArrival() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getArrival());
        }
        // Placeholder 28 repeats the id so the row is found by its current id; because slot 1
        // writes the same value back, the key never changes. A null id binds NULL, and id = NULL
        // matches no row, so nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getId());
        }
      }
    };
    // Used by deletePointsOfRoute. The route id is its single placeholder.
    this.deleteByRouteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from point_table where route_id =?";
        return _query;
      }
    };
    // Used by deleteByRouteAndStatus. Placeholder 1 is the route id and placeholder 2 is the
    // stored status name.
    this.deleteByRouteAndStatusStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from point_table where route_id =? AND status=?";
        return _query;
      }
    };
    // Used by deletePointById. The id is bound as a string, and SQLite compares it with the stored
    // id under its usual type rules.
    this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from point_table where id =?";
        return _query;
      }
    };
  }

  /**
   * Runs through Room's transaction path (the true flag). The callable binds the id, executes the
   * delete and returns the number of rows removed through the continuation, e.g. 1 for a stored id
   * and 0 for an unknown or null id.
   */
  @Override
  public Object deletePointById(final String id, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        // The shared statement is acquired on each call and given back in the finally block after
        // the transaction ends, whether or not the delete succeeded.
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, id);
        }
        // Throws if it runs on the main thread, before any transaction is opened.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
          // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls the
          // transaction back.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          deleteByIdStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes the points of one route that have one status and returns the number of rows removed. A
   * null status converts to null and binds NULL; status = NULL matches nothing, so the result is
   * 0.
   */
  @Override
  public Object deleteByRouteAndStatus(final String routeId, final PointStatus status,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        final SupportSQLiteStatement _stmt = deleteByRouteAndStatusStatement.acquire();
        if (routeId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, routeId);
        }
        final String _tmp;
        _tmp = __pointStatusToString(status);
        if (_tmp == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, _tmp);
        }
        database.assertNotMainThread();
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          deleteByRouteAndStatusStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Counts the route's rows whose address is not NULL, because count(address) skips NULL values,
   * e.g. three points with one missing address give 2. The read flag false runs it outside a
   * transaction.
   */
  @Override
  public Object countByRouteId(final String routeId, Continuation<? super Integer> continuation) {
    final String _sql = "SELECT count(address) FROM point_table where route_id =?";
    // Takes a pooled query sized for one argument. It is released in the callable's finally block,
    // not here, because the query runs later on another thread.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (routeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
        // The cursor is closed and the query object is returned to Room's pool in finally, so
        // neither may be used after the callable returns.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate without GROUP BY yields exactly one row, and count is never NULL, so this
          // returns a number, 0 when nothing matches. The null branches only cover an empty or
          // NULL result.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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
   * Counts rows of a route with a given status. The WHERE clause already requires status to equal
   * a non-null value, so count(status) equals the number of matching rows; a null status binds
   * NULL and yields 0.
   */
  @Override
  public Object countByRouteAndStatus(final String routeId, final PointStatus status,
      Continuation<? super Integer> continuation) {
    final String _sql = "SELECT count(status) FROM point_table where route_id =? AND status=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (routeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeId);
    }
    // Arguments are bound by position: 1 is the route id and 2 is the status name from the same
    // converter the binders use.
    _argIndex = 2;
    final String _tmp;
    _tmp = __pointStatusToString(status);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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
   * Removes every point of the route in one statement and one transaction and returns the number
   * of rows deleted, e.g. 5 for a route with five points and 0 for an unknown or null route id.
   */
  @Override
  public Object deletePointsOfRoute(final String routeId, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        final SupportSQLiteStatement _stmt = deleteByRouteStatement.acquire();
        if (routeId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, routeId);
        }
        database.assertNotMainThread();
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          deleteByRouteStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Inserts the whole batch inside one transaction, so if any insert throws, none of the batch is
   * kept. Each point goes through INSERT OR REPLACE, so a point whose id is already stored
   * replaces that row.
   */
  @Override
  public Object insertPoints(final PointTable[] points, Continuation<? super Long[]> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Long[]>() {
      @Override
      public Long[] call() {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
          // One entry per input point, in input order; an empty array gives an empty Long[].
          final Long[] _result = insertionAdapter.insertAndReturnIdsArrayBox(points);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Updates one row matched by the point's id. The changed-row count from handle is dropped and
   * Unit is returned, so the caller cannot tell whether a point whose id is not stored changed
   * anything.
   */
  @Override
  public Object updatePoint(final PointTable point, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
          updateAdapter.handle(point);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Updates each point by its id inside one transaction and returns the total number of rows
   * changed, e.g. 2 for three points of which two are stored, and 0 for an empty array.
   */
  @Override
  public Object updatePoints(final PointTable[] points, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
          final int _total = updateAdapter.handleMultiple(points);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns the largest position among the route's points, e.g. 4 for positions 0, 1 and 4. The
   * alias Maximum is not used because the value is read by column index 0.
   */
  @Override
  public Object getMaxPositionForRoute(final String routeID, Continuation<? super Integer> continuation) {
    final String _sql = "SELECT max(position) AS Maximum FROM point_table where route_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (routeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            // max() over no rows is NULL, so a route without points gives a null Integer, not 0;
            // callers must handle null before doing arithmetic with it.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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
   * Filters on route_id, not on the point id: it returns every point whose route id is in the
   * array, sorted by position ascending. Points from several routes are interleaved by position
   * rather than grouped, and ties have no defined order. ids must not be null, because its length
   * is read first.
   */
  @Override
  public Object getPointsByIds(final String[] ids, Continuation<? super PointTable[]> continuation) {
    // The IN list is built on each call because its length depends on the array, and the query is
    // then acquired with exactly that many arguments.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("select * from point_table where route_id  IN (");
    final int _inputSize = ids.length;
    // one bind placeholder per id, comma separated
    for (int _i = 0; _i < _inputSize; _i++) {
      _stringBuilder.append("?");
      if (_i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(") order BY position ASC");
    final String _sql = _stringBuilder.toString();
    // Example: the ids "a" and "b" give "... IN (?,?) order BY position ASC", with "a" bound at 1
    // and "b" at 2; an empty array gives "IN ()" and binds nothing.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null entry binds NULL, which never equals a route_id, so it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<PointTable[]>() {
      @Override
      public PointTable[] call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are found by name because the query uses select *, so the table's physical
          // column order does not matter; a missing column throws IllegalArgumentException before
          // any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRouteID = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "optimized");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "point_category");
          final int _cursorIndexOfRepeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_count");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_time");
          final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfStopStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stopStartedAt");
          final int _cursorIndexOfStopCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "stopCompletedAt");
          final int _cursorIndexOfStopTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTripStatus");
          final int _cursorIndexOfStopDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_distance");
          final int _cursorIndexOfStopTravelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_travel_time");
          final int _cursorIndexOfArrival = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival");
          // The array is sized from the row count up front and filled in cursor order, so it keeps
          // the position ordering. moveToNext starts before the first row and stops after the last
          // one.
          final PointTable[] _result = new PointTable[_cursor.getCount()];
          int _index = 0;
          while (_cursor.moveToNext()) {
            final PointTable _item_1;
            _item_1 = new PointTable();
            // Each nullable column is checked with isNull first, so SQL NULL becomes a null field
            // instead of a default number or string.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1.setId(null);
            } else {
              _item_1.setId(_cursor.getInt(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfRouteID)) {
              _item_1.setRouteID(null);
            } else {
              _item_1.setRouteID(_cursor.getString(_cursorIndexOfRouteID));
            }
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _item_1.setAddress(null);
            } else {
              _item_1.setAddress(_cursor.getString(_cursorIndexOfAddress));
            }
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _item_1.setPostcode(null);
            } else {
              _item_1.setPostcode(_cursor.getString(_cursorIndexOfPostcode));
            }
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _item_1.setLatitude(null);
            } else {
              _item_1.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
            }
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _item_1.setLongitude(null);
            } else {
              _item_1.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
            }
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _item_1.setColor(null);
            } else {
              _item_1.setColor(_cursor.getString(_cursorIndexOfColor));
            }
            // Enum columns are read as strings and converted. A name the converter does not know
            // throws IllegalArgumentException and aborts the whole read.
            final PointType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __stringToPointType(_tmp);
            _item_1.setType(_tmpType);
            final PointStatus _tmpStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __stringToPointStatus(_tmp_1);
            _item_1.setStatus(_tmpStatus);
            final boolean _tmpOptimized;
            final int _tmp_2;
            // optimized and favourite are read without a null check, and any non-zero integer
            // counts as true.
            _tmp_2 = _cursor.getInt(_cursorIndexOfOptimized);
            _tmpOptimized = _tmp_2 != 0;
            _item_1.setOptimized(_tmpOptimized);
            final int _tmpPosition;
            // position and repeat_count are read straight into int without a null check.
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item_1.setPosition(_tmpPosition);
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _item_1.setCreatedAt(null);
            } else {
              _item_1.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _item_1.setUpdatedAt(null);
            } else {
              _item_1.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
            }
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _item_1.setNote(null);
            } else {
              _item_1.setNote(_cursor.getString(_cursorIndexOfNote));
            }
            final PointCategory _tmpCategory;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCategory);
            _tmpCategory = __stringToPointCategory(_tmp_3);
            _item_1.setCategory(_tmpCategory);
            final int _tmpRepeatCount;
            _tmpRepeatCount = _cursor.getInt(_cursorIndexOfRepeatCount);
            _item_1.setRepeatCount(_tmpRepeatCount);
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _item_1.setStartTime(null);
            } else {
              _item_1.setStartTime(_cursor.getString(_cursorIndexOfStartTime));
            }
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _item_1.setEndTime(null);
            } else {
              _item_1.setEndTime(_cursor.getString(_cursorIndexOfEndTime));
            }
            if (_cursor.isNull(_cursorIndexOfStopTime)) {
              _item_1.setStopTime(null);
            } else {
              _item_1.setStopTime(_cursor.getString(_cursorIndexOfStopTime));
            }
            if (_cursor.isNull(_cursorIndexOfDelay)) {
              _item_1.setDelay(null);
            } else {
              _item_1.setDelay(_cursor.getString(_cursorIndexOfDelay));
            }
            final boolean _tmpFavourite;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_4 != 0;
            _item_1.setFavourite(_tmpFavourite);
            if (_cursor.isNull(_cursorIndexOfStopStartedAt)) {
              _item_1.setStopStartedAt(null);
            } else {
              _item_1.setStopStartedAt(_cursor.getString(_cursorIndexOfStopStartedAt));
            }
            if (_cursor.isNull(_cursorIndexOfStopCompletedAt)) {
              _item_1.setStopCompletedAt(null);
            } else {
              _item_1.setStopCompletedAt(_cursor.getString(_cursorIndexOfStopCompletedAt));
            }
            final TripStatusType _tmpStopTripStatus;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfStopTripStatus);
            _tmpStopTripStatus = __stringToTripStatusType(_tmp_5);
            _item_1.setStopTripStatus(_tmpStopTripStatus);
            // Distance, travel time and arrival use boxed types so that a NULL column stays null
            // instead of becoming 0.
            final Double _tmpStopDistance;
            if (_cursor.isNull(_cursorIndexOfStopDistance)) {
              _tmpStopDistance = null;
            } else {
              _tmpStopDistance = _cursor.getDouble(_cursorIndexOfStopDistance);
            }
            _item_1.setStopDistance(_tmpStopDistance);
            final Double _tmpStopTravelTime;
            if (_cursor.isNull(_cursorIndexOfStopTravelTime)) {
              _tmpStopTravelTime = null;
            } else {
              _tmpStopTravelTime = _cursor.getDouble(_cursorIndexOfStopTravelTime);
            }
            _item_1.setStopTravelTime(_tmpStopTravelTime);
            final Long _tmpArrival;
            if (_cursor.isNull(_cursorIndexOfArrival)) {
              _tmpArrival = null;
            } else {
              _tmpArrival = _cursor.getLong(_cursorIndexOfArrival);
            }
            _item_1.setArrival(_tmpArrival);
            _result[_index] = _item_1;
            _index ++;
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
   * Maps a PointType to the name stored in the type column and maps null to null. The binders rely
   * on this exact spelling, and __stringToPointType must accept the same names. A constant with no
   * case here reaches default and throws IllegalArgumentException, which aborts the write that
   * called it.
   */
  public String __pointTypeToString(PointType _value) {
    String _tmp = "";
    if (_value == null) {
      _tmp = null;
    } else {
    switch (_value) {
      case UserLocation: {
        _tmp = "UserLocation";
        break;
      }
      case Start: {
        _tmp = "Start";
        break;
      }
      case Intermediate: {
        _tmp = "Intermediate";
        break;
      }
      case End: {
        _tmp = "End";
        break;
      }
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }}
    return _tmp;
  }

  /**
   * The names Open and Done are written by the binders and also bound as the status argument of
   * the count and delete queries. Renaming one here without changing stored rows would make those
   * queries match nothing.
   */
  public final String __pointStatusToString(PointStatus _value) {
    String _tmp = "";
    if (_value == null) {
      _tmp = null;
    } else {
    switch (_value) {
      case Open: {
        _tmp = "Open";
        break;
      }
      case Done: {
        _tmp = "Done";
        break;
      }
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }}
    return _tmp;
  }

  /**
   * Names for the stopTripStatus column. A null status stays null, so a point with no trip status
   * stores NULL rather than "None".
   */
  public String __tripStatusToString(TripStatusType _value) {
    String _tmp = "";
    if (_value == null) {
      _tmp = null;
    } else {
    switch (_value) {
      case Succeeded: {
        _tmp = "Succeeded";
        break;
      }
      case Failed: {
        _tmp = "Failed";
        break;
      }
      case None: {
        _tmp = "None";
        break;
      }
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }}
    return _tmp;
  }

  /**
   * Names for point_category, following the same null and unknown-value rules as the other
   * writers.
   */
  public String __pointCategoryToString(PointCategory _value) {
    String _tmp = "";
    if (_value == null) {
      _tmp = null;
    } else {
    switch (_value) {
      case Collection: {
        _tmp = "Collection";
        break;
      }
      case Premium: {
        _tmp = "Premium";
        break;
      }
      case Delivery: {
        _tmp = "Delivery";
        break;
      }
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }}
    return _tmp;
  }

  /**
   * Reverse of __pointTypeToString. The match is exact and case-sensitive, so "start" or " Start"
   * throws IllegalArgumentException instead of mapping to Start.
   */
  public PointType __stringToPointType(String _value) {
    PointType _tmp = null;
    if (_value == null) {
      _tmp = null;
    } else {
    switch (_value) {
      case "UserLocation": {
        _tmp = PointType.UserLocation;
        break;
      }
      case "Start": {
        _tmp = PointType.Start;
        break;
      }
      case "Intermediate": {
        _tmp = PointType.Intermediate;
        break;
      }
      case "End": {
        _tmp = PointType.End;
        break;
      }
      default: throw new IllegalArgumentException("Can't convert value to enum, " + "unknown value: " + _value);
    }
    }
    return _tmp;
  }

  /**
   * Reads status names. A stored value other than Open, Done or NULL throws, which makes the whole
   * getPointsByIds call fail.
   */
  public PointStatus __stringToPointStatus(String _value) {
    PointStatus _tmp = null;
    if (_value == null) {
      _tmp = null;
    } else {
    switch (_value) {
      case "Open": {
        _tmp = PointStatus.Open;
        break;
      }
      case "Done": {
        _tmp = PointStatus.Done;
        break;
      }
      default: throw new IllegalArgumentException("Can't convert value to enum, " + "unknown value: " + _value);
    }
    }
    return _tmp;
  }

  /**
   * Reader for stopTripStatus, used only by the cursor mapping. NULL becomes a null field, which
   * is distinct from TripStatusType.None.
   */
  private TripStatusType __stringToTripStatusType(String _value) {
    TripStatusType _tmp = null;
    if (_value == null) {
      _tmp = null;
    } else {
    switch (_value) {
      case "Succeeded": {
        _tmp = TripStatusType.Succeeded;
        break;
      }
      case "Failed": {
        _tmp = TripStatusType.Failed;
        break;
      }
      case "None": {
        _tmp = TripStatusType.None;
        break;
      }
      default: throw new IllegalArgumentException("Can't convert value to enum, " + "unknown value: " + _value);
    }
    }
    return _tmp;
  }

  /**
   * Reader for point_category, with the same exact-match rule: any other stored text throws.
   */
  private PointCategory __stringToPointCategory(String _value) {
    PointCategory _tmp = null;
    if (_value == null) {
      _tmp = null;
    } else {
    switch (_value) {
      case "Collection": {
        _tmp = PointCategory.Collection;
        break;
      }
      case "Premium": {
        _tmp = PointCategory.Premium;
        break;
      }
      case "Delivery": {
        _tmp = PointCategory.Delivery;
        break;
      }
      default: throw new IllegalArgumentException("Can't convert value to enum, " + "unknown value: " + _value);
    }
    }
    return _tmp;
  }

  /**
   * Passes the array unchanged to getPointsByIds, so the same route_id filter, ordering and null
   * rules apply.
   */
  @Override
  public Object getPointsByRouteIds(final String[] routesIds, Continuation<? super PointTable[]> continuation) {
    return getPointsByIds(routesIds, continuation);
  }

  /**
   * Wraps the single route id in a one-element array, so the result is that route's points ordered
   * by position; a null id yields an empty array.
   */
  @Override
  public Object getPointsById(final String routeId, Continuation<? super PointTable[]> continuation) {
    return getPointsByIds(new String[] {routeId}, continuation);
  }

  /**
   * Behaves exactly like getPointsById: one route's points in ascending position order.
   */
  @Override
  public Object getPoints(final String routeId, Continuation<? super PointTable[]> continuation) {
    return getPointsByIds(new String[] {routeId}, continuation);
  }

  /**
   * Forwards the array unchanged. Its entries are matched against route_id.
   */
  @Override
  public Object findByIds(final String[] routeIds, Continuation<? super PointTable[]> continuation) {
    return getPointsByIds(routeIds, continuation);
  }

  /**
   * Forwards to getMaxPositionForRoute, so a route without points gives null.
   */
  @Override
  public Object getMaxPosition(final String routeId, Continuation<? super Integer> continuation) {
    return getMaxPositionForRoute(routeId, continuation);
  }

  /**
   * Forwards to getMaxPositionForRoute, with the same null result for an empty route.
   */
  @Override
  public Object getHighestPosition(final String routeId, Continuation<? super Integer> continuation) {
    return getMaxPositionForRoute(routeId, continuation);
  }

  /**
   * Forwards to countByRouteAndStatus, so a null status counts 0.
   */
  @Override
  public Object countByStatus(final String routeId, final PointStatus status,
      Continuation<? super Integer> continuation) {
    return countByRouteAndStatus(routeId, status, continuation);
  }

  /**
   * Forwards to deleteByRouteAndStatus and returns the number of rows removed.
   */
  @Override
  public Object deletePointsWithStatus(final String routeId, final PointStatus status,
      Continuation<? super Integer> continuation) {
    return deleteByRouteAndStatus(routeId, status, continuation);
  }

  /**
   * Forwards to deletePointsOfRoute, which removes every point of the route in one transaction.
   */
  @Override
  public Object deleteByRouteId(final String routeId, Continuation<? super Integer> continuation) {
    return deletePointsOfRoute(routeId, continuation);
  }

  /**
   * Forwards to deletePointById. The result is 1 when a row with that id existed and 0 otherwise.
   */
  @Override
  public Object deletePoint(final String id, Continuation<? super Integer> continuation) {
    return deletePointById(id, continuation);
  }
}
