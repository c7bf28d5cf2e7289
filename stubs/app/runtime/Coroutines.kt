// Stands in for kotlinx-coroutines' launch (compiled form with a defaults mask) under the scrambled name ViewClickListener uses.
package app.runtime

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object Coroutines {
    fun launch(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit, mask: Int) =
        scope.launch(context, block = block)
}
