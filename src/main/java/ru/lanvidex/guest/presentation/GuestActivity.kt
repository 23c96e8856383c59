/*
 * Hosts the app's Compose tree. The activity wraps its base context in the saved language, keeps a
 * lazily built component and routes default view-model creation through Hilt's factory. Its
 * content collects GuestViewModel's theme flag into AppTheme, keeps a saveable NavHostController,
 * guards leaving with a confirm dialog, shows server messages as toasts on the settings tab, and
 * places the tab bar and NavGraph in a Scaffold.
 */
package ru.lanvidex.guest.presentation

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.ui.common.AppConfirmDialog
import app.ui.compose2.AppComposeKt
import app.ui.dialogs.MessageTexts
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import ru.lanvidex.guest.domain.entity.inner.MessageToast
import ru.lanvidex.guest.R
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.currentBackStackEntryAsState
import app.ui.activity.ActivityAction
import app.ui.navigation.NavGraph
import app.ui.theme.AppTheme
import app.di.RetainedComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponentManager
import locale.LanguageStore
import viewmodel.GuestViewModel

/**
 * The launcher activity: sets the Compose content, the app's theme and navigation host. Its view models,
 * and those hiltViewModel() gives its screens, come from Hilt's factory over the app's ScreenComponent.
 */
class GuestActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    /**
     * Built on first use and then reused, so generatedComponent always returns the same instance.
     */
    private val component by lazy { RetainedComponent((application as GuestApp).appComponent) }

    @JvmField
    val viewModelLazy: Lazy<GuestViewModel> = viewModels()

    override fun generatedComponent(): Any = component

    /**
     * Wraps the platform default so Hilt view models get their injected dependencies; other view
     * models go through super's factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactory.createInternal(this, super.defaultViewModelProviderFactory)

    /**
     * Set on every composition of the content; null until the first one runs.
     */
    @JvmField
    var navController: NavHostController? = null

    // the language chosen in settings
    override fun attachBaseContext(newBase: Context) {
        // The base context is replaced before the activity loads any resource, so its strings come
        // in the chosen language.
        super.attachBaseContext(LanguageStore.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // GuestViewModel's theme flag: dark when true, the system's choice when null
            val dark by viewModelLazy.value.flagState.collectAsState()
            AppTheme(dark ?: isSystemInDarkTheme()) {
                // saved with the activity's state, as rememberNavController saves its controller, so a recreated
                // activity (a new language) shows the route it showed
                val controller = rememberSaveable(saver = Saver<NavHostController, Bundle>({ it.saveState() }, {
                    // Restore path: a fresh controller is given the saved bundle, which brings
                    // back its back stack.
                    AppComposeKt.createNavController(this).apply { restoreState(it) }
                })) { AppComposeKt.createNavController(this) }
                // Overwritten on each composition, but rememberSaveable keeps it the same object
                // across recompositions.
                navController = controller
                // back on the last screen asks before leaving: a second back, or OK, finishes
                val exit = remember { mutableStateOf(false, structuralEqualityPolicy()) }
                AppComposeKt.ExitBackHandler(exit, { exit.value = true }, { finish() }, currentComposer, 0)
                if (exit.value) {
                    // Confirming finishes the activity; dismissing lowers the flag, so the next
                    // back press asks again.
                    AppConfirmDialog({ finish() }, { exit.value = false }, stringResource(R.string.exit_title), stringResource(R.string.exit_confirm), true)
                }
                // Remembered so NavGraph gets the same ActivityAction instance on every
                // recomposition.
                val onThemeChange = remember { ActivityAction(4, this) }
                // the tab bar (passes, settings) under the two tab routes
                val route = controller.currentBackStackEntryAsState().value?.destination?.route
                // the server's answers that come while the settings tab is open (the auth and passes screens show their own)
                if (route == "settings_app") LaunchedEffect(Unit) {
                    (viewModelLazy.value.toasts(Unit) as Flow<*>).drop(1).filterIsInstance<MessageToast>().collect {
                        // The effect starts when the route becomes settings_app and is cancelled
                        // when the if drops it from composition. The first value the flow gives is
                        // skipped.
                        val message = app.theme.UiEvent.toMessage(it)
                        // A toast for which MessageTexts has no text is dropped without showing
                        // anything.
                        if (MessageTexts.hasMessage(message)) Toast.makeText(this@GuestActivity, MessageTexts.resolveText(message, this@GuestActivity), Toast.LENGTH_SHORT).show()
                    }
                }
                // Only the two tab routes show the bar; every other route gets an empty bottomBar
                // slot.
                Scaffold(bottomBar = {
                    if (route == "passage" || route == "settings_app") AppComposeKt.NavigationHost(controller, currentComposer, 0)
                }) { padding ->
                    val direction = LocalLayoutDirection.current
                    // Start and end are resolved against the current layout direction, so the
                    // padding stays on the right sides in right-to-left layouts.
                    val values = PaddingValues(
                        padding.calculateStartPadding(direction), padding.calculateTopPadding(),
                        padding.calculateEndPadding(direction), padding.calculateBottomPadding()
                    )
                    NavGraph.GuestNavHost(controller, this, onThemeChange, values)
                }
            }
        }
    }
}
