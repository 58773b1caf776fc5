/*
 * Ties LiveData observation and Flow collection to a fragment's view lifecycle, so callbacks stop
 * when the view is destroyed and a recreated view gets fresh observers. The EventStream overloads
 * drop null events before calling the observer. The overloads that take a LifecycleOwner swap a
 * fragment for its view owner through viewOwner. The remaining functions are aliases that delegate
 * to observe or observeFlow.
 */
package util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Observation helpers for screens: LiveData is observed and flows are collected for as long as
 * the fragment's view lives.
 */
fun <T> Fragment.observe(liveData: LiveData<T>, observer: (T) -> Unit) =
    liveData.observe(viewLifecycleOwner) { observer(it) }

/** Events with no value are skipped. */
fun <T : Any> Fragment.observe(events: EventStream<T?>, observer: (T) -> Unit) =
    events.observe(viewLifecycleOwner) { it?.let(observer) }

fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, observer: (T) -> Unit) =
    liveData.observe(owner.viewOwner()) { observer(it) }

fun <T : Any> observe(owner: LifecycleOwner, events: EventStream<T?>, observer: (T) -> Unit) =
    events.observe(owner.viewOwner()) { it?.let(observer) }

fun <T> Fragment.observeLiveData(liveData: LiveData<T>, observer: (T) -> Unit) = observe(liveData, observer)

fun <T> Fragment.observeFlow(flow: Flow<T>, collector: (T) -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        // Collection is cancelled when the view falls below STARTED, and collect is called again
        // on the next start.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { collector(it) }
        }
    }
}

fun <T> Fragment.collectWithLifecycle(flow: Flow<T>, collector: (T) -> Unit) = observeFlow(flow, collector)

fun <T> Fragment.collectLifecycleFlow(flow: Flow<T>, collector: (T) -> Unit) = observeFlow(flow, collector)

/**
 * Takes LiveData and forwards to observe, despite the flow name.
 */
fun <T> Fragment.collectLifecycleFlow(liveData: LiveData<T>, collector: (T) -> Unit) = observe(liveData, collector)

private fun LifecycleOwner.viewOwner(): LifecycleOwner = if (this is Fragment) viewLifecycleOwner else this
