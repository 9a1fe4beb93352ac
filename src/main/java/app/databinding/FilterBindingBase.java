/*
 * Abstract data-binding base for a filter screen that holds its root, two tappable rows, an
 * empty-result view, two spinners, a list and two genre labels. Some fields are renamed from their
 * constructor parameters, and one spinner is reachable under two field names.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public abstract class FilterBindingBase extends ViewDataBinding {
	public final ConstraintLayout rootLayout;
	public final LinearLayout filterButton;
	public final LinearLayout filterAllGenresButton;
	public final LinearLayout noMoviesLayout;
	public final TextView noResults;
	public final SmartMaterialSpinner planetsSpinner;
	/** The genre spinner under the name the filter button's listener opens it by. */
	public final SmartMaterialSpinner actionButton;
	public final SmartMaterialSpinner sortSpinner;
	public final RecyclerView recycler;
	public final TextView selectedGenreName;
	public final TextView selectedGenreLeft;

	/**
	 * The renames follow the parameter order: filterBtn becomes filterButton, filterBtnAllgenres
	 * becomes filterAllGenresButton, noMoviesFound becomes noMoviesLayout, planetsSpinnerSort
	 * becomes sortSpinner, recyclerView becomes recycler and selectedGenre becomes
	 * selectedGenreName.
	 */
	public FilterBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
			ConstraintLayout rootLayout, LinearLayout filterBtn,
			LinearLayout filterBtnAllgenres, LinearLayout noMoviesFound, TextView noResults,
			SmartMaterialSpinner planetsSpinner, SmartMaterialSpinner planetsSpinnerSort,
			RecyclerView recyclerView, TextView selectedGenre, TextView selectedGenreLeft) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.filterButton = filterBtn;
		this.filterAllGenresButton = filterBtnAllgenres;
		this.noMoviesLayout = noMoviesFound;
		this.noResults = noResults;
		// The chained assignment puts the same spinner object in both fields, so an adapter,
		// selection or listener set through one name is seen through the other.
		this.planetsSpinner = this.actionButton = planetsSpinner;
		this.sortSpinner = planetsSpinnerSort;
		this.recycler = recyclerView;
		this.selectedGenreName = selectedGenre;
		this.selectedGenreLeft = selectedGenreLeft;
	}
}
