/*
 * Holds one a_2, built with false and passed once through TopUpSingletonLambda.
 */
package di

import Ur.a_2

val topUpSingletonLambda: a_2 = run { val lambda = TopUpSingletonLambda(0); val mod = a_2(false); lambda.invoke(mod); mod }
