/*
 * Exposes a flow of page blocks for a collector to gather.
 */
package app.flow

import kotlinx.coroutines.flow.Flow

/** Owner of the page blocks that collectPages gathers. */
interface PagesOwner {
    val pages: Flow<PageBlockDto>
}
