package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the editable contact card: runs editContactCard again with the kept arguments.
 */
public final class EditContactCardUpdate implements Function2 {
    public final String name;
    public final String mobile;
    public final String email;
    public final boolean hasEmail;
    public final String officialEmail;
    public final String jobTitle;
    public final String organization;
    public final boolean isEmailChecked;
    public final boolean isOfficialEmailChecked;
    public final boolean isJobTitleChecked;
    public final boolean isOrganizationChecked;
    public final Function1 onOfficialEmailChange;
    public final Function1 onJobTitleChange;
    public final Function1 onOrganizationChange;
    public final Function1 onEmailCheckedChange;
    public final Function1 onOfficialEmailCheckedChange;
    public final Function1 onJobTitleCheckedChange;
    public final Function1 onOrganizationCheckedChange;
    public final String alternateMobile;
    public final boolean isAlternateMobileChecked;
    public final Function1 onAlternateMobileChange;
    public final Function1 onAlternateMobileCheckedChange;
    public final int changed;

    public EditContactCardUpdate(String name, String mobile, String email, boolean hasEmail, String officialEmail,
            String jobTitle, String organization, boolean isEmailChecked, boolean isOfficialEmailChecked,
            boolean isJobTitleChecked, boolean isOrganizationChecked, Function1 onOfficialEmailChange,
            Function1 onJobTitleChange, Function1 onOrganizationChange, Function1 onEmailCheckedChange,
            Function1 onOfficialEmailCheckedChange, Function1 onJobTitleCheckedChange,
            Function1 onOrganizationCheckedChange, String alternateMobile, boolean isAlternateMobileChecked,
            Function1 onAlternateMobileChange, Function1 onAlternateMobileCheckedChange, int changed) {
        this.name = name;
        this.mobile = mobile;
        this.email = email;
        this.hasEmail = hasEmail;
        this.officialEmail = officialEmail;
        this.jobTitle = jobTitle;
        this.organization = organization;
        this.isEmailChecked = isEmailChecked;
        this.isOfficialEmailChecked = isOfficialEmailChecked;
        this.isJobTitleChecked = isJobTitleChecked;
        this.isOrganizationChecked = isOrganizationChecked;
        this.onOfficialEmailChange = onOfficialEmailChange;
        this.onJobTitleChange = onJobTitleChange;
        this.onOrganizationChange = onOrganizationChange;
        this.onEmailCheckedChange = onEmailCheckedChange;
        this.onOfficialEmailCheckedChange = onOfficialEmailCheckedChange;
        this.onJobTitleCheckedChange = onJobTitleCheckedChange;
        this.onOrganizationCheckedChange = onOrganizationCheckedChange;
        this.alternateMobile = alternateMobile;
        this.isAlternateMobileChecked = isAlternateMobileChecked;
        this.onAlternateMobileChange = onAlternateMobileChange;
        this.onAlternateMobileCheckedChange = onAlternateMobileCheckedChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        ((Integer) changedObj).intValue();
        ContactActivityKt.editContactCard(this.name, this.mobile, this.email, this.hasEmail, this.officialEmail,
                this.jobTitle, this.organization, this.isEmailChecked, this.isOfficialEmailChecked, this.isJobTitleChecked,
                this.isOrganizationChecked, this.onOfficialEmailChange, this.onJobTitleChange, this.onOrganizationChange,
                this.onEmailCheckedChange, this.onOfficialEmailCheckedChange, this.onJobTitleCheckedChange,
                this.onOrganizationCheckedChange, this.alternateMobile, this.isAlternateMobileChecked,
                this.onAlternateMobileChange, this.onAlternateMobileCheckedChange, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
