/*
 * Reuses the invoke of ContactQrCardUpdate for the restart flags and changes only the call it
 * repeats, so the editable card comes back with the same values and the same nine change
 * callbacks. The constructor takes its arguments in editContactCard's order. It forwards the
 * shared card values to the parent in the parent's order and keeps the callbacks in its own
 * fields. restart then reads fields from both levels and passes them back in editContactCard's
 * order.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/**
 * Restart lambda of the editable contact card: runs editContactCard again with the kept arguments.
 */
public final class EditContactCardUpdate extends ContactQrCardUpdate {
    /**
     * The callbacks are stored only to be handed back on restart; none is called here.
     */
    public final Function1 onOfficialEmailChange;
    public final Function1 onJobTitleChange;
    public final Function1 onOrganizationChange;
    public final Function1 onEmailCheckedChange;
    public final Function1 onOfficialEmailCheckedChange;
    public final Function1 onJobTitleCheckedChange;
    public final Function1 onOrganizationCheckedChange;
    public final Function1 onAlternateMobileChange;
    public final Function1 onAlternateMobileCheckedChange;

    public EditContactCardUpdate(String name, String mobile, String email, boolean hasEmail, String officialEmail,
            String jobTitle, String organization, boolean isEmailChecked, boolean isOfficialEmailChecked,
            boolean isJobTitleChecked, boolean isOrganizationChecked, Function1 onOfficialEmailChange,
            Function1 onJobTitleChange, Function1 onOrganizationChange, Function1 onEmailCheckedChange,
            Function1 onOfficialEmailCheckedChange, Function1 onJobTitleCheckedChange,
            Function1 onOrganizationCheckedChange, String alternateMobile, boolean isAlternateMobileChecked,
            Function1 onAlternateMobileChange, Function1 onAlternateMobileCheckedChange, int changed) {
        // No bitmap is passed, since editContactCard takes none, and this class never uses the
        // parent's restart. The parent expects isOfficialEmailChecked before officialEmail and
        // isEmailChecked after organization, so a change to either signature must keep this
        // reordering in step.
        super(null, name, mobile, email, hasEmail, isOfficialEmailChecked, officialEmail, isJobTitleChecked, jobTitle,
                isOrganizationChecked, organization, isEmailChecked, alternateMobile, isAlternateMobileChecked, changed);
        this.onOfficialEmailChange = onOfficialEmailChange;
        this.onJobTitleChange = onJobTitleChange;
        this.onOrganizationChange = onOrganizationChange;
        this.onEmailCheckedChange = onEmailCheckedChange;
        this.onOfficialEmailCheckedChange = onOfficialEmailCheckedChange;
        this.onJobTitleCheckedChange = onJobTitleCheckedChange;
        this.onOrganizationCheckedChange = onOrganizationCheckedChange;
        this.onAlternateMobileChange = onAlternateMobileChange;
        this.onAlternateMobileCheckedChange = onAlternateMobileCheckedChange;
    }

    @Override
    void restart(Composer composer, int changed) {
        // Called through the inherited invoke, which supplies changed with its lowest bit set.
        ContactActivityKt.editContactCard(this.name, this.mobile, this.email, this.hasEmail, this.officialEmail,
                this.jobTitle, this.organization, this.isEmailChecked, this.isOfficialEmailChecked, this.isJobTitleChecked,
                this.isOrganizationChecked, this.onOfficialEmailChange, this.onJobTitleChange, this.onOrganizationChange,
                this.onEmailCheckedChange, this.onOfficialEmailCheckedChange, this.onJobTitleCheckedChange,
                this.onOrganizationCheckedChange, this.alternateMobile, this.isAlternateMobileChecked,
                this.onAlternateMobileChange, this.onAlternateMobileCheckedChange, composer, changed);
    }
}
