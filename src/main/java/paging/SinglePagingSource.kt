package paging

import Ea.w_2
import G1.P_2
import Qb.a

/**
 * Subclasses implement only loadSingle, because e is final.
 */
abstract class SinglePagingSource<Key : Any, Value : Any> : P_2<Key, Value>() {

    // suspends until the Single returned by loadSingle emits its result
    final override suspend fun e(params: P_2.a_2<Key>): P_2.b_2<Key, Value> {
        return loadSingle(params).a()
    }

    abstract fun loadSingle(params: P_2.a_2<Key>): w_2<P_2.b_2<Key, Value>>
}
