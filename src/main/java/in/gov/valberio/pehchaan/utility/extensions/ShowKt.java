/*
 * hideView sets a view's visibility to 8, View.GONE, so it takes no layout space.
 */
package in.gov.valberio.pehchaan.utility.extensions;

import android.view.View;

public abstract class ShowKt {
    public static final void hideView(View view) {
        view.setVisibility(8);
    }
}
