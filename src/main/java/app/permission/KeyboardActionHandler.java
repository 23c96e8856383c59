/*
 * Adapts a no-argument action to a one-argument callback, where kind decides how the input is read
 * and when the action runs. Kind 0 takes an ActivityResult and always runs the action; kinds 1 to
 * 3 run it only for Boolean true. Kinds 4 to 7 take a KeyboardActionScope and run the action only
 * if it is non-null, while kind 8 and any other value run it without that check.
 */
package app.permission;

import androidx.compose.foundation.text.KeyboardActionScope;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.activity.result.ActivityResult;

import kotlin.Unit;

/**
 * One class serves several callback shapes, and kind selects the branch. Every branch returns
 * Unit, and an input of the wrong type throws ClassCastException.
 */
public final class KeyboardActionHandler implements Function1 {
    /**
     * Fixed at construction; values above 8 or below 0 fall to the default branch.
     */
    public final int kind;
    /**
     * Only kinds 4 to 7 check this for null; the other branches call it directly and throw
     * NullPointerException if it is null.
     */
    public final Function0 action;

    public KeyboardActionHandler(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override // Function1
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                ActivityResult result = (ActivityResult) input;
                // Throws on a null result before the action runs; the result is not otherwise
                // used.
                Intrinsics.checkNotNullParameter(result, "<unused var>");
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                // A null input fails on unboxing; false returns Unit without running the action.
                if (((Boolean) input).booleanValue()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (((Boolean) input).booleanValue()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                if (((Boolean) input).booleanValue()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                KeyboardActionScope scope = (KeyboardActionScope) input;
                // The receiver scope must be non-null even though only the action is used.
                Intrinsics.checkNotNullParameter(scope, "$this$KeyboardActions");
                if (this.action != null) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                KeyboardActionScope scope2 = (KeyboardActionScope) input;
                Intrinsics.checkNotNullParameter(scope2, "$this$KeyboardActions");
                if (this.action != null) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 6:
                KeyboardActionScope scope3 = (KeyboardActionScope) input;
                Intrinsics.checkNotNullParameter(scope3, "$this$KeyboardActions");
                if (this.action != null) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 7:
                KeyboardActionScope scope4 = (KeyboardActionScope) input;
                Intrinsics.checkNotNullParameter(scope4, "$this$KeyboardActions");
                if (this.action != null) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 8:
                KeyboardActionScope scope5 = (KeyboardActionScope) input;
                Intrinsics.checkNotNullParameter(scope5, "$this$KeyboardActions");
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                KeyboardActionScope scope6 = (KeyboardActionScope) input;
                Intrinsics.checkNotNullParameter(scope6, "$this$KeyboardActions");
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
