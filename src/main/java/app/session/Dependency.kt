/*
 * Pairs a fixed coroutine mutex with a subscriber that starts null and can be reassigned.
 */
package app.session

import U3ww.wU33w_2
import kotlinx.coroutines.sync.Mutex as vUUvU_2

data class Dependency(
    val mutex: vUUvU_2,
    var subscriber: wU33w_2? = null,
)
