// Stand-in for androidx.activity.OnBackPressedDispatcherOwner (minified name): a() is getOnBackPressedDispatcher.
package b;

import androidx.activity.OnBackPressedDispatcherOwner;

public final class C_2 {
    public final OnBackPressedDispatcherOwner owner;

    public C_2(OnBackPressedDispatcherOwner owner) {
        this.owner = owner;
    }

    public B_2 a() {
        return B_2.of(owner.getOnBackPressedDispatcher());
    }
}
