/*
 * Holds one observable value per styling choice. A picker fragment calls select on the matching
 * Selector, and whatever observes it redraws, so the fragments never talk to each other directly.
 */
package viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrizo.power.ui.home.fragment.ColorBean

/** The styling picks of CreateResultActivity, shared by its three picker fragments. */
class CreateQrViewModel : ViewModel() {

    class Selector<T> : MutableLiveData<T>() {
        /**
         * setValue publishes synchronously and must run on the main thread.
         */
        fun select(value: T) = setValue(value)
    }

    /** Code colour. */
    @JvmField val nameSelector = Selector<String>()
    /** Background. */
    @JvmField val beanSelector = Selector<ColorBean>()
    /** Logo drawable, 0 for none. */
    @JvmField val logoSelector = Selector<Int>()
    /** Logo image picked from the gallery. */
    @JvmField val logoUri = Selector<Uri>()
    /** Caption colour. */
    @JvmField val colorSelector = Selector<String>()
    /** Caption font asset path. */
    @JvmField val fontSelector = Selector<String>()
    /** Caption text. */
    @JvmField val content = Selector<String>()
}
