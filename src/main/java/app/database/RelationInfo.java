/*
 * Describes a relation between the slab and promo entity types through source and target
 * descriptors, a link property and an optional list getter held in policy. The first constructor
 * points from a slab descriptor to the shared promo instance, with a caller-given link and no
 * policy. The second points from a promo descriptor to the shared slab instance and uses the
 * slab's relationProperty as the link. toString labels both ends by their t() values.
 */
package app.database;

import Qo.c_2;
import Qo.f_2;

import com.dorbelia.database.entity.ProductPromoEntityInfo;
import com.dorbelia.database.entity.ProductPromoSlabEntity;
import com.dorbelia.database.entity.ProductPromoSlabEntityInfo;

import java.io.Serializable;

public final class RelationInfo<SOURCE, TARGET> implements Serializable {
    private static final long serialVersionUID = 7412962174183812632L;
    public final c_2<SOURCE> source;
    public final c_2<TARGET> target;
    public final f_2<?> link;
    public final ProductPromoEntityInfo.ListGetter policy;

    public RelationInfo(ProductPromoSlabEntityInfo sourceInfo, f_2 link, ProductPromoSlabEntityInfo.Getter getter) {
        ProductPromoEntityInfo targetInfo = ProductPromoEntityInfo.instance;
        this.source = (c_2<SOURCE>) sourceInfo;
        this.target = (c_2<TARGET>) targetInfo;
        this.link = link;
        this.policy = null;
    }

    @Override
    public final String toString() {
        return "RelationInfo from " + this.source.t() + " to " + this.target.t();
    }

    public RelationInfo(ProductPromoEntityInfo sourceInfo, ProductPromoEntityInfo.Getter getter, ProductPromoEntityInfo.ListGetter policy) {
        ProductPromoSlabEntityInfo targetInfo = ProductPromoSlabEntityInfo.instance;
        f_2<ProductPromoSlabEntity> targetLink = ProductPromoSlabEntityInfo.relationProperty;
        this.source = (c_2<SOURCE>) sourceInfo;
        this.target = (c_2<TARGET>) targetInfo;
        this.link = targetLink;
        this.policy = policy;
    }
}
