/*
 * Holds the settings screen state and turns each SettingsAction into a background task. The state
 * starts empty. Readers get a read-only view through state, while stateFlow stays writable for
 * code that holds this view model. dispatch matches the action's type and hands the matching task
 * to Builders.launch with the IO dispatcher and the scope inherited from BaseViewModel. Each task
 * is given this view model, whose public fields hold the theme stores, auth use case,
 * repositories, log exporter and theme flag.
 */
package app.settings;

import coroutines.Builders;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.base.BaseViewModel;
import app.field.SettingsField;
import app.field.PreferenceField;
import app.user.AuthUseCase;
import app.user.ConfirmRequest;

public final class SettingsViewModel extends BaseViewModel {
    public final PreferenceField themeStore;
    public final PreferenceField themeSaver;
    public final AuthUseCase authUseCase;
    public final app.remote.Repositories repositories;
    public final SettingsField logExporter;
    public final MutableStateFlow<SettingsState> stateFlow;
    public final StateFlow state;
    public final SettingsField themeFlag;

    // flagStore is accepted but not kept
    public SettingsViewModel(PreferenceField themeStore, PreferenceField themeSaver, AuthUseCase authUseCase, app.remote.Repositories repositories, SettingsField flagStore, SettingsField logExporter, SettingsField themeFlag) {
        this.themeStore = themeStore;
        this.themeSaver = themeSaver;
        this.authUseCase = authUseCase;
        this.repositories = repositories;
        this.logExporter = logExporter;
        this.themeFlag = themeFlag;
        this.stateFlow = StateFlowKt.MutableStateFlow(new SettingsState(null, null, false));
        // state wraps stateFlow read-only, so values written to stateFlow are what collectors of
        // state observe.
        this.state = FlowKt.asStateFlow(this.stateFlow);
    }

    /**
     * Actions that carry data are unpacked before launching. OnChangeTheme hands its isDark to
     * ChangeThemeTask, and OnChangePass is repacked as a ConfirmRequest of the old password then
     * the new one. Matching is by type, so any instance of a singleton action class takes the same
     * branch.
     */
    public final void dispatch(SettingsAction action) {
        CoroutineScope scope = this.scope;
        if (action instanceof OnGetTheme) {
            Builders.launch(scope, Dispatchers.getIO(), null, new LoadThemeTask(this, null), 2);
        } else if (action instanceof OnChangeTheme) {
            Builders.launch(scope, Dispatchers.getIO(), null, new ChangeThemeTask(this, ((OnChangeTheme) action).isDark, null), 2);
        } else if (action instanceof OnChangePass) {
            ConfirmRequest request = new ConfirmRequest(((OnChangePass) action).oldPass, ((OnChangePass) action).newPass);
            Builders.launch(scope, Dispatchers.getIO(), null, new ChangePassTask(this, request, null), 2);
        } else if (action instanceof OnLogout) {
            Builders.launch(scope, Dispatchers.getIO(), null, new LogoutTask(this, null), 2);
        } else if (action instanceof ClearedFile) {
            Builders.launch(scope, Dispatchers.getIO(), null, new ClearFileTask(this, null), 2);
        } else if (action instanceof ShareLogs) {
            Builders.launch(scope, Dispatchers.getIO(), null, new ShareLogsTask(this, null), 2);
        } else {
            // Any SettingsAction subtype not listed above ends in a thrown NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
    }
}
