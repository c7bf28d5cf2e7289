/*
 * Counts the field's current characters, so an empty field gives 0.
 */
package helpers

import android.widget.EditText

object EditTextUtils {
    /** The number of characters typed into the field. */
    fun textLength(editText: EditText) = editText.text.length
}
