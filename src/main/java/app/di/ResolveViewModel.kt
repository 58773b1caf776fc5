package app.di

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.viewModelForClass
import kotlin.reflect.KClass

/**
 * The view model of [viewModelClass] kept by [activity], created through Koin on first use; every
 * fragment of the activity that asks gets the same instance.
 */
fun <T : ViewModel> resolveViewModel(activity: ComponentActivity, viewModelClass: KClass<T>): T =
    activity.viewModelForClass(viewModelClass).value
