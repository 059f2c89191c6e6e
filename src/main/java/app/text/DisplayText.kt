package app.text

import com.allen.library.SuperTextView

/** The value as text; a missing value shows as empty text. */
fun displayText(value: Any?): String = value?.toString() ?: ""

/** Shows text as the row's value, on the right of its label. */
fun SuperTextView.setValue(text: CharSequence?) {
    setRightString(text)
}
