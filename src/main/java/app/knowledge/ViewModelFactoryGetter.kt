/*
 * Supplies an activity's default ViewModel factory on demand as a plain function.
 */
package app.knowledge

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetter(private val activity: ComponentActivity) :()-> ViewModelProvider.Factory{

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
