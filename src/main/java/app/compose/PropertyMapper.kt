package app.compose

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import annotations.JvmAnnotationNames
import app.basket.model.BasketDiscountModel
import app.billpayment.dialogs.FailureDialog
import app.billpayment.dialogs.PendingDialog
import app.billpayment.dialogs.SuccessDialog
import billpayment.providers.TalvaVelListComposable
import billpayment.providers.TalvaVelListWrapper
import billpayment.providers.TalvaVelClickAction2
import app.coins.ui.LoadingOverlay
import app.model.BasketDiscount
import app.product.model.ProductModel
import app.reflect.builtins.BuiltinsHolder
import builtins.BuiltinFqNames
import builtins.ContinuationTypes
import builtins.PrimitiveType
import builtins.contextReceiverTypesFromFunctionType
import builtins.createFunctionType
import builtins.getPrimitiveArrayType
import builtins.getPrimitiveType
import builtins.isArray
import builtins.isConstructedFromGivenClass
import builtins.isSuspendFunctionType
import builtins.isUnderKotlinPackage
import builtins.receiverTypeFromFunctionType
import builtins.valueParameterTypesFromFunctionType
import checker.ClassicTypeSystem
import checker.SimpleTypeSystemContext
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import com.tech.bazaar.topup.ui.easypaisa.load.viewmodel.LoadWalletViewModel
import config.currentAppConfig
import descriptors.ClassKind
import descriptors.ClassMapper
import descriptors.PackageFragment
import descriptors.TypeAliasDescriptor
import descriptors.TypeParameterDescriptor
import descriptors.expandInlineClassType
import errors.isErrorClass
import functions.IgnoreGenericType
import inlineclasses.isInlineClass
import jvm.JvmClassName
import jvm.JvmPrimitiveType
import names.SpecialNames
import platform.JavaToKotlinMap
import resolve.fqNameUnsafe
import result.WalletResult
import state.LocalTopUpState
import status.TransactionStatus
import topup.pin.AmountSummaryContent
import topup.pin.BackButtonContent
import topup.pin.LoadWalletScreenContent
import topup.pin.OnLoadFailedAction
import topup.pin.OnNavigateTopUpAction
import topup.pin.OnPaymentSuccessAction
import topup.pin.SubmitAmountEffect
import typemapping.EnhancementContext
import typemapping.JvmType
import typemapping.JvmTypeFactory
import typemapping.TypeMapperCommonImpl
import types.IntersectionTypeConstructor
import types.IrType
import types.KotlinTypeFactory
import types.TypeAttributes
import types.TypeConstructor
import types.Variance
import typeutil.asTypeProjection
import typeutil.builtIns
import typeutil.makeNullable
import typeutil.replaceArgumentsWithStarProjections
import typeutil.representativeUpperBound
import wallet.WalletLoadListener
import wallet.WalletSharedViewModel

@Composable
internal fun WalletStatusContent(
    isLoading: Boolean,
    isError: Boolean,
    providers: List<TalvaVelListWrapper>,
    onProviderSelected: TalvaVelClickAction2,
) {
    LoadingOverlay(isLoading, null) {
        TalvaVelListComposable(
            isError = isError,
            list = providers,
            onItemClick = onProviderSelected
        )
    }
}

