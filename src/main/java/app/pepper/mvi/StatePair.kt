package app.pepper.mvi

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.functions.Function2

/** The two (three) values selected from one state; distinctUntilChanged compares them whole. */
internal typealias StatePair = Pair<Any?, Any?>
internal typealias StateTriple = Triple<Any?, Any?, Any?>

/** Hands the two selected values of each emitted pair to the action. */
internal class PairSink(private val action: Function2<Any?, Any?, Unit>) : FlowCollector<StatePair> {
    override suspend fun emit(value: StatePair) = action(value.first, value.second)
}
