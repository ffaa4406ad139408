package com.priroria.desktop.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Lays the bar out again on the main thread once CardRepository.updateMargins has changed its bottom margin. */
class BarMarginCoroutine(
    private val repository: CardRepository,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            repository.getRecyclerView()?.requestLayout()
        }
    }
}
