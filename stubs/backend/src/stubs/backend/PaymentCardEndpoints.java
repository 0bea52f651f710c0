/*
 * Stand-in for the app's backend (stubs/backend): the card instrument endpoints, called by
 * the app's payment2.CardPaymentApiImpl (the wallet's "Payment methods" screens).
 *   GET  /v1/payment/card/instruments         fetchCards: {paymentInstruments: [{instrumentId, lastFourDigits,
 *                                             cardHolderName, instrumentType, cardNetwork, isDefault}]}
 *   GET  /v1/payment/card/config              cardConfiguration: {publicKey, hmacSecret, accountId}
 *   GET  /v1/payment/card/consent             cardConsent: {referenceId, consentId, encryptionKey, clientSecret}
 *   POST /v1/payment/card/instruments/create  createInstrument {consentId}: the card the gateway confirmed
 *                                             for that consent becomes the customer's instrument
 *   POST /v1/payment/card/instruments/update  updateInstrument {instrumentId, isActive, isDefault}: inactive
 *                                             removes it
 * Each customer's cards are kept in memory; no full card number is kept (last four digits only).
 */
package stubs.backend;

import stubs.backend.BackendStub.Answer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PaymentCardEndpoints {

    private final Accounts accounts;
    private final Map<String, List<Map<String, Object>>> cards = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> consents = new LinkedHashMap<>();
    private int next;
    /** The BINs the card gateway's stand-in answers as not accepted (CardGatewayEndpoints). */
    final java.util.Set<String> refusedBins = java.util.concurrent.ConcurrentHashMap.newKeySet();

    PaymentCardEndpoints(Accounts accounts) {
        this.accounts = accounts;
    }

    /** The card gateway answers the BIN (a card number's first six digits) as not accepted. */
    public void refuseBin(String bin) {
        refusedBins.add(bin);
    }

    /** The customer's cards, as the list endpoint answers them. */
    public synchronized List<Map<String, Object>> cards(String userId) {
        return cards.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** The card gateway confirmed a card for the consent (its client secret): kept until the instrument is created. */
    public synchronized boolean confirm(String clientSecret, String lastFour, String network, String holder) {
        for (Map<String, Object> c : consents.values()) {
            if (c.get("clientSecret").equals(clientSecret)) {
                c.put("card", Json.obj("instrumentId", "ins-" + (++next), "lastFourDigits", lastFour,
                        "cardHolderName", holder, "instrumentType", "CREDIT", "cardNetwork", network, "isDefault", false));
                return true;
            }
        }
        return false;
    }

    void register(BackendStub stub) {
        stub.route("GET", "/v1/payment/card/instruments", call -> {
            String userId = customer(call);
            synchronized (this) {
                return Answer.ok(Json.obj("paymentInstruments", new ArrayList<>(cards(userId))));
            }
        });
        stub.route("GET", "/v1/payment/card/config", call -> {
            customer(call);
            return Answer.ok(Json.obj("publicKey", CardGatewayEndpoints.PUBLIC_KEY, "hmacSecret", CardGatewayEndpoints.HMAC_SECRET, "accountId", CardGatewayEndpoints.ACCOUNT_ID));
        });
        stub.route("GET", "/v1/payment/card/consent", call -> {
            String userId = customer(call);
            synchronized (this) {
                String id = "con-" + (++next);
                Map<String, Object> c = Json.obj("referenceId", "ref-" + next, "consentId", id, "encryptionKey", "key-" + next,
                        "clientSecret", "pi_" + next + "_secret");
                consents.put(id, c);
                c.put("userId", userId);
                Map<String, Object> answer = new LinkedHashMap<>(c);
                answer.remove("userId");
                return Answer.ok(answer);
            }
        });
        stub.route("POST", "/v1/payment/card/instruments/create", call -> {
            String userId = customer(call);
            String consentId = call.required("consentId");
            synchronized (this) {
                Map<String, Object> c = consents.get(consentId);
                if (c == null || !userId.equals(c.get("userId")) || c.get("card") == null) {
                    return Answer.error(400, "4001", "No confirmed card for this consent");
                }
                @SuppressWarnings("unchecked") Map<String, Object> card = (Map<String, Object>) c.remove("card");
                cards(userId).add(card);
                return Answer.ok(card);
            }
        });
        stub.route("POST", "/v1/payment/card/instruments/update", call -> {
            String userId = customer(call);
            String instrumentId = call.required("instrumentId");
            Map<String, Object> body = call.json();
            synchronized (this) {
                for (Map<String, Object> card : cards(userId)) {
                    if (!card.get("instrumentId").equals(instrumentId)) continue;
                    if (Boolean.FALSE.equals(body.get("isActive"))) cards(userId).remove(card);
                    else card.put("isDefault", Boolean.TRUE.equals(body.get("isDefault")));
                    return Answer.ok(card);
                }
                return Answer.error(404, "4002", "No such card");
            }
        });
    }

    /** The caller's customer id; a guest or a missing token is refused. */
    private String customer(BackendStub.Call call) {
        Accounts.Session session = accounts.authenticate(call);
        if (session.guest) {
            throw new Answer.Failure(Answer.error(403, "2001", "Guests have no cards"));
        }
        return session.subjectId;
    }
}
