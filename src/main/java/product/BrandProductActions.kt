/*
 * Joins product and brand tracking into one type, implemented by CombinedProductActions.
 */
package product

import app.tracking.BrandEventTracker
import product.tracking.ProductListener

interface BrandProductActions : ProductListener, BrandEventTracker
