/*
 * Marker base for settings actions. It has no members, so each subclass carries its own data.
 */
package app.settings;

/** An action the settings screen hands to SettingsViewModel.dispatch; each subclass is one kind of action. */
public abstract class SettingsAction {
    protected SettingsAction() {
    }
}
