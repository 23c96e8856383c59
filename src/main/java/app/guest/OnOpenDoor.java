/*
 * UI event carrying one required PassageItem. Equality and hashing delegate entirely to that item,
 * so two events for equal items are equal.
 */
package app.guest;

import app.theme.UiEvent;
import kotlin.jvm.internal.Intrinsics;

import ru.lanvidex.guest.domain.entity.PassageItem;

public final class OnOpenDoor extends UiEvent {
    public final PassageItem item;

    public OnOpenDoor(PassageItem item) {
        super();
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
    }

    @Override
    public String toString() {
        return "OnOpenDoor(item=" + item + ")";
    }

    @Override
    public int hashCode() {
        // Returns the item's own hash, which matches equals because equals compares only the item.
        return this.item.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof OnOpenDoor)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.item, ((OnOpenDoor) other).item)) {
                return false;
            }
        }

        return true;
    }
}
