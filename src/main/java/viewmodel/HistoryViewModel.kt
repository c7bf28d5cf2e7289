/*
 * A single LiveData holds the chosen code's bytes, and whoever observes it receives the newest
 * pick.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Carries the code picked in the history list back to HistoryActivity, which returns it. */
class HistoryViewModel : ViewModel() {
    val resultBytes = MutableLiveData<ByteArray>()
}
