package app.widget

import android.content.Context
import android.content.ContextWrapper

/**
 * Context of the player screen's views.
 */
class ViewContextWrapper(base: Context) : ContextWrapper(base)
