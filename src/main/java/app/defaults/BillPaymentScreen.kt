/*
 * Implements M_2 by returning one of two values chosen by variant, and gathers static helpers in
 * its companion. provideTheme refreshes a remembered colour copy from the passed colours and
 * searches an alpha for a selection colour by bisection. It then supplies those values, the shapes
 * and the typography to the content, while runOutsideInspection runs content only when a flag read
 * from the composer is false. classifyView writes a numeric type code and an optional name into a
 * cn.f_2 record, using findViewName and collectLeafViews for view groups. The rest write a 16-byte
 * struct back to front, resolve names by index, and decode buffered bytes as text.
 */
package app.defaults

import B1.w_2
import Hq.r_2
import La.C_2
import La.M_2
import M0.j0_2
import R5.h_2
import android.graphics.Rect
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.TimePicker
import androidx.compose.foundation.f_2
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.measurement.B4_2
import com.google.android.gms.internal.measurement.C4_2
import com.google.android.gms.internal.measurement.U5_2
import com.google.android.gms.internal.measurement.X5_2
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dr.i_2
import f1.S0_2
import java.lang.ref.WeakReference
import text.selection.i0_2
import q0.C1_2
import q0.F1_2
import q0.G1_2
import q0.Y2_2
import q0.Z2_2
import q0.j5_2
import q0.k5_2
import q0.o0_2
import q0.p0_2
import q0.v0_2
import q0.w0_2
import s0.q_2
import s0.s_2
import t0.v_2
import t0.x0_2

class BillPaymentScreen(@JvmField val variant: Int) : M_2 {

  /**
   * Only variant 1 reads from U5_2.b; every other value, including 0 or a negative, falls to the
   * C4_2.b branch.
   */
  override fun zza(): Any? = when (variant) {
    1 -> (U5_2.b.get() as X5_2).zzb()
    else -> (C4_2.b.get() as B4_2).s()
  }

