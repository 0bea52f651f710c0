/*
 * Compares Method objects by a string joining each one's declaring class, name, parameter type
 * list and return type, giving a lexicographic order. Two methods whose strings are identical
 * compare equal.
 */
package app.util.reflect;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;

public final class MethodComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Method method = (Method) first;
        Method method1 = (Method) second;
        return (method.getDeclaringClass() + method.getName() + Arrays.toString(method.getParameterTypes())
                + method.getReturnType())
                .compareTo(method1.getDeclaringClass() + method1.getName()
                        + Arrays.toString(method1.getParameterTypes()) + method1.getReturnType());
    }
}
