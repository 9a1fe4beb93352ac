/*
 * Keeps the search screen in step with the input field. onTextChanged shows the clear button only
 * when the text has a non-whitespace character. afterTextChanged either resets the screen and
 * hides the keyboard for empty text, or shows the progress bar and pushes the text into the
 * fragment's query stream.
 */
package app.playback;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class SearchTextWatcher implements TextWatcher {

    public final SearchFragment fragment;
    public final dl.a_2 queryRelay;

    public SearchTextWatcher(SearchFragment searchFragment, dl.a_2 queryRelay) {
        this.fragment = searchFragment;
        this.queryRelay = queryRelay;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The reset runs only when results is non-null; a null list leaves the views as they are,
        // though the keyboard is still hidden below.
        if (editable.toString().equals("")) {
            if (this.fragment.results != null) {
                this.fragment.results.clear();
                this.fragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
                this.fragment.binding.moviesContainer.setVisibility(View.GONE);
                this.fragment.binding.clearButton.setVisibility(View.GONE);
            }
        }

        if (editable.toString().isEmpty()) {
            this.fragment.hideKeyboard();
        } else {
            this.fragment.binding.progressBar.setVisibility(View.VISIBLE);
            // Whitespace-only text is still pushed, because only the empty string is caught above.
            this.queryRelay.onNext(editable.toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence.toString().trim().length() == 0) {
            this.fragment.binding.clearButton.setVisibility(View.GONE);
        } else {
            this.fragment.binding.clearButton.setVisibility(View.VISIBLE);
        }
    }
}
