/*
 * Plain JVM tests of helper objects: filter kinds' names and hashes, a proxy selector, a bounded
 * random source, byte skipping, progress collection from a channel, and page flows copied into a
 * Compose state.
 */
package app

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import app.filter.AlphaFilter
import app.filter.NumericFilter
import app.flow.PageBlockDto
import app.flow.PagesOwner
import app.flow.StorePagesOwner
import app.flow.collectPages
import app.flow.storePages
import app.io.IoUtils
import app.progress.ProgressCollector
import java.io.ByteArrayInputStream
import java.net.Proxy
import java.net.URI
import java.util.function.Supplier
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import proxy.NoProxySelector
import util.random.ThreadLocalRandomProvider

/** Public calls of the first commit's library-style helpers that need no Android. */
class LibraryCallsTest {
    @Test
    fun filterKindsAreNamedAndHashedByTheirClass() {
        assertEquals("AlphaFilter", AlphaFilter.ALPHA.toString())
        // Both alpha kinds share one hash. The numeric kind's hash equals the hash of its
        // class-name string.
        assertEquals(AlphaFilter.ALPHA.hashCode(), AlphaFilter.ALPHA_ALT.hashCode())
        assertEquals("NumericFilter".hashCode(), NumericFilter.DECIMAL.hashCode())
    }

    @Test
    fun noProxySelectorGoesDirectAndRejectsNull() {
        // Any URI gets a single NO_PROXY entry. A null URI is refused with
        // IllegalArgumentException.
        assertEquals(listOf(Proxy.NO_PROXY), NoProxySelector.INSTANCE.select(URI("https://backend.example/")))
        assertThrows(IllegalArgumentException::class.java) { NoProxySelector.INSTANCE.select(null) }
    }

    @Test
    fun threadLocalRandomStaysInRange() {
        val random = ThreadLocalRandomProvider()
        // nextInt(3, 7) excludes 7. Across 200 draws, each of 3 to 6 shows up and nothing else
        // does.
        val values = List(200) { random.nextInt(3, 7) }
        assertEquals(setOf(3, 4, 5, 6), values.toSet())
    }

    @Test
    fun skipBytesStopsAtCountOrEnd() {
        val input = ByteArrayInputStream(ByteArray(30000))
        val buffers = Supplier<Any?> { IoUtils.LINE_BUFFER.get() }
        // The input is 30000 zero bytes. The first skip takes the full 20000, the second only the
        // 10000 left, and a negative count is refused.
        assertEquals(20000L, IoUtils.skipBytes(input, 20000, buffers))
        assertEquals(10000L, IoUtils.skipBytes(input, 20000, buffers))
        assertThrows(IllegalArgumentException::class.java) { IoUtils.skipBytes(input, -1, buffers) }
    }

    @Test
    fun progressFlowMustBeCollected() = runBlocking<Unit> {
        // Capacity 2 holds both values before the channel is closed, so collection receives true,
        // then false, and ends.
        val channel = Channel<Boolean>(2).apply { trySend(true); trySend(false); close() }
        var seen = emptyList<Boolean>()
        ProgressCollector(channel).collect { seen = it.toList() }
        assertEquals(listOf(true, false), seen)
        // An unclosed channel with nothing sent makes collection fail with IllegalStateException.
        assertThrows(IllegalStateException::class.java) { runBlocking { ProgressCollector(Channel()).collect { } } }
    }

    @Test
    fun pagesAreGatheredAfreshIntoTheState() = runBlocking<Unit> {
        val blocks = listOf(PageBlockDto(), PageBlockDto())
        val state = mutableStateOf(emptyList<PageBlockDto>(), structuralEqualityPolicy())
        collectPages(object : PagesOwner { override val pages = blocks.asFlow() }, state)
        assertEquals(blocks, state.value)
        // A second, shorter flow replaces the list rather than appending to it.
        storePages(object : StorePagesOwner { override val store = blocks.take(1).asFlow() }, state)
        assertEquals(blocks.take(1), state.value)
    }
}
