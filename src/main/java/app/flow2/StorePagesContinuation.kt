package app.flow2

import N.c0_2

/**
 * Mirrors collectPages over store, passing 1 where collectPages passes 0.
 */
suspend fun storePages(owner: StorePagesOwner, source: c0_2<List<PageBlockDto>>) {
    // Collecting a shared flow never completes.
    owner.store.collect(PagesCollector(mutableListOf(), source, 1))
}
