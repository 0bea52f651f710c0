/*
 * Parses one remote-config JSON object into a ConfigEntry through its Builder. It reads
 * parameterKey, parameterValue, a long templateVersion and a nested rolloutVariant object holding
 * rolloutId and variantId, and skips unknown keys at both levels. The nested object must contain
 * both ids, or the parse fails naming the missing ones. Whether the top-level fields are all
 * present is not checked in this method, so builder.build receives whatever was read. The class
 * also acts as an InstanceFactory returning ExecutorsRegistrar.a.get() cast to
 * ScheduledExecutorService, and it has a helper that passes a new AddressSearchState to
 * composer.G.
 */
package app.campaign.hub;

import widgets.AddressSearchState;

import android.util.JsonReader;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.io.IOException;
import java.util.concurrent.ScheduledExecutorService;

import components.InstanceContainer;
import components.InstanceFactory;

import format.Joiner;

import model.ConfigEntry;
import model.RolloutVariant;

import report.ReportJsonTransform;

public final class RemoteConfigAdapter implements InstanceFactory, ReportJsonTransform.ObjectParser {

    public static AddressSearchState createHolder(androidx.compose.runtime.a_2 composer) {
        AddressSearchState holder = new AddressSearchState();
        composer.G(holder);
        return holder;
    }

    @Override
    public Object readJson(JsonReader jsonReader) throws IOException {
        ConfigEntry.Builder builder = new ConfigEntry.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            switch (name) {
                case "parameterKey":
                    // This method makes no presence check for parameterKey or parameterValue; it
                    // checks only a value that was actually read.
                    builder.parameterKey = jsonReader.nextString();
                    if (builder.parameterKey == null) {
                        throw new NullPointerException("Null parameterKey");
                    }
                    break;
                case "parameterValue":
                    builder.parameterValue = jsonReader.nextString();
                    if (builder.parameterValue == null) {
                        throw new NullPointerException("Null parameterValue");
                    }
                    break;
                case "templateVersion":
                    builder.templateVersion = jsonReader.nextLong();
                    // Bit 0 of setFlags records that templateVersion was read; the other keys set
                    // no flag.
                    builder.setFlags |= 1;
                    break;
                case "rolloutVariant":
                    // The nested object is consumed in full here, with ids local to this entry, so
                    // a repeated rolloutVariant key replaces the earlier variant.
                    jsonReader.beginObject();
                    String rolloutId = null;
                    String variantId = null;
                    while (jsonReader.hasNext()) {
                        String key = jsonReader.nextName();
                        switch (key) {
                            case "rolloutId":
                                rolloutId = jsonReader.nextString();
                                if (rolloutId == null) {
                                    throw new NullPointerException("Null rolloutId");
                                }
                                break;
                            case "variantId":
                                variantId = jsonReader.nextString();
                                if (variantId == null) {
                                    throw new NullPointerException("Null variantId");
                                }
                                break;
                            default:
                                jsonReader.skipValue();
                                break;
                        }
                    }
                    jsonReader.endObject();
                    // Both ids are checked only after the nested object closes, so their order
                    // inside it does not matter; with only variantId present, the message lists "
                    // rolloutId".
                    if (rolloutId == null || variantId == null) {
                        StringBuilder builder2 = new StringBuilder();
                        if (rolloutId == null) {
                            builder2.append(" rolloutId");
                        }
                        if (variantId == null) {
                            builder2.append(" variantId");
                        }
                        throw new IllegalStateException(Joiner.concat("Missing required properties:", builder2));
                    }
                    builder.rolloutVariant = new RolloutVariant(rolloutId, variantId);
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // The outer object is closed before build, so the reader ends positioned after this entry.
        jsonReader.endObject();
        // Return final immutable ConfigEntry representation
        return builder.build();
    }

    @Override
    public Object provideExecutor(InstanceContainer container) {
        return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
    }
}
