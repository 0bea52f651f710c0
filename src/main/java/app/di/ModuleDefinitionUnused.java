/*
 * Implements Koin's one-argument function type and switches on variant to run one of five
 * unrelated bodies. Variant 0 is a module declaration: it pairs each definition lambda with a
 * primary Kotlin class in a BeanDefinition, files the wrapping instance factory in the module, and
 * adds a second type key for three of them. Variant 1 turns a SQLDelight cursor row into a
 * GetBundleProductsByBundleIdRow, variant 2 returns its Integer, variant 3 configures a Json
 * builder, and any other value sets up a Ktor client plugin. Callers must pass the argument type
 * their variant casts to.
 */
package app.di;

import app.brand.BrandPagingRepository;
import app.brand.BrandProductsStore;
import app.brand.category.CategoryBrandSource;
import app.brand2.BrandContract;
import app.brand2.BrandContractImpl;
import app.brand2.BrandListProvider;
import app.brand2.BrandOperations;
import app.brand2.SubCategoryFilterSource;
import app.bundle2.BundleProductMapper;
import app.bundle2.CursorHelpersKt;
import app.bundle2.CursorStrings;
import app.bundle2.GetBundleProductsByBundleIdRow;
import app.bundle2.LayoutHelpers;
import app.cash.sqldelight.db.SqlCursor;
import app.network.retry.RetryConfig;
import app.network.retry.RetryPluginConfig;
import app.products.presentation.ProductsByBrandViewModel;
import beans.BeanRegistrar;
import brand.gateway.BrandGateway;
import brand.presentation.BrandNavigationViewModel;
import brand.presentation.BrandSearchViewModel;
import clock.Clock;
import dates.DateHelper;
import device.status.SetupTask;
import factories.FactoryRegistrar;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import keys.TypeKeys;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import product.BrandProductActions;
import product.CombinedProductActions;
import shared.brand.local.BrandCategoryLocalDataSource;
import shared.brand.local.BrandLocalDataSource;

import java.util.Collection;
import java.util.Map;

/**
 * The kinds of ModuleDefinitionUnused that the app does not use (the kind it uses, and kind 0's BrandApi, brand search, all-brands view model, brand tracker, brand gateway, top brands and brands row view model definitions, are in ModuleDefinition). Kept out of the build.
 *
 * One Function1 holding several unrelated lambda bodies; the variant given at construction picks
 * the body, and any value above 4 runs the default case.
 */
