/*
 * Fragment for a face-capture guidance screen. It inflates fragment_guidance, checks that every
 * expected card, image and text view exists, and keeps only the root and the proceed button in a
 * binding. Tapping the button runs the callback set through setFaceAuthGuideCallback. Each onPause
 * writes the show_face_guide preference from isCheckBoxSelected. The binding exists only between
 * onCreateView and onDestroyView, which is why listener setup waits for onViewCreated.
 */
package in.gov.valberio.pehchaan.registration;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import in.gov.valberio.pehchaan.registration.databinding.FragmentGuidanceBinding;
import in.gov.valberio.pehchaan.utility.storage.sharedpref.ISharedPreferenceHandler$Mode;
import in.gov.valberio.pehchaan.utility.storage.sharedpref.SharedPreferenceHandlerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GuidanceFragment extends Fragment {
    public static final Companion Companion = new Companion();
    /**
     * Null before onCreateView and after onDestroyView. getBinding returns it unchecked, so any
     * use outside that window sees null.
     */
    private FragmentGuidanceBinding _binding;
    /**
     * Read at tap time, so setting it before or after the view exists both work. While it is null,
     * a tap does nothing.
     */
    private Function0<Unit> callback;
    private Function0<Unit> cancelCallBack;
    /**
     * Decides what saveStateToLocal writes: true stores show_face_guide = false, and false, the
     * default, stores true.
     */
    private boolean isCheckBoxSelected;

    public static final class Companion {
    }

    /**
     * Public static bridge that forwards the fragment and the clicked view to the private
     * setupListener$lambda$0, making that handler reachable from outside the class.
     */
    public static void onProceedClicked$lambda$0(GuidanceFragment fragment, View it) {
        setupListener$lambda$0(fragment, it);
    }

    private final FragmentGuidanceBinding getBinding() {
        return this._binding;
    }

    /**
     * Writes show_face_guide as the negation of isCheckBoxSelected. It uses apply, so the write is
     * queued asynchronously rather than waited on.
     */
    private final void saveStateToLocal() {
        ISharedPreferenceHandler$Mode iSharedPreferenceHandler$Mode = ISharedPreferenceHandler$Mode.PLAIN;
        Context context = getContext();
        SharedPreferenceHandlerImpl sharedPreferenceHandlerImpl;
        // getContext returns null when the fragment is not attached. In that case both branches
        // below skip the write, and the preference stays unchanged.
        if (context != null) {
            sharedPreferenceHandlerImpl = new SharedPreferenceHandlerImpl(context);
        } else {
            sharedPreferenceHandlerImpl = null;
        }
        if (this.isCheckBoxSelected) {
            if (sharedPreferenceHandlerImpl != null) {
                sharedPreferenceHandlerImpl.sharedPreferences.edit().putBoolean("show_face_guide", false).apply();
            }
        } else if (sharedPreferenceHandlerImpl != null) {
            sharedPreferenceHandlerImpl.sharedPreferences.edit().putBoolean("show_face_guide", true).apply();
        }
    }

    private final void setupListener() {
        // Dereferences the binding without a null check, so this must run only while the view
        // exists, which onViewCreated provides.
        getBinding().button.setOnClickListener(new FaceAuthClickListener(this, 2));
    }

    /**
     * Runs the stored proceed callback if one is set. The clicked view is ignored.
     */
    private static final void setupListener$lambda$0(GuidanceFragment fragment, View view) {
        Function0<Unit> function0 = fragment.callback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View objInflate = inflater.inflate(R.layout.fragment_guidance, container, false);
        // i is updated before each lookup, so when one fails, the exception below names exactly
        // that view. For example, a layout lacking ivBlink passes the earlier checks, stops at
        // ivBlink, and reports its resource name.
        int i = R.id.btnProceed;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(objInflate, i);
        if (appCompatButton != null) {
            i = R.id.cardBlink;
            if (((CardView) ViewBindings.findChildViewById(objInflate, i)) != null) {
                i = R.id.cardGetReady;
                if (((CardView) ViewBindings.findChildViewById(objInflate, i)) != null) {
                    i = R.id.cardLighting;
                    if (((CardView) ViewBindings.findChildViewById(objInflate, i)) != null) {
                        i = R.id.cardPlainBg;
                        if (((CardView) ViewBindings.findChildViewById(objInflate, i)) != null) {
                            i = R.id.cardRetake;
                            if (((CardView) ViewBindings.findChildViewById(objInflate, i)) != null) {
                                i = R.id.ivBack;
                                if (((ImageView) ViewBindings.findChildViewById(objInflate, i)) != null) {
                                    i = R.id.ivBlink;
                                    if (((ImageView) ViewBindings.findChildViewById(objInflate, i)) != null) {
                                        i = R.id.ivGetReady;
                                        if (((ImageView) ViewBindings.findChildViewById(objInflate, i)) != null) {
                                            i = R.id.ivLighting;
                                            if (((ImageView) ViewBindings.findChildViewById(objInflate, i)) != null) {
                                                i = R.id.ivPlainBg;
                                                if (((ImageView) ViewBindings.findChildViewById(objInflate, i)) != null) {
                                                    i = R.id.ivRetake;
                                                    if (((ImageView) ViewBindings.findChildViewById(objInflate, i)) != null) {
                                                        i = R.id.tvSubtitle;
                                                        if (((TextView) ViewBindings.findChildViewById(objInflate, i)) != null) {
                                                            i = R.id.tvTitle;
                                                            if (((TextView) ViewBindings.findChildViewById(objInflate, i)) != null) {
                                                                // Only the root ScrollView and the proceed button
                                                                // are stored. The other views are checked for
                                                                // presence but not kept.
                                                                this._binding = new FragmentGuidanceBinding((ScrollView) objInflate, appCompatButton);
                                                                return getBinding().rootView;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName turns the failing id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(objInflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy, because the fragment
        // instance can outlive its view.
        this._binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
        // Runs on every pause, so the preference is rewritten each time the screen leaves the
        // foreground, not only when the fragment is destroyed.
        saveStateToLocal();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding is already set here, because onCreateView assigned it before returning the
        // view.
        setupListener();
    }

    public final void setCancelCallback(Function0<Unit> cancelCallback) {
        this.cancelCallBack = cancelCallback;
    }

    public final void setFaceAuthGuideCallback(Function0<Unit> callback) {
        // Replaces any earlier callback, and the click handler reads whichever one is current at
        // tap time.
        this.callback = callback;
    }
}
