/*
 * Keeps every argument of one contactQrAndInfoCard call in final fields so that call can be
 * repeated with identical inputs. The Compose runtime calls invoke with a Composer, and invoke
 * works out the flags and hands off to restart. restart passes the fields back in the same order
 * the constructor took them. A subclass changes only restart and keeps the flag handling in
 * invoke.
 */
package in.gov.valberio.pehchaan.home;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the read-only contact card: runs contactQrAndInfoCard again with the kept arguments.
 * EditContactCardUpdate keeps the same card fields and restarts the editable card.
 */
public class ContactQrCardUpdate implements Function2 {
    public final Bitmap qrCodeBitmap;
    public final String name;
    public final String mobile;
    public final String email;
    public final boolean hasEmail;
    public final boolean isOfficialEmailChecked;
    public final String officialEmail;
    public final boolean isJobTitleChecked;
    public final String jobTitle;
    public final boolean isOrganizationChecked;
    public final String organization;
    public final boolean isEmailChecked;
    public final String alternateMobile;
    public final boolean isAlternateMobileChecked;
    /**
     * The changed flags of the call that built this object; invoke never passes them on as they
     * are, but always with the lowest bit set.
     */
    public final int changed;

    public ContactQrCardUpdate(Bitmap qrCodeBitmap, String name, String mobile, String email, boolean hasEmail,
            boolean isOfficialEmailChecked, String officialEmail, boolean isJobTitleChecked, String jobTitle,
            boolean isOrganizationChecked, String organization, boolean isEmailChecked, String alternateMobile,
            boolean isAlternateMobileChecked, int changed) {
        this.qrCodeBitmap = qrCodeBitmap;
        this.name = name;
        this.mobile = mobile;
        this.email = email;
        this.hasEmail = hasEmail;
        this.isOfficialEmailChecked = isOfficialEmailChecked;
        this.officialEmail = officialEmail;
        this.isJobTitleChecked = isJobTitleChecked;
        this.jobTitle = jobTitle;
        this.isOrganizationChecked = isOrganizationChecked;
        this.organization = organization;
        this.isEmailChecked = isEmailChecked;
        this.alternateMobile = alternateMobile;
        this.isAlternateMobileChecked = isAlternateMobileChecked;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        ((Integer) changedObj).intValue();
        // The boxed second argument is unboxed and discarded, and the flags sent on come from the
        // kept changed value instead: 0 becomes 0 | 1 = 1, and 6 becomes 7, before
        // updateChangedFlags sees them.
        restart((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Package-private so EditContactCardUpdate can override it; invoke is its caller here.
     */
    void restart(Composer composer, int changed) {
        ContactActivityKt.contactQrAndInfoCard(this.qrCodeBitmap, this.name, this.mobile, this.email, this.hasEmail,
                this.isOfficialEmailChecked, this.officialEmail, this.isJobTitleChecked, this.jobTitle,
                this.isOrganizationChecked, this.organization, this.isEmailChecked, this.alternateMobile,
                this.isAlternateMobileChecked, composer, changed);
    }
}
