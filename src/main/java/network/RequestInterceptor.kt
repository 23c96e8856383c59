/*
 * An OkHttp interceptor that wraps every response body so that reading it reports progress.
 * ProgressBody takes its type and length from the real body and serves a buffered source whose
 * reads count bytes. Each read reports read/total, and end of stream reports 1.
 */
package network

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/** Reports the share of the response body read so far (0..1) to [onProgress] as the body is read. */
class RequestInterceptor(private val onProgress: Function1<Float, *>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body ?: return response
        return response.newBuilder().body(ProgressBody(body)).build()
    }

    private inner class ProgressBody(private val body: ResponseBody) : ResponseBody() {
        /**
         * Lazy, so the underlying source is opened and wrapped once and every source() call gets
         * the same buffer.
         */
        private val source: BufferedSource by lazy {
            object : ForwardingSource(body.source()) {
                var read = 0L

                override fun read(sink: Buffer, byteCount: Long): Long {
                    val count = super.read(sink, byteCount)
                    if (count != -1L) read += count
                    val total = body.contentLength()
                    // Example: contentLength 1000, reads of 400 and 600 and then the end report
                    // 0.4, 1.0, 1.0. An unknown length (-1) or 0 reports nothing.
                    if (total > 0) onProgress.invoke(if (count == -1L) 1f else read.toFloat() / total)
                    return count
                }
            }.buffer()
        }

        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = body.contentLength()

        override fun source(): BufferedSource = source
    }
}
