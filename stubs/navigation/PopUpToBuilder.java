// Stand-in for androidx.navigation.PopUpToBuilder, the receiver of NavOptionsBuilder.popUpTo's block: the code
// sets and reads its inclusive and saveState as fields.
package navigation;

public final class PopUpToBuilder {
    public boolean inclusive;
    public boolean saveState;
}
