/*
 * Registers a select clause for vvUw3_2 as a three-argument function reference and ignores the
 * third argument. Depending on the wWwvv value, either the clause is selected at once, or an
 * IndexedTask is handed to wwWUv_2.wWwvU(context).wv33w, whose result is disposed when the select
 * completes.
 */
package app.select

import app.dispatch2.IndexedTask
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.selects.SelectInstance
import wvw3W.wwWUv_2

@OptIn(InternalCoroutinesApi::class)
object SelectRegisterRef : FunctionReferenceImpl(
    3,
    vvUw3_2::class.java,
    "register",
    "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
    0
), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val loadContinuation = p1 as vvUw3_2
        val select = p2 as SelectInstance<*>
        val param = loadContinuation.wWwvv
        // A value of 0 or below selects the clause with Unit during the registration phase.
        if (param <= 0L) {
            select.selectInRegistrationPhase(Unit)
        } else {
            val disposeHandle = IndexedTask(select, loadContinuation, false, 29)
            val context = select.context
            select.disposeOnCompletion(wwWUv_2.wWwvU(context).wv33w(param, disposeHandle, context))
        }
        return Unit
    }
}