  companion object {
    /**
     * Provides the theme's composition locals to the content. The selection colour's alpha is
     * searched so that its contrast ratio comes close to 4.5.
     */
    @JvmStatic
    fun provideTheme(colors: o0_2, typography: j5_2, shapes: Y2_2, content: B0.a_2, composer: Composer, changed: Int) {
      val group = composer.r(-891417079)
      // Each parameter owns a three-bit slot of the flags: colors 0xe, typography 0x70, shapes
      // 0x380 and content 0x1c00. A slot the caller left at zero is filled from group.M with 4 or
      // 2 (shifted per slot) or from group.l with 2048 or 1024 for content; otherwise the caller's
      // bits are kept.
      var dirty = if ((changed and 0xe) == 0) (if (group.M(colors)) 4 else 2) or changed else changed
      if ((changed and 0x70) == 0) {
        dirty = dirty or if (group.M(typography)) 32 else 16
      }
      if ((changed and 0x380) == 0) {
        dirty = dirty or if (group.M(shapes)) 256 else 128
      }
      val flags = if ((changed and 0x1c00) == 0) dirty or (if (group.l(content)) 2048 else 1024) else dirty
      // The body is skipped only when the masked flags equal 1170 and group.u() returns true; any
      // other combination re-runs the whole body.
      if ((flags and 0x16db) == 1170 && group.u()) {
        group.A()
      } else {
        group.s0()
        if ((changed and 1) != 0 && !group.e0()) {
          group.A()
        }
        group.Y()
        group.e(-492369756)
        var cached = group.f()
        val empty = Composer.a_2.a
        // The colour copy is built only when the slot holds the empty marker and is reused after
        // that; its values are refreshed below on every run.
        if (cached === empty) {
          val copy = o0_2(
            colors.d(),
            (colors.b.getValue() as j0_2).a,
            colors.e(),
            (colors.d.getValue() as j0_2).a,
            colors.a(),
            colors.f(),
            colors.b(),
            (colors.h.getValue() as j0_2).a,
            (colors.i.getValue() as j0_2).a,
            (colors.j.getValue() as j0_2).a,
            colors.c(),
            (colors.l.getValue() as j0_2).a,
            colors.g(),
          )
          group.G(copy)
          cached = copy
        }
        group.X(false)
        val remembered = cached as o0_2
        // Bring the remembered copy up to date with the passed colours.
        remembered.a.setValue(j0_2(colors.d()))
        remembered.b.setValue(j0_2((colors.b.getValue() as j0_2).a))
        remembered.c.setValue(j0_2(colors.e()))
        remembered.d.setValue(j0_2((colors.d.getValue() as j0_2).a))
        remembered.e.setValue(j0_2(colors.a()))
        remembered.f.setValue(j0_2(colors.f()))
        remembered.g.setValue(j0_2(colors.b()))
        remembered.h.setValue(j0_2((colors.h.getValue() as j0_2).a))
        remembered.i.setValue(j0_2((colors.i.getValue() as j0_2).a))
        remembered.j.setValue(j0_2((colors.j.getValue() as j0_2).a))
        remembered.k.setValue(j0_2(colors.c()))
        remembered.l.setValue(j0_2((colors.l.getValue() as j0_2).a))
        // Field m takes colors.g() directly, without the j0_2 wrapper used for the twelve fields
        // before it.
        remembered.m.setValue(colors.g())
        val ripple = q_2.a(false, 0.0f, 0L, group, 0, 7)
        group.e(-721696685)
        val primary = remembered.d()
        val background = remembered.a()
        group.e(35572910)
        val contentColor = p0_2.a(remembered, background)
        // When the derived content colour equals j0_2.j, the colour read through w0_2.a_5 is used
        // instead.
        val textColor = if (contentColor == j0_2.j) (group.O(w0_2.a_5) as j0_2).a else contentColor
        group.X(false)
        val fadedTextColor = j0_2.b(w_2.o(group), textColor)
        group.e(1618982084)
        // The non-short-circuit or makes all three group.M calls run on every pass, so none is
        // skipped when an earlier one is already true.
        val inputsChanged = group.M(j0_2(primary)) or group.M(j0_2(background)) or group.M(j0_2(fadedTextColor))
        var selection = group.f()
        // The selection colours are rebuilt only when one of the three colours changed or nothing
        // is stored yet.
        if (inputsChanged || selection === empty) {
          val handleColor = remembered.d()
          val contrastAtHigh = Fh.c_2.b(primary, 0.4f, fadedTextColor, background)
          val contrastAtLow = Fh.c_2.b(primary, 0.2f, fadedTextColor, background)
          var alpha = 0.4f
          // Alpha 0.4 is kept when it already reaches 4.5; if even 0.2 falls short, 0.2 is used;
          // otherwise alpha is bisected between 0.2 and 0.4.
          if (!(contrastAtHigh >= 4.5f)) {
            var lower = 0.2f
            if (!(contrastAtLow < 4.5f)) {
              alpha = 0.4f
              var upper = 0.4f
              // Trace: 0.4 is known to be below 4.5, so the first pass sets upper to 0.4 and tries
              // 0.3; if 0.3 gives 4.8, deviation 0.067 exceeds 0.01, lower becomes 0.3 and 0.35 is
              // tried next. After seven passes the last midpoint is used even if it lies outside
              // the 0 to 1% band.
              for (step in 0 until 7) {
                val deviation = Fh.c_2.b(primary, alpha, fadedTextColor, background) / 4.5f - 1.0f
                if (0.0f <= deviation && deviation <= 0.01f) {
                  break
                }
                if (deviation < 0.0f) {
                  upper = alpha
                } else {
                  lower = alpha
                }
                alpha = (upper + lower) / 2.0f
              }
            } else {
              alpha = 0.2f
            }
          }
          // The handle keeps remembered.d() as it is, while the second colour comes from j0_2.b
          // with the searched alpha and primary.
          selection = i0_2(handleColor, j0_2.b(alpha, primary))
          group.G(selection)
        }
        group.X(false)
        val selectionColors = selection as i0_2
        group.X(false)
        // Seven values are supplied together to the content built by B0.b_2.b, which receives
        // typography, content and the computed flags through F1_2.
        v_2.b(
          arrayOf<x0_2>(
            p0_2.a_5.b(remembered),
            v0_2.a_5.b(w_2.n(group)),
            f_2.a_5.b(ripple),
            s_2.a_5.b(C1_2.a),
            Z2_2.a_5.b(shapes),
            p0.j0_2.a_5.b(selectionColors),
            k5_2.a_5.b(typography),
          ),
          B0.b_2.b(group, -1740102967, F1_2(typography, content, flags)),
          group,
          56,
        )
      }
      // When group.Z() returns a scope, it is given a G1_2 holding the original arguments and the
      // caller's changed bits, not the computed flags.
      val scope = group.Z()
      if (scope != null) {
        scope.d = G1_2(colors, typography, shapes, content, changed)
      }
    }

    /** Shows the content only when not in inspection mode. */
    @JvmStatic
    fun runOutsideInspection(content: B0.a_2, composer: Composer, changed: Int) {
      val group = composer.r(-1462330459)
      // content owns the low slot of changed; when the caller left it at zero, it gets 4 or 2 from
      // group.l.
      val dirty = if ((changed and 6) == 0) (if (group.l(content)) 4 else 2) or changed else changed
      if ((dirty and 3) == 2 && group.u()) {
        group.A()
      } else if (!(group.O(S0_2.a_5) as Boolean)) {
        content.invoke(group, dirty and 0xe)
      }
      val scope = group.Z()
      if (scope != null) {
        scope.d = h_2(changed, 1, content)
      }
    }

    /** Sets the view's type code and, where the view has one, its name. */
    @JvmStatic
    fun classifyView(view: View, uxCamView: cn.f_2) {
      // fn.c_2.p is checked first, so each is-check for a material button class runs only when
      // that name passes; both button kinds get code 1 and no name.
      if (fn.c_2.p("com.google.android.material.floatingactionbutton.FloatingActionButton")
        && view is FloatingActionButton) {
        uxCamView.p = 1
      } else if (fn.c_2.p("com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton")
        && view is ExtendedFloatingActionButton) {
        uxCamView.p = 1
      } else {
        val isButton = view is Button
        // Plain buttons, image buttons and views whose class name matches ActionMenuItemView
        // through r_2.C go to the else branch with code 1. CompoundButton extends Button, so a
        // CheckBox stays here and gets code 3 with its text.
        if (!isButton && view !is ImageButton && !r_2.C(view.javaClass.name, "ActionMenuItemView", false)
          || view is CompoundButton) {
          // EditText is tested before TextView because it is a subclass; a null hint leaves an
          // empty name.
          if (view is EditText) {
            val hint = view.hint?.toString() ?: ""
            uxCamView.p = 2
            uxCamView.o = hint
          } else {
            val isCompoundButton = view is CompoundButton
            if (isCompoundButton) {
              val text = (view as CompoundButton).text.toString()
              uxCamView.p = 3
              uxCamView.o = text
            } else {
              val isSeekBar = view is SeekBar
              if (isSeekBar) {
                uxCamView.p = 4
              } else if (view is ImageView) {
                uxCamView.p = 12
              } else if (view is DatePicker) {
                uxCamView.p = 10
              } else if (view is TimePicker) {
                uxCamView.p = 11
              } else if (view !is Menu && view !is MenuItem) {
                if (view is ViewGroup) {
                  val leaves = ArrayList<cn.f_2>()
                  collectLeafViews(view, leaves)
                  // The name is taken from descendant text, searching from depth 0.
                  findViewName(view, uxCamView, 0)
                  val rect = Rect()
                  Rect()
                  view.getGlobalVisibleRect(rect)
                  view.isEnabled
                  view.isClickable
                  val canScrollDown = view.canScrollVertically(1)
                  val canScrollUp = view.canScrollVertically(-1)
                  val canScrollLeft = view.canScrollHorizontally(-1)
                  val canScrollRight = view.canScrollHorizontally(1)
                  if (isCompoundButton) {
                    fn.a_2.c(view, "mOnCheckedChangeListener")
                  } else if (isSeekBar) {
                    fn.a_2.c(view, "mOnSeekBarChangeListener")
                  } else {
                    view.hasOnClickListeners()
                  }
                  view.isScrollContainer
                  WeakReference(view)
                  // A group that can scroll in none of the four directions gets 5; one scrollable
                  // direction is enough for 6.
                  if (!canScrollDown && !canScrollUp && !canScrollLeft && !canScrollRight) {
                    uxCamView.p = 5
                  } else {
                    uxCamView.p = 6
                  }
                } else if (view is TextView) {
                  val text = view.text.toString()
                  uxCamView.p = 7
                  uxCamView.o = text
                } else {
                  // Views matching none of the cases get -1 and keep their name unchanged.
                  uxCamView.p = -1
                }
              } else {
                uxCamView.p = 13
              }
            }
          }
        } else {
          // Only Button text is copied; image buttons and action menu items get code 1 with the
          // name untouched.
          if (isButton) {
            uxCamView.o = (view as Button).text.toString()
          }
          uxCamView.p = 1
        }
      }
    }

    /** Takes the view name from the first text child, looking at most three levels deep. */
    @JvmStatic
    fun findViewName(group: ViewGroup, uxCamView: cn.f_2, depth: Int) {
      // Starting at depth 0, children, grandchildren and great-grandchildren are searched; a call
      // at depth 3 returns at once.
      if (depth == 3) {
        return
      }
      val childCount = group.childCount
      for (index in 0 until childCount) {
        val child = group.getChildAt(index)
        // The an.a_2 instance is created on first use and kept in an.a_2.i for later calls.
        if (an.a_2.i == null) {
          an.a_2.i = an.a_2()
        }
        val instance = an.a_2.i!!
        val filter = instance.b()
        val ignored: Boolean? = if (filter != null) filter.b(child) else null
        // A true result from the filter ends the search at this level, leaving later siblings
        // unvisited.
        if (ignored!!) {
          return
        }
        if (child is TextView) {
          val name: String = uxCamView.o
          // Only the first text found is kept: once o is non-empty, later TextViews are passed
          // over, though nested groups are still visited.
          if (name.length == 0) {
            uxCamView.o = child.text.toString()
            return
          }
        }
        if (child is ViewGroup) {
          findViewName(child, uxCamView, depth + 1)
        }
      }
    }

    /**
     * Adds every non-group descendant depth first in child order, each wrapped with an empty Rect;
     * groups themselves are never added.
     */
    @JvmStatic
    fun collectLeafViews(group: ViewGroup, list: ArrayList<cn.f_2>) {
      val childCount = group.childCount
      for (index in 0 until childCount) {
        val child = group.getChildAt(index)
        if (child is ViewGroup) {
          collectLeafViews(child, list)
        } else {
          list.add(cn.f_2(child, Rect()))
        }
      }
    }

    /** Writes a struct of an int, four bytes of padding and a long, and returns its offset. */
    @JvmStatic
    fun writeStruct(builder: Ro.b_2, intField: Long, longField: Long): Int {
      // b is lowered before each write, so the buffer fills from the end toward the start: the
      // long goes in first and lands highest, then four zero bytes, then the int.
      builder.h(8, 16)
      builder.b -= 8
      builder.a.putLong(builder.b, longField)
      for (index in 0 until 4) {
        builder.a.put(--builder.b, 0.toByte())
      }
      // toInt keeps only the low 32 bits of intField.
      builder.i(intField.toInt())
      return builder.g()
    }

    /**
     * Combines resolver.a and resolver.b at the same index into an fq.b_2 through fq.b_2.e.
     */
    @JvmStatic
    fun resolveClassId(resolver: cq.c_2, index: Int): fq.b_2 = fq.b_2.e(resolver.a(index), resolver.b(index))

    @JvmStatic
    fun resolveName(resolver: cq.c_2, index: Int): fq.f_2 = fq.f_2.h(resolver.getString(index))

    @JvmStatic
    fun arrayIterator(array: Array<Any?>): qp.b_2<Any?> = qp.b_2(array)

    /**
     * A null wallet maps to the shared Wallet.EMPTY instance, so callers never get null.
     */
    @JvmStatic
    fun walletOrEmpty(wallet: Wallet?): Wallet = wallet ?: Wallet.EMPTY

    /** Reads everything the source holds as UTF-8. */
    @JvmStatic
    fun readAllUtf8(source: i_2): String {
      source.m(Long.MAX_VALUE)
      val buffer = source.f()
      val size = source.f().c
      val text: String
      // An empty buffer yields the empty string without reading any segment.
      if (size == 0L) {
        text = ""
      } else {
        val head = buffer.a ?: throw IllegalStateException("Unreacheable")
        // When head.b() is at least size, the bytes are decoded in place and then skipped. For
        // example, with start 3 and size 10, bytes from 3 up to min(head.c, 13) are decoded.
        if (head.b() >= size) {
          val start = head.b
          val end = Math.min(head.c, size.toInt() + start)
          text = B1.a_2.e(head.a, start, end)
          buffer.skip(size)
        } else {
          // Otherwise size bytes are first copied into a new array by C_2.d and decoded from index
          // 0.
          val bytes = C_2.d(buffer, size.toInt())
          text = B1.a_2.e(bytes, 0, bytes.size)
        }
      }
      return text
    }
  }
}
