package app.permission;

/** A permission card's switch change (kind 1 Bluetooth, 2 location): whatever the new value, runs the click. */
public final class ChangeCallback implements G2.c_2 {
    public final G2.a_2 click;
    public final int kind;

    public ChangeCallback(G2.a_2 click, int kind) {
        this.click = click;
        this.kind = kind;
    }

    @Override
    public final Object h(Object checked) {
        this.click.a();
        return kotlin.Unit.INSTANCE;
    }
}
