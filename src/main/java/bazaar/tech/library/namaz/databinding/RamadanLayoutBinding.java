/*
 * Holds typed references to the views of the ramadan_layout resource and offers static ways to get
 * them, either by inflating that layout or by wrapping a view already inflated from it. Every
 * factory ends in one of the deprecated overloads, which pass the layout id to ViewDataBinding and
 * return the finished binding. The non-deprecated versions first query DataBindingUtil's default
 * component and then pass a null component along. The view fields are final, so callers read them
 * directly and they are never reassigned after construction.
 */
package bazaar.tech.library.namaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bazaar.tech.library.namaz.R;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Abstract, so an instance comes only from the static factories below or from a subclass
 * constructor that supplies every view.
 */
public abstract class RamadanLayoutBinding extends ViewDataBinding {
    public final FrameLayout audio;

    public final CardView cardAudio;

    public final CardView cardHadees;

    public final CardView cardRamadanDate;

    public final CardView cardSehrIftarTime;

    public final ConstraintLayout conLayout;

    public final Group groupDua;

    public final Guideline guidLineEnd;

    public final Guideline guidLineSehrIftarTimeStart;

    public final Guideline guidLineStart;

    public final ImageView imageView;

    public final ImageView img;

    public final ImageView imgAudio;

    public final ImageView imgDua;

    public final ImageView imgHadees;

    public final ImageView imgSehrIftar;

    public final LottieAnimationView lottieAudio;

    public final ShimmerFrameLayout shimmerHadees;

    public final TextView txtAshra;

    public final TextView txtDate;

    public final TextView txtDateOrdinal;

    public final TextView txtDua;

    public final TextView txtMonth;

    public final TextView txtSehrIftar;

    public final TextView txtSehrIftarTime;

    public final FrameLayout txtShare;

    public final View viewLine;

    /**
     * Takes the views in the same order as the fields are declared and stores each one unchanged;
     * the third argument is the count of observed local fields, which is passed through to
     * ViewDataBinding.
     */
    public RamadanLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout audio, CardView cardAudio, CardView cardHadees,
        CardView cardRamadanDate, CardView cardSehrIftarTime, ConstraintLayout conLayout,
        Group groupDua, Guideline guidLineEnd, Guideline guidLineSehrIftarTimeStart,
        Guideline guidLineStart, ImageView imageView, ImageView img, ImageView imgAudio,
        ImageView imgDua, ImageView imgHadees, ImageView imgSehrIftar,
        LottieAnimationView lottieAudio, ShimmerFrameLayout shimmerHadees, TextView txtAshra,
        TextView txtDate, TextView txtDateOrdinal, TextView txtDua, TextView txtMonth,
        TextView txtSehrIftar, TextView txtSehrIftarTime, FrameLayout txtShare, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audio = audio;
        this.cardAudio = cardAudio;
        this.cardHadees = cardHadees;
        this.cardRamadanDate = cardRamadanDate;
        this.cardSehrIftarTime = cardSehrIftarTime;
        this.conLayout = conLayout;
        this.groupDua = groupDua;
        this.guidLineEnd = guidLineEnd;
        this.guidLineSehrIftarTimeStart = guidLineSehrIftarTimeStart;
        this.guidLineStart = guidLineStart;
        this.imageView = imageView;
        this.img = img;
        this.imgAudio = imgAudio;
        this.imgDua = imgDua;
        this.imgHadees = imgHadees;
        this.imgSehrIftar = imgSehrIftar;
        this.lottieAudio = lottieAudio;
        this.shimmerHadees = shimmerHadees;
        this.txtAshra = txtAshra;
        this.txtDate = txtDate;
        this.txtDateOrdinal = txtDateOrdinal;
        this.txtDua = txtDua;
        this.txtMonth = txtMonth;
        this.txtSehrIftar = txtSehrIftar;
        this.txtSehrIftarTime = txtSehrIftarTime;
        this.txtShare = txtShare;
        this.viewLine = viewLine;
    }

    /**
     * Inflates ramadan_layout with root as its parent; when attachToRoot is true the new tree is
     * added to root, otherwise root only supplies layout parameters.
     */
    public static RamadanLayoutBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // touches the binding utility so the mapper is initialised
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so the root view's XML layout parameters are not applied until the
     * caller adds it to a parent.
     */
    public static RamadanLayoutBinding inflate(LayoutInflater inflater) {
        // touches the binding utility so the mapper is initialised
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * The view must come from ramadan_layout, because the deprecated overload below binds it
     * against that layout id.
     */
    public static RamadanLayoutBinding bind(View view) {
        // touches the binding utility so the mapper is initialised
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static RamadanLayoutBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id is fixed here, so every inflating factory yields a ramadan_layout tree no
        // matter which overload is called.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ramadan_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static RamadanLayoutBinding inflate(LayoutInflater inflater,
        Object component) {
        // A null parent with attachToRoot false returns a detached root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ramadan_layout, null, false, component);
    }

    @Deprecated
    public static RamadanLayoutBinding bind(View view, Object component) {
        // The base bind call returns a general ViewDataBinding, which is cast back to this type.
        return (RamadanLayoutBinding)bind(component, view, R.layout.ramadan_layout);
    }
}
