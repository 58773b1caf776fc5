package paywall

import base.BaseViewModel

class PaywallStateViewModel : BaseViewModel()
