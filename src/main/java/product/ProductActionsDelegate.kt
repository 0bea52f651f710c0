/*
 * Adds no members to ProductListener; ProductActionsImpl implements it.
 */
package product

import product.tracking.ProductListener

interface ProductActionsDelegate : ProductListener
