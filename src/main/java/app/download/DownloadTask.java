/*
 * Runs one file download as a coroutine body. It sends a GET through a copy of the downloader's
 * HTTP client, streams the response body into the app cache directory, and turns each outcome into
 * a log entry and an event on the downloader's shared flow. All the work happens in invokeSuspend;
 * invoke and create only carry the captured downloader, url and fallback name into the instance
 * that actually runs. The caller always gets Unit back, so results reach listeners only through
 * events.
 */
package app.download;

import app.passage.PassageRepository;
import app.ui.compose.ActionHandler;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import network.RequestInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

import okio.BufferedSource;

import kotlin.io.CloseableKt;

import ru.lanvidex.guest.domain.entity.inner.CriticalToast;
import ru.lanvidex.guest.domain.entity.inner.DownloadApkFinished;
import ru.lanvidex.guest.domain.entity.inner.MessageCode;
import ru.lanvidex.guest.domain.entity.logs.ErrorLogDto;


import kotlin.ResultKt;

// Downloads the file at the given url into the cache directory and reports the outcome through the downloader's events.
public final class DownloadTask extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The task reads the base client, logger, cache context and event flow from this object and
    * changes none of them.
    */
   public final FileDownloader downloader;
   public final String url;
   /**
    * Used as the file name when the response headers yield no usable name.
    */
   public final String fallbackName;

   public DownloadTask(FileDownloader downloader, String url, String fallbackName, Continuation continuation) {
      // Arity 2 matches the (scope, continuation) shape of Function2.
      super(2, continuation);
      this.downloader = downloader;
      this.url = url;
      this.fallbackName = fallbackName;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // The run happens on a fresh copy made by create; invokeSuspend finishes in one call because
      // its body has no suspension points.
      DownloadTask task = (DownloadTask) create(scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The scope argument is ignored; only the captured fields and the new continuation are
      // carried over.
      return new DownloadTask(downloader, this.url, this.fallbackName, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      FileDownloader downloader = this.downloader;
      // Rethrows if the coroutine was resumed with a failure, before any network work starts.
      ResultKt.throwOnFailure(result);
      try {
         // newBuilder leaves the shared client untouched, so the extra interceptor applies only to
         // this download.
         OkHttpClient.Builder builder = downloader.client.newBuilder();
         RequestInterceptor interceptor = new RequestInterceptor(new ActionHandler(2, downloader));
         builder.interceptors().add(interceptor);
         OkHttpClient client = new OkHttpClient(builder);
         Request.Builder requestBuilder = new Request.Builder();
         requestBuilder.url(this.url);
         Request request = requestBuilder.build();
         // Executes synchronously on the calling thread, which FileDownloader.start places on the
         // IO dispatcher; connection failures throw and land in the outer catch.
         Response response = new RealCall(client, request, false).execute();
         String fallbackName = this.fallbackName;
         Throwable responseError = null;
         // The response is closed whether or not the body was saved
         try {
            boolean successful = response.isSuccessful();
            PassageRepository logger = downloader.logger;
            MutableSharedFlow events = downloader.events;
            // Any status outside 200–299 is logged with its code and message, e.g. "HTTP 404: Not
            // Found", and reported as DOWNLOAD_ERROR with no arguments; no file is created.
            if (!successful) {
               logger.log(new ErrorLogDto(System.currentTimeMillis(), "DownloaderImpl.downloadFile", "HTTP " + response.code() + ": " + response.message()));
               CriticalToast toast = new CriticalToast(MessageCode.DOWNLOAD_ERROR, kotlin.collections.CollectionsKt.emptyList(), System.currentTimeMillis());
               events.tryEmit(toast);
            } else {
               ResponseBody body = response.body();
               if (body == null) {
                  logger.log(new ErrorLogDto(System.currentTimeMillis(), "DownloaderImpl.downloadFile", "Response body is null"));
                  CriticalToast toast = new CriticalToast(MessageCode.DOWNLOAD_ERROR, kotlin.collections.CollectionsKt.emptyList(), System.currentTimeMillis());
                  events.tryEmit(toast);
               } else {
                  // parseFileName returns null for a missing or unmatched header, and then
                  // fallbackName is used. For example, filename="dir/app.apk" becomes app.apk.
                  String parsedName = FileDownloader.parseFileName(downloader, response.header("Content-Disposition"));
                  // Only the last path segment of a server-supplied name is used
                  String fileName = parsedName != null ? new File(parsedName).getName() : fallbackName;
                  // A fallbackName is not cut to its last segment, so it may name subdirectories
                  // of the cache directory, which mkdirs creates.
                  File file = new File(downloader.context.getCacheDir(), fileName);
                  File parentFile = file.getParentFile();
                  if (parentFile != null) {
                     parentFile.mkdirs();
                  }

                  // Any earlier file with the same name is removed before writing.
                  file.delete();
                  // Copies in 8 KiB chunks and writes only bytesRead bytes each time, so a short
                  // last chunk is not padded; -1 marks the end of the body.
                  byte[] buffer = new byte[8192];
                  BufferedSource source = body.source();
                  Throwable sourceError = null;
                  try {
                     FileOutputStream stream = new FileOutputStream(file);
                     Throwable streamError = null;
                     try {
                        while (true) {
                           int bytesRead = source.read(buffer);
                           if (bytesRead == -1) {
                              break;
                           }

                           stream.write(buffer, 0, bytesRead);
                        }

                        stream.flush();
                     } catch (Throwable t) {
                        streamError = t;
                        throw t;
                     } finally {
                        // closeFinally closes the stream and, if the copy failed, keeps the
                        // original error and attaches any close error to it; the stream closes
                        // before the source, and the response closes last.
                        CloseableKt.closeFinally(stream, streamError);
                     }
                  } catch (Throwable t) {
                     sourceError = t;
                     throw t;
                  } finally {
                     CloseableKt.closeFinally(source, sourceError);
                  }

                  // Only a non-empty file is announced; a zero-length body produces neither
                  // DownloadApkFinished nor an error toast.
                  if (file.exists() && file.length() > 0L) {
                     DownloadApkFinished finished = new DownloadApkFinished(file, System.currentTimeMillis());
                     events.tryEmit(finished);
                  }
               }
            }
         } catch (Throwable t) {
            // Errors are rethrown once the response is closed, so I/O failures during the copy
            // reach the outer catch.
            responseError = t;
            throw t;
         } finally {
            CloseableKt.closeFinally(response, responseError);
         }

         return unit;
      } catch (Exception e) {
         // Catches Exception only, so other Throwables propagate out of the coroutine. A null
         // message is sent as an empty string argument to DOWNLOAD_ERROR_DETAILS.
         ErrorLogDto errorLog = FatalErrorLog.createErrorLog("DownloaderImpl.downloadFile", e);
         downloader.logger.log(errorLog);
         String message = e.getMessage();
         CriticalToast toast = new CriticalToast(MessageCode.DOWNLOAD_ERROR_DETAILS, CollectionsKt.listOf(message == null ? "" : message), System.currentTimeMillis());
         MutableSharedFlow events = downloader.events;
         events.tryEmit(toast);
         return unit;
      }
   }
}
