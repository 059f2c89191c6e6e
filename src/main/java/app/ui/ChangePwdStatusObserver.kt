/*
 * Maps each NetStatus from a password change onto ChangePwdActivity. Loading shows the loading
 * indicator and Complete hides it. Success shows a custom Toasty toast with a check icon and the
 * success colour, and Failure passes the error text to showToast. The when tests its conditions in
 * order and runs at most one branch.
 */
package app.ui

import android.widget.Toast
import androidx.core.content.ContextCompat
import app.util.showToast
import es.dmoral.toasty.Toasty
import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.ui.ChangePwdActivity
import com.wisdomflood_v0.R

class ChangePwdStatusObserver(private val activity: ChangePwdActivity) : (NetStatus<*>) -> Unit {

    override fun invoke(status: NetStatus<*>) {
        when {

            status is NetStatus.Loading -> {
                activity.showLoading()
            }

            status is NetStatus.Success<*> -> {


                val toast = Toasty.custom(
                    activity.applicationContext,
                    "修改密码成功",
                    ContextCompat.getDrawable(
                        activity.applicationContext,
                        R.drawable.ic_check_white_24dp
                    ),


                    ContextCompat.getColor(activity.applicationContext, R.color.successColor),

                    ContextCompat.getColor(activity.applicationContext, R.color.defaultTextColor),
                    Toast.LENGTH_SHORT, true, true
                )


                toast.show()
            }

            (status as? NetStatus.Failure)?.let {


                // This toast is shown while the when condition is being evaluated, because the
                // Failure branch body itself is empty.
                showToast(activity, it.error)


            } != null -> {
            }

            status is NetStatus.Complete -> {
                activity.hideLoading()
            }
        }
    }
}
