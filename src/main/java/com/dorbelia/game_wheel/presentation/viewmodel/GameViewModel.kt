/*
 * Holds the injected game, order, analytics, preference and UI-factory dependencies and exposes
 * uiState as a StateFlow. uiState starts at InitialUiState and then takes each value emitted into
 * eventFlow.
 */
package com.dorbelia.game_wheel.presentation.viewmodel

import gamedata.GameRepository
import gamedata.GetGameDataWithOrderAmountUseCase
import analytics.AnalyticsTracker
import order.OrderRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import preferences.Preferences
import gameui.GameUiFactory
import uistate.InitialUiState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class GameViewModel(
    private val getGameDataWithOrderAmountUseCase: GetGameDataWithOrderAmountUseCase,
    private val gameRepository: GameRepository?,
    private val orderRepository: OrderRepository?,
    private val analyticsTracker: AnalyticsTracker?,
    private val preferences: Preferences?,
    private val gameUiFactory: GameUiFactory
) : ViewModel() {

    /**
     * With default settings there is no replay and no buffer. An emit suspends until subscribers
     * take the value, and a value emitted while nothing is collecting is lost.
     */
    private val eventFlow = MutableSharedFlow<Any>()

    /**
     * Because of Lazily, collection of eventFlow begins at the first subscriber and lasts for the
     * life of viewModelScope. transformLatest cancels a pending emit when a newer event arrives,
     * and map passes each event through unchanged.
     */
    val uiState = flow<Any> {
        emitAll(eventFlow)
    }
        .transformLatest { event -> emit(event) }
        .map { event -> event }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = InitialUiState
        )

    /**
     * Publicly writable and null until a caller sets it.
     */
    var gameId: String? = null

    var isLoading = false

}
