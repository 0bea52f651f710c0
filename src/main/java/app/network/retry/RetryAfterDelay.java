/*
 * Chooses a retry delay from the ExponentialDelay fallback, raised when enabled to honour a
 * Retry-After header. The first argument is cast to M_2, and the second is the attempt number,
 * passed unchanged to the fallback.
 */
package app.network.retry;

import java.util.List;

import app.network.retry.M_2;

public final class RetryAfterDelay implements kotlin.jvm.functions.Function2 {
    public final boolean useRetryAfterHeader;
    public final ExponentialDelay fallbackDelay;

    public RetryAfterDelay(boolean retryNetwork, ExponentialDelay experimentIds) {
        useRetryAfterHeader = retryNetwork;
        this.fallbackDelay = experimentIds;
    }

    // Waits for the larger of the backoff delay and the response's Retry-After seconds.
    @Override
    public final Object invoke(Object appComponents, Object call) {
        M_2 retryContext = (M_2) appComponents;
        int attempt = ((Number) call).intValue();
        long j = 0;
        if(useRetryAfterHeader){
            zo.r_2 response = retryContext.a;
            Long retryAfterMs = null;
            if(response != null){
                Fo.q_2 headers = response.a();
                if(headers != null){
                    List<String> contentType = zo.q_2.a;
                    String key = "Retry-After";
                    String str = headers.get(key);
                    if(str  !=  null){
                        // A value returned by Hq.m_2.q is taken as seconds, so a header that
                        // yields 120 gives 120000.
                        Long seconds = Hq.m_2.q(str);
                        if (seconds != null) {
                            retryAfterMs = seconds * 1000;
                        }
                    }
                }
            }
            // A missing response, header or value leaves retryAfterMs null, which counts as 0, so
            // the fallback wins. With a fallback of 4000 and a header giving 120, the result is
            // 120000.
            j = Math.max(((Number) fallbackDelay.invoke(retryContext, Integer.valueOf(attempt))).longValue(), retryAfterMs != null ? retryAfterMs.longValue() : 0L);

        }else{
            // With the header disabled, the backoff result is returned unchanged.
            j = ((Number) fallbackDelay.invoke(retryContext, Integer.valueOf(attempt))).longValue();
        }
        return j;
    }

}
