package app.basket

import Nq.c0_2

interface CheckoutFlowSource {
    /**
     * Each call builds a fresh checkout status flow.
     */
    operator fun invoke(): c0_2
}
