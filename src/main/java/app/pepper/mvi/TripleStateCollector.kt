package app.pepper.mvi

import be.q_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.k_2
import kotlinx.coroutines.flow.t0
import kotlin.jvm.functions.Function3

internal class TripleStateCollector(
  private val stateFlow: t0,
  private val mapFirst: q_2,
  private val mapSecond: q_2,
  private val mapThird: q_2,
  private val action: Function3<Any?, Any?, Any?, kotlin.Unit>,
) {
  suspend fun CoroutineScope.invokeSuspend() {
    val mapped: Flow<StateTriple> =
      k_2.g0(
        TripleMappedFlow(
          stateFlow,
          mapFirst,
          mapSecond,
          mapThird,
        ),
      )
    // Returns only when the upstream completes or fails, or the coroutine is cancelled; an
    // exception thrown by action propagates out of here.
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
      // action runs inline in emit, so the next triple is not handed over until it returns.
      action.invoke(first, second, third)
    }
  }

  // Re-emits every upstream value as a triple of its three selected properties.
  private class TripleMappedFlow(
    private val source: Flow<Any?>,
    private val mapFirst: q_2,
    private val mapSecond: q_2,
    private val mapThird: q_2,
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

  private class TripleMappedCollector<T>(
    private val collector: FlowCollector<StateTriple>,
    private val mapFirst: q_2,
    private val mapSecond: q_2,
    private val mapThird: q_2,
  ) : FlowCollector<T> {
    /**
     * All three selectors read the same upstream value, in order first, second, third, so a triple
     * never mixes two states.
     */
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
