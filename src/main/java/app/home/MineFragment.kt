package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseFragment
import app.isTrue
import app.login.LoginViewModel
import app.ui.ContactViewModel
import app.util.getPackageInfo
import com.lannonex.gzfc.databinding.FragmentMineBinding
import com.wisdomflood_v0.R

class MineFragment: BaseFragment<FragmentMineBinding>() {

    /**
     * Activity-scoped, so this login state is the same instance HomeFragment observes.
     */
    private val userViewModel: LoginViewModel by activityViewModels()

    private val sessionViewModel: ContactViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) = FragmentMineBinding.inflate(inflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged in shows the user's avatar and name and hides the login prompt; any other status
        // hides rl and shows only the login prompt.
        userViewModel.loginStatus.liveData.observe(viewLifecycleOwner) {
            if (it.isTrue()) {
                val user = it.getOrNull() ?: return@observe
                // With no stored bitmap for this user the observer returns here, so the name and
                // the visibility changes below are skipped as well.
                binding.avatarIV.setImageBitmap(MemoryImagePersistence.getBitmap(user.uerId) ?: return@observe)
                binding.nameTV.text = user.userName

                binding.loginTV.visibility = View.GONE
                binding.detailsLL.visibility = View.VISIBLE
            } else {
                binding.rl.visibility = View.GONE
                binding.loginTV.visibility = View.VISIBLE
                binding.detailsLL.visibility = View.GONE
            }
        }
        sessionViewModel.statusData.liveStatus.observe(viewLifecycleOwner) {
        }
        binding.profileTV.l {
            NavHostFragment.findNavController(this).navigate(R.id.action_mine_to_login)
        }
        binding.uploadTV.l {

        }
        binding.changPwdTV.l {
            userViewModel.logout()
        }
        binding.knowledgeTV.l {

        }
        val versionTV = binding.versionTV
        // A missing package info or versionName shows an empty string.
        versionTV.m(getPackageInfo(requireContext())?.versionName ?: "")
        versionTV.l {

        }
        binding.logoutTV.l {
            userViewModel.logout()
        }
    }
}
