package app.notification

import base.BaseViewModel

class NotificationViewModel : BaseViewModel()
