/*
 * Hosts the Compose AddChildProfileScreen. It passes the screen a ChildProfileAction bound to this
 * activity, a LazyValueProvider, the activity itself and a RegistrationViewModel.
 */
package `in`.gov.valberio.pehchaan.registration.utils

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import `in`.gov.valberio.pehchaan.BaseActivity
import `in`.gov.valberio.pehchaan.registration.AddChildProfileScreen
import `in`.gov.valberio.pehchaan.registration.RegistrationViewModel
import unnamed.LazyValueProvider

/**
 * Adding the profile of a child: what it takes, then the child's Aadhaar number in profile
 * addition.
 */
class AddChildProfileActivity : BaseActivity() {

    /**
     * The view model is created lazily, on first use inside setContent after onCreate.
     * ViewModelProvider keeps the same instance across configuration changes.
     */
    private val viewModel: RegistrationViewModel by lazy { ViewModelProvider(this)[RegistrationViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Kind 0 makes the action finish this activity.
            AddChildProfileScreen(ChildProfileAction(this, 0), LazyValueProvider(0), this, viewModel)
        }
    }

    companion object {
        const val NONE = 0
    }
}
