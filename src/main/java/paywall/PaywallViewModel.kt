package paywall

import base.BaseViewModel

class PaywallViewModel : BaseViewModel()
