/*
 * One holder serves two layouts, so the meaning of its two public views depends on which layout
 * was bound. The kind argument names which one, with 0 for fragment_history. inflateHistory is the
 * factory for the list case, and other callers use the constructor directly.
 */
package com.garrizo.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.garrizo.power.R;

/**
 * The app's view binding shared by two layouts: activity_main (kind 1: rootOrEmptyText is the root,
 * navigationOrList the bottom navigation) and fragment_history (kind 0: navigationOrList the list,
 * rootOrEmptyText the empty text).
 */
public final class MainHistoryBinding {
    private final ViewGroup root;
    public final View rootOrEmptyText;
    public final View navigationOrList;

    public MainHistoryBinding(ViewGroup root, int kind, View rootOrEmptyText, View navigationOrList) {
        this.root = root;
        this.rootOrEmptyText = rootOrEmptyText;
        this.navigationOrList = navigationOrList;
    }

    /** Inflates fragment_history into container without attaching it. */
    public static MainHistoryBinding inflateHistory(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        // Either view is null when its id is absent from fragment_history, because
        // findChildViewById returns null instead of throwing. The cast assumes the layout's root
        // is a ViewGroup.
        return new MainHistoryBinding((ViewGroup) view, 0, ViewBindings.findChildViewById(view, R.id.tvEmpty),
                ViewBindings.findChildViewById(view, R.id.rvHistory));
    }

    /**
     * Returns the inflated root rather than rootOrEmptyText, so a fragment can return this from
     * onCreateView.
     */
    public View getRoot() {
        return root;
    }
}
