/*
 * Base view model for one-way data flow: dispatch emits events onto a shared flow, a collector
 * started at construction passes each to the subclass's handleEvent, and that handler calls
 * reduceState to replace the state and setEffect to send one-off effects.
 */
package com.pelnono.common.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import contract.UiEffect
import contract.UiEvent
import contract.UiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class MviViewModel<State : UiState, Event : UiEvent, Effect : UiEffect> : ViewModel() {

    // 访问 现有的 State,一个初始状态，一个当前状态
    private val initialState: State by lazy { createInitialState() }
    val currentState: State
        get() = state.value

    abstract fun createInitialState(): State

    //Ui状态
    private val _state: MutableStateFlow<State> = MutableStateFlow(initialState)
    val state = _state.asStateFlow()
    val stateFlow get() = state

    //Ui 事件
    private val _events = MutableSharedFlow<Event>()
    val events = _events.asSharedFlow()
    /**
     * Emits from a coroutine because this unbuffered shared flow suspends the emitter until its
     * collector takes the event; with no collector the event is dropped.
     */
    fun dispatch(event: Event) {
        viewModelScope.launch {
            _events.emit(event)
        }
    }

    // 一次性 副作用 例如展示toast
    private val _effect: Channel<Effect> = Channel()
    val effects = _effect.receiveAsFlow()

    // Start collecting events only after all flows above are initialized
    init {
        subscribeEvents()
    }

    /**
     * The builder runs at once, so it sees the current state; only the send waits, as the
     * rendezvous channel suspends until effects is collected.
     */
    fun setEffect(builder: () -> Effect) {
        val effectValue = builder()
        viewModelScope.launch {
            _effect.send(effectValue)
        }
    }

    protected abstract fun handleEvent(uiEvent: Event)

    fun reduceState(reduce: State.() -> State) {
        val oldState = currentState
        val newState = oldState.reduce()
        _state.value = newState
    }

    private fun subscribeEvents() {
        viewModelScope.launch {
            events.collect {
                handleEvent(it)
            }
        }
    }
}
