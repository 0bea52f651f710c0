/*
 * Sorts objects, and the kind given to the constructor picks one of three comparisons. Kind 0
 * compares Card objects through BrazeFeedFragment.i. Kind 1 compares H_2.a_2 values by the natural
 * order of what their b() returns. Any other kind compares kotlin Pair objects. Arguments of the
 * wrong type for the kind fail with ClassCastException.
 */
package app.callbacks;

import androidx.camera.core.impl.H_2;

import com.braze.models.cards.Card;
import com.braze.ui.BrazeFeedFragment;

import java.util.Comparator;

import kotlin.Pair;

public final class CardComparator implements Comparator {

    public final int kind;

    public CardComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                Card a = (Card) o1;
                Card b = (Card) o2;
                return BrazeFeedFragment.i(a, b);
            }
            case 1: {
                H_2.a_2 a = (H_2.a_2) o1;
                H_2.a_2 b = (H_2.a_2) o2;
                return a.b().compareTo(b.b());
            }
            default: {
                // orders pairs by the span second - first
                Pair a = (Pair) o1;
                Pair b = (Pair) o2;
                // Example: (2, 5) has span 3 and (1, 2) has span 1, so the result is 3 - 1 = 2 and
                // (1, 2) sorts first; equal spans give 0.
                return ((Number) a.getSecond()).intValue() - ((Number) a.getFirst()).intValue()
                        - (((Number) b.getSecond()).intValue() - ((Number) b.getFirst()).intValue());
            }
        }
    }
}
