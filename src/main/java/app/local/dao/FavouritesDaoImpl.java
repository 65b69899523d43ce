/*
 * Stores and reads a user's favourite addresses in favourites_table through Room, backing the
 * suspend functions of FavouritesDao with Java methods that take the Continuation and return
 * Room's coroutine result. Every call runs its SQL inside a Callable handed to
 * CoroutinesRoom.execute. Writes go through one insert adapter and one shared delete statement,
 * both built once in the constructor, while each read acquires its own query object. Both writes
 * run inside an explicit transaction that a finally block ends, so a failing statement leaves no
 * transaction open.
 */
package app.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import kotlin.Unit;

import com.zalrilia.routeplanner.localservices.tables.FavouritesTable;

import kotlin.coroutines.Continuation;

import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implementation of the [FavouritesDao] interface.
 *
 * This class provides database access methods for operations related to favourite addresses,
 * including inserting, retrieving, and deleting address entries, executed on coroutines.
 */
public final class FavouritesDaoImpl implements FavouritesDao {
  /**
   * Room database that every callable queries and whose transactions wrap both writes.
   */
  public final RoomDatabase database;

  /**
   * Binds each FavouritesTable to the eight placeholders of the INSERT OR REPLACE built in the
   * constructor.
   */
  public final EntityInsertionAdapter insertAdapter;

  /**
   * Reusable delete statement; each call acquires it, binds address then user id, and releases it
   * when done.
   */
  public final SharedSQLiteStatement deleteStatement;

