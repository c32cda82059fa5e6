/*
 * Does the same as the two-property collector, but for three properties. Each state from the
 * StateFlow becomes a StateTriple, consecutive equal triples are dropped, and each remaining
 * triple is unpacked into the three-argument action. Mapping runs inside the upstream collect, so
 * it happens once for each state the StateFlow delivers to this collector.
 */
package app.pepper.mvi

import kotlin.reflect.KProperty1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.StateFlow
import kotlin.jvm.functions.Function3

internal class TripleStateCollector(
  private val stateFlow: StateFlow<Any?>,
  private val mapFirst: KProperty1<Any?, Any?>,
  private val mapSecond: KProperty1<Any?, Any?>,
  private val mapThird: KProperty1<Any?, Any?>,
  private val action: Function3<Any?, Any?, Any?, kotlin.Unit>,
) {
  suspend fun CoroutineScope.invokeSuspend() {
    val mapped: Flow<StateTriple> =
      TripleMappedFlow(
        stateFlow,
        mapFirst,
        mapSecond,
        mapThird,
      ).distinctUntilChanged()
    // A StateFlow never completes, so this collect suspends until the calling coroutine is
    // cancelled, and the action runs on that coroutine.
    mapped.collect(
      TripleSink(action),
    )
  }

  // Hands the three selected values of each emitted triple to the action.
  private class TripleSink(
    private val action: Function3<Any?, Any?, Any?, kotlin.Unit>,
  ) : FlowCollector<StateTriple> {
    override suspend fun emit(value: StateTriple) {
      val first: Any? = value.first
      val second: Any? = value.second
      val third: Any? = value.third
      // The action is a plain function, so it runs to completion before the next state is mapped
      // and compared.
      action.invoke(first, second, third)
    }
  }

  // Re-emits every upstream value as a triple of its three selected properties.
  private class TripleMappedFlow(
    private val source: Flow<Any?>,
    private val mapFirst: KProperty1<Any?, Any?>,
    private val mapSecond: KProperty1<Any?, Any?>,
    private val mapThird: KProperty1<Any?, Any?>,
  ) : Flow<StateTriple> {
    override suspend fun collect(collector: FlowCollector<StateTriple>) {
      source.collect(
        TripleMappedCollector(
          collector,
          mapFirst,
          mapSecond,
          mapThird,
        ),
      )
    }
  }

  /**
   * Reads each property with get on the raw upstream value. T is only the upstream element type,
   * since the properties accept Any?.
   */
  private class TripleMappedCollector<T>(
    private val collector: FlowCollector<StateTriple>,
    private val mapFirst: KProperty1<Any?, Any?>,
    private val mapSecond: KProperty1<Any?, Any?>,
    private val mapThird: KProperty1<Any?, Any?>,
  ) : FlowCollector<T> {
    override suspend fun emit(value: T) {
      collector.emit(
        StateTriple(
          mapFirst.get(value),
          mapSecond.get(value),
          mapThird.get(value),
        ),
      )
    }
  }
}
