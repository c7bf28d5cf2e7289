// Stands in for lifecycle-runtime-ktx's lifecycleScope under the scrambled name ViewClickListener uses.
package app.concurrent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

object AdLimits {
    fun scopeOf(owner: LifecycleOwner) = owner.lifecycleScope
}
