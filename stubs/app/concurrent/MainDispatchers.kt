// Stands in for kotlinx-coroutines' Dispatchers.Main under the scrambled name ViewClickListener uses.
package app.concurrent

import kotlinx.coroutines.Dispatchers

object MainDispatchers {
    val main = Dispatchers.Main
}
