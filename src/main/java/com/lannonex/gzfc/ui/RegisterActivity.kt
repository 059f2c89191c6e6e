/*
 * Builds a registration form: each text field and the gender group write straight into one mutable
 * User as the user types. Clicks on the unit field, the region field and submit all go to
 * RegisterClickHandler, told apart by an index. Organisation and region choices appear in XPopup
 * dialogs from PopupViewFactory. Three ContactViewModel streams are observed, each wrapped in
 * ObserverAdapter with the same 11.
 */
package com.lannonex.gzfc.ui

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import app.home.ObserverAdapter
import app.ui.PopupViewFactory
import app.ui.RegisterClickHandler
import app.ui.RegisterStatusObserver2
import app.ui.registerResultObserver
import app.ui.registerStatusObserver
import com.lannonex.gzfc.base.AbsActivity
import com.lannonex.gzfc.data.model.Adcd
import com.lannonex.gzfc.data.model.Organization
import com.lannonex.gzfc.data.model.User
import com.lannonex.gzfc.databinding.ActivityRegisterBinding
import com.lannonex.gzfc.ui.popup.AdcdPopupView
import com.lannonex.gzfc.ui.popup.OrgPopupView
import com.lxj.xpopup.XPopup
import com.wisdomflood_v0.R
import app.ui.ContactViewModel

class RegisterActivity : AbsActivity<ActivityRegisterBinding>() {


    val userViewModel by viewModels<ContactViewModel>()
    override fun getLazyBinding() = ActivityRegisterBinding.inflate(layoutInflater)
    /**
     * Starts with empty strings and an empty list; fields the user never touches keep these values
     * at submit.
     */
    val user = User("", "", "", "", "", "", "", "", emptyList(),
        "", "", "", "")
    private val orgPopupView by lazy {
        // Factory index 1 is cast to OrgPopupView and index 0 to AdcdPopupView; a different
        // returned type throws ClassCastException. Being lazy, each popup is built once and
        // reused.
        PopupViewFactory(this, 1)() as OrgPopupView
    }
    private val adcdPopupView by lazy {
        PopupViewFactory(this, 0)() as AdcdPopupView
    }

    fun showAdcdPopupView(list: List<Adcd>) {
        // New data is loaded into the same popup instance before every show.
        adcdPopupView.setDataOnCreate(list)
        XPopup.Builder(activity).asCustom(adcdPopupView).show()
    }

    fun showOrgPopupView(list: List<Organization>) {
        orgPopupView.setData(list)
        XPopup.Builder(activity).asCustom(orgPopupView).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBinding.titleTV.text = "注册"
        binding.apply {
            accountET.addTextChangedListener(onTextChanged = { text, _, _, _ ->
                user.userid = text?.takeIf { it.isNotEmpty() }
                    ?.toString() ?: ""
            })
            password.addTextChangedListener(onTextChanged = { text, _, _, _ ->
                user.pwd = text?.takeIf { it.isNotEmpty() }?.toString()
            })
            name.addTextChangedListener(onTextChanged = { text, _, _, _ ->
                user.name = text?.takeIf { it.isNotEmpty() }?.toString() ?: ""
            })
            address.addTextChangedListener(onTextChanged = { text, _, _, _ ->
                user.addr = text?.takeIf { it.isNotEmpty() }?.toString() ?: ""
            })
            mobile.addTextChangedListener(onTextChanged = { text, _, _, _ ->
                user.mobphone = text?.takeIf { it.isNotEmpty() }?.toString() ?: ""
            })
            tel.addTextChangedListener(onTextChanged = { text, _, _, _ ->
                user.landphone = text?.takeIf { it.isNotEmpty() }?.toString() ?: ""
            })
            email.addTextChangedListener(onTextChanged = { text, _, _, _ ->
                user.email = text?.takeIf { it.isNotEmpty() }?.toString() ?: ""
            })
            // Only the man and woman buttons set sex; any other id leaves the previous value.
            gender.setOnCheckedChangeListener { _, checkedId ->
                when(checkedId) {
                    R.id.man -> {
                        user.sex = "男"
                    }
                    R.id.woman -> {
                        user.sex = "女"
                    }
                    else -> {}
                }
            }
        }
        // The organisation tree (status), the region tree (contacts) and the registration
        // (uploadResult) each report their NetStatus.
        userViewModel.status.observe(activity, ObserverAdapter(11, RegisterStatusObserver2(this)))
        // Indexes 0, 1 and 2 pick the unit picker, the region picker and submit; each handler also
        // gets the clicked view and this activity.
        binding.unitET.setOnClickListener(RegisterClickHandler(binding.unitET, this, 0))
        userViewModel.contacts.observe(activity, ObserverAdapter(11, registerStatusObserver(this)))
        binding.adcd.setOnClickListener(RegisterClickHandler(binding.adcd, this, 1))
        userViewModel.uploadResult.observe(activity, ObserverAdapter(11, registerResultObserver(this)))
        binding.submitBtn.setOnClickListener(RegisterClickHandler(binding.submitBtn, this, 2))
    }

    companion object {
        const val defaultValue = 0
    }
}
