package ui.personalinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.binding.FragmentPersonalInformationBinding

/**
 * Adapts FragmentPersonalInformationBinding.inflate to a three-argument function for
 * BaseFragment's bindingInflater, passing each argument straight through.
 */
object PersonalInformationBindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentPersonalInformationBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ) = FragmentPersonalInformationBinding.inflate(p1, p2, p3)
}
