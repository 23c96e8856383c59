/*
 * Collects the owner's pages flow into the given Compose state through a PagesCollector.
 */
package app.flow

import androidx.compose.runtime.MutableState


suspend fun collectPages(owner: PagesOwner, source: MutableState<List<PageBlockDto>>) {
    owner.pages.collect(PagesCollector(mutableListOf(), source, 0))
}
