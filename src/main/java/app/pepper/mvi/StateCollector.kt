package app.pepper.mvi

import be.q_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.k_2
import kotlinx.coroutines.flow.t0
import kotlin.jvm.functions.Function2

internal class StateCollector(
  private val stateFlow: t0,
  private val mapFirst: q_2,
  private val mapSecond: q_2,
  private val action: Function2<Any?, Any?, kotlin.Unit>,
) {
  suspend fun CoroutineScope.invokeSuspend() {
    val mapped: Flow<StatePair> = k_2.g0(MappedFlow(stateFlow, mapFirst, mapSecond))
    mapped.collect(
      PairSink(action),
    )
  }

  // Re-emits every upstream value as a pair of its two selected properties.
  private class MappedFlow(
    private val source: Flow<Any?>,
    private val mapFirst: q_2,
    private val mapSecond: q_2,
  ) : Flow<StatePair> {
    /**
     * Each collect starts a new collection of source, so nothing is shared or cached between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<StatePair>) {
      source.collect(MappedCollector(collector, mapFirst, mapSecond))
    }
  }

  private class MappedCollector<T>(
    private val collector: FlowCollector<StatePair>,
    private val mapFirst: q_2,
    private val mapSecond: q_2,
  ) : FlowCollector<T> {
    /**
     * mapFirst is read before mapSecond, both from the same upstream value, so a pair never mixes
     * two different states.
     */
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
