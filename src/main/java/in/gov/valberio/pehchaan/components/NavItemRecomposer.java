/*
 * Stores the arguments of one NavItem call so that a later invoke with a Composer can call
 * AadhaarBottomNavigationKt.NavItem again with the same item, selection, click handler and
 * modifier. The changed flags are rebuilt from the stored value on each invoke.
 */
package in.gov.valberio.pehchaan.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes NavItem with the arguments captured at construction.
 */
public final class NavItemRecomposer implements Function2 {
    public final BottomNavItem item;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public NavItemRecomposer(BottomNavItem item, boolean selected, Function0 onClick, Modifier modifier, int changed) {
        this.item = item;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before updateChangedFlags, so a stored 4 goes in as 5 and a stored 5 stays
        // 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AadhaarBottomNavigationKt.NavItem(this.item, this.selected, this.onClick, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
