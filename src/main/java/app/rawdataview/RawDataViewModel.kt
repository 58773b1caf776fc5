/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package app.rawdataview

import base.BaseViewModel

class RawDataViewModel : BaseViewModel()
