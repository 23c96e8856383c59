/*
 * All four fields are final and set in the constructor, so isSelected is the selection at the time
 * the callback was built; a later change of selection needs a new ItemAction.
 */
package app.ui.actions;


import androidx.navigation.NavHostController;
import navigation.NavOptionsBuilders;
import app.guest.PassageNavLambda;
import app.ui.tabs.TabItem;
import kotlin.jvm.functions.Function0;

/** A bottom-bar tab's click (kind 1): unless the tab is selected, goes to its route, popping back to "passage". */
public final class ItemAction implements Function0 {
    public final int kind;
    public final NavHostController navController;
    public final TabItem item;
    public final boolean isSelected;

    public ItemAction(int kind, NavHostController navController, TabItem item, boolean isSelected) {
        this.kind = kind;
        this.navController = navController;
        this.item = item;
        this.isSelected = isSelected;
    }

    @Override
    public final Object invoke() {
        // A click on the tab already shown leaves the back stack untouched.
        if (!this.isSelected) {
            this.navController.navigate(this.item.route, NavOptionsBuilders.navOptions(new PassageNavLambda(2)), null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
