/*
 * Records which camera controls a device supports and answers membership queries for a given
 * option. isSupported chooses a collection of values by the option's exact class and checks
 * whether the option is in it. For some option types every enum constant counts as supported. For
 * others, only values added to the matching set count, and an option of an unknown type is never
 * supported. The ten sets start empty, and this class never adds to them.
 */
package app.support;

import com.otaliastudios.cameraview.controls.b_2;
import com.otaliastudios.cameraview.controls.c_2;
import com.otaliastudios.cameraview.controls.f_2;
import com.otaliastudios.cameraview.controls.g_2;
import com.otaliastudios.cameraview.controls.h_2;
import com.otaliastudios.cameraview.controls.i_2;
import com.otaliastudios.cameraview.controls.j_2;
import com.otaliastudios.cameraview.controls.k;
import com.otaliastudios.cameraview.controls.l_2;
import com.otaliastudios.cameraview.controls.m_2;
import com.otaliastudios.cameraview.controls.n_2;

import j$.util.DesugarCollections;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

public abstract class ControlSupportChecker {

    /**
     * Initial capacities only size the tables; they do not limit how many values a set may hold.
     */
    public final HashSet<n_2> nSet = new HashSet<>(5);
    public final HashSet<f_2> fSet = new HashSet<>(2);
    public final HashSet<g_2> gSet = new HashSet<>(4);
    public final HashSet<i_2> iSet = new HashSet<>(2);
    public final HashSet<m_2> modeSet = new HashSet<>(15);
    public final HashSet<com.otaliastudios.cameraview.controls.a_2> aSet = new HashSet<>(5);
    public final HashSet<h_2> hSet = new HashSet<>(4);
    public final HashSet<l_2> lSet = new HashSet<>(3);
    public final HashSet<k> kSet = new HashSet<>(2);
    public final HashSet<b_2> bSet = new HashSet<>(2);

    /**
     * Gesture switches default to false and the zoom and exposure bounds to 0 until assigned.
     * Nothing here keeps a minimum at or below its maximum.
     */
    public boolean tapEnabled;
    public boolean scrollEnabled;
    public boolean pinchEnabled;
    public float minZoom;
    public float maxZoom;
    public float minExposure;
    public float maxExposure;

    /**
     * A null option throws NullPointerException at getClass.
     */
    public final boolean isSupported(c_2 option) {
        Class<?> optionClass = option.getClass();

        Collection<?> values;
        if (optionClass.equals(com.otaliastudios.cameraview.controls.a_2.class)) {
            // For a_2, h_2, j_2, m_2, b_2, e_2 and l_2, every declared constant counts as
            // supported.
            values = Arrays.asList(com.otaliastudios.cameraview.controls.a_2.values());
        } else if (optionClass.equals(f_2.class)) {
            // For f_2, g_2, i_2, n_2 and k, only values added to the matching set count. The
            // read-only view reflects any later additions to that set.
            values = DesugarCollections.unmodifiableSet(fSet);
        } else if (optionClass.equals(h_2.class)) {
            values = Arrays.asList(h_2.values());
        } else if (optionClass.equals(g_2.class)) {
            values = DesugarCollections.unmodifiableSet(gSet);
        } else if (optionClass.equals(i_2.class)) {
            values = DesugarCollections.unmodifiableSet(iSet);
        } else if (optionClass.equals(j_2.class)) {
            values = Arrays.asList(j_2.values());
        } else if (optionClass.equals(m_2.class)) {
            values = Arrays.asList(m_2.values());
        } else if (optionClass.equals(com.otaliastudios.cameraview.controls.b_2.class)) {
            values = Arrays.asList(com.otaliastudios.cameraview.controls.b_2.values());
        } else if (optionClass.equals(n_2.class)) {
            values = DesugarCollections.unmodifiableSet(nSet);
        } else if (optionClass.equals(com.otaliastudios.cameraview.controls.e_2.class)) {
            values = Arrays.asList(com.otaliastudios.cameraview.controls.e_2.values());
        } else if (optionClass.equals(l_2.class)) {
            values = Arrays.asList(l_2.values());
        } else if (optionClass.equals(k.class)) {
            values = DesugarCollections.unmodifiableSet(kSet);
        } else {
            // An option of any other class is checked against an empty list, so the answer is
            // false.
            values = Collections.emptyList();
        }
        return values.contains(option);
    }
}
