package app.download;

import app.passage.ErrorLogger;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.MatchResult;

import Q2.e_2;
import Q2.f_2;

import flow.FlowFactory;
import flow.ToastFlow;

import http.HttpClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import ru.lanvidex.guest.presentation.GuestApp;

public final class FileDownloader {
   public final GuestApp context;
   public final HttpClient client;
   public final ErrorLogger logger;
   public final ToastFlow events;

   public FileDownloader(GuestApp context, HttpClient client, ErrorLogger logger) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.client = client;
      this.logger = logger;
      this.events = FlowFactory.create(null);
   }

   // Reads the file name from a Content-Disposition header: quoted, plain, then RFC 5987 encoded form.
   public static final String parseFileName(FileDownloader fileDownloader, String header) throws UnsupportedEncodingException {
      if (header != null && header.length() != 0) {
         e_2 filenameRegex = new e_2("filename=\"([^\"]+)\"");
         MatchResult match = e_2.a(filenameRegex, header);
         if (match != null) {
            return (String) match.getGroupValues().get(1);
         } else {
            filenameRegex = new e_2("filename=([^;]+)");
            match = e_2.a(filenameRegex, header);
            if (match != null) {
               return f_2.A0((String) match.getGroupValues().get(1)).toString();
            } else {
               filenameRegex = new e_2("filename\\*=[^']*'[^']*'([^;]+)");
               match = e_2.a(filenameRegex, header);
               return match != null ? URLDecoder.decode((String) match.getGroupValues().get(1), "UTF-8") : null;
            }
         }
      } else {
         return null;
      }
   }
}
