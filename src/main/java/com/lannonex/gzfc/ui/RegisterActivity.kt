package com.lannonex.gzfc.ui

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import com.lannonex.gzfc.base.AbsActivity
import com.lannonex.gzfc.data.model.Adcd
import com.lannonex.gzfc.data.model.Organization
import com.lannonex.gzfc.data.model.User
import com.lannonex.gzfc.databinding.ActivityRegisterBinding
import com.lannonex.gzfc.ui.popup.AdcdPopupView
import com.lannonex.gzfc.ui.popup.OrgPopupView
import com.lxj.xpopup.XPopup
import com.wisdomflood_v0.R
import ui.ContactViewModel

class RegisterActivity : AbsActivity<ActivityRegisterBinding>() {


    private val userViewModel by viewModels<ContactViewModel>()
    override fun getLazyBinding() = ActivityRegisterBinding.inflate(layoutInflater)
    /**
     * Every field starts as an empty string. The text listeners set a field to null once its input
     * is emptied, which is why the checks below use isNullOrEmpty.
     */
    private val user = User("", "", "", "", "", "", "", "", emptyList(),
        "", "", "", "")
    private val orgPopupView by lazy {
        OrgPopupView(this, "02")
    }
    private val adcdPopupView by lazy {
        AdcdPopupView(this, "")
    }

    private fun showAdcdPopupView(list: List<Adcd>) {
        adcdPopupView.setDataOnCreate(list)
        XPopup.Builder(activity).asCustom(adcdPopupView).show()
    }

    private fun showOrgPopupView(list: List<Organization>) {
        orgPopupView.setData(list)
        XPopup.Builder(activity).asCustom(orgPopupView).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleTV.text = "注册"
        contentBinding.apply {
            accountET.addTextChangedListener(onTextChanged = { text, _, _, _ ->
                user.account = text?.takeIf { it.isNotEmpty() }
                    ?.toString()
            })
            password.addTextChangedListener(onTextChanged = { text, _, _, _ ->
                user.pass = text?.takeIf { it.isNotEmpty() }?.toString()
            })
            name.addTextChangedListener(onTextChanged = { text, _, _, _ ->
                user.name = text?.takeIf { it.isNotEmpty() }?.toString()
            })
            address.addTextChangedListener(onTextChanged = { text, _, _, _ ->
                user.address = text?.takeIf { it.isNotEmpty() }?.toString()
            })
            mobile.addTextChangedListener(onTextChanged = { text, _, _, _ ->
                user.mobile = text?.takeIf { it.isNotEmpty() }?.toString()
            })
            tel.addTextChangedListener(onTextChanged = { text, _, _, _ ->
                user.phone = text?.takeIf { it.isNotEmpty() }?.toString()
            })
            email.addTextChangedListener(onTextChanged = { text, _, _, _ ->
                user.email = text?.takeIf { it.isNotEmpty() }?.toString()
            })
            // Only the two known buttons change sex. Any other id leaves the previous value.
            gender.setOnCheckedChangeListener { _, checkedId ->
                when(checkedId) {
                    R.id.male -> {
                        user.sex = "男"
                    }
                    R.id.female -> {
                        user.sex = "女"
                    }
                    else -> {}
                }
            }
        }
        // 0 means the request is in progress. 200 means success and closes the screen. Any other
        // value is shown verbatim in the failure alert.
        userViewModel.status.observe(activity) {
            when(it) {
                0 -> {
                    indeterminateDialog.show()
                }
                200 -> {
                    indeterminateDialog.dismiss()
                    Toast.makeText(this, "注册成功！", Toast.LENGTH_SHORT).show()
                    finish()
                }
                else -> {
                    indeterminateDialog.dismiss()
                    dialogAlert("注册失败", it.toString())
                }
            }
        }
        contentBinding.unitET.setOnClickListener {
            userViewModel.getContacts()
        }
        userViewModel.contacts.observe(activity) { organizations ->
            showOrgPopupView(organizations)
        }
        contentBinding.adcd.setOnClickListener {
            userViewModel.getAdcds()
        }
        // uploadResult delivers the adcd list requested by getAdcds, which fills the popup.
        userViewModel.uploadResult.observe(activity) {
            showAdcdPopupView(it)
        }
        contentBinding.submitBtn.setOnClickListener {
            // Checks run in order and only the first missing field is reported. register is called
            // only when all eight fields hold text.
            if(user.account.isNullOrEmpty()) Toast.makeText(this, "请输入用户名", Toast.LENGTH_SHORT).show()
            else if(user.pass.isNullOrEmpty()) Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show()
            else if(user.name.isNullOrEmpty()) Toast.makeText(this, "请输入个人姓名", Toast.LENGTH_SHORT).show()
            else if(user.adcd.isEmpty()) Toast.makeText(this, "请输入行政区", Toast.LENGTH_SHORT).show()
            else if(user.address.isNullOrEmpty()) Toast.makeText(this, "请输入地址", Toast.LENGTH_SHORT).show()
            else if(user.mobile.isNullOrEmpty()) Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show()
            else if(user.phone.isNullOrEmpty()) Toast.makeText(this, "请输入固定电话", Toast.LENGTH_SHORT).show()
            else if(user.email.isNullOrEmpty()) Toast.makeText(this, "请输入邮箱", Toast.LENGTH_SHORT).show()
            else {
                userViewModel.register(user)
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
