package app.ui.listeners;

/** Hands the chosen download location to the view that shows it. */
public class ReviewPresenter {

    /** The view told about a choice; none until one is attached. */
    public ReviewPresenterView listener;

    /** Marks the shared callback that the presenter's choices run through. */
    public interface Callback {
    }

    /** The view side of the presenter. */
    public interface ReviewPresenterView {
    }
}
