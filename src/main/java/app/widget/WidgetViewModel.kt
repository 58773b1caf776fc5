/*
 * An empty view model that has only what BaseViewModel provides.
 */
package app.widget

import base.BaseViewModel

class WidgetViewModel : BaseViewModel()
