/*
 * UI event carrying a required cid plus an optional color and local name, with value equality and
 * hashing over all three fields.
 */
package app.guest;

import app.theme.UiEvent;
import kotlin.jvm.internal.Intrinsics;

public final class Customize extends UiEvent {
    public final String cid;
    public final Integer color;
    public final String localName;

    public Customize(String cid, Integer color, String localName) {
        super();
        // Only cid is null-checked; color and localName may be null.
        Intrinsics.checkNotNullParameter(cid, "cid");
        this.cid = cid;
        this.color = color;
        this.localName = localName;
    }

@Override
    public String toString() {
        return "Customize(cid=" + this.cid + ", color=" + this.color + ", localName=" + this.localName + ")";
    }

@Override
    public int hashCode() {
        // Yields cid*961 + color*31 + name, with 0 for a null color or name; for example, a null
        // color and name give cid.hashCode()*961.
        int result = this.cid.hashCode();
        int multiplier = 31;

        result *= multiplier;
        Integer colorValue = this.color;
        result = (result + (colorValue == null ? 0 : colorValue.hashCode())) * multiplier;
        String nameValue = this.localName;
        return result + (nameValue == null ? 0 : nameValue.hashCode());
    }

@Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Customize)) {
                return false;
            }

            // Intrinsics.areEqual treats two nulls as equal, so two events with null colors still
            // match on that field.
            if (!Intrinsics.areEqual(this.cid, ((Customize) other).cid)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.color, ((Customize) other).color)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.localName, ((Customize) other).localName)) {
                return false;
            }
        }

        return true;
    }
}
