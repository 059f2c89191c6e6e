/*
 * Builds the grouped map through the view model's groupToMap and posts it to that view model's
 * mapLiveData.
 */
package app.photo

import java.util.Comparator

class SortedMapPublisher<T>(
    private val viewModel: PhotoGroupViewModel,
    private val items: List<T>,
    private val comparator: Comparator<T>
) {
    suspend fun publish() {
        viewModel.mapLiveData.postValue(viewModel.groupToMap(items, comparator))
    }
}
