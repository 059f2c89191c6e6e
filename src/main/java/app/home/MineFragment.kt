/*
 * Shows the profile screen with the signed-in user's details, the app version and six action rows.
 * Login changes from the activity-wide LoginViewModel become UI updates through UiCallback index
 * 3. Status from ContactViewModel goes to UpdateStatusHandler, and each row click goes to
 * LogoutConfirmHandler with its own index from 0 to 5.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.AreaData
import app.base.BaseFragment
import app.login.LoginViewModel
import app.ui.ContactViewModel
import app.util.getPackageInfo
import app.work.UiCallback
import com.lannonex.gzfc.data.Status
import com.lannonex.gzfc.databinding.FragmentMineBinding

class MineFragment: BaseFragment<FragmentMineBinding>() {

    companion object {
        const val DEFAULT_TAB = 0
    }

    /**
     * Scoped to the activity, so it sees the same login status as HomeFragment.
     */
    val userViewModel: LoginViewModel by activityViewModels()

    val sessionViewModel: ContactViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) = FragmentMineBinding.inflate(inflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The signed-in user is AreaData.currentUser; an Error status (such as a logout) clears the
        // name and address.
        userViewModel.loginStatus.liveStatus.observe(viewLifecycleOwner) {
            UiCallback(3, this)(if (it is Status.Error) null else AreaData.currentUser)
        }
        sessionViewModel.statusData.liveStatus.observe(viewLifecycleOwner) {
            UpdateStatusHandler(this)(it)
        }
        // The index passed to each handler picks that row's action, so the order here decides
        // which row does what.
        binding.profileTV.setOnSuperTextViewClickListener(LogoutConfirmHandler(this, 0))
        binding.uploadTV.setOnSuperTextViewClickListener(LogoutConfirmHandler(this, 1))
        binding.changPwdTV.setOnSuperTextViewClickListener(LogoutConfirmHandler(this, 2))
        binding.knowledgeTV.setOnSuperTextViewClickListener(LogoutConfirmHandler(this, 3))
        val versionTV = binding.versionTV
        // Shows the version name of this app's package, or an empty string when getPackageInfo
        // returns null.
        versionTV.setRightString(getPackageInfo(requireContext())?.versionName ?: "")
        versionTV.setOnSuperTextViewClickListener(LogoutConfirmHandler(this, 4))
        binding.logoutTV.setOnSuperTextViewClickListener(LogoutConfirmHandler(this, 5))
    }
}
