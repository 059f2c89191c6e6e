@file:JvmName("ViewUtils")

package app

import android.text.SpannableString
import android.widget.TextView
import com.lannonex.gzfc.data.model.User

/*
 * The view helpers of ViewUtilsKt, as the top-level functions that the Kotlin files import from
 * this package.
 */

val screenWidth: Int
    get() = ViewUtilsKt.screenWidth

val currentUser: User
    get() = AreaData.currentUser

fun isTrue(bool: Boolean?): Boolean = ViewUtilsKt.isTrue(bool)

fun <T> ArrayList<T>.replaceAll(data: Collection<T>) = ViewUtilsKt.replaceAll(this, data)

fun getResultText(success: Boolean): String = ViewUtilsKt.getResultText(success)

fun getTrimmedText(textView: TextView): String = ViewUtilsKt.getTrimmedText(textView)

fun leftPad(source: String): SpannableString = ViewUtilsKt.leftPad(source)

/** A null value gives or; otherwise the value with digits decimals and plus, trailing zeros cut. */
fun formatNumber(value: Double?, digits: Int = 2, plus: String = "", or: String = ""): String =
    ViewUtilsKt.formatNumber(value, digits, plus, or)

/** The form with the default mask of ViewUtilsKt.formatNumberDefaults. */
fun formatNumber(value: Double?, digits: Int, or: String, mask: Int): String =
    ViewUtilsKt.formatNumberDefaults(value, digits, or, mask)

@JvmName("formatNumberOf")
fun Double?.formatNumber(digits: Int = 2, plus: String = "", or: String = ""): String =
    ViewUtilsKt.formatNumber(this, digits, plus, or)
