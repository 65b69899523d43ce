/*
 * Callback that receives a single b_2 value through onResult.
 */
package maps.delegate;

import nh.b_2;

public interface ResultConsumer {

    void onResult(b_2 mapResult);
}
