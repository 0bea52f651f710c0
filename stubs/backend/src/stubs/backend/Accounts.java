/*
 * Stand-in for the app's backend (stubs/backend): the in-memory identity state behind the
 * session endpoints. Customers by phone number, the OTPs the stand-in generates (6 digits, as the
 * app's SMS reader expects), MFA login sessions, sign-up OTP hashes, guest sessions per device,
 * and access/refresh token pairs that expire and rotate on renewal.
 * Expiry values go to the app as whole seconds in a string ("expiresAt": "900"), the form the
 * app's token storage parses.
 */
package stubs.backend;

import stubs.backend.BackendStub.Answer;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Accounts {

    /** Error codes the app reads: 1005 = wrong factor data; 1001/1002 = refresh rejected (log out). */
    public static final String CODE_BAD_ACCESS_TOKEN = "1000";
    public static final String CODE_BAD_REFRESH_TOKEN = "1001";
    public static final String CODE_REFRESH_FORBIDDEN = "1002";
    public static final String CODE_NOT_FOUND = "1004";
    public static final String CODE_WRONG_FACTOR = "1005";
    public static final String CODE_MFA_EXPIRED = "1006";

    private static final int MAX_ATTEMPTS = 5;

    public static final class User {
        public final String id;
        public final String phoneNumber;
        public String fullName;
        public String nationalId;
        public String password;
        public String organizationId;
        public boolean deleted;

        User(String id, String phoneNumber) {
            this.id = id;
            this.phoneNumber = phoneNumber;
        }
    }

    /** An access/refresh token pair issued to a customer or a guest. */
    public static final class Session {
        public final String subjectId;
        public final String username;
        public final boolean guest;
        public final String accessToken;
        public final String refreshToken;
        long accessExpiresAt;
        final long refreshExpiresAt;
        boolean revoked;

        Session(String subjectId, String username, boolean guest, String accessToken, String refreshToken,
                long accessExpiresAt, long refreshExpiresAt) {
            this.subjectId = subjectId;
            this.username = username;
            this.guest = guest;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.accessExpiresAt = accessExpiresAt;
            this.refreshExpiresAt = refreshExpiresAt;
        }
    }

    static final class MfaSession {
        final String token;
        final String phoneNumber;
        final long expiresAt;
        String factor = "OTP";
        String otp;
        int attempts;

        MfaSession(String token, String phoneNumber, long expiresAt) {
            this.token = token;
            this.phoneNumber = phoneNumber;
            this.expiresAt = expiresAt;
        }
    }

    static final class SignupOtp {
        final String phoneNumber;
        final String otp;
        final long expiresAt;
        int attempts;

        SignupOtp(String phoneNumber, String otp, long expiresAt) {
            this.phoneNumber = phoneNumber;
            this.otp = otp;
            this.expiresAt = expiresAt;
        }
    }

    static final class Guest {
        final String id;
        final String deviceId;
        String organizationId;
        Map<String, Object> attributes;

        Guest(String id, String deviceId) {
            this.id = id;
            this.deviceId = deviceId;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> usersByPhone = new LinkedHashMap<>();
    private final Map<String, MfaSession> mfaSessions = new HashMap<>();
    private final Map<String, SignupOtp> signupOtps = new HashMap<>();
    private final Map<String, String> verifiedSignups = new HashMap<>();
    private final Map<String, Guest> guestsByDevice = new HashMap<>();
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    private final Map<String, String> latestOtp = new HashMap<>();

    /** Lifetimes in seconds; tests may shorten them. */
    public volatile long accessTtlSeconds = 900;
    public volatile long refreshTtlSeconds = 30L * 24 * 3600;
    public volatile long otpTtlSeconds = 300;

    // ---------------------------------------------------------------- customers

    /** Adds (or updates) a customer; returns it. A null password means OTP-only login. */
    public synchronized User addUser(String phoneNumber, String fullName, String password, String nationalId) {
        User user = usersByPhone.computeIfAbsent(phoneNumber, p -> new User(UUID.randomUUID().toString(), p));
        if (fullName != null) user.fullName = fullName;
        if (password != null) user.password = password;
        if (nationalId != null) user.nationalId = nationalId;
        user.deleted = false;
        return user;
    }

    public synchronized User user(String phoneNumber) {
        return usersByPhone.get(phoneNumber);
    }

    public synchronized List<User> users() {
        return new ArrayList<>(usersByPhone.values());
    }

    /** The last OTP the stand-in generated for a phone number (login or sign-up), or null. */
    public synchronized String latestOtp(String phoneNumber) {
        return latestOtp.get(phoneNumber);
    }

    // ---------------------------------------------------------------- MFA login

    /** POST /v3/mfa/session: starts a login for an existing customer and sends an OTP. */
    synchronized Map<String, Object> startMfaSession(String username) {
        User user = usersByPhone.get(username);
        if (user == null || user.deleted) {
            throw Answer.fail(404, CODE_NOT_FOUND, "Customer not found");
        }
        MfaSession session = new MfaSession(newToken("mfa"), username, now() + 10 * 60_000L);
        // One step: the customer's password when it has one, else an OTP (sent now); the
        // customer's other factors are its fallbacks.
        session.factor = user.password != null ? "PASSWORD" : "OTP";
        if ("OTP".equals(session.factor)) {
            session.otp = newOtp(username);
        }
        mfaSessions.put(session.token, session);
        List<Object> steps = List.of(Json.obj("name", session.factor, "fallbacks", fallbacks(user, session.factor)));
        return Json.obj("token", session.token, "mfaSteps", steps);
    }

    private static List<Object> fallbacks(User user, String factor) {
        List<Object> list = new ArrayList<>();
        for (String name : factorsOf(user)) {
            if (!name.equals(factor)) list.add(Json.obj("name", name));
        }
        return list;
    }

    private static List<String> factorsOf(User user) {
        List<String> factors = new ArrayList<>(List.of("OTP", "WHATSAPP_OTP"));
        if (user.password != null) factors.add("PASSWORD");
        return factors;
    }

    /** POST /v3/mfa/validate: checks the current factor's answer and logs the customer in. */
    synchronized Map<String, Object> validateMfa(String token, String factorData) {
        MfaSession mfa = liveMfa(token);
        User user = usersByPhone.get(mfa.phoneNumber);
        boolean correct = "PASSWORD".equals(mfa.factor)
                ? user.password != null && user.password.equals(factorData)
                : mfa.otp != null && mfa.otp.equals(factorData);
        if (!correct) {
            if (++mfa.attempts >= MAX_ATTEMPTS) {
                mfaSessions.remove(token);
            }
            throw Answer.fail(400, CODE_WRONG_FACTOR, "PASSWORD".equals(mfa.factor) ? "Password is incorrect" : "OTP is incorrect");
        }
        mfaSessions.remove(token);
        Session session = issue(user.id, user.phoneNumber, false);
        return Json.obj(
                "token", session.accessToken,
                "legacyToken", "",
                "refreshToken", session.refreshToken,
                "expiresAt", String.valueOf(accessTtlSeconds),
                "userInfo", Json.obj("id", user.id, "fullName", user.fullName,
                        "phoneNumber", user.phoneNumber, "nationalId", user.nationalId),
                "mfaToken", "");
    }

    /** POST /v3/mfa/initiate-fallback: switches the login to another factor of the customer. */
    synchronized Map<String, Object> fallback(String token, String factor) {
        MfaSession mfa = liveMfa(token);
        User user = usersByPhone.get(mfa.phoneNumber);
        if (!factorsOf(user).contains(factor)) {
            throw Answer.fail(400, "400", "Factor " + factor + " is not available");
        }
        mfa.factor = factor;
        mfa.attempts = 0;
        if (!"PASSWORD".equals(factor)) {
            mfa.otp = newOtp(mfa.phoneNumber);
        }
        return Json.obj("mfaToken", mfa.token);
    }

    /** POST /v3/mfa/factor-resend: sends a fresh OTP over the named channel. */
    synchronized Map<String, Object> resend(String token, String factorType) {
        MfaSession mfa = liveMfa(token);
        String factor = factorType == null || factorType.isBlank() ? mfa.factor : factorType;
        if ("PASSWORD".equals(factor)) {
            throw Answer.fail(400, "400", "A password cannot be resent");
        }
        mfa.factor = factor;
        mfa.attempts = 0;
        mfa.otp = newOtp(mfa.phoneNumber);
        return Json.obj("mfaToken", mfa.token);
    }

    private MfaSession liveMfa(String token) {
        MfaSession mfa = token == null ? null : mfaSessions.get(token);
        if (mfa == null || mfa.expiresAt < now()) {
            if (mfa != null) mfaSessions.remove(token);
            throw Answer.fail(400, CODE_MFA_EXPIRED, "Session has expired, please start again");
        }
        return mfa;
    }

    // ---------------------------------------------------------------- sign-up OTP

    /** Sends a sign-up OTP to a phone number; returns the hash key the app validates it with. */
    public synchronized String issueSignupOtp(String phoneNumber) {
        String hashKey = newToken("hash");
        signupOtps.put(hashKey, new SignupOtp(phoneNumber, newOtp(phoneNumber), now() + otpTtlSeconds * 1000));
        return hashKey;
    }

    /** POST /v3/auth/otp/validate: checks a sign-up OTP; answers a verified hash token. */
    synchronized Map<String, Object> validateSignupOtp(String phoneNumber, String hashToken, String otp) {
        SignupOtp pending = signupOtps.get(hashToken);
        if (pending == null || !pending.phoneNumber.equals(phoneNumber) || pending.expiresAt < now()) {
            throw Answer.fail(400, CODE_MFA_EXPIRED, "OTP has expired, please request a new one");
        }
        if (!pending.otp.equals(otp)) {
            if (++pending.attempts >= MAX_ATTEMPTS) signupOtps.remove(hashToken);
            throw Answer.fail(400, CODE_WRONG_FACTOR, "OTP is incorrect");
        }
        signupOtps.remove(hashToken);
        String verified = newToken("verified");
        verifiedSignups.put(verified, phoneNumber);
        return Json.obj("hashToken", verified, "expiry", String.valueOf(otpTtlSeconds));
    }

    /** The phone number a verified sign-up hash token stands for, or null (for sign-up endpoints). */
    public synchronized String verifiedSignupPhone(String hashToken) {
        return verifiedSignups.get(hashToken);
    }

    // ---------------------------------------------------------------- guests

    /** POST /v3/auth/guest/session: one guest per device; every call issues a new token pair. */
    synchronized Map<String, Object> guestSession(String organizationId, String deviceId, Map<String, Object> attributes) {
        Guest guest = guestsByDevice.computeIfAbsent(deviceId, d -> new Guest("guest-" + UUID.randomUUID(), d));
        guest.organizationId = organizationId;
        guest.attributes = attributes;
        Session session = issue(guest.id, deviceId, true);
        Map<String, Object> info = Json.obj(
                "id", guest.id,
                "fullName", null,
                "phoneNumber", null,
                "nationalId", null,
                "countryCode", null,
                "accountStatus", "ENABLED",
                "email", null,
                "organizationId", organizationId);
        return Json.obj(
                "token", session.accessToken,
                "refreshToken", session.refreshToken,
                "expiresAt", String.valueOf(accessTtlSeconds),
                "guestUerInfo", info);
    }

    // ---------------------------------------------------------------- tokens

    /** Issues a new access/refresh pair for a customer id (or guest id). */
    public synchronized Session issue(String subjectId, String username, boolean guest) {
        long now = now();
        Session session = new Session(subjectId, username, guest, newToken("at"), newToken("rt"),
                now + accessTtlSeconds * 1000, now + refreshTtlSeconds * 1000);
        byAccess.put(session.accessToken, session);
        byRefresh.put(session.refreshToken, session);
        return session;
    }

    /**
     * POST /v3/auth/token/renew: rotates the pair. The old refresh and access tokens stop working.
     * An unknown, used or expired refresh token answers 401/1001; another user's token 403/1002.
     */
    synchronized Map<String, Object> renew(String username, String refreshToken) {
        Session old = refreshToken == null ? null : byRefresh.get(refreshToken);
        if (old == null || old.revoked || old.refreshExpiresAt < now()) {
            throw Answer.fail(401, CODE_BAD_REFRESH_TOKEN, "Refresh token is not valid");
        }
        if (username == null || !username.equals(old.username)) {
            throw Answer.fail(403, CODE_REFRESH_FORBIDDEN, "Refresh token belongs to another user");
        }
        old.revoked = true;
        byRefresh.remove(refreshToken);
        byAccess.remove(old.accessToken);
        Session fresh = issue(old.subjectId, old.username, old.guest);
        return Json.obj(
                "token", fresh.accessToken,
                "refreshToken", fresh.refreshToken,
                "expiresAt", String.valueOf(accessTtlSeconds));
    }

    /**
     * The session of a call's bearer token. A missing, unknown, revoked or expired token answers
     * 401 with a Bearer challenge, which is what starts the app's token renewal.
     */
    public synchronized Session authenticate(BackendStub.Call call) {
        String token = call.bearer();
        Session session = token == null ? null : byAccess.get(token);
        if (session == null || session.revoked || session.accessExpiresAt < now()) {
            throw new Answer.Failure(Answer.error(401, CODE_BAD_ACCESS_TOKEN, "Access token is missing or has expired")
                    .header("WWW-Authenticate", "Bearer realm=\"bazaar\""));
        }
        return session;
    }

    /** Removes a customer (by id) and revokes the customer's sessions; false when there is none. */
    public synchronized boolean remove(String subjectId) {
        boolean removed = usersByPhone.values().removeIf(user -> user.id.equals(subjectId));
        for (Session session : byAccess.values()) {
            if (session.subjectId.equals(subjectId)) session.revoked = true;
        }
        return removed;
    }

    /** Makes every access token issued so far expired (their refresh tokens stay valid). */
    public synchronized int expireAccessTokens() {
        for (Session session : byAccess.values()) {
            session.accessExpiresAt = 0;
        }
        return byAccess.size();
    }

    /** Makes one access token expired; false when it is unknown. */
    public synchronized boolean expireAccessToken(String accessToken) {
        Session session = byAccess.get(accessToken);
        if (session == null) return false;
        session.accessExpiresAt = 0;
        return true;
    }

    // ---------------------------------------------------------------- helpers

    private String newOtp(String phoneNumber) {
        String otp = String.format("%06d", random.nextInt(1_000_000));
        latestOtp.put(phoneNumber, otp);
        return otp;
    }

    private String newToken(String kind) {
        byte[] bytes = new byte[18];
        random.nextBytes(bytes);
        StringBuilder out = new StringBuilder(kind).append('.');
        for (byte b : bytes) out.append(String.format("%02x", b));
        return out.toString();
    }

    private static long now() {
        return System.currentTimeMillis();
    }
}
