package app.flow2

import N.c0_2

suspend fun collectPages(owner: PagesOwner, source: c0_2<List<PageBlockDto>>) {
    // Each call starts from an empty list, so earlier collections leave nothing behind.
    owner.pages.collect(PagesCollector(mutableListOf(), source, 0))
}