@Composable
fun LoadWalletScreen(
    navController: NavController,
    sharedVM: WalletSharedViewModel,
    viewModel: LoadWalletViewModel = hiltViewModel(),
    topUpSharedViewModel: TopUpSharedViewModel = hiltViewModel(),
) {
    // The url is rebuilt on each recomposition from the configured endpoint plus the shared path.
    val url = currentAppConfig().endpoints.walletUrl + sharedVM.urlPath.value
    // The Unit key runs the submission once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        SubmitAmountEffect(viewModel, url, sharedVM)
    }
    val walletState = viewModel.walletState
    when (walletState.value) {
        is WalletResult.Success -> {
            // Success and pending dialogs are both composed for any Success result. Each is shown
            // only when the status code matches its own state.
            val isSuccess = walletState.value is WalletResult.Success &&
                walletState.value.data?.statusCode == TransactionStatus.SUCCESS.statusCode
            LaunchedEffect(walletState.value) {
                if (isSuccess) {
                    (navController.context as? WalletLoadListener)?.onWalletLoaded()
                }
            }
            SuccessDialog(
                isSuccess,
                String.format(
                    stringResource(2132017955),
                    stringResource(LocalTopUpState.current.selectedOption?.optionType?.titleRes ?: 0)
                ),
                { AmountSummaryContent(url, sharedVM, topUpSharedViewModel) },
                OnPaymentSuccessAction(viewModel, topUpSharedViewModel, sharedVM, navController),
            )
            val isPending = walletState.value is WalletResult.Success &&
                walletState.value.data?.statusCode == TransactionStatus.PENDING.statusCode
            PendingDialog(
                isPending,
                String.format(
                    stringResource(walletState.value.data?.title ?: 0),
                    stringResource(LocalTopUpState.current.selectedOption?.optionType?.titleRes ?: 0)
                ),
                stringResource(walletState.value.data?.description ?: 0),
                OnNavigateTopUpAction(topUpSharedViewModel, sharedVM, viewModel, navController, walletState),
            )
        }
        is WalletResult.Loading -> {}
        is WalletResult.Error -> {
            FailureDialog(
                walletState.value is WalletResult.Error,
                String.format(
                    walletState.value.data?.title?.let { stringResource(it) } ?: "",
                    stringResource(LocalTopUpState.current.selectedOption?.optionType?.titleRes ?: 0)
                ),
                walletState.value.message,
                OnLoadFailedAction(topUpSharedViewModel, sharedVM, viewModel, navController, walletState),
            )
        }
        is WalletResult.Idle -> {}
        is WalletResult.Empty -> {}
        else -> {}
    }
    // The scaffold is composed in every state; dialogs come from the branch above.
    Scaffold(
        topBar = { BackButtonContent(navController) },
    ) {
        LoadWalletScreenContent(sharedVM, url, walletState)
    }
}

/**
 * Builds a slash-separated name with "$" between nesting levels. Example: Inner inside Outer in
 * package a.b gives "a/b/Outer$Inner". Top-level classes in the root package get only their simple
 * name.
 */
fun mapClassToInternalName(klass: ClassMapper, typeMappingConfiguration: EnhancementContext): String {
    val container = klass.containingDeclaration
    // A special name (for example, an anonymous class) is replaced by SpecialNames.anonymous so
    // the result stays a plain identifier.
    val name = klass.name?.takeUnless { it.isSpecial } ?: SpecialNames.anonymous
    val simpleName = name.asString()
    if (container is PackageFragment) {
        val fqName = container.fqName
        return if (!fqName.isRoot) fqName.asString().replace('.', '/') + "/" + simpleName else simpleName
    }
    // Only package and class containers are accepted; any other container throws.
    val containerClass = container as? ClassMapper
        ?: throw IllegalArgumentException("Unexpected container: $container for $klass")
    return mapClassToInternalName(containerClass, typeMappingConfiguration) + "$" + simpleName
}

/**
 * Searches the children, not the view itself. Each child's findViewById covers that child and its
 * descendants, and the first match in child order wins. A view that is not a ViewGroup always
 * gives null.
 */
fun findChildViewById(id: Int, view: View): View? {
    if(view is ViewGroup) {
        for (i in 0 until view.childCount){
            view.getChildAt(i).findViewById<View>(id)?.let {
                return it
            }
        }
    }
    return null
}

/**
 * Unwraps ContextWrapper layers until a BuiltinsHolder is found; null when the chain ends without
 * one.
 */
