/*
 * Returns true only when the value read through f().a is from 500 to 599, so 503 gives true and
 * 404 gives false.
 */
package app.network.retry;

public final class RetryOnServerError implements pp.q_2 {

    public RetryOnServerError(){}

    @Override
    public final Object d(Object $this$retryIf, Object request, Object response) {
        int a = ((wo.c_2) response).f().a;
        if(500 <= a && a < 600){
            return true;
        }
        return false;
    }
}
