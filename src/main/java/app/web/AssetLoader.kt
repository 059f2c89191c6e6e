package app.web

import android.content.Context
import androidx.webkit.WebViewAssetLoader

/**
 * The asset loader of the app's web pages: serves src/main/assets under
 * https://appassets.androidplatform.net/assets/ (state is the screen's initial state, unused here).
 */
fun AssetLoader(context: Context, state: Int): WebViewAssetLoader =
    WebViewAssetLoader.Builder()
        .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(context))
        .build()
