/*
 * Adapts a Kotlin () -> Boolean to F1.d_2.b_2, with b() calling the function. Two wrappers are
 * equal when their delegates are equal, and hashCode comes from the delegate.
 */
package app.res7

import kotlin.jvm.internal.FunctionAdapter

internal class BooleanFunctionWrapper(
    private val function: Function0<Boolean>
) : F1.d_2.b_2, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun b(): Boolean {
        return function()
    }

    override fun equals(other: Any?): Boolean {
        return other is F1.d_2.b_2 &&
                other is FunctionAdapter &&
                this.function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
