package app.local.dao;

import ck.q_2;

import com.zalrilia.routeplanner.localservices.tables.FavouritesTable;

import gk.d_2;

/**
 * Data Access Object (DAO) for favourite addresses.
 *
 * This interface provides asynchronous operations for storing and retrieving favourite address items.
 */
public interface FavouritesDao {
  /**
   * Retrieve all favourite addresses associated with a given user ID.
   *
   * @param userId The ID of the user whose favourite addresses are being fetched.
   * @param completion Continuation for coroutine result handling.
   *
   * @return An array of [FavouritesTable] objects.
   */
  Object getFavourites(String userId, d_2<? super FavouritesTable[]> completion);

  /**
   * Insert an array of favourite address records into the database.
   *
   * @param favourites The array of [FavouritesTable] objects to be inserted.
   * @param completion Continuation for coroutine result handling.
   */
  Object insertFavourites(FavouritesTable[] favourites, d_2<? super q_2> completion);

  /**
   * Delete a favourite address based on address and user ID.
   *
   * @param userId The user ID to filter deletion.
   * @param address The address to be deleted.
   * @param completion Continuation for coroutine result handling.
   */
  Object deleteFavourite(String userId, String address, d_2<? super q_2> completion);
}
