/*
 * Restarts one of two composables by id, both fed by the single captured payload. Id 0 draws
 * ProductDetailContent.DescriptionText from a String. Any other id draws
 * BannerLayoutKt.RewardBannerLayout from a RewardBannerModel.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;

import B1.m_2;

import app.confirmation.view.BannerLayoutKt;

import banner.RewardBannerModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringOrTextLambda implements Function2 {
    public final Object $description;
    public final int $flags;
    // Selects which composable this shared lambda restarts.
    public final int $r8$classId;

    /**
     * The parameters arrive as flags, id, payload. The payload must match the id's cast in invoke,
     * so id 0 with a RewardBannerModel throws ClassCastException.
     */
    public StringOrTextLambda(int changed2, int i, Object text) {
        this.$r8$classId = i;
        this.$description = text;
        this.$flags = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object obj1) {
        final Composer $composer = (Composer)p1;
        switch ($r8$classId) {
            case 0:
                final int i2 = m_2.n($flags | 1);
                ProductDetailContent.DescriptionText((String)$description, $composer, i2);
                break;
            default:
                final int i3 = m_2.n($flags | 1);
                BannerLayoutKt.RewardBannerLayout((RewardBannerModel)$description, $composer, i3);
                break;
        }
        return Unit.INSTANCE;
    }

}
