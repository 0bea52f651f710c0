/*
 * Holds a promotions response made of four optional lists, filled by Moshi from JSON through
 * generated adapters, and copies the nested item types into Android Parcels by hand. Each
 * Parcelable writes its fields in a fixed order, and its CREATOR reads them back in that same
 * order. A parent writes a child inline by calling the child's writeToParcel, and reads it back by
 * calling the child's createFromParcel at the same point. Lists are written as a count followed by
 * that many records, and enums are written as their name strings and rebuilt with valueOf.
 */
package bazaar.tech.com.categories.model

import android.os.Parcel
import android.os.Parcelable
import com.dorbelia.database.entity.DiscountUnit
import com.dorbelia.database.entity.RewardType
import com.squareup.moshi.JsonClass as GenerateAdapter
import com.squareup.moshi.Json as JsonName

/**
 * Each key maps to a list that is null when the key is missing from the JSON. VOLUMETRIC, DYNAMIC
 * and USER_LEVEL share one item shape, while BASKET has its own. Only the nested item classes are
 * Parcelable, not this wrapper.
 */
@GenerateAdapter(generateAdapter = true)
data class PromoResponseModel(
    @JsonName(name = "VOLUMETRIC")
    val volumetric: List<PromoDetailResponseDto>? = null,
    @JsonName(name = "BASKET")
    val basket: List<BasketDiscount>? = null,
    @JsonName(name = "DYNAMIC")
    val dynamic: List<PromoDetailResponseDto>? = null,
    @JsonName(name = "USER_LEVEL")
    val userLevel: List<PromoDetailResponseDto>? = null
) {
    /**
     * In the JSON, promoId and promoCode fall back to empty strings when missing, but payload and
     * discountSlab must be present.
     */
    @GenerateAdapter(generateAdapter = true)
    data class PromoDetailResponseDto(
        val promoId: String = "",
        val promoCode: String = "",
        @JsonName(name = "payload")
        val promoPayloadDto: PromoPayloadDto,
        @JsonName(name = "discountSlab")
        val promoSlabDto: List<PromoSlabDto>
    ) : Parcelable {
        /**
         * A Parcel stores no field names, so createFromParcel must read promoId, promoCode, the
         * payload's four strings, the slab count and then the slabs, in exactly this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(promoId)
            parcel.writeString(promoCode)
            promoPayloadDto.writeToParcel(parcel, flags)
            // The count comes before the records so the reader knows how many to take. For
            // example, two slabs write 2 followed by two four-field slab records.
            parcel.writeInt(promoSlabDto.size)
            promoSlabDto.forEach { it.writeToParcel(parcel, flags) }
        }

        /**
         * Returns 0 because no field holds a file descriptor. The other describeContents methods
         * in this file follow the same rule.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Kotlin exposes a companion object named CREATOR as a static CREATOR field, which Android
         * looks for when it rebuilds the object from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<PromoDetailResponseDto> {
            override fun createFromParcel(parcel: Parcel): PromoDetailResponseDto {
                val promoId = parcel.readString()!!
                val promoCode = parcel.readString()!!
                // The payload was written inline with no type marker, so it is read at this exact
                // position by its own CREATOR.
                val promoPayloadDto = PromoPayloadDto.createFromParcel(parcel)
                val size = parcel.readInt()
                // The list is sized to the count read just before. The loop must take exactly that
                // many records, or every later field would be read from the wrong offset.
                val promoSlabDto = ArrayList<PromoSlabDto>(size)
                repeat(size) {
                    promoSlabDto.add(PromoSlabDto.createFromParcel(parcel))
                }
                return PromoDetailResponseDto(promoId, promoCode, promoPayloadDto, promoSlabDto)
            }

            /**
             * Android uses this to allocate typed arrays. It fills them with nulls, which is why
             * the element type is nullable.
             */
            override fun newArray(size: Int): Array<PromoDetailResponseDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * All four strings have no default, so the JSON must supply each of them.
     */
    @GenerateAdapter(generateAdapter = true)
    data class PromoPayloadDto(
        val sku: String,
        val type: String,
        val variantId: String,
        val productId: String
    ) : Parcelable {
        /**
         * These four strings are read back by position, so changing their order here means
         * changing the CREATOR to match.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(sku)
            parcel.writeString(type)
            parcel.writeString(variantId)
            parcel.writeString(productId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PromoPayloadDto> {
            override fun createFromParcel(parcel: Parcel): PromoPayloadDto {
                return PromoPayloadDto(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PromoPayloadDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Quantity and discount stay strings, and discountUnit is turned into the DiscountUnit enum by
     * Moshi.
     */
    @GenerateAdapter(generateAdapter = true)
    data class PromoSlabDto(
        val quantity: String,
        val discount: String,
        @JsonName(name = "discountUnit")
        val discountUnit: DiscountUnit,
        @JsonName(name = "discountCap")
        val discountCap: Double
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(quantity)
            parcel.writeString(discount)
            // The enum is stored by name. On reading, valueOf needs that name to match a current
            // DiscountUnit constant.
            parcel.writeString(discountUnit.name)
            parcel.writeDouble(discountCap)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PromoSlabDto> {
            override fun createFromParcel(parcel: Parcel): PromoSlabDto {
                return PromoSlabDto(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    DiscountUnit.valueOf(parcel.readString()!!),
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<PromoSlabDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A basket promo whose JSON has no rewardType falls back to RewardType.DISCOUNT.
     */
    @GenerateAdapter(generateAdapter = true)
    data class BasketDiscount(
        val promoId: String = "",
        val promoCode: String = "",
        @JsonName(name = "payload")
        val basketDiscountPayload: BasketDiscountPayload,
        @JsonName(name = "discountSlab")
        val discountSlab: List<BasketDiscountSlab>,
        @JsonName(name = "rewardType")
        val rewardType: RewardType = RewardType.DISCOUNT
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(promoId)
            parcel.writeString(promoCode)
            basketDiscountPayload.writeToParcel(parcel, flags)
            parcel.writeInt(discountSlab.size)
            discountSlab.forEach { it.writeToParcel(parcel, flags) }
            // rewardType is written after all slab records, so the reader takes it only once the
            // slab loop has finished.
            parcel.writeString(rewardType.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BasketDiscount> {
            override fun createFromParcel(parcel: Parcel): BasketDiscount {
                val promoId = parcel.readString()!!
                val promoCode = parcel.readString()!!
                val basketDiscountPayload = BasketDiscountPayload.createFromParcel(parcel)
                val size = parcel.readInt()
                val discountSlab = ArrayList<BasketDiscountSlab>(size)
                repeat(size) {
                    discountSlab.add(BasketDiscountSlab.createFromParcel(parcel))
                }
                val rewardType = RewardType.valueOf(parcel.readString()!!)
                return BasketDiscount(promoId, promoCode, basketDiscountPayload, discountSlab, rewardType)
            }

            override fun newArray(size: Int): Array<BasketDiscount?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * variantId and both lists may be null, unlike the required type string.
     */
    @GenerateAdapter(generateAdapter = true)
    data class BasketDiscountPayload(
        @JsonName(name = "type")
        val type: String,
        @JsonName(name = "variantId")
        val variantId: String?,
        @JsonName(name = "includedCategories")
        val includedCategories: List<IncludedCategories>?,
        @JsonName(name = "includedBrands")
        val includedBrands: List<IncludedBrands>?
    ) : Parcelable {
        // Each list is written as a presence flag, followed by its size and items when present.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            // variantId may be null here, and the reader below takes it back as a nullable string
            // without asserting it.
            parcel.writeString(variantId)
            // An empty list writes flag 1 and size 0, while null writes only 0. This keeps an
            // empty list and a missing list apart when the object is read back.
            if (includedCategories == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(includedCategories.size)
                includedCategories.forEach { it.writeToParcel(parcel, flags) }
            }

            if (includedBrands == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(includedBrands.size)
                includedBrands.forEach { it.writeToParcel(parcel, flags) }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BasketDiscountPayload> {
            override fun createFromParcel(parcel: Parcel): BasketDiscountPayload {
                val type = parcel.readString()!!
                val variantId = parcel.readString()
                var includedCategories: ArrayList<IncludedCategories>? = null
                // Any non-zero flag means the list was present, so its size and items follow. A
                // zero flag leaves the list null and reads nothing more for it.
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    includedCategories = ArrayList(size)
                    repeat(size) {
                        includedCategories.add(IncludedCategories.createFromParcel(parcel))
                    }
                }
                var includedBrands: ArrayList<IncludedBrands>? = null
                // The brands block follows the categories block, matching the order in
                // writeToParcel.
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    includedBrands = ArrayList(size)
                    repeat(size) {
                        includedBrands.add(IncludedBrands.createFromParcel(parcel))
                    }
                }
                return BasketDiscountPayload(type, variantId, includedCategories, includedBrands)
            }

            override fun newArray(size: Int): Array<BasketDiscountPayload?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A category entry needs both its name and its categoryId.
     */
    @GenerateAdapter(generateAdapter = true)
    data class IncludedCategories(
        @JsonName(name = "name")
        val name: String,
        @JsonName(name = "categoryId")
        val categoryId: String
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(categoryId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<IncludedCategories> {
            /**
             * The two strings are read in the same order they were written: name first, then
             * categoryId.
             */
            override fun createFromParcel(parcel: Parcel): IncludedCategories {
                return IncludedCategories(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<IncludedCategories?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A brand entry needs both brandName and brandId.
     */
    @GenerateAdapter(generateAdapter = true)
    data class IncludedBrands(
        @JsonName(name = "brandName")
        val brandName: String,
        @JsonName(name = "brandId")
        val brandId: String
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(brandName)
            parcel.writeString(brandId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<IncludedBrands> {
            /**
             * Reads brandName and then brandId, matching writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel): IncludedBrands {
                return IncludedBrands(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<IncludedBrands?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A basket slab has the same four-field parcel layout as PromoSlabDto, with amount in place of
     * quantity. When the JSON has no amount, it defaults to the string "0.0".
     */
    @GenerateAdapter(generateAdapter = true)
    data class BasketDiscountSlab(
        @JsonName(name = "amount")
        val amount: String = "0.0",
        @JsonName(name = "discount")
        val discount: String,
        @JsonName(name = "discountUnit")
        val discountUnit: DiscountUnit,
        @JsonName(name = "discountCap")
        val discountCap: Double
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(amount)
            parcel.writeString(discount)
            parcel.writeString(discountUnit.name)
            parcel.writeDouble(discountCap)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BasketDiscountSlab> {
            override fun createFromParcel(parcel: Parcel): BasketDiscountSlab {
                // The read order amount, discount, unit name, cap mirrors writeToParcel above.
                return BasketDiscountSlab(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    DiscountUnit.valueOf(parcel.readString()!!),
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<BasketDiscountSlab?> {
                return arrayOfNulls(size)
            }
        }
    }
}
