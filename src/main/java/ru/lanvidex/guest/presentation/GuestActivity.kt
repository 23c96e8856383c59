package ru.lanvidex.guest.presentation

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import app.ui.activity.ActivityAction
import app.ui.navigation.NavGraph
import app.ui.theme.AppTheme
import app.di.RetainedComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponentManager
import viewmodel.GuestViewModel

/**
 * The launcher activity: sets the Compose content, the app's theme and navigation host. Its view models,
 * and those hiltViewModel() gives its screens, come from Hilt's factory over the app's ScreenComponent.
 */
class GuestActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    private val component by lazy { RetainedComponent((application as GuestApp).appComponent) }

    @JvmField
    val viewModelLazy: Lazy<GuestViewModel> = viewModels()

    override fun generatedComponent(): Any = component

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactory.createInternal(this, super.defaultViewModelProviderFactory)

    @JvmField
    var navController: R1.C_2? = null

    /** The theme flag (dark when true, the system's choice when null) until GuestViewModel.flagState holds it. */
    @JvmField
    val darkTheme = mutableStateOf<Boolean?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val dark by darkTheme
            AppTheme(dark ?: isSystemInDarkTheme()) {
                val controller = remember {
                    R1.C_2(this).apply {
                        navigatorProvider.addNavigator(ComposeNavigator())
                        navigatorProvider.addNavigator(DialogNavigator())
                    }
                }
                navController = controller
                val onThemeChange = remember { ActivityAction(4, this) }
                Scaffold { padding ->
                    val direction = LocalLayoutDirection.current
                    val values = w.L_2(
                        padding.calculateStartPadding(direction).value, padding.calculateTopPadding().value,
                        padding.calculateEndPadding(direction).value, padding.calculateBottomPadding().value
                    )
                    NavGraph.GuestNavHost(controller, this, onThemeChange, values)
                }
            }
        }
    }
}
