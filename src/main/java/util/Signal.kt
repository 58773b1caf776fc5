package util

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A stream of events that replays the last [replay] of them to new collectors.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class Signal<T>(replay: Int) : MutableSharedFlow<T> by MutableSharedFlow(replay)
