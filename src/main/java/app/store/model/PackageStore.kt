package app.store.model

import app.billpay.api.BillPayApi

class PackageStore(private val remote: BillPayApi)