  /**
   * Inserts an array of [FavouritesTable] entities into the database in one transaction.
   * If a conflict occurs with an existing entry, it will be replaced.
   *
   * @param values The array of favourite address entities to insert.
   */
  @Override
  public Object insertFavourites(final FavouritesTable[] values,
      Continuation<? super Unit> $completion) {
    // The true argument is Room's inTransaction flag; the suspend caller resumes with Unit once
    // the callable returns.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      public Unit call() throws Exception {
        // Throws if this callable ever runs on the main thread.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
          // An empty array runs no rows but still reaches setTransactionSuccessful().
          insertAdapter.insert(values);
          // Without this call, endTransaction in the finally block rolls back every row inserted
          // above.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes a favourite address based on the provided [userId] and [address].
   *
   * @param userId The ID of the user to whom the favourite belongs.
   * @param address The favourite address to be deleted.
   */
  @Override
  public Object deleteFavourite(final String userId, final String address,
                                Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      public Unit call() throws Exception {
        // Acquire hands back the shared compiled statement, or a fresh one while another call
        // holds it, which is why it is released in the finally block below.
        final SupportSQLiteStatement stmt = deleteStatement.acquire();
        int argIndex = 1;
        // Parameter 1 is address and parameter 2 is user_id, matching their order in the WHERE
        // clause; a null binds SQL NULL, and since column = NULL is never true, a null address or
        // user id deletes nothing.
        if (address == null) {
          stmt.bindNull(argIndex);
        } else {
          stmt.bindString(argIndex, address);
        }
        argIndex = 2;
        if (userId == null) {
          stmt.bindNull(argIndex);
        } else {
          stmt.bindString(argIndex, userId);
        }
        database.assertNotMainThread();
        database.beginTransaction();
        try {
          // Removes every row whose address and user id both match, so repeated copies of one
          // address for a user all go; the affected row count is discarded.
          stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // Release follows endTransaction so the statement returns to the pool even when the
          // delete or the commit throws.
          deleteStatement.release(stmt);
        }
      }
    }, $completion);
  }

  /**
   * Retrieves all favourite address entries associated with a given user ID,
   * most recently updated first.
   *
   * @param userId The ID of the user whose favourite addresses are to be retrieved.
   * @return An array of [FavouritesTable] entities.
   */
  @Override
  public Object getFavourites(final String userId,
      Continuation<? super FavouritesTable[]> $completion) {
    // updated_at is bound as text by the insert adapter, so Desc orders by string comparison: "2"
    // comes before "10".
    final String sql = "select * from favourites_table where user_id=? order BY updated_at Desc";
    // Acquired with one argument slot outside the callable and released in its finally block; a
    // null userId binds NULL, which matches no row, so the result is then an empty array.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    int argIndex = 1;
    if (userId == null) {
      _statement.bindNull(argIndex);
    } else {
      _statement.bindString(argIndex, userId);
    }
    // Handed to CoroutinesRoom.execute so that cancelling the calling coroutine can cancel this
    // read.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<FavouritesTable[]>() {
      @Override
      public FavouritesTable[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up once per query rather than per row;
          // getColumnIndexOrThrow throws if the result lacks any of these eight columns.
          final int _cursorIndexOfFavouriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // getCount gives the row total before iteration, so the array is filled exactly in query
          // order from index 0; with no matching rows it is an empty array, not null.
          final FavouritesTable[] _result = new FavouritesTable[_cursor.getCount()];
          int _index = 0;
          while (_cursor.moveToNext()) {
            final FavouritesTable _item;
            final Integer _tmpFavouriteId;
            // isNull is checked first because getInt returns 0 for a SQL NULL, which would turn a
            // missing id into 0 rather than null; the string columns follow the same pattern.
            if (_cursor.isNull(_cursorIndexOfFavouriteId)) {
              _tmpFavouriteId = null;
            } else {
              _tmpFavouriteId = _cursor.getInt(_cursorIndexOfFavouriteId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            // Built through the no-argument constructor and setters, so every column value, null
            // included, is set on the item.
            _item = new FavouritesTable();
            _item.setFavouriteId(_tmpFavouriteId);
            _item.setUserId(_tmpUserId);
            _item.setAddress(_tmpAddress);
            _item.setPostcode(_tmpPostcode);
            _item.setLatitude(_tmpLatitude);
            _item.setLongitude(_tmpLongitude);
            _item.setCreatedAt(_tmpCreatedAt);
            _item.setUpdatedAt(_tmpUpdatedAt);
            _result[_index] = _item;
            _index++;
          }
          return _result;
        } finally {
          // The cursor closes and the query is released whether mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Initializes the DAO with its database instance and prepares the insert adapter
   * and a reusable delete statement.
   *
   * @param database The database instance.
   */
  public FavouritesDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter(database) {
      public String createQuery() {
        // OR REPLACE makes a row that collides with an existing row on a primary or unique key
        // replace that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `favourites_table` (`favourite_id`,`user_id`,`address`,`postcode`,`latitude`,`longitude`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?)";
      }

      public void bind(SupportSQLiteStatement statement, Object item) {
        final FavouritesTable value = (FavouritesTable) item;
        int argIndex = 1;
        // Placeholders 1 to 8 follow the column list in createQuery; each null field binds SQL
        // NULL, and the Integer id is bound as a long.
        if (value.getFavouriteId() == null) {
          statement.bindNull(argIndex);
        } else {
          statement.bindLong(argIndex, value.getFavouriteId().intValue());
        }
        argIndex = 2;
        if (value.getUserId() == null) {
          statement.bindNull(argIndex);
        } else {
          statement.bindString(argIndex, value.getUserId());
        }
        argIndex = 3;
        if (value.getAddress() == null) {
          statement.bindNull(argIndex);
        } else {
          statement.bindString(argIndex, value.getAddress());
        }
        argIndex = 4;
        if (value.getPostcode() == null) {
          statement.bindNull(argIndex);
        } else {
          statement.bindString(argIndex, value.getPostcode());
        }
        argIndex = 5;
        if (value.getLatitude() == null) {
          statement.bindNull(argIndex);
        } else {
          statement.bindString(argIndex, value.getLatitude());
        }
        argIndex = 6;
        if (value.getLongitude() == null) {
          statement.bindNull(argIndex);
        } else {
          statement.bindString(argIndex, value.getLongitude());
        }
        argIndex = 7;
        if (value.getCreatedAt() == null) {
          statement.bindNull(argIndex);
        } else {
          statement.bindString(argIndex, value.getCreatedAt());
        }
        argIndex = 8;
        if (value.getUpdatedAt() == null) {
          statement.bindNull(argIndex);
        } else {
          statement.bindString(argIndex, value.getUpdatedAt());
        }
      }
    };
    // Its parameters come in address, user id order, which deleteFavourite binds to match.
    this.deleteStatement = new SharedSQLiteStatement(database) {
      public String createQuery() {
        return "delete from favourites_table WHERE address = ? and user_id=?";
      }
    };
  }
}
