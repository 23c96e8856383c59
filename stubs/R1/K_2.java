// Stand-in for androidx.navigation.PopUpToBuilder (minified name): a is inclusive, b is saveState.
package R1;

public final class K_2 {
    /** inclusive */
    public boolean a;
    /** saveState */
    public boolean b;
}
