/*
 * Stand-in for the card gateway (a payment service outside the app's backend), served by the backend
 * stand-in at the base the app's card form uses (backend.url, app.cardform.style.CardInputView): the
 * form's signed requests (headers x-api-key, x-account-id and x-signature, the HMAC-SHA256 of the body
 * with the secret GET /v1/payment/card/config hands out).
 *   POST /public/v1/bin/config                     {account_id, bin}: {data: {attributes: {accepted, brand}}}
 *                                                  (accepted "false" for a BIN given to PaymentCardEndpoints.refuseBin)
 *   POST /public/v1/payment/intent/confirm?pi_client_secret=
 *                                                  {card: {number, cvc, exp_month, exp_year, cardholder_name}}:
 *                                                  {status: "succeeded"}, or {error: true, message}
 * It lets the app's own form and callbacks run: a confirmed card is handed to PaymentCardEndpoints by
 * its last four digits and network; no full card number is kept and nothing is charged.
 */
package stubs.backend;

import stubs.backend.BackendStub.Answer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class CardGatewayEndpoints {

    static final String PUBLIC_KEY = "pk_stand_in";
    static final String HMAC_SECRET = "stand-in-secret";
    static final String ACCOUNT_ID = "acc-stand-in";

    private final PaymentCardEndpoints cards;

    CardGatewayEndpoints(PaymentCardEndpoints cards) {
        this.cards = cards;
    }

    void register(BackendStub stub) {
        stub.route("POST", "/public/v1/bin/config", call -> {
            signed(call);
            String bin = call.required("bin");
            return Answer.ok(Json.obj("data", Json.obj("attributes", Json.obj("accepted", String.valueOf(!cards.refusedBins.contains(bin)), "brand", network(bin)))));
        });
        stub.route("POST", "/public/v1/payment/intent/confirm", call -> {
            signed(call);
            Object card = call.json().get("card");
            String number = card instanceof Map ? String.valueOf(((Map<?, ?>) card).get("number")) : "";
            String holder = card instanceof Map ? String.valueOf(((Map<?, ?>) card).get("cardholder_name")) : "";
            if (!number.matches("\\d{16}")) return Answer.ok(Json.obj("error", true, "message", "Card number is invalid"));
            boolean done = cards.confirm(call.query.getOrDefault("pi_client_secret", ""), number.substring(12), network(number), holder);
            return Answer.ok(done ? Json.obj("status", "succeeded") : Json.obj("error", true, "message", "Unknown payment intent"));
        });
    }

    private static String network(String digits) {
        return digits.startsWith("4") ? "visa" : "mastercard";
    }

    /** The form's signature over the body, with the account's secret; otherwise a 401 answer. */
    private static void signed(BackendStub.Call call) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(HMAC_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(call.body.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            if (PUBLIC_KEY.equals(call.header("x-api-key")) && hex.toString().equals(call.header("x-signature"))) return;
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw Answer.fail(401, "401", "Bad signature");
    }
}
