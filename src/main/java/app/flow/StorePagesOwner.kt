/*
 * Exposes a flow of stored page blocks for a collector to gather.
 */
package app.flow

import kotlinx.coroutines.flow.Flow

/** Owner of the stored page blocks that storePages gathers. */
interface StorePagesOwner {
    val store: Flow<PageBlockDto>
}
