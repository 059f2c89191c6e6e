/*
 * Loads one image through the view model's Coil image loader, using the base URL, a slash and the
 * file id as the address.
 */
package app.weather

import android.graphics.drawable.Drawable
import coil.request.ImageRequest

class ImageUrlLoader(
    private val viewModel: PhotoViewModel,
    private val baseUrl: String,
    private val fileId: String
) {
    suspend fun load(): Drawable? {
        val url = ImageRequest.Builder(
            viewModel.getApplication()
        ).data("${baseUrl}/$fileId").build()
        val loader = viewModel.imageLoader.value
        // The drawable may be null, so callers must accept a missing image.
        return loader.execute(url).drawable
    }
}
