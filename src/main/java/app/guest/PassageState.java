/*
 * Immutable screen state for passages: four lists (devices, all passes, active and inactive), six
 * boolean flags and a toast message. copyWith builds a new state from an old one plus replacement
 * values and keeps each field whose mask bit is set; StateCollector publishes every update through
 * it. equals and hashCode cover all eleven fields in declaration order.
 */
package app.guest;

import app.message.Message;
import common.SharedCode;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Instances are immutable, so a change always means building a new state, normally through
 * copyWith.
 */
public final class PassageState {
    public final List devices;
    public final List passes;
    public final List active;
    public final List inactive;
    public final boolean isOnline;
    public final boolean refreshing;
    public final boolean loadingPasses;
    public final boolean showToast;
    public final Message toastMess;
    public final boolean logout;
    public final boolean showProgress;

    public PassageState(List devices, List passes, List active, List inactive, boolean isOnline, boolean refreshing, boolean loadingPasses, boolean showToast, Message toastMess, boolean logout, boolean showProgress) {
        super();
        // The constructor null-checks only toastMess; the four lists are null-checked only on the
        // copyWith path.
        Intrinsics.checkNotNullParameter(toastMess, "toastMess");
        this.devices = devices;
        this.passes = passes;
        this.active = active;
        this.inactive = inactive;
        this.isOnline = isOnline;
        this.refreshing = refreshing;
        this.loadingPasses = loadingPasses;
        this.showToast = showToast;
        this.toastMess = toastMess;
        this.logout = logout;
        this.showProgress = showProgress;
    }

    // A set bit in mask keeps the value of state instead of the matching argument
    public static PassageState copyWith(PassageState state, List devices, List passes, List active, List inactive, boolean isOnline, boolean refreshing, boolean loadingPasses, boolean showToast, Message toastMess, boolean logout, boolean showProgress,  int mask) {
        List newDevices;
        // Bits follow field order: 1 devices, 2 passes, 4 active, 8 inactive, 16 isOnline, 32
        // refreshing, 64 loadingPasses, 128 showToast, 256 toastMess, 512 logout, 1024
        // showProgress. For example, mask 2045 has every bit but 2 set, so only passes is
        // replaced.
        if ((mask & 1) != 0) {
            newDevices = state.devices;
        } else {
            newDevices = devices;
        }
        List newPasses;
        if ((mask & 2) != 0) {
            newPasses = state.passes;
        } else {
            newPasses = passes;
        }
        List newActive;
        if ((mask & 4) != 0) {
            newActive = state.active;
        } else {
            newActive = active;
        }
        List newInactive;
        if ((mask & 8) != 0) {
            newInactive = state.inactive;
        } else {
            newInactive = inactive;
        }
        // The boolean fields follow the same rule, so a cleared bit with a false argument resets
        // that flag to false.
        boolean newIsOnline = (mask & 16) != 0 ? state.isOnline : isOnline;
        boolean newRefreshing = (mask & 32) != 0 ? state.refreshing : refreshing;
        boolean newLoadingPasses = (mask & 64) != 0 ? state.loadingPasses : loadingPasses;
        boolean newShowToast = (mask & 128) != 0 ? state.showToast : showToast;
        Message newToastMess;
        if ((mask & 256) != 0) {
            newToastMess = state.toastMess;
        } else {
            newToastMess = toastMess;
        }
        boolean newLogout = (mask & 512) != 0 ? state.logout : logout;
        boolean newShowProgress = (mask & 1024) != 0 ? state.showProgress : showProgress;
        // Throws on a null state even when the mask is 0 and no field was read from it.
        state.getClass();
        // A cleared bit with a null argument fails here: mask 2045 with a null passes list throws,
        // while nulls passed for kept fields are never checked.
        Intrinsics.checkNotNullParameter(newDevices, "devices");
        Intrinsics.checkNotNullParameter(newPasses, "passes");
        Intrinsics.checkNotNullParameter(newActive, "active");
        Intrinsics.checkNotNullParameter(newInactive, "inactive");
        Intrinsics.checkNotNullParameter(newToastMess, "toastMess");

        return new PassageState(newDevices, newPasses, newActive, newInactive, newIsOnline, newRefreshing, newLoadingPasses, newShowToast, newToastMess, newLogout, newShowProgress);
    }

@Override
    public String toString() {
        List devicesList = devices;
        // The text says PassageVS, not PassageState, which matters when searching logs.
        return "PassageVS(devices=" + devicesList + ", passes=" + passes + ", active=" + active + ", inactive=" + inactive + ", isOnline=" + isOnline + ", refreshing=" + refreshing + ", loadingPasses=" + loadingPasses + ", showToast=" + showToast + ", toastMess=" + toastMess + ", logout=" + logout + ", showProgress=" + showProgress + ")";
    }

@Override
    public int hashCode() {
        // Chains every field with the multiplier 31 in declaration order. SharedCode.hashStep
        // folds in each boolean except showProgress, whose Boolean.hashCode is added last without
        // a further multiply.
        int devicesHash = devices.hashCode() * 31;
        int passesHash = (passes.hashCode() + devicesHash) * 31;
        int activeHash = (this.active.hashCode() + passesHash) * 31;
        int flagsHash = SharedCode.hashStep(SharedCode.hashStep(SharedCode.hashStep(SharedCode.hashStep((inactive.hashCode()
                + activeHash) * 31, 31, isOnline), 31, refreshing), 31, loadingPasses), 31, showToast);
        int toastHash = SharedCode.hashStep((this.toastMess.hashCode() + flagsHash) * 31, 31, logout);
        return Boolean.hashCode(showProgress) + toastHash;
    }

@Override
    public boolean equals(Object other) {
        if (this != other) {
            // Lists and the message are compared with null-tolerant areEqual and the flags with
            // ==, and the first difference returns false.
            if (other instanceof PassageState) {
                PassageState that = (PassageState) other;
                if (!Intrinsics.areEqual(this.devices, that.devices)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.passes, that.passes)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.active, that.active)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.inactive, that.inactive)) {
                    return false;
                }

                if (this.isOnline != that.isOnline) {
                    return false;
                }

                if (this.refreshing != that.refreshing) {
                    return false;
                }

                if (this.loadingPasses != that.loadingPasses) {
                    return false;
                }

                if (this.showToast != that.showToast) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.toastMess, that.toastMess)) {
                    return false;
                }

                if (this.logout != that.logout) {
                    return false;
                }

                if (this.showProgress != that.showProgress) {
                    return false;
                }

                return true;
            }

            return false;
        } else {
            return true;
        }
    }
}
