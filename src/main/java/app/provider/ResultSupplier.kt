/*
 * Declares a supplier whose provideItem returns a CertServiceLookup, which may be null.
 */
package app.provider

import app.di10.CertServiceLookup

interface ResultSupplier {
    fun provideItem(): CertServiceLookup?
}
