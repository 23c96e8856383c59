// Stand-in for a Compose colour constant (invented name): contentColor, the content colour of a button drawn on the
// theme accent, packed as Java reads a Color (Color.White, as PermissionsContent's button has it).
package app.compose.graphics;

public final class ColorDefaults {
    public static final long contentColor = g0.u_2.c;

    private ColorDefaults() {
    }
}