public final class ModuleDefinitionUnused implements Function1 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int variant;

    /**
     * The value is fixed at construction and read on every invoke. Values 0 to 3 select their own
     * case, and every other int, negatives included, reaches the case 4 body.
     */
    public ModuleDefinitionUnused(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts obj to a different type, so a variant paired with the wrong argument
        // fails with ClassCastException.
        switch (this.variant) {
            // No dependency instance is created here; only definitions and their instance
            // factories are recorded for later lookups.
            case 0:
                {
                    Module module = (Module) obj;
                    // The label matches the receiver of Koin's module block, and a null module
                    // throws before any definition is added.
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // Every definition in this block is a factory in the root scope with no
                    // qualifier, so each lookup builds a new instance.
                    Kind kind = Kind.Factory;
                    // One ReflectionFactory serves every KClass lookup below, so each class
                    // literal becomes a Kotlin class through the same factory.
                    ReflectionFactory reflectionFactory = Reflection.factory;
                    // All definitions share this root scope qualifier. It is stored as each
                    // definition's scope qualifier and ends every mapping key, so the definitions
                    // resolve from the container's root scope.
                    Qualifier rootScope = ScopeRegistry.rootScopeQualifier;
                    // BrandApi's, the brand gateway's and BrandListProvider's definitions are in ModuleDefinition (kind 0).
                    BrandOperationsDefinitions operationsDefinition = new BrandOperationsDefinitions(0);
                    KClass operationsClass = reflectionFactory.getOrCreateKotlinClass(BrandOperations.class);
                    // BeanDefinition's arguments are the scope qualifier, the primary class, the
                    // qualifier, the lambda and the kind. With a null qualifier, two definitions
                    // of one class in the root scope would land on the same key.
                    BeanDefinition operationsBean = new BeanDefinition<>(rootScope, operationsClass, null, operationsDefinition, kind);
                    // indexPrimaryType files the factory under the key of its primary class, so a
                    // lookup must ask for exactly the class given to BeanDefinition.
                    module.indexPrimaryType(new FactoryInstanceFactory<>(operationsBean));
                    // The next blocks repeat the same four steps: lambda, class, BeanDefinition
                    // and indexed FactoryInstanceFactory. Only the lambda and the class change.
                    CategoryBrandSourceDefinitions categorySourceDefinition = new CategoryBrandSourceDefinitions(0);
                    KClass categorySourceClass = reflectionFactory.getOrCreateKotlinClass(CategoryBrandSource.class);
                    BeanDefinition categorySourceBean = new BeanDefinition<>(rootScope, categorySourceClass, null, categorySourceDefinition, kind);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(categorySourceBean));
                    BrandCategoryLocalDefinitions categoryLocalDefinition = new BrandCategoryLocalDefinitions(0);
                    KClass categoryLocalClass = reflectionFactory.getOrCreateKotlinClass(BrandCategoryLocalDataSource.class);
                    BeanDefinition categoryLocalBean = new BeanDefinition<>(rootScope, categoryLocalClass, null, categoryLocalDefinition, kind);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(categoryLocalBean));
                    BrandProductsStoreDefinitions productsStoreDefinition = new BrandProductsStoreDefinitions(0);
                    KClass productsStoreClass = reflectionFactory.getOrCreateKotlinClass(BrandProductsStore.class);
                    BeanDefinition productsStoreBean = new BeanDefinition<>(rootScope, productsStoreClass, null, productsStoreDefinition, kind);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(productsStoreBean));
                    BrandPagingDefinitions pagingDefinition = new BrandPagingDefinitions(0);
                    KClass pagingClass = reflectionFactory.getOrCreateKotlinClass(BrandPagingRepository.class);
                    BeanDefinition pagingBean = new BeanDefinition<>(rootScope, pagingClass, null, pagingDefinition, kind);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(pagingBean));
                    SubCategoryFilterDefinitions subCategoryDefinition = new SubCategoryFilterDefinitions(0);
                    KClass subCategoryClass = reflectionFactory.getOrCreateKotlinClass(SubCategoryFilterSource.class);
                    BeanDefinition subCategoryBean = new BeanDefinition<>(rootScope, subCategoryClass, null, subCategoryDefinition, kind);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(subCategoryBean));
                    // BrandSearchViewModel's definition is in ModuleDefinition (kind 0).
                    BrandNavigationDefinitions navigationDefinition = new BrandNavigationDefinitions(0);
                    KClass navigationClass = reflectionFactory.getOrCreateKotlinClass(BrandNavigationViewModel.class);
                    BeanDefinition navigationBean = new BeanDefinition<>(rootScope, navigationClass, null, navigationDefinition, kind);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(navigationBean));
                    BrandLocalDataSourceDefinitions localDefinition = new BrandLocalDataSourceDefinitions(0);
                    // This data source is the one singleton here; it is queued for eager creation
                    // only when the module was declared created-at-start.
                    Kind singletonKind = Kind.Singleton;
                    KClass localClass = reflectionFactory.getOrCreateKotlinClass(BrandLocalDataSource.class);
                    // This uses the same root scope and null qualifier as the factories. The
                    // returned SingleInstanceFactory is held so that it can be queued below.
                    SingleInstanceFactory localFactory = BeanRegistrar.registerSingle(new BeanDefinition<>(rootScope, localClass, null, localDefinition, singletonKind), module);
                    if (module._createdAtStart) {
                        // eagerInstances collects singles to be built when the container starts
                        // instead of on first lookup; no factory is added to it here.
                        module.eagerInstances.add(localFactory);
                    }
                    // From here each definition also gets a secondary binding, so it can be
                    // resolved by a second type besides its own class.
                    BoundDefinitions.ProductsByBrand productsDefinition = new BoundDefinitions.ProductsByBrand();
                    // These three definitions are nested classes of BoundDefinitions with no
                    // variant argument. Each is wrapped like the ones above before it gains its
                    // extra key.
                    KClass productsClass = reflectionFactory.getOrCreateKotlinClass(ProductsByBrandViewModel.class);
                    BeanDefinition productsBean = new BeanDefinition<>(rootScope, productsClass, null, productsDefinition, kind);
                    // The factory is held in a variable because the binding steps below read its
                    // BeanDefinition and store the same factory object a second time.
                    InstanceFactory productsFactory = new FactoryInstanceFactory<>(productsBean);
                    module.indexPrimaryType(productsFactory);
                    // The secondary type is the same class as the primary, so this entry repeats
                    // the primary lookup under a hand-built key.
                    KClass productsBinding = reflectionFactory.getOrCreateKotlinClass(ProductsByBrandViewModel.class);
                    BeanDefinition productsBound = productsFactory.beanDefinition;
                    // plus returns a new list with the binding appended, so secondaryTypes is
                    // replaced rather than changed in place, and a list obtained before this line
                    // does not see the new type.
                    productsBound.secondaryTypes = CollectionsKt.plus((Collection) productsBound.secondaryTypes, productsBinding);
                    // The qualifier read here is the null passed to BeanDefinition above, so the
                    // conditional takes its fallback branch and no qualifier value enters the key.
                    Qualifier productsQualifier = productsBound.qualifier;
                    StringBuilder productsKeyBuilder = new StringBuilder();
                    // The key is type name, ':', qualifier value (empty when there is no
                    // qualifier), ':', scope qualifier; it has to match the form the container
                    // uses for lookups.
                    TypeKeys.appendTypeName(productsBinding, productsKeyBuilder, ':');
                    String empty = "";
                    // Traced for this block, the key is the type name written by appendTypeName,
                    // then the null qualifier's fallback, ':', and the root scope qualifier
                    // appended through its toString(), in that order.
                    String productsKey = productsKeyBuilder.append(productsQualifier != null ? productsQualifier.getValue() : "").append(':').append(productsBound.scopeQualifier).toString();
                    Intrinsics.checkNotNullExpressionValue(productsKey, "toString(...)");
                    // The module's own map receives all three extra keys, so they belong to this
                    // module and load with it.
                    Map mappings = module.mappings;
                    // put replaces any factory already stored under the same key, so a later
                    // binding of the same type wins.
                    mappings.put(productsKey, productsFactory);
                    // BrandContractImpl is filed under its own class and, through the binding
                    // below, under BrandContract. Code asking for the interface therefore gets the
                    // same FactoryInstanceFactory and a new BrandContractImpl each time.
                    BoundDefinitions.ContractImplementation contractDefinition = new BoundDefinitions.ContractImplementation();
                    KClass contractClass = reflectionFactory.getOrCreateKotlinClass(BrandContractImpl.class);
                    BeanDefinition contractBean = new BeanDefinition<>(rootScope, contractClass, null, contractDefinition, kind);
                    InstanceFactory contractFactory = new FactoryInstanceFactory<>(contractBean);
                    module.indexPrimaryType(contractFactory);
                    KClass contractBinding = reflectionFactory.getOrCreateKotlinClass(BrandContract.class);
                    BeanDefinition contractBound = contractFactory.beanDefinition;
                    contractBound.secondaryTypes = CollectionsKt.plus((Collection) contractBound.secondaryTypes, contractBinding);
                    Qualifier contractQualifier = contractBound.qualifier;
                    StringBuilder contractKeyBuilder = new StringBuilder();
                    TypeKeys.appendTypeName(contractBinding, contractKeyBuilder, ':');
                    String contractKey = contractKeyBuilder.append(contractQualifier != null ? contractQualifier.getValue() : "").append(':').append(contractBound.scopeQualifier).toString();
                    Intrinsics.checkNotNullExpressionValue(contractKey, "toString(...)");
                    // One factory object now sits under two keys, and both lookups read the same
                    // BeanDefinition.
                    mappings.put(contractKey, contractFactory);
                    // CombinedProductActions gains BrandProductActions as its second type the same
                    // way, so either type resolves to one factory that builds a new
                    // CombinedProductActions on each lookup.
                    BoundDefinitions.CombinedActions combinedDefinition = new BoundDefinitions.CombinedActions();
                    KClass combinedClass = reflectionFactory.getOrCreateKotlinClass(CombinedProductActions.class);
                    BeanDefinition combinedBean = new BeanDefinition<>(rootScope, combinedClass, null, combinedDefinition, kind);
                    InstanceFactory combinedFactory = new FactoryInstanceFactory<>(combinedBean);
                    module.indexPrimaryType(combinedFactory);
                    KClass combinedBinding = reflectionFactory.getOrCreateKotlinClass(BrandProductActions.class);
                    BeanDefinition combinedBound = combinedFactory.beanDefinition;
                    combinedBound.secondaryTypes = CollectionsKt.plus((Collection) combinedBound.secondaryTypes, combinedBinding);
                    Qualifier combinedQualifier = combinedBound.qualifier;
                    StringBuilder combinedKeyBuilder = new StringBuilder();
                    TypeKeys.appendTypeName(combinedBinding, combinedKeyBuilder, ':');
                    String combinedKey = combinedKeyBuilder.append(combinedQualifier != null ? combinedQualifier.getValue() : empty).append(':').append(combinedBound.scopeQualifier).toString();
                    Intrinsics.checkNotNullExpressionValue(combinedKey, "toString(...)");
                    mappings.put(combinedKey, combinedFactory);
                    // A module body's result is Unit, and it is returned explicitly because
                    // Function1 must return an Object.
                    return Unit.INSTANCE;
                }
            // Each call maps the row the cursor is on; this body itself never advances the cursor.
            case 1:
                {
                    // Maps one 42-column result row; column order has to match the query's select
                    // list exactly.
                    SqlCursor cursor = (SqlCursor) obj;
                    // Column 0 must be non-null; the helper is given the cursor and its own name
                    // to report a failure.
                    String id = LayoutHelpers.getRequiredString(0, cursor, "cursor");
                    // Column 1 is read directly and may be null. Its value is then handed, with
                    // column index 2, to the CursorStrings helper that yields the image URL.
                    String title = cursor.getString(1);
                    String imageUrl = CursorStrings.readNonNullString(2, cursor, title);
                    String discountedPrice = cursor.getString(3);
                    // Columns 3 and 4 follow the same pattern as columns 1 and 2: the first value
                    // is passed to the helper that returns the second.
                    String actualPrice = CursorStrings.readNonNullString(4, cursor, discountedPrice);
                    // Columns 5 to 7 end up as primitive longs, so null here fails at the
                    // longValue unboxing below; column 7 is checked explicitly first.
                    Long column5 = cursor.getLong(5);
                    // Column 5's boxed value goes to a CursorHelpersKt helper together with index
                    // 6, and the helper returns column 6's value; neither value is null-checked
                    // here.
                    Long column6 = CursorHelpersKt.readLongColumn(column5, cursor, 6);
                    Long column7 = cursor.getLong(7);
                    Intrinsics.checkNotNull(column7);
                    // Created and updated timestamps are required, so a null fails at once instead
                    // of reaching the row object.
                    String createdAt = cursor.getString(8);
                    Intrinsics.checkNotNull(createdAt);
                    String updatedAt = cursor.getString(9);
                    Intrinsics.checkNotNull(updatedAt);
                    // Columns 10 onward are read without checks and may be null; the element types
                    // have to match the casts below, String or Long by position.
                    Object[] row = {id, title, imageUrl, discountedPrice, actualPrice, column5, column6, column7, createdAt, updatedAt, cursor.getString(10),
                            cursor.getString(11), cursor.getString(12), cursor.getString(13), cursor.getString(14), cursor.getString(15),
                            cursor.getString(16), cursor.getString(17), cursor.getString(18), cursor.getString(19), cursor.getString(20),
                            cursor.getLong(21), cursor.getString(22), cursor.getString(23), cursor.getString(24), cursor.getString(25),
                            cursor.getString(26), cursor.getLong(27), cursor.getString(28), cursor.getLong(29), cursor.getLong(30),
                            cursor.getLong(31), cursor.getLong(32), cursor.getLong(33), cursor.getLong(34), cursor.getString(35),
                            cursor.getString(36), cursor.getLong(37), cursor.getLong(38), cursor.getLong(39), cursor.getString(40),
                            cursor.getString(41)};
                    BundleProductMapper.INSTANCE.getClass();
                    // Guards the positional unpacking; with any other length the indexes below
                    // would not line up with the columns.
                    if (row.length != 42) {
                        throw new IllegalArgumentException("Expected 42 arguments");
                    }
                    // The unpacking mirrors the array. Indexes 0 to 4, 8 and 9 are the seven
                    // checked text columns, and indexes 5 to 7 are the three longs.
                    String bundleId = (String) row[0];
                    String bundleTitle = (String) row[1];
                    String bundleImageUrl = (String) row[2];
                    String bundleDiscountedPrice = (String) row[3];
                    String bundleActualPrice = (String) row[4];
                    // Casting to Number accepts any boxed numeric value; for example, a cursor
                    // Long of 3 becomes the primitive 3 passed to the row constructor.
                    long value5 = ((Number) row[5]).longValue();
                    long value6 = ((Number) row[6]).longValue();
                    long value7 = ((Number) row[7]).longValue();
                    String bundleCreatedAt = (String) row[8];
                    String bundleUpdatedAt = (String) row[9];
                    String value10 = (String) row[10];
                    String value11 = (String) row[11];
                    String value12 = (String) row[12];
                    String value13 = (String) row[13];
                    String value14 = (String) row[14];
                    String value15 = (String) row[15];
                    String value16 = (String) row[16];
                    String value17 = (String) row[17];
                    String value18 = (String) row[18];
                    String value19 = (String) row[19];
                    String value20 = (String) row[20];
                    // Long columns 21, 27, 29 to 34 and 37 to 39 stay boxed, so a null from the
                    // cursor passes straight into the row.
                    Long value21 = (Long) row[21];
                    String value22 = (String) row[22];
                    String value23 = (String) row[23];
                    String value24 = (String) row[24];
                    String value25 = (String) row[25];
                    String value26 = (String) row[26];
                    Long value27 = (Long) row[27];
                    String value28 = (String) row[28];
                    Long value29 = (Long) row[29];
                    Long value30 = (Long) row[30];
                    Long value31 = (Long) row[31];
                    Long value32 = (Long) row[32];
                    Long value33 = (Long) row[33];
                    Long value34 = (Long) row[34];
                    String value35 = (String) row[35];
                    String value36 = (String) row[36];
                    Long value37 = (Long) row[37];
                    Long value38 = (Long) row[38];
                    Long value39 = (Long) row[39];
                    String value40 = (String) row[40];
                    String value41 = (String) row[41];
                    // Only these seven text columns are non-null fields of the row; every other
                    // String or Long column may be null.
                    Intrinsics.checkNotNullParameter(bundleId, "bundle_id");
                    Intrinsics.checkNotNullParameter(bundleTitle, "bundle_title");
                    Intrinsics.checkNotNullParameter(bundleImageUrl, "bundle_imageUrl");
                    Intrinsics.checkNotNullParameter(bundleDiscountedPrice, "bundle_discountedPrice");
                    Intrinsics.checkNotNullParameter(bundleActualPrice, "bundle_actualPrice");
                    Intrinsics.checkNotNullParameter(bundleCreatedAt, "bundle_createdAt");
                    Intrinsics.checkNotNullParameter(bundleUpdatedAt, "bundle_updatedAt");
                    // The arguments go in column order, 0 to 41, the same order in which the array
                    // was filled and unpacked, so moving one position shifts every later field.
                    return new GetBundleProductsByBundleIdRow(bundleId, bundleTitle, bundleImageUrl, bundleDiscountedPrice, bundleActualPrice, value5, value6, value7, bundleCreatedAt, bundleUpdatedAt, value10, value11, value12, value13,
                            value14, value15, value16, value17, value18, value19, value20, value21, value22, value23, value24, value25, value26, value27, value28, value29, value30, value31, value32, value33,
                            value34, value35, value36, value37, value38, value39, value40, value41);
                }
            // Any argument that is not an Integer fails the cast with ClassCastException before
            // the unboxing check.
            case 2:
                {
                    // Identity mapping: the unboxing throws NullPointerException on null,
                    // otherwise the same Integer is returned.
                    Integer value = (Integer) obj;
                    value.intValue();
                    return value;
                }
            // As the receiver label shows, variant 3 is the builder block of a kotlinx Json call,
            // and it changes only the builder it is given.
            case 3:
                {
                    // Sets three boolean options on the kotlinx Json builder; the fields are named
                    // only by letters, so their meaning comes from the library.
                    JsonBuilder builder = (JsonBuilder) obj;
                    Intrinsics.checkNotNullParameter(builder, "$this$Json");
                    builder.c = true;
                    builder.d = true;
                    builder.a = true;
                    // A builder block's result is Unit; the configured Json comes from the Json
                    // call itself, not from here.
                    return Unit.INSTANCE;
                }
            // Case 4 shares its body with default, so an unexpected variant sets up a retry plugin
            // rather than failing.
            case 4:
            default:
                {
                    ClientPluginBuilder builder = (ClientPluginBuilder) obj;
                    // The label matches the receiver of Ktor's createClientPlugin block, and a
                    // null builder throws before the config is read.
                    Intrinsics.checkNotNullParameter(builder, "$this$createClientPlugin");
                    // The plugin's configured value is captured once when the plugin is created
                    // and passed to every request handler.
                    String value = ((RetryPluginConfig) builder.pluginConfig).value;
                    // The value comes from casting pluginConfig to RetryPluginConfig, which throws
                    // ClassCastException for a plugin created with another config type.
                    RetryConfig.RequestHandler handler = new RetryConfig.RequestHandler(value, null);
                    // Ktor's on attaches the handler to the hook given as its first argument, and
                    // the handler runs only when that hook fires.
                    builder.on(lo.h_2.a, handler);
                    return Unit.INSTANCE;
                }
        }
    }
}
