/*
 * Binds the fragment_first layout and exposes its root LinearLayout, the banner AdView and the
 * ListView that holds the rows. inflate builds the tree against an optional parent, adds it to
 * that parent only on request, then passes it to bind, which casts the root and looks up both
 * children by id.
 */
package ar.com.jalmeno.gaspi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ar.com.jalmeno.gaspi.R;

import com.google.android.gms.ads.AdView;

/**
 * View binding for res/layout/fragment_first.xml, in the shape that view binding generates.
 */
public final class FragmentFirstBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AdView adView;

    @NonNull
    public final ListView listview;

    private FragmentFirstBinding(@NonNull LinearLayout rootView, @NonNull AdView adView, @NonNull ListView listview) {
        this.rootView = rootView;
        this.adView = adView;
        this.listview = listview;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here lets the parent supply layout params for the root without adding it
        // yet; the add happens below only when asked, so a fragment can pass false and let its
        // container attach the view.
        View root = inflater.inflate(R.layout.fragment_first, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here, so the flag
            // needs a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFirstBinding bind(@NonNull View rootView) {
        // Both children are found under the given root by id, and the root must be a LinearLayout
        // or the cast throws.
        return new FragmentFirstBinding((LinearLayout) rootView, rootView.findViewById(R.id.adView), rootView.findViewById(R.id.listview));
    }
}
