/*
 * Implements Downloader by handing each request to a DownloadTask on the IO dispatcher; the task
 * reads this object's client, logger, context and event flow. Callers learn the outcome by
 * collecting events, not from start's return value. The task calls parseFileName to pick a file
 * name from the response headers.
 */
package app.download;

import app.passage.PassageRepository;
import app.usecase.DownloadRequest;
import app.usecase.Downloader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.text.MatchResult;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import okhttp3.OkHttpClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import ru.lanvidex.guest.presentation.GuestApp;

public final class FileDownloader implements Downloader {
   public final GuestApp context;
   public final OkHttpClient client;
   public final PassageRepository logger;
   public final MutableSharedFlow events;

   public FileDownloader(GuestApp context, OkHttpClient client, PassageRepository logger) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.client = client;
      this.logger = logger;
      // Replay 1 lets a late collector still see the last event. With 64 extra slots the buffer
      // holds 65 events, and DROP_OLDEST discards the oldest when it is full, so tryEmit never
      // fails.
      this.events = SharedFlowKt.MutableSharedFlow(1, 64, BufferOverflow.DROP_OLDEST);
   }

   // Downloads request.url into the cache directory on the IO dispatcher; the outcome comes through events.
   @Override
   public final Object start(DownloadRequest request, Continuation<? super Unit> continuation) {
      // withContext suspends the caller until the task ends; the DownloadTask built here with a
      // null continuation serves as a template, and create copies it for the actual run.
      return BuildersKt.withContext(Dispatchers.getIO(), new DownloadTask(this, request.getUrl(), request.getFileName(), null), continuation);
   }

   // Reads the file name from a Content-Disposition header: quoted, plain, then RFC 5987 encoded form.
   public static final String parseFileName(FileDownloader fileDownloader, String header) throws UnsupportedEncodingException {
      // A null or empty header gives null.
      if (header != null && header.length() != 0) {
         // Tried first, so a quoted name wins when the header carries several forms: filename="my
         // app.apk" gives my app.apk.
         Regex filenameRegex = new Regex("filename=\"([^\"]+)\"");
         MatchResult match = filenameRegex.find(header, 0);
         if (match != null) {
            return (String) match.getGroupValues().get(1);
         } else {
            // Unquoted form, cut at the first semicolon and trimmed: filename=app.apk; size=5
            // gives app.apk. This pattern does not match filename*=.
            filenameRegex = new Regex("filename=([^;]+)");
            match = filenameRegex.find(header, 0);
            if (match != null) {
               return StringsKt.trim((String) match.getGroupValues().get(1)).toString();
            } else {
               // Extended form: filename*=UTF-8''my%20app.apk gives my app.apk. The charset label
               // is ignored, and decoding always uses UTF-8.
               filenameRegex = new Regex("filename\\*=[^']*'[^']*'([^;]+)");
               match = filenameRegex.find(header, 0);
               return match != null ? URLDecoder.decode((String) match.getGroupValues().get(1), "UTF-8") : null;
            }
         }
      } else {
         return null;
      }
   }
}
