package app.route;

import app.util.function.AsyncFunction;

import com.zalrilia.routeplanner.data.entity.network.response.PaginationListResponseModel;
import com.zalrilia.routeplanner.data.entity.network.response.route.AddressPostCodeResponse;
import com.zalrilia.routeplanner.data.entity.presentation.address.AddressPostCodeUI;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a {@link PaginationListResponseModel} containing {@link AddressPostCodeResponse}
 * items into a list of {@link AddressPostCodeUI} presentation models.
 */
public final class AddressPostCodeMapper implements AsyncFunction {
  
  /**
   * Maps a [PaginationListResponseModel] to a list of [AddressPostCodeUI].
   *
   * If the `entities` field is null, an empty list is returned.
   *
   * @param value the [PaginationListResponseModel] containing postcode data as [AddressPostCodeResponse]
   * @return a list of [AddressPostCodeUI] entities, or an empty list if none found
   */
  @Override
  public Object invoke(Object value, Continuation continuation) {
    // A value of any other type fails this cast with ClassCastException; a null value fails at
    // getEntities().
    final PaginationListResponseModel response = (PaginationListResponseModel) value;
    final List<AddressPostCodeResponse> entities = response.getEntities();
    if (entities != null) {
      final ArrayList<AddressPostCodeUI> addressPostcodeUiList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
      for (AddressPostCodeResponse addressPostcodeResponse : entities) {
        // One UI item per response item, in the same order, each with the last argument false.
        addressPostcodeUiList.add(
                new AddressPostCodeUI(
                        addressPostcodeResponse.getAddress(),
                        addressPostcodeResponse.getPostcode(),
                        addressPostcodeResponse.getLat(),
                        addressPostcodeResponse.getLong(),
                        false
                )
        );
      }
      return addressPostcodeUiList;
    }
    // Only a null entities list reaches here; a non-null empty list returns a new empty ArrayList
    // from the branch above.
    return EmptyList.INSTANCE;
  }
}
