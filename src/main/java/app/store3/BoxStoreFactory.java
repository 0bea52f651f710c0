/*
 * Assembles an ObjectBox schema by hand for six entities and opens a store from it. The method
 * fills one ModelBuilder with each entity's properties, ids and indexes, serializes the model to
 * bytes, and hands those bytes to a BoxStoreBuilder together with the matching generated
 * EntityInfo singletons. Each entity block must be closed with entityDone() before the next
 * builder.entity() call, and build() runs only after all six are closed.
 */
package app.store3;

import provider.StoreProvider;

import android.content.Context;

import com.dorbelia.database.entity.BasketDiscountEntityInfo;
import com.dorbelia.database.entity.CampaignEntityInfo;
import com.dorbelia.database.entity.MileStoneEntityInfo;
import com.dorbelia.database.entity.ProductEntityInfo;
import com.dorbelia.database.entity.ProductPromoEntityInfo;
import com.dorbelia.database.entity.ProductPromoSlabEntityInfo;

import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Holds no state; all work happens in the static factory method, which returns a fresh store on
 * each call.
 */
public final class BoxStoreFactory implements StoreProvider {

    /**
     * Each id pair below is (id, uid). The uid is what ObjectBox uses to recognise an entity,
     * property or index across schema changes, so changing a uid makes it treat the element as new
     * rather than existing.
     */
    public static BoxStore createBoxStore(Context context) {

        ModelBuilder builder = new ModelBuilder();

        // The last ids record the highest entity and index ids handed out so far, so new elements
        // take the next number. Entity id 8 and index id 11 exceed any id used below, so those
        // values must not be lowered.
        builder.lastEntityId(8, 1573972825317822126L);
        builder.lastIndexId(11, 4502366792266505079L);
        builder.lastRelationId(0, 0);

        // lastPropertyId must name the highest property id with its exact uid. Here that is
        // rewardType (16), even though ids 8, 14 and 15 are unused in this entity.
        ModelBuilder.EntityBuilder basketDiscount = builder.entity("BasketDiscountEntity");
        basketDiscount.id(7, 6786137876654053053L)
                .lastPropertyId(16, 6075594727379979424L);

        // Type 6 is long, and flag 1 marks the ObjectBox primary key, which is assigned on put
        // when it is 0.
        basketDiscount.property("dbId", 6)
                .id(1, 6801811094670942056L).flags(1);
        basketDiscount.property("promoId", 9)
                .id(2, 667225547466819895L);
        basketDiscount.property("promoCode", 9)
                .id(3, 9011486313826804007L);
        basketDiscount.property("categoryId", 9)
                .id(4, 2226068926285668976L);
        basketDiscount.property("categoryName", 9)
                .id(5, 3036839897131092677L);
        basketDiscount.property("brandId", 9)
                .id(12, 7336412572691713189L);
        basketDiscount.property("brandName", 9)
                .id(13, 3397552050145722386L);

        // Type 8 is double. Amounts and discounts are stored as doubles in this entity, unlike the
        // product prices, which are strings.
        basketDiscount.property("amount", 8)
                .id(6, 1272504708454418416L);
        basketDiscount.property("discount", 8)
                .id(7, 1846841928109373267L);
        // Flag 2 marks a non-primitive type, so the Java field is a boxed Long and may be null.
        basketDiscount.property("rewardType", 6)
                .id(16, 6075594727379979424L).flags(2);
        basketDiscount.property("type", 9)
                .id(9, 1942793673710427871L);
        basketDiscount.property("discountUnit", 6)
                .id(10, 5541092193515565126L).flags(2);
        basketDiscount.property("discountCap", 8)
                .id(11, 1013629633127923301L);



        basketDiscount.entityDone();

        // lastPropertyId 16 with its uid matches lastUpdateSeen, the highest property id in this
        // entity.
        ModelBuilder.EntityBuilder campaign = builder.entity("CampaignEntity");
        campaign.id(5, 6316662274510137961L)
                .lastPropertyId(16, 718428476434448227L);

        // First property (dbId)
        campaign.property("dbId", 6)
                .id(1, 796631785492473647L).flags(1); // ID flag

        // Second property (id)
        campaign.property("id", 9)
                .id(2, 3672605684859457252L)
                .flags(34848)  // unique, hash-indexed, replace on conflict
                .indexId(7, 4252895413448234429L);

        campaign.property("campaignName", 9)
                .id(3, 4139166822156633488L);
        campaign.property("campaignType", 6)
                .id(4, 6064147937543654308L).flags(2);
        campaign.property("startDate", 9)
                .id(5, 1972230510008256676L);
        campaign.property("endDate", 9)
                .id(6, 4821074605049528099L);
        campaign.property("status", 6)
                .id(7, 3094813148614292707L).flags(2);
        campaign.property("totalTarget", 8)
                .id(8, 5574194226799655238L);
        campaign.property("totalReward", 8)
                .id(9, 7473424976338784002L);
        campaign.property("rewardAchieved", 8)
                .id(10, 6434529432386338638L);
        campaign.property("targetAchieved", 8)
                .id(11, 3815878477531043887L);
        campaign.property("currentProgress", 8)
                .id(12, 4845264178451908810L);
        campaign.property("audioUrl", 9)
                .id(13, 4104949660496841271L);
        campaign.property("videoId", 9)
                .id(14, 3265237136791408575L);
        // Type 1 is boolean.
        campaign.property("isCampaignUpdatedRecently", 1)
                .id(15, 2961265302596963396L);
        campaign.property("lastUpdateSeen", 6)
                .id(16, 718428476434448227L);

        campaign.entityDone();



        // Define the entity
        ModelBuilder.EntityBuilder milestone = builder.entity("MileStoneEntity");
        // Milestones hold campaignId as a plain string, with no relation property linking them to
        // CampaignEntity.
        milestone.id(6, 9143206005371215589L)
                .lastPropertyId(8, 1346923167729447758L);

        milestone.property("dbId", 6)
                .id(1, 5579033434267104169L)
                .flags(1);
        // 34848 is 32768 + 2048 + 32, giving a unique hash index where a put with an existing id
        // replaces the old object. Index ids must be unique across the whole model, so this one
        // takes 8 after campaign's 7.
        milestone.property("id", 9)
                .id(2, 2707273390251536364L)
                .flags(34848)
                .indexId(8, 6317287089100060101L);
        milestone.property("campaignId", 9)
                .id(3, 311296604390470842L);
        milestone.property("target", 8)
                .id(4, 1441695874213642071L);
        milestone.property("reward", 8)
                .id(5, 3809283143668378116L);
        milestone.property("status", 6)
                .id(6, 3712327681735362825L)
                .flags(2);
        milestone.property("progress", 8)
                .id(7, 687815380160753622L);
        milestone.property("priority", 5) // INT type for priority
                .id(8, 1346923167729447758L);

        milestone.entityDone();


        // lastPropertyId 25 matches pricingTiers. Property ids 20 and 21 are unused, and ids need
        // not follow declaration order.
        ModelBuilder.EntityBuilder productbuilder = builder.entity("ProductEntity");
        productbuilder.id(1, 6236473975567079851L)
                .lastPropertyId(25, 5217481035257132984L);

        productbuilder.property("dbId", 6)
                .id(1, 5787331383548924710L)
                .flags(1);
        productbuilder.property("productId", 9)
                .id(2, 237375692730094280L);
        // Uniqueness here is on variantId rather than productId, so several variants can share one
        // productId while a repeated variantId replaces the stored row.
        productbuilder.property("variantId", 9)
                .id(3, 7594463897852417449L)
                .flags(34848)
                .indexId(1, 3305570122907797047L);
        productbuilder.property("title", 9)
                .id(4, 2159851410807877848L);
        productbuilder.property("imageUrl", 9)
                .id(5, 3209805425511404345L);
        productbuilder.property("description", 9)
                .id(6, 5041773244948682503L);
        productbuilder.property("actualPrice", 9)
                .id(7, 2600803868309204708L);
        productbuilder.property("discountedPrice", 9)
                .id(8, 8183462208105205733L);
        productbuilder.property("retailPrice", 9)
                .id(9, 4856159220021369235L);
        productbuilder.property("vendor", 9)
                .id(10, 2231302450257255561L);
        productbuilder.property("availableStock", 6)
                .id(11, 3901350051594109331L);
        productbuilder.property("uomSale", 9)
                .id(12, 1101749511334312385L);
        productbuilder.property("salesTaxId", 9)
                .id(13, 685551087038671459L);
        productbuilder.property("purchaseTaxId", 9)
                .id(14, 2893035861681818067L);
        productbuilder.property("categoryName", 9)
                .id(15, 5516530038747141037L);
        productbuilder.property("categoryId", 9)
                .id(16, 1165780146993163817L);
        productbuilder.property("brandId", 9)
                .id(17, 766480346469334411L);
        productbuilder.property("promoId", 9)
                .id(18, 5954603284889169326L);
        // Type 5 is int, and flag 2 makes the field a boxed Integer.
        productbuilder.property("cartonSize", 5)
                .id(19, 3725268232580225081L)
                .flags(2);

        productbuilder.property("tierGroupId", 9)
                .id(24, 8614464986783100594L);

        productbuilder.property("pricingTiers", 9)
                .id(25, 5217481035257132984L)
                .flags(2);
        // 10 is 8 + 2, a plain value index on a nullable Long, which allows queries by productType
        // without uniqueness.
        productbuilder.property("productType", 6)
                .id(22, 19677919277658258L)
                .flags(10) // indexed
                .indexId(2, 6367765360548806447L);
        productbuilder.property("productSource", 6)
                .id(23, 1541304052911056045L)
                .flags(2);
        productbuilder.entityDone();


        // promoId carries the unique hash index that the slab relation below depends on to find
        // its parent promo.
        ModelBuilder.EntityBuilder promoEntity = builder.entity("ProductPromoEntity");
        promoEntity.id(3, 8771794764854581830L)
                .lastPropertyId(7, 4428428601326402294L);

        // DB ID (Primary Auto Key)
        promoEntity.property("dbId", 6)
                .id(1, 5329932127474133609L)
                .flags(1); // Auto-generated primary key

        // Unique promoId
        promoEntity.property("promoId", 9) // STRING type promoId
                .id(2, 8880653314687636680L)
                .flags(34848)
                .indexId(4, 2170132930228164479L); // Index for querying

        // Other fields
        promoEntity.property("promoCode", 9) // STRING
                .id(3, 532657085655957615L);

        promoEntity.property("sku", 9) // STRING
                .id(4, 988477773980967739L);

        // Plain hash index (2048) without the unique bit, so many promos may share a type value.
        promoEntity.property("type", 9) // STRING
                .id(5, 6236849852031328452L)
                .flags(2048) // hash index

                .indexId(6, 3360448607544929796L); // Index for querying

        promoEntity.property("variantId", 9) // STRING
                .id(6, 254316395670992984L);

        promoEntity.property("productId", 9) // STRING
                .id(7, 4428428601326402294L);

        promoEntity.entityDone();

        ModelBuilder.EntityBuilder promoSlabEntity = builder.entity("ProductPromoSlabEntity");
        // lastPropertyId 5 matches the relation property, the highest id in this entity.
        promoSlabEntity.id(4, 8293556932425043133L)
                .lastPropertyId(5, 7707392379283816840L);
        // Entity flag 1 tells ObjectBox to create objects through a no-arg constructor and then
        // set their fields.
        promoSlabEntity.flags(1);

        promoSlabEntity.property("dbId", 6)
                .id(1, 4168491104304540546L)
                .flags(1);

        promoSlabEntity.property("promoId", 9)
                .id(2, 6526925434188586736L);

        promoSlabEntity.property("quantity", 5)
                .id(3, 1596975884797736696L);

        promoSlabEntity.property("discount", 8)
                .id(4, 7208846567024843196L);

        // The relation form of property() names the target entity and the Java ToOne field. 1544
        // is 1024 + 512 + 8: virtual, partial index skipping zero, and indexed, so slabs with no
        // linked promo (id 0) stay out of the index.
        promoSlabEntity.property("promoEntityId", "ProductPromoEntity", "promoEntity", 11) // 11 - relation type
                .id(5, 7707392379283816840L)
                .flags(1544)
                .indexId(5, 5257043533382685567L);

        promoSlabEntity.entityDone();


        // Serializes the complete model. Any entity left without entityDone() would leave the
        // model incomplete here.
        byte[] bytes = builder.build();
        // The store is built from the hand-made model bytes rather than a generated MyObjectBox.
        BoxStoreBuilder storeOptions = new BoxStoreBuilder(bytes);
        // The registered EntityInfo classes must describe the same entities and ids as the model
        // above, otherwise opening the store fails.
        storeOptions.entity(BasketDiscountEntityInfo.INSTANCE);
        storeOptions.entity(CampaignEntityInfo.INSTANCE);
        storeOptions.entity(MileStoneEntityInfo.INSTANCE);
        storeOptions.entity(ProductEntityInfo.INSTANCE);
        storeOptions.entity(ProductPromoEntityInfo.INSTANCE);
        storeOptions.entity(ProductPromoSlabEntityInfo.INSTANCE);

        // Using the application context keeps the store from holding a shorter-lived Activity
        // context that it outlives.
        return storeOptions.androidContext(context.getApplicationContext()).build();
    }
}
