/*
 * Wraps the inflated activity_main layout so callers reach its root LinearLayout and its toolbar
 * through fields instead of repeated lookups. inflate builds the tree with no parent and hands it
 * to bind, which casts the root and finds the toolbar by id.
 */
package ar.com.jalmeno.gaspi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import ar.com.jalmeno.gaspi.R;

/**
 * View binding for res/layout/activity_main.xml, in the shape that view binding generates.
 */
public final class ActivityMainBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the returned tree is attached to nothing,
        // so getRoot() must be placed in a window or container by the caller before it shows.
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the root of the given view is not a LinearLayout.
        return new ActivityMainBinding((LinearLayout) rootView, rootView.findViewById(R.id.toolbar));
    }
}
