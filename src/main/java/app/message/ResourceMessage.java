/*
 * Value object whose equality, hash and toString all combine the id and the argument list.
 */
package app.message;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Message given by a resource id and its format arguments.
 */
public final class ResourceMessage implements Message {
    public final int id;
    public final List args;

    public ResourceMessage(final int id, final List args) {
        // Null args are rejected up front, so hashCode can call args.hashCode() directly.
        Intrinsics.checkNotNullParameter(args, "args");
        this.id = id;
        this.args = args;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResourceMessage)) return false;
        ResourceMessage resourceMessage = (ResourceMessage) other;
        if (this.id != resourceMessage.id) return false;
        if (!Intrinsics.areEqual(this.args, resourceMessage.args)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * id plus the list's hash: id 2 with an empty java.util.List (hash 1) gives 62
        // + 1 = 63.
        return this.args.hashCode() + Integer.hashCode(this.id) * 31;
    }

    @Override
    public final String toString() {
        // Produces, for example, Res(id=2, args=[]) for an empty ArrayList.
        final StringBuilder sb = new StringBuilder("Res(id=");
        sb.append(this.id);
        sb.append(", args=");
        sb.append(this.args);
        sb.append(")");
        return sb.toString();
    }
}
