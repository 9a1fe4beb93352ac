/*
 * Holds typed references to the views of a genre filter screen, so a subclass and its callers can
 * reach them directly instead of looking them up by id. A subclass maps the layout and passes
 * every view to the constructor. The constructor forwards the first three arguments to the data
 * binding base class and fills eleven final fields, which stay fixed from then on.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AbstractGenreFilterBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RelativeLayout filterButton;

    @NonNull
    public final LinearLayout noMoviesFound;

    @NonNull
    public final TextView noResults;

    @NonNull
    public final SmartMaterialSpinner planetsSpinner;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView selectedGenre;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    @NonNull
    public final TextView selectAnotherGenreText;

    /**
     * Argument order must match the subclass call exactly. Several parameters share a type
     * (TextView appears three times), so swapping two of them still compiles and binds the wrong
     * view to a field.
     */
    public AbstractGenreFilterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appbar, ConstraintLayout rootLayout,
        RelativeLayout filterButton, ImageView logoImageTop, CoordinatorLayout mainContent,
        LinearLayout noMoviesFound, TextView noResults, SmartMaterialSpinner planetsSpinner,
        ProgressBar progressBar, RecyclerView recyclerView, NestedScrollView scrollView,
        TextView selectedGenre, SwipeRefreshLayout swipeContainer,
        TextView selectAnotherGenreText, Toolbar toolbar) {
        // The base constructor must run first, as Java requires, and the final fields below can
        // only be assigned after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.filterButton = filterButton;
        this.noMoviesFound = noMoviesFound;
        this.noResults = noResults;
        this.planetsSpinner = planetsSpinner;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.selectedGenre = selectedGenre;
        this.swipeContainer = swipeContainer;
        this.selectAnotherGenreText = selectAnotherGenreText;
    }

    
}
