/*
 * Gathers page blocks into a mutable list and mirrors the list into Compose state.
 */
package app.flow

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adds each block to blocks and publishes a copy in state; kind 0 serves collectPages, 1 storePages.
 */
class PagesCollector(
    private val blocks: MutableList<PageBlockDto>,
    private val state: MutableState<List<PageBlockDto>>,
    kind: Int,
) : FlowCollector<PageBlockDto> {
    override suspend fun emit(value: PageBlockDto) {
        blocks.add(value)
        // toList makes a new list on each emit, so readers of state never hold the list that is
        // still being added to.
        state.value = blocks.toList()
    }
}
