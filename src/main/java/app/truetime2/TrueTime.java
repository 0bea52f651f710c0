/*
 * Gets network time from one SNTP exchange and serves it later without further network access.
 * requestTime sends one packet and rejects replies that fail the delay, dispersion, mode, stratum,
 * leap or age checks. For a reply that passes, it sets the flag, stores the SNTP time and the
 * uptime at receipt in the shared state object, then passes that state to cache.b. now() adds the
 * uptime elapsed since receipt to the stored SNTP time. When the in-memory flag is unset and
 * cache.c() returns false, isInitialized and now read the same two values from the
 * SharedPreferences held in cache.a.
 */
package app.truetime2;

import B4.a_2;

import android.content.SharedPreferences;
import android.os.SystemClock;

import com.instacart.library.truetime.InvalidNtpServerResponseException;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class TrueTime
{
    public static final TrueTime instance = new TrueTime();
    public static final a_2 cache;
    public static final SystemIdInfoDao state;
    /**
     * Both root limits are in milliseconds and are compared with the packet's 16.16-second fields
     * after division by 65.536.
     */
    public static final float maxRootDelay;
    public static final float maxRootDispersion;
    /**
     * The maximum response delay is in milliseconds.
     */
    public static final int maxResponseDelay;
    /**
     * Bounds each blocking receive, so a silent server ends the request with a
     * SocketTimeoutException after 30 seconds.
     */
    public static final int timeoutMillis;

    /**
     * Read once at the start of each requestTime, so a change made through withGoogleHost takes
     * effect on the next request.
     */
    public String ntpHost = "1.us.pool.ntp.org";

    static {
        a_2 diskCache = new a_2();
        // cache.a starts null, but every path that reads prefs dereferences it once cache.c()
        // returns false, so it must hold a PrefsHolder by then.
        diskCache.a = null;
        cache = diskCache;
        state = new SystemIdInfoDao();
        maxRootDelay = 100.0f;
        maxRootDispersion = 100.0f;
        maxResponseDelay = 750;
        timeoutMillis = 30000;
    }


    public static boolean isInitialized() {
        boolean initialized = true;
        // The in-memory flag wins, and only requestTime sets it, after a reply passes every check.
        if (!((AtomicBoolean) state._preparedStmtOfDeleteSystemIdInfo).get()) {
            // Falls back to a sync cached on disk during the current boot
            initialized = false;
            if (!cache.c()) {
                SharedPreferences prefs = ((PrefsHolder) cache.a).prefs;
                // A stored boot time of 0 means no sync was saved.
                if (prefs.getLong("com.instacart.library.truetime.cached_boot_time", 0L) != 0L) {
                    long cachedUptime = !cache.c()
                            ? ((PrefsHolder) cache.a).prefs.getLong("com.instacart.library.truetime.cached_device_uptime", 0L)
                            : 0L;
                    // elapsedRealtime restarts from zero at boot, so a current value below the
                    // stored uptime marks the saved pair as stale. A stored uptime of 50000 with a
                    // current value of 3000 gives false, while 60000 gives true.
                    initialized = SystemClock.elapsedRealtime() >= cachedUptime;
                }
            }
        }
        return initialized;
    }



    public static Date now() {
        if (!isInitialized()) {
            throw new IllegalStateException("You need to call init() on TrueTime at least once.");
        }
        long sntpTime;
        // Each value comes from memory when the flag is set and from prefs otherwise, and 0 means
        // the value is not available.
        if (((AtomicBoolean) state._preparedStmtOfDeleteSystemIdInfo).get()) {
            sntpTime = ((AtomicLong) state._insertionAdapterOfSystemIdInfo).get();
        } else if (cache.c()) {
            sntpTime = 0L;
        } else {
            sntpTime = ((PrefsHolder) cache.a).prefs.getLong("com.instacart.library.truetime.cached_sntp_time", 0L);
        }
        if (sntpTime == 0L) {
            throw new RuntimeException("expected SNTP time from last boot to be cached. couldn't find it.");
        }
        long deviceUptime;
        if (((AtomicBoolean) state._preparedStmtOfDeleteSystemIdInfo).get()) {
            deviceUptime = ((AtomicLong) state._db).get();
        } else if (cache.c()) {
            deviceUptime = 0L;
        } else {
            deviceUptime = ((PrefsHolder) cache.a).prefs.getLong("com.instacart.library.truetime.cached_device_uptime", 0L);
        }
        if (deviceUptime == 0L) {
            throw new RuntimeException("expected device time from last boot to be cached. couldn't find it.");
        }
        // Example: sntpTime 1115, deviceUptime 20000 and a current elapsedRealtime of 25000 give
        // 25000 - 20000 + 1115 = 6115 ms. The result follows uptime, so changes to the device wall
        // clock do not affect it.
        final long currentTimeInMillis = SystemClock.elapsedRealtime() - deviceUptime + sntpTime;
        return new Date(currentTimeInMillis);
    }

    public static synchronized void storeCache()
    {
        // Returns without calling cache.b until requestTime has set the flag.
        if(!((AtomicBoolean) state._preparedStmtOfDeleteSystemIdInfo).get()) return;

        cache.b(state);

    }

    public final void requestTime() {
        try {
            String ntpHost = this.ntpHost;
            // Does nothing when a sync is already usable from memory or prefs, and locking on
            // state makes concurrent requests run one at a time.
            if (!isInitialized()) {
                synchronized (state) {
                    DatagramSocket socket = null;
                    try {
                        // The reply overwrites the request in this same 48-byte buffer, so every
                        // offset read below comes from the server.
                        byte[] buffer = new byte[48];
                        InetAddress address = InetAddress.getByName(ntpHost);
                        DatagramPacket request = new DatagramPacket(buffer, 48, address, 123);
                        // LI = 0, VN = 3, Mode = 3 (client)
                        buffer[0] = 27;
                        // Wall clock and uptime are both sampled before sending; the response time
                        // is later derived from the uptime difference, so a wall-clock change
                        // during the exchange does not shift it.
                        long requestTime = System.currentTimeMillis();
                        long requestTicks = SystemClock.elapsedRealtime();
                        // The server echoes this transmit timestamp back as the originate
                        // timestamp at offset 24.
                        SystemIdInfoDao.writeNtpTimestamp(buffer, requestTime);
                        socket = new DatagramSocket();
                        socket.setSoTimeout(timeoutMillis);
                        socket.send(request);
                        long[] response = new long[8];
                        // receive blocks until a datagram arrives or timeoutMillis passes, and a
                        // timeout throws and leaves the state untouched.
                        socket.receive(new DatagramPacket(buffer, 48));
                        long responseTicks = response[7] = SystemClock.elapsedRealtime();
                        // Offsets 24, 32 and 40 hold the originate, receive and transmit
                        // timestamps of the NTP packet format.
                        long originateTime = SystemIdInfoDao.readNtpTimestamp(24, buffer);
                        long receiveTime = SystemIdInfoDao.readNtpTimestamp(32, buffer);
                        long transmitTime = SystemIdInfoDao.readNtpTimestamp(40, buffer);
                        // Example: requestTime 1000, requestTicks 5000 and responseTicks 5020 give
                        // a responseTime of 1020.
                        long responseTime = responseTicks - requestTicks + requestTime;
                        response[0] = originateTime;
                        response[1] = receiveTime;
                        response[2] = transmitTime;
                        response[3] = responseTime;
                        // Root delay is a 16.16 fixed-point count of seconds, so dividing by
                        // 65.536 gives milliseconds; a raw 0x00010000 is 1000 ms and fails the 100
                        // ms limit.
                        double rootDelay = (response[4] = SystemIdInfoDao.readUnsignedInt(4, buffer)) / 65.536;
                        if (rootDelay > maxRootDelay) {
                            throw new InvalidNtpServerResponseException("Invalid response from NTP server. %s violation. %f [actual] > %f [expected]",
                                    "root_delay", (float) rootDelay, maxRootDelay);
                        }
                        double rootDispersion = (response[5] = SystemIdInfoDao.readUnsignedInt(8, buffer)) / 65.536;
                        if (rootDispersion > maxRootDispersion) {
                            throw new InvalidNtpServerResponseException("Invalid response from NTP server. %s violation. %f [actual] > %f [expected]",
                                    "root_dispersion", (float) rootDispersion, maxRootDispersion);
                        }
                        byte header = buffer[0];
                        // Mode is the low three bits of the first byte, and the leap indicator is
                        // its top two.
                        byte mode = (byte) (header & 7);
                        // 4 = server, 5 = broadcast
                        if (mode != 4 && mode != 5) {
                            throw new InvalidNtpServerResponseException("untrusted mode value for TrueTime: " + (int) mode);
                        }
                        // The unsigned read keeps bytes above 127 positive, so stratum 0 and
                        // anything above 15 are rejected.
                        int stratum = buffer[1] & 0xff;
                        response[6] = stratum;
                        if (stratum < 1 || stratum > 15) {
                            throw new InvalidNtpServerResponseException("untrusted stratum value for TrueTime: " + stratum);
                        }
                        // Leap indicator 3 means the server clock is not synchronized
                        if ((byte) (header >> 6 & 3) == 3) {
                            throw new InvalidNtpServerResponseException("unsynchronized server responded for TrueTime");
                        }
                        // The round trip minus server processing time. With the times from the
                        // setState example it is (1020 - 1000) - (1110 - 1100) = 10 ms.
                        double responseDelay = Math.abs(responseTime - originateTime - (transmitTime - receiveTime));
                        if (responseDelay >= maxResponseDelay) {
                            throw new InvalidNtpServerResponseException("%s too large for comfort %f [actual] >= %f [expected]",
                                    "server_response_delay", (float) responseDelay, maxResponseDelay);
                        }
                        // Compares the echoed originate timestamp with the current wall clock, so
                        // a reply echoing a stale timestamp, or a wall-clock jump of 10 seconds or
                        // more during the exchange, is rejected.
                        long requestAge = Math.abs(originateTime - System.currentTimeMillis());
                        if (requestAge >= 10000L) {
                            throw new InvalidNtpServerResponseException("Request was sent more than 10 seconds back " + requestAge);
                        }
                        ((AtomicBoolean) state._preparedStmtOfDeleteSystemIdInfo).set(true);
                        // The flag and values are stored only after every check has passed, so a
                        // rejected reply leaves any earlier state as it was.
                        state.setState(response);
                    } finally {
                        // Once the socket exists, it is closed on success and on every failure
                        // path.
                        if (socket != null) {
                            socket.close();
                        }
                    }
                }
                // Runs after the lock is released, and only on the path that sent a request.
                storeCache();
            }
        } catch (Throwable thrown) {
            // Every failure, including checked IOExceptions from DNS lookup or the socket and
            // InvalidNtpServerResponseException, propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the shared instance whichever object it is called on.
     */
    public final synchronized TrueTime getInstance() {
        return instance;
    }

    public final synchronized TrueTime withGoogleHost() {
        // Changes the host only on this object, yet returns the shared instance, which is the same
        // object only when called on it.
        this.ntpHost = "time.google.com";
        return instance;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable and is inferred as RuntimeException at the call site, so the cast
        // checks nothing at runtime and the original Throwable is thrown as it is.
        throw (T) thrown;
    }

}