fun Context.findActivity(): BuiltinsHolder? = when (this) {
    is BuiltinsHolder -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/**
 * Inverts a 4x4 matrix in 16-element arrays, using 2x2 sub-determinants from the top two and
 * bottom two rows. Both arrays need at least 16 elements. Every src value is read into a local
 * before dest is written, so src and dest may be the same array.
 */
fun invertMatrix(src: FloatArray, dest: FloatArray): Boolean {
    val a = src[0]
    val b = src[1]
    val c = src[2]
    val d = src[3]
    val e = src[4]
    val f = src[5]
    val g = src[6]
    val h = src[7]
    val i = src[8]
    val j = src[9]
    val k = src[10]
    val l = src[11]
    val m = src[12]
    val n = src[13]
    val o = src[14]
    val p = src[15]
    val af_be = a * f - b * e
    val ag_ce = a * g - c * e
    val ah_de = a * h - d * e
    val bg_cf = b * g - c * f
    val bh_df = b * h - d * f
    val ch_dg = c * h - d * g
    val in_jm = i * n - j * m
    val io_km = i * o - k * m
    val ip_lm = i * p - l * m
    val jo_kn = j * o - k * n
    val jp_ln = j * p - l * n
    val kp_lo = k * p - l * o
    // Example: diag(2,2,2,2) gives af_be = 4 and kp_lo = 4, with every other term 0, so det = 16.
    val det = ch_dg * in_jm + (bg_cf * ip_lm + (ah_de * jo_kn + (af_be * kp_lo - ag_ce * jp_ln)) - bh_df * io_km)
    // A singular matrix has no inverse: return false and leave dest unchanged. The test is exact,
    // so a nearly singular matrix still passes and can give very large entries.
    if (det == 0.0f) {
        return false
    }
    val invDet = 1.0f / det
    // Each entry is a cofactor divided by det. For diag(2,2,2,2), dest[0] = f * kp_lo / 16 = 2 * 4
    // / 16 = 0.5.
    dest[0] = (h * jo_kn + (f * kp_lo - g * jp_ln)) * invDet
    dest[1] = (c * jp_ln + -b * kp_lo - d * jo_kn) * invDet
    dest[2] = (p * bg_cf + (n * ch_dg - o * bh_df)) * invDet
    dest[3] = (k * bh_df + -j * ch_dg - l * bg_cf) * invDet
    dest[4] = (g * ip_lm + -e * kp_lo - h * io_km) * invDet
    dest[5] = (d * io_km + (kp_lo * a - c * ip_lm)) * invDet
    dest[6] = (o * ah_de + -m * ch_dg - p * ag_ce) * invDet
    dest[7] = (l * ag_ce + (ch_dg * i - k * ah_de)) * invDet
    dest[8] = (h * in_jm + (e * jp_ln - f * ip_lm)) * invDet
    dest[9] = (ip_lm * b + -a * jp_ln - d * in_jm) * invDet
    dest[10] = (p * af_be + (m * bh_df - n * ah_de)) * invDet
    dest[11] = (ah_de * j + -i * bh_df - l * af_be) * invDet
    dest[12] = (f * io_km + -e * jo_kn - g * in_jm) * invDet
    dest[13] = (c * in_jm + (a * jo_kn - b * io_km)) * invDet
    dest[14] = (n * ag_ce + -m * bg_cf - o * af_be) * invDet
    dest[15] = (k * af_be + (i * bg_cf - j * ag_ce)) * invDet
    return true
}

/**
 * Maps [kotlinType] to its JVM type, reporting class types to [writeGenericType].
 */
fun writeTypeDescriptor(
    kotlinType: IrType,
    typeMapping: TypeMapperCommonImpl,
    writeGenericType: (IrType, JvmType, TypeMapperCommonImpl) -> Unit,
): JvmType {
    // Example: suspend (Int) -> String is written as (Int, Continuation<String>) -> Any?. The
    // Continuation argument is the last type argument, which is the return type. Nullability of
    // the original type is kept.
    if (isSuspendFunctionType(kotlinType)) {
        // A suspend function type is mapped as a plain function type with a trailing continuation parameter.
        val builtIns = kotlinType.builtIns
        val annotations = kotlinType.annotations
        val receiverType = receiverTypeFromFunctionType(kotlinType)
        val contextReceiverTypes = contextReceiverTypesFromFunctionType(kotlinType)
        val parameterTypes = valueParameterTypesFromFunctionType(kotlinType).map { it.type }
        val continuationType = KotlinTypeFactory.simpleType(
            TypeAttributes.Empty,
            ContinuationTypes.continuationClass.typeConstructor,
            listOf(kotlinType.arguments.last().type.asTypeProjection()),
            false,
            null,
        )
        val nullableAnyType = kotlinType.builtIns.nullableAnyType
        return writeTypeDescriptor(
            createFunctionType(
                builtIns,
                annotations,
                receiverType,
                contextReceiverTypes,
                parameterTypes + continuationType,
                nullableAnyType,
                false,
            ).makeNullableAsSpecified(kotlinType.isMarkedNullable),
            typeMapping,
            writeGenericType,
        )
    }

    val typeConstructor = SimpleTypeSystemContext.typeConstructor(kotlinType)
    val jvmType: JvmType? = run builtIn@{
        if (!ClassicTypeSystem.isClassTypeConstructor(typeConstructor)) return@builtIn null
        require(typeConstructor is TypeConstructor) {
            "ClassicTypeSystemContext couldn't handle: $typeConstructor, ${typeConstructor::class}"
        }
        val primitiveType = getPrimitiveType(typeConstructor.declarationDescriptor as ClassMapper)
        if (primitiveType != null) {
            val primitive = when (primitiveType) {
                PrimitiveType.BOOLEAN -> JvmType.BOOLEAN
                PrimitiveType.CHAR -> JvmType.CHAR
                PrimitiveType.BYTE -> JvmType.BYTE
                PrimitiveType.SHORT -> JvmType.SHORT
                PrimitiveType.INT -> JvmType.INT
                PrimitiveType.FLOAT -> JvmType.FLOAT
                PrimitiveType.LONG -> JvmType.LONG
                PrimitiveType.DOUBLE -> JvmType.DOUBLE
            }
            // A nullable primitive, or one carrying the enhanced-nullability annotation, cannot be
            // a JVM primitive, so it becomes its wrapper class. Example: Int? maps to
            // java/lang/Integer.
            val isNullable = ClassicTypeSystem.isNullableType(kotlinType) ||
                ClassicTypeSystem.hasAnnotation(kotlinType, JvmAnnotationNames.ENHANCED_NULLABILITY_ANNOTATION)
            val wrapper = primitive.jvmPrimitiveType
            return@builtIn if (isNullable && wrapper != null) {
                JvmType.Object(JvmClassName.byFqNameWithoutInnerClasses(wrapper.wrapperFqName).internalName)
            } else {
                primitive
            }
        }
        require(typeConstructor is TypeConstructor) {
            "ClassicTypeSystemContext couldn't handle: $typeConstructor, ${typeConstructor::class}"
        }
        val arrayType = getPrimitiveArrayType(typeConstructor.declarationDescriptor as ClassMapper)
        if (arrayType != null) {
            // Primitive arrays map straight to their descriptor. Example: IntArray maps to "[I".
            return@builtIn JvmTypeFactory.createFromString("[" + JvmPrimitiveType.get(arrayType).desc)
        }
        require(typeConstructor is TypeConstructor) {
            "ClassicTypeSystemContext couldn't handle: $typeConstructor, ${typeConstructor::class}"
        }
        val classifier = typeConstructor.declarationDescriptor
        if (classifier == null || !isUnderKotlinPackage(classifier)) return@builtIn null
        require(typeConstructor is TypeConstructor) {
            "ClassicTypeSystemContext couldn't handle: $typeConstructor, ${typeConstructor::class}"
        }
        // Only classes under the kotlin package that have a Java counterpart reach here; any other
        // class falls through to the general class mapping below.
        val classId = JavaToKotlinMap.mapKotlinToJava(fqNameUnsafe(typeConstructor.declarationDescriptor as ClassMapper))
            ?: return@builtIn null
        // Read-only collection types stay unmapped unless Kotlin collections are written as Java ones.
        if (!typeMapping.kotlinCollectionsToJavaCollections &&
            JavaToKotlinMap.mutabilityMappings.any { it.javaClass == classId }
        ) {
            return@builtIn null
        }
        JvmTypeFactory.createObjectType(JvmClassName.byClassId(classId).internalName)
    }
    if (jvmType != null) {
        // Boxing applies only to results from the built-in block, and writeGenericType then gets
        // the boxed type.
        val mappedType = if (typeMapping.needPrimitiveBoxing && jvmType is JvmType.Primitive) {
            val wrapper = jvmType.jvmPrimitiveType
            if (wrapper != null) {
                JvmType.Object(JvmClassName.byFqNameWithoutInnerClasses(wrapper.wrapperFqName).internalName)
            } else {
                jvmType
            }
        } else {
            jvmType
        }
        writeGenericType(kotlinType, mappedType, typeMapping)
        return mappedType
    }

    val constructor = kotlinType.constructor
    if (constructor is IntersectionTypeConstructor) {
        val alternative = constructor.alternativeType
            ?: throw AssertionError(
                "There should be no intersection type in existing descriptors, but found: " +
                    constructor.intersectedTypes.joinToString()
            )
        // Star projections replace the type arguments of the alternative type before it is mapped.
        return writeTypeDescriptor(alternative.replaceArgumentsWithStarProjections(), typeMapping, writeGenericType)
    }

    val descriptor = constructor.declarationDescriptor
        ?: throw UnsupportedOperationException("no descriptor for type constructor of $kotlinType")
    if (isErrorClass(descriptor)) {
        // An error class maps to a fixed placeholder name, and writeGenericType is not called for
        // it.
        val errorType = JvmTypeFactory.createObjectType("error/NonExistentClass")
        descriptor as ClassMapper
        return errorType
    }

    val isForAnnotationParameter = typeMapping.isForAnnotationParameter
    if (descriptor is ClassMapper && isArray(kotlinType)) {
        if (kotlinType.arguments.size != 1) {
            throw UnsupportedOperationException("arrays must have one type argument")
        }
        val memberProjection = kotlinType.arguments[0]
        val memberType = memberProjection.type
        // An in-projected element has no usable upper bound, so it becomes Object. Example:
        // Array<in String> maps to "[Ljava/lang/Object;".
        val elementType = if (memberProjection.projectionKind == Variance.IN_VARIANCE) {
            JvmTypeFactory.createObjectType("java/lang/Object")
        } else {
            val projectionKind = memberProjection.projectionKind
            // For annotation parameters the element keeps the caller's mapping; otherwise the
            // projection kind picks the argument mode, falling back to the caller's.
            val argumentMode = if (!isForAnnotationParameter) {
                when (projectionKind) {
                    Variance.IN_VARIANCE -> typeMapping.contravariantArgumentMode ?: typeMapping
                    Variance.INVARIANT -> typeMapping.invariantArgumentMode ?: typeMapping
                    else -> typeMapping.argumentMode ?: typeMapping
                }
            } else {
                typeMapping
            }
            writeTypeDescriptor(memberType, argumentMode, writeGenericType)
        }
        return JvmTypeFactory.createFromString("[" + JvmTypeFactory.toString(elementType))
    }

    if (descriptor is ClassMapper) {
        // When wrapping is off, an inline class is mapped as its expanded type. If expansion
        // yields null, it falls through and is mapped as an ordinary class.
        if (isInlineClass(descriptor) && !typeMapping.needInlineClassWrapping) {
            val expandedType = expandInlineClassType(kotlinType, HashSet()) as IrType?
            if (expandedType != null) {
                return writeTypeDescriptor(
                    expandedType,
                    TypeMapperCommonImpl(
                        typeMapping.needPrimitiveBoxing,
                        true,
                        typeMapping.isForAnnotationParameter,
                        typeMapping.skipDeclarationSiteWildcards,
                        typeMapping.skipDeclarationSiteWildcardsIfPossible,
                        typeMapping.argumentMode,
                        typeMapping.kotlinCollectionsToJavaCollections,
                        typeMapping.contravariantArgumentMode,
                        typeMapping.invariantArgumentMode,
                    ),
                    writeGenericType,
                )
            }
        }
        // Inside annotation parameters, KClass is written as java/lang/Class.
        val classType = if (isForAnnotationParameter && isConstructedFromGivenClass(descriptor, BuiltinFqNames.kClass)) {
            JvmType.Object("java/lang/Class")
        } else {
            var enumClassIfEnumEntry: ClassMapper = descriptor
            // An enum entry with a body has its own descriptor, but its type is the enclosing enum
            // class.
            if (enumClassIfEnumEntry.kind == ClassKind.ENUM_ENTRY) {
                enumClassIfEnumEntry = enumClassIfEnumEntry.containingDeclaration as ClassMapper
            }
            JvmTypeFactory.createObjectType(
                mapClassToInternalName(enumClassIfEnumEntry.original, EnhancementContext.DEFAULT)
            )
        }
        writeGenericType(kotlinType, classType, typeMapping)
        return classType
    }

    // A type parameter maps to its representative upper bound, keeping the "?" mark.
    // IgnoreGenericType stops the bound from being reported as if it were the parameter's own
    // generic type.
    if (descriptor is TypeParameterDescriptor) {
        val upperBound = descriptor.representativeUpperBound
        return writeTypeDescriptor(
            if (kotlinType.isMarkedNullable) upperBound.makeNullable() else upperBound,
            typeMapping,
            IgnoreGenericType,
        )
    }
    // A type alias is expanded only when mapTypeAliases is set; otherwise it is rejected like any
    // other unknown descriptor.
    if (descriptor !is TypeAliasDescriptor || !typeMapping.mapTypeAliases) {
        throw UnsupportedOperationException("Unknown type $kotlinType")
    }
    return writeTypeDescriptor(descriptor.expandedType, typeMapping, writeGenericType)
}

/**
 * Picks a single value out of [isSetMultipleType]. When [isSetRiders] is set, [setRider] wins over
 * [selectedRider] and [defaultRider] overrides both; otherwise the value is only returned when it is unique.
 */
fun <T : Enum<T>> resolveEnumValue(isSetMultipleType: Set<T>, setRider: T, selectedRider: T, defaultRider: T?, isSetRiders: Boolean): T? {
    // Example with the set {setRider} and defaultRider == selectedRider: singleType is setRider,
    // so the first branch gives null. With defaultRider null the result is singleType, which is
    // also null when neither rider is in the set.
    return if (isSetRiders) {
        val singleType = if (isSetMultipleType.contains(setRider)) setRider else {
            if (isSetMultipleType.contains(selectedRider)) selectedRider else null
        }
        val defaultType = defaultRider
        when {
            singleType == setRider && defaultType == selectedRider -> null
            defaultType == null -> singleType
            else -> defaultType
        }
    }
    else (if (defaultRider != null) (isSetMultipleType + defaultRider).toSet() else isSetMultipleType).singleOrNull()
}

/**
 * param is both the subject extra and the chooser title, and may be null. Any failure to start the
 * chooser is swallowed, so the call never throws.
 */
fun shareText(activity: Context, param: String?, content: String) {
    try {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, param)
            putExtra(Intent.EXTRA_TEXT, content)
        }
        activity.startActivity(Intent.createChooser(shareIntent, param))
    } catch (_: Exception) {}
}

fun BasketDiscount.toModel(): BasketDiscountModel{
    val slabsList = this.discountCap
    val unitsList = this.discountUnit
    return BasketDiscountModel(
        dbId = this.dbId,
        promoId = this.promoId,
        promoCode= this.promoCode,
        categoryId= this.categoryId,
        categoryName = this.categoryName,
        brandId = this.brandId,
        brandName = this.brandName,
        minSpend = this.minSpend,
        discount = this.discount,
        rewardType = this.rewardType,
        discountType = this.discountType,
        discountCap = slabsList,
        discountUnit = unitsList,
    )
}
