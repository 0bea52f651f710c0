/*
 * Holds three callbacks behind one Function1, chosen by index. Index 0 maps a 32-column SQLDelight
 * cursor row to an Item and returns it. Index 1 registers the order-rating dependencies into a
 * Koin Module. Any other index sets a navigation argument's type. Unlike the sibling classes it
 * keeps no target, so each branch works only from its argument and static values. Branches 1 and 2
 * return Unit.
 */
package app.bundle2;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import app.cash.sqldelight.db.SqlCursor;
import app.model.Item;
import app.rating.LastOrderRatingStatusUseCase;
import app.rating.local.OrderRatingLocalDataSource;
import app.rating.remote.OrderRatingDataSource;

import definitions.SingleDefinitions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

import modules.FactoryDefinitions;

import orderrating.FeedbackViewModel;
import orderrating.di.FeedbackViewModelDefinition;
import orderrating.di.LastOrderRatingStatusDefinition;
import orderrating.di.OrderRatingLocalDefinition;
import orderrating.di.OrderRatingRemoteDefinition;
import orderrating.di.PaymentInstrumentApiDefinition;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import payment.PaymentInstrumentApi;

public final class MultiLambda implements Function1 {
    public final int index;

    public MultiLambda(int i) {
        index = i;
    }

    @Override
    public final Object invoke(Object o) {
        switch (index) {
            case 0:
                {
                    // The cursor must already be positioned on a row with at least 32 columns, and
                    // each getString or getLong call reads one column of that row.
                    SqlCursor cursor = (SqlCursor) o;
                    // Columns are read in ascending order from 0 to 31, and column0 comes from
                    // StringHelper with index 0 and the label "cursor". Each column read straight
                    // from the cursor is then handed, with the next index, to CheckedStrings or
                    // CheckedLongs, and the result is taken as that next column: 1 into 2, 3 into
                    // 4, 5 into 6, 8 into 9, 12 into 13, 14 into 15, 18 into 19, 20 into 21 and 22
                    // into 23.
                    String column0 = StringHelper.getString(0, cursor, "cursor");
                    String column1 = cursor.getString(1);
                    String column2 = CheckedStrings.getString(2, cursor, column1);
                    String column3 = cursor.getString(3);
                    String column4 = CheckedStrings.getString(4, cursor, column3);
                    String column5 = cursor.getString(5);
                    String column6 = CheckedStrings.getString(6, cursor, column5);
                    String column7 = cursor.getString(7);
                    String column8 = cursor.getString(8);
                    String column9 = CheckedStrings.getString(9, cursor, column8);
                    Long column10 = cursor.getLong(10);
                    // checkNotNull throws at once for a null in columns 10, 11, 16, 17 or 27 to
                    // 31, before the row is packed.
                    Intrinsics.checkNotNull(column10);
                    String column11 = cursor.getString(11);
                    Intrinsics.checkNotNull(column11);
                    String column12 = cursor.getString(12);
                    String column13 = CheckedStrings.getString(13, cursor, column12);
                    String column14 = cursor.getString(14);
                    String column15 = CheckedStrings.getString(15, cursor, column14);
                    Long column16 = cursor.getLong(16);
                    Intrinsics.checkNotNull(column16);
                    String column17 = cursor.getString(17);
                    Intrinsics.checkNotNull(column17);
                    Long column18 = cursor.getLong(18);
                    Long column19 = CheckedLongs.getLong(column18, cursor, 19);
                    Long column20 = cursor.getLong(20);
                    Long column21 = CheckedLongs.getLong(column20, cursor, 21);
                    Long column22 = cursor.getLong(22);
                    Long column23 = CheckedLongs.getLong(column22, cursor, 23);
                    // Columns 7, 24, 25 and 26 get no null check anywhere on this path, so a null
                    // there reaches the Item as null. Column 26 stays a boxed Long all the way
                    // through.
                    String column24 = cursor.getString(24);
                    String column25 = cursor.getString(25);
                    Long column26 = cursor.getLong(26);
                    String column27 = cursor.getString(27);
                    Intrinsics.checkNotNull(column27);
                    Long column28 = cursor.getLong(28);
                    Intrinsics.checkNotNull(column28);
                    Long column29 = cursor.getLong(29);
                    Intrinsics.checkNotNull(column29);
                    String column30 = cursor.getString(30);
                    Intrinsics.checkNotNull(column30);
                    String column31 = cursor.getString(31);
                    Intrinsics.checkNotNull(column31);
                    // The row is packed into an array in column order and unpacked by position
                    // below, so the index of every read above must match the index used to unpack
                    // it. The length test against 32 keeps the array and the unpacking the same
                    // size.
                    Object[] columns = {column0, column1, column2, column3, column4, column5, column6, column7,
                            column8, column9, column10, column11, column12, column13, column14, column15, column16,
                            column17, column18, column19, column20, column21, column22, column23, column24, column25,
                            column26, column27, column28, column29, column30, column31};
                    ItemRowMapper.INSTANCE.getClass();
                    if (columns.length != 32) {
                        throw new IllegalArgumentException("Expected 32 arguments");
                    }
                    String productId = (String) columns[0];
                    String variantId = (String) columns[1];
                    String title = (String) columns[2];
                    String imageUrl = (String) columns[3];
                    String description = (String) columns[4];
                    String actualPrice = (String) columns[5];
                    String discountedPrice = (String) columns[6];
                    String value7 = (String) columns[7];
                    String vendor = (String) columns[8];
                    String brandId = (String) columns[9];
                    long value10 = ((Number) columns[10]).longValue();
                    String uomSale = (String) columns[11];
                    String salesTaxId = (String) columns[12];
                    String purchaseTaxId = (String) columns[13];
                    String categoryId = (String) columns[14];
                    String categoryName = (String) columns[15];
                    long value16 = ((Number) columns[16]).longValue();
                    String bookedAt = (String) columns[17];
                    // Columns 18 to 23 are unboxed with longValue, so a null in any of them throws
                    // NullPointerException here. Columns 18, 20 and 22 have no earlier check.
                    long value18 = ((Number) columns[18]).longValue();
                    long value19 = ((Number) columns[19]).longValue();
                    long value20 = ((Number) columns[20]).longValue();
                    long value21 = ((Number) columns[21]).longValue();
                    long value22 = ((Number) columns[22]).longValue();
                    long value23 = ((Number) columns[23]).longValue();
                    String value24 = (String) columns[24];
                    String value25 = (String) columns[25];
                    Long value26 = (Long) columns[26];
                    // id comes from column 27, not column 0, which supplies productId, and both
                    // are required.
                    String id = (String) columns[27];
                    long value28 = ((Number) columns[28]).longValue();
                    long value29 = ((Number) columns[29]).longValue();
                    String tierGroupId = (String) columns[30];
                    String pricingTiers = (String) columns[31];
                    // String fields the Item needs non-null are checked here by name, so the first
                    // null among them throws and names its field: a null column 1 fails as
                    // variantId. The nullable value7, value24 and value25 are left out.
                    Intrinsics.checkNotNullParameter(productId, "productId");
                    Intrinsics.checkNotNullParameter(variantId, "variantId");
                    Intrinsics.checkNotNullParameter(title, "title");
                    Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
                    Intrinsics.checkNotNullParameter(description, "description");
                    Intrinsics.checkNotNullParameter(actualPrice, "actualPrice");
                    Intrinsics.checkNotNullParameter(discountedPrice, "discountedPrice");
                    Intrinsics.checkNotNullParameter(vendor, "vendor");
                    Intrinsics.checkNotNullParameter(brandId, "brandId");
                    Intrinsics.checkNotNullParameter(uomSale, "uomSale");
                    Intrinsics.checkNotNullParameter(salesTaxId, "salesTaxId");
                    Intrinsics.checkNotNullParameter(purchaseTaxId, "purchaseTaxId");
                    Intrinsics.checkNotNullParameter(categoryId, "categoryId");
                    Intrinsics.checkNotNullParameter(categoryName, "categoryName");
                    Intrinsics.checkNotNullParameter(bookedAt, "bookedAt");
                    Intrinsics.checkNotNullParameter(id, "id");
                    Intrinsics.checkNotNullParameter(tierGroupId, "tierGroupId");
                    Intrinsics.checkNotNullParameter(pricingTiers, "pricingTiers");
                    // Arguments follow the unpacked column order exactly, with primitive longs for
                    // the unboxed numeric columns and the boxed value26.
                    return new Item(productId, variantId, title, imageUrl, description, actualPrice, discountedPrice,
                            value7, vendor, brandId, value10, uomSale, salesTaxId, purchaseTaxId, categoryId,
                            categoryName, value16, bookedAt, value18, value19, value20, value21, value22, value23,
                            value24, value25, value26, id, value28, value29, tierGroupId, pricingTiers);
                }
            case 1:
                {
                    Module module = (Module) o;
                    // Five definitions are registered, all with the ScopeRegistry.c qualifier and
                    // a null name qualifier, so each is found by its class alone.
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    OrderRatingRemoteDefinition remoteDefinition = new OrderRatingRemoteDefinition(0);
                    // Kind.Factory wrapped in FactoryInstanceFactory gives a fresh instance per
                    // lookup. The remote data source, payment API and status use case are all
                    // registered this way.
                    Kind factoryKind = Kind.Factory;
                    ReflectionFactory reflectionFactory = Reflection.a;
                    KClass remoteType = reflectionFactory.b(OrderRatingDataSource.class);
                    Qualifier rootScope = ScopeRegistry.c;
                    BeanDefinition remoteBean = new BeanDefinition<>(rootScope, remoteType, null, remoteDefinition,
                            factoryKind);
                    // Each definition is added to the module as soon as it is built, in the order
                    // remote, payment, status, local, feedback.
                    module.a(new FactoryInstanceFactory<>(remoteBean));
                    PaymentInstrumentApiDefinition paymentDefinition = new PaymentInstrumentApiDefinition(0);
                    KClass paymentType = reflectionFactory.b(PaymentInstrumentApi.class);
                    BeanDefinition paymentBean = new BeanDefinition<>(rootScope, paymentType, null, paymentDefinition,
                            factoryKind);
                    module.a(new FactoryInstanceFactory<>(paymentBean));
                    LastOrderRatingStatusDefinition statusDefinition = new LastOrderRatingStatusDefinition(0);
                    KClass statusType = reflectionFactory.b(LastOrderRatingStatusUseCase.class);
                    BeanDefinition statusBean = new BeanDefinition<>(rootScope, statusType, null, statusDefinition,
                            factoryKind);
                    module.a(new FactoryInstanceFactory<>(statusBean));
                    OrderRatingLocalDefinition localDefinition = new OrderRatingLocalDefinition(0);
                    // Only the local data source is a singleton, created through
                    // SingleDefinitions.create, so one instance is shared by everything that
                    // resolves it.
                    Kind singletonKind = Kind.Singleton;
                    KClass localType = reflectionFactory.b(OrderRatingLocalDataSource.class);
                    SingleInstanceFactory localFactory = SingleDefinitions.create(
                            new BeanDefinition<>(rootScope, localType, null, localDefinition, singletonKind), module);
                    // eagerly created singletons are collected when the module starts at launch
                    if (module.a) {
                        module.c.add(localFactory);
                    }
                    FeedbackViewModelDefinition feedbackDefinition = new FeedbackViewModelDefinition(0);
                    KClass feedbackType = reflectionFactory.b(FeedbackViewModel.class);
                    // FeedbackViewModel also uses Kind.Factory but goes through
                    // FactoryDefinitions.register instead of a direct module.a call.
                    FactoryDefinitions.register(
                            new BeanDefinition<>(rootScope, feedbackType, null, feedbackDefinition, factoryKind), module);
                    return Unit.INSTANCE;
                }
            default:
                {
                    NavArgumentBuilder builder = (NavArgumentBuilder) o;
                    Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
                    // Only the argument's type is set, and it is taken from NavType.o. The raw
                    // cast lets it be stored as NavType<Object>.
                    NavType navType = NavType.o;
                    builder.a.a = (NavType<Object>) (NavType) navType;
                    return Unit.INSTANCE;
                }
        }
    }
}
