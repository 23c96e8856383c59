/*
 * Packs five unrelated one-argument callbacks into one Function1, chosen by the kind fixed at
 * construction. Kind 0 saves a chosen language and recreates the hosting activity, 1 sets a
 * navigation pop-up to a route, 2 publishes download progress, 3 builds an element label from a
 * serial descriptor, and any other kind sets a view-model flag. invoke casts both owner and
 * argument by kind. Every branch but 3 returns Unit, and 3 returns a String.
 */
package app.ui.compose;

import kotlin.jvm.internal.Intrinsics;

import app.guest.PassageNavLambda;


import kotlinx.coroutines.flow.MutableSharedFlow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import kotlin.jvm.functions.Function1;
import app.download.FileDownloader;

import descriptors.PluginGeneratedSerialDescriptor;

import java.util.Locale;

import locale.AppLanguage;
import locale.LanguageStore;

import ru.lanvidex.guest.domain.entity.inner.ProgressDownload;
import ru.lanvidex.guest.presentation.GuestActivity;

import viewmodel.GuestViewModel;

import kotlin.Unit;

/**
 * Generic action handler implementation for Function1 callbacks.
 * Handles various UI-related one-line actions.
 */
public final class ActionHandler implements Function1 {
    public final int kind;
    public final Object owner;

    /**
     * The type of owner depends on kind: Context, route String, FileDownloader,
     * PluginGeneratedSerialDescriptor or GuestActivity. A wrong pairing throws ClassCastException.
     */
    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.owner = target;
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                AppLanguage locale = (AppLanguage) p1;
                Intrinsics.checkNotNullParameter(locale, "it");
                Locale defaultLocale = LanguageStore.defaultLocale;
                Context context = (Context) owner;
                Intrinsics.checkNotNullParameter(context, "context");
                // Only a language that differs from the current one is saved and triggers
                // recreation. Choosing the language already in use does nothing.
                if (LanguageStore.currentLanguage(context) != locale) {
                    // The enum name is stored under key language in preference file app_locale
                    // with mode 0. apply updates the in-memory preferences at once and writes to
                    // disk in the background, so the recreated activity already reads the new
                    // value.
                    context.getSharedPreferences("app_locale", 0).edit().putString("language", locale.name()).apply();
                    // Walk the wrapper chain to the hosting activity and recreate it
                    Activity activity = null;
                    for (; context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                        if (context instanceof Activity) {
                            activity = (Activity) context;
                            break;
                        }
                    }
                    // When no Activity is in the chain, as with an application context, the
                    // setting is saved but nothing is recreated.
                    if (activity != null) {
                        activity.recreate();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                navigation.NavOptionsBuilder builder = (navigation.NavOptionsBuilder) p1;
                Intrinsics.checkNotNullParameter(builder, "$this$navOptions");
                PassageNavLambda navLambda = new PassageNavLambda(6);
                // The owner string is the route passed to popUpTo, and the PassageNavLambda of
                // kind 6 sets the options for that pop.
                builder.popUpTo((String) owner, navLambda);
                return Unit.INSTANCE;
            }
            case 2: {
                float progress = ((Float) p1).floatValue();
                FileDownloader downloader = (FileDownloader) owner;
                MutableSharedFlow events = downloader.events;
                // Each progress value is stamped with the wall-clock time of this call.
                ProgressDownload event = new ProgressDownload(progress, System.currentTimeMillis());
                events.getClass();
                // tryEmit never suspends. When the flow cannot take the value without suspending,
                // it returns false. That result is ignored, so such an update is not delivered.
                events.tryEmit(event);
                return Unit.INSTANCE;
            }
            case 3: {
                int index = ((Integer) p1).intValue();
                PluginGeneratedSerialDescriptor labels = (PluginGeneratedSerialDescriptor) owner;
                // Example: with names[2] "count" and serial name "kotlin.Int" for element 2, the
                // result is "count: kotlin.Int". An index outside names throws
                // ArrayIndexOutOfBoundsException.
                String base = labels.names[index];
                String suffix = labels.getElementDescriptor(index).getSerialName();
                return base + ": " + suffix;
            }
            default: {
                Boolean enabled = (Boolean) p1;
                // A null argument throws NullPointerException here, before the flag is touched.
                enabled.getClass();
                int stability = GuestActivity.$stable;
                // getValue on the lazy creates the GuestViewModel on first use, and the flag is
                // then written into its flagState.
                kotlinx.coroutines.flow.MutableStateFlow<Boolean> flagState = ((GuestViewModel) ((GuestActivity) owner).viewModelLazy.getValue()).flagState;
                flagState.getClass();
                flagState.setValue(enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
