/*
 * Observes Resume values for the series screen. For kind 1 it forwards each non-null value to a
 * fresh ResumeProgressObserver2 built with the screen and its History.
 */
package details;

import androidx.lifecycle.Observer;

import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.model.media.Resume;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

import ads.seriedetails.ResumeProgressObserver2;

/**
 * The series screen's resume progress when resume data is kept offline: kind 1, the one created,
 * shows each locally stored Resume the way ResumeProgressObserver2 shows the server's answer.
 */
public class ResumeObserver implements Observer<Resume> {

    public final SerieDetailsActivity activity;
    public final History history;
    public final int kind;

    public ResumeObserver(SerieDetailsActivity activity, History history, int kind) {
        this.activity = activity;
        this.history = history;
        this.kind = kind;
    }

    @Override
    public void onChanged(Resume resume) {
        // Any other kind ignores every value, and a null Resume, which LiveData may deliver, is
        // dropped rather than handed on.
        if (kind == 1 && resume != null) {
            new ResumeProgressObserver2(activity, history).onNext(resume);
        }
    }
}
