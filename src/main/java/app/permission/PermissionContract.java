/*
 * Implements three activity-result contracts in one class, chosen by mode. Mode 0 requests several
 * runtime permissions and yields a map of name to granted flag, mode 1 requests one permission and
 * yields a Boolean, and any other value passes an Intent through and yields an ActivityResult.
 * createIntent builds the request, getSynchronousResult can answer without launching when
 * everything is already granted, and parseResult decodes the returned extras. Input and output
 * types follow the mode, so callers must pass a String[], a String or an Intent to match.
 */
package app.permission;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

public final class PermissionContract extends ActivityResultContract<Object, Object> {
   public final int mode;

   public PermissionContract(int mode) {
      super();
      this.mode = mode;
   }

   @Override
   public SynchronousResult getSynchronousResult(Context context, Object input) {
      switch (this.mode) {
         case 0: {
            String[] permissions = (String[]) input;
            Intrinsics.checkNotNullParameter(permissions, "input");
            // An empty request resolves at once to an empty map, and no dialog is shown.
            if (permissions.length == 0) {
               return new SynchronousResult(MapsKt.emptyMap());
            }

            for (String perm : permissions) {
               // 0 is PackageManager.PERMISSION_GRANTED; a single missing permission returns null,
               // which makes the caller launch the request for all of them.
               if (ContextCompat.checkSelfPermission(context, perm) != 0) {
                  return null;
               }
            }

            // Capacity never falls below 16, so even one permission gets a 16-slot map.
            int capacity = MapsKt.mapCapacity(permissions.length);
            Map granted = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (String perm : permissions) {
               granted.put(perm, Boolean.TRUE);
            }

            return new SynchronousResult(granted);
         }
         case 1: {
            String permission = (String) input;
            Intrinsics.checkNotNullParameter(permission, "input");
            // An already granted permission returns TRUE without launching; otherwise null lets
            // the request go ahead.
            return ContextCompat.checkSelfPermission(context, permission) == 0 ? new SynchronousResult(Boolean.TRUE) : null;
         }
         default:
            // The base contract returns null here, so the intent is always launched.
            return super.getSynchronousResult(context, input);
      }
   }

   @Override
   public final Object parseResult(int resultCode, Intent intent) {
      switch (this.mode) {
         case 0: {
            Map results = MapsKt.emptyMap();
            // -1 is Activity.RESULT_OK; a cancelled result, a null intent or a missing extra
            // yields an empty map.
            if (resultCode == -1 && intent != null) {
               String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
               int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
               if (grantResults != null && permissions != null) {
                  ArrayList granted = new ArrayList<>(grantResults.length);
                  for (int grantResult : grantResults) {
                     granted.add(Boolean.valueOf(grantResult == 0));
                  }

                  List names = ArraysKt.toMutableList(permissions);
                  Iterator nameIterator = names.iterator();
                  Iterator grantedIterator = granted.iterator();
                  ArrayList pairs = new ArrayList<>(Math.min(CollectionsKt.collectionSizeOrDefault(names, 10), CollectionsKt.collectionSizeOrDefault(granted, 10)));
                  // Names and results are zipped, stopping at the shorter list: names [A, B, C]
                  // with results [0, -1] give {A=true, B=false}.
                  while (nameIterator.hasNext() && grantedIterator.hasNext()) {
                     Object name = nameIterator.next();
                     Object isGranted = grantedIterator.next();
                     pairs.add(new Pair(name, isGranted));
                  }

                  // If a name repeats, toMap keeps the flag of its later entry.
                  results = MapsKt.toMap(pairs);
               }
            }

            return results;
         }
         case 1: {
            Boolean granted;
            if (intent != null && resultCode == -1) {
               int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
               boolean anyGranted = false;
               if (grantResults != null) {
                  // Any 0 entry counts as granted; an empty or missing array, a cancelled result
                  // or a null intent all give false.
                  for (int grantResult : grantResults) {
                     if (grantResult == 0) {
                        anyGranted = true;
                        break;
                     }
                  }
               }

               granted = anyGranted;
            } else {
               granted = Boolean.FALSE;
            }

            return granted;
         }
         default:
            // Other modes hand back the raw result code and intent.
            return new ActivityResult(resultCode, intent);
      }
   }

   @Override
   public final Intent createIntent(Context context, Object input) {
      switch (this.mode) {
         case 0: {
            String[] permissions = (String[]) input;
            Intrinsics.checkNotNullParameter(permissions, "input");
            // The androidx result registry treats this action as a runtime permission request and
            // does not start an activity.
            Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
            return intent;
         }
         case 1: {
            String permission = (String) input;
            Intrinsics.checkNotNullParameter(permission, "input");
            // A single name is sent as a one-element array, so the reply has the same shape as in
            // mode 0, and parseResult reads only its grant results.
            Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[]{permission});
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
            return intent;
         }
         default: {
            Intent intent = (Intent) input;
            // The caller's intent is launched unchanged.
            Intrinsics.checkNotNullParameter(intent, "input");
            return intent;
         }
      }
   }
}
