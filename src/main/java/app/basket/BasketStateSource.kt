package app.basket

import Nq.s_2

interface BasketStateSource {
    /**
     * Returns the current basket state holder on each call.
     */
    operator fun invoke(): s_2
}
