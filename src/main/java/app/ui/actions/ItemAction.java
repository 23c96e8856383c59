package app.ui.actions;

import R1.C_2;

import app.guest.PassageNavLambda;
import app.ui.tabs.TabItem;

/** A bottom-bar tab's click (kind 1): unless the tab is selected, goes to its route, popping back to "passage". */
public final class ItemAction implements G2.a_2 {
    public final int kind;
    public final C_2 navController;
    public final TabItem item;
    public final boolean isSelected;

    public ItemAction(int kind, C_2 navController, TabItem item, boolean isSelected) {
        this.kind = kind;
        this.navController = navController;
        this.item = item;
        this.isSelected = isSelected;
    }

    @Override
    public final Object a() {
        if (!this.isSelected) {
            this.navController.navigate(this.item.route, a.a_2.P(new PassageNavLambda(2)).a, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
