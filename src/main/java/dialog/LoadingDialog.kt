/*
 * A Dialog whose only content is an indeterminate ProgressBar, and callers show and dismiss it.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** A plain dialog with a spinning progress view. */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
    }
}
