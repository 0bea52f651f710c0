package app.serialization;

import java.util.LinkedHashMap;

/**
 * Records which type each discriminator key maps to.
 */
public final class DiscriminatorLambda implements pp.p_2 {
    public final LinkedHashMap<String, String> map;

    public DiscriminatorLambda(LinkedHashMap<String, String> linkedHashMap) {
        this.map = linkedHashMap;
    }

    @Override
    public final Object invoke(Object discriminatorArg, Object typeArg) {
        String discriminatorKey = (String) discriminatorArg;
        String type = (String) typeArg;
        qp.k.g(discriminatorKey, "discriminator");
        qp.k.g(type, "type");
        // A repeated discriminator replaces the earlier type.
        this.map.put(discriminatorKey, type);
        return ap.C_2.a;
    }
}
