/*
 * Supplies a ServiceLookup through getState on request.
 */
package app.provider2

import app.di10.ServiceLookup

interface ValueSupplier {
    fun getState(): ServiceLookup
}
