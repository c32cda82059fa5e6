/*
 * Watches a StateFlow of state objects and calls an action with two of their properties whenever
 * that pair changes. Each state becomes a StatePair through MappedFlow and MappedCollector.
 * Consecutive equal pairs are then dropped, and the rest go to a PairSink built around the action.
 */
package app.pepper.mvi

import kotlin.reflect.KProperty1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.StateFlow
import kotlin.jvm.functions.Function2

internal class StateCollector(
  private val stateFlow: StateFlow<Any?>,
  private val mapFirst: KProperty1<Any?, Any?>,
  private val mapSecond: KProperty1<Any?, Any?>,
  private val action: Function2<Any?, Any?, kotlin.Unit>,
) {
  suspend fun CoroutineScope.invokeSuspend() {
    // Comparing the pair rather than the whole state skips changes that touch only other
    // properties: states that map to (1, 2) and then (1, 2) again trigger only one call.
    val mapped: Flow<StatePair> = MappedFlow(stateFlow, mapFirst, mapSecond).distinctUntilChanged()
    mapped.collect(
      PairSink(action),
    )
  }

  // Re-emits every upstream value as a pair of its two selected properties.
  private class MappedFlow(
    private val source: Flow<Any?>,
    private val mapFirst: KProperty1<Any?, Any?>,
    private val mapSecond: KProperty1<Any?, Any?>,
  ) : Flow<StatePair> {
    override suspend fun collect(collector: FlowCollector<StatePair>) {
      source.collect(MappedCollector(collector, mapFirst, mapSecond))
    }
  }

  private class MappedCollector<T>(
    private val collector: FlowCollector<StatePair>,
    private val mapFirst: KProperty1<Any?, Any?>,
    private val mapSecond: KProperty1<Any?, Any?>,
  ) : FlowCollector<T> {
    override suspend fun emit(value: T) {
      collector.emit(
        StatePair(
          mapFirst.get(value),
          mapSecond.get(value),
        ),
      )
    }
  }
}
