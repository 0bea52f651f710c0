package app.catalog.remote

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlin.reflect.KClass

/** The generated serializer of a @Serializable enum. */
@OptIn(InternalSerializationApi::class)
internal fun <T : Enum<T>> createSerializer(enumClass: KClass<T>): KSerializer<T> = enumClass.serializer()
