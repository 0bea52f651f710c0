/*
 * Wraps a BillPayApi and exposes it publicly as api.
 */
package app.store.model

import app.billpay.api.BillPayApi

class PackageStore(val api: BillPayApi)
