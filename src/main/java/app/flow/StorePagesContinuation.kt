package app.flow

import androidx.compose.runtime.MutableState


/**
 * Mirrors collectPages over store, passing 1 where collectPages passes 0.
 */
suspend fun storePages(owner: StorePagesOwner, source: MutableState<List<PageBlockDto>>) {
    // Collecting a shared flow never completes.
    owner.store.collect(PagesCollector(mutableListOf(), source, 1))
}
