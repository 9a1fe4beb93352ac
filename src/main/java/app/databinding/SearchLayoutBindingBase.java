/*
 * Abstract base that stores the search layout's views twice: once under layout-id names and once
 * under the alias names that the search screen and its listeners read. Several aliases share one
 * view, so a change made through either name affects the same widget. The movietitle text view is
 * accepted but kept under neither name, and search_layout is kept only as emptyLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchLayoutBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageButton bt_clear;
    @NonNull
    public final FrameLayout search_container;
    @NonNull
    public final EditText et_search;
    @NonNull
    public final LinearLayout linear_movies;
    @NonNull
    public final LinearLayout linear_suggested;
    @NonNull
    public final LinearLayout noResults;
    @NonNull
    public final ProgressBar progress_bar;
    @NonNull
    public final RecyclerView rv_search;
    @NonNull
    public final RecyclerView rv_suggested;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView titlesResult;
    @NonNull
    public final Toolbar toolbar;

    /** The same views under the names the search screen and its listeners read. */
    public final ImageButton clearButton;
    public final EditText searchInput;
    public final LinearLayout moviesContainer;
    public final LinearLayout suggestedContainer;
    public final LinearLayout suggestionsLayout;
    public final LinearLayout noResultsLayout;
    public final LinearLayout hintLayout;
    public final LinearLayout emptyLayout;
    public final ProgressBar progressBar;
    public final RecyclerView searchResults;
    public final RecyclerView resultsList;
    public final RecyclerView suggestedList;

    public SearchLayoutBindingBase(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageButton bt_clear,
        FrameLayout search_container,
        EditText et_search,
        LinearLayout linear_movies,
        LinearLayout linear_suggested,
        TextView movietitle,
        LinearLayout noResults,
        ProgressBar progress_bar,
        RecyclerView rv_search,
        RecyclerView rv_suggested,
        NestedScrollView scrollView,
        LinearLayout search_layout,
        TextView titlesResult,
        Toolbar toolbar
    ) {
        // The super call must come first; every field after it is final and assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = bt_clear;
        this.searchInput = et_search;
        this.moviesContainer = linear_movies;
        // The chained assignment makes suggestedContainer and suggestionsLayout the same
        // LinearLayout, so hiding one hides the other.
        this.suggestedContainer = this.suggestionsLayout = linear_suggested;
        // noResultsLayout and hintLayout both point to the noResults view, so showing a hint
        // through one name also shows the no-results view.
        this.noResultsLayout = this.hintLayout = noResults;
        // search_layout has no id-named field, so this alias is the only way subclasses and
        // callers reach it.
        this.emptyLayout = search_layout;
        this.progressBar = progress_bar;
        // searchResults and resultsList are one RecyclerView; setting an adapter through either
        // name replaces the one seen through the other.
        this.searchResults = this.resultsList = rv_search;
        this.suggestedList = rv_suggested;
        // The id-named fields receive the same references as the aliases, so for example bt_clear
        // == clearButton.
        this.bt_clear = bt_clear;
        this.search_container = search_container;
        this.et_search = et_search;
        this.linear_movies = linear_movies;
        this.linear_suggested = linear_suggested;
        this.noResults = noResults;
        this.progress_bar = progress_bar;
        this.rv_search = rv_search;
        this.rv_suggested = rv_suggested;
        this.scrollView = scrollView;
        this.titlesResult = titlesResult;
        this.toolbar = toolbar;
    }

}
