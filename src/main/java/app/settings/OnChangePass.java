/*
 * Immutable action holding an old and a new password that must not be null.
 * LifecycleAndPassHandler builds it, and SettingsViewModel.dispatch repacks it as a ConfirmRequest
 * for a ChangePassTask. Equality compares both strings by value.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class OnChangePass extends SettingsAction {
    public final String oldPass;
    public final String newPass;

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnChangePass)) {
            return false;
        }
        OnChangePass other = (OnChangePass) o;
        if (!Intrinsics.areEqual(this.oldPass, other.oldPass)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newPass, other.newPass)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the hashes as 31 * oldPass + newPass. For oldPass "a" (97) and newPass "b" (98)
        // that gives 3007 + 98 = 3105.
        return this.newPass.hashCode() + (this.oldPass.hashCode() * 31);
    }

    public String toString() {
        return "OnChangePass(oldPass=" + this.oldPass + ", newPass=" + this.newPass + ")";
    }

    public OnChangePass(String oldPass, String newPass) {
        super();

        Intrinsics.checkNotNullParameter(oldPass, "oldPass");
        Intrinsics.checkNotNullParameter(newPass, "newPass");
        this.oldPass = oldPass;
        this.newPass = newPass;
    }
}
